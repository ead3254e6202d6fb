/*
 * Hosts a single LiveFragment, tagged "LiveFragment", in a frame built in code, added once through
 * the child fragment manager.
 */
package com.norrenia.honghecms.app.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * Live tab: the TV / radio page (LiveFragment).
 */
public class TVFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FrameLayout frame = new FrameLayout(inflater.getContext());
		Fragment live = getChildFragmentManager().findFragmentByTag("LiveFragment");
		// A restored child is bound to its old container id, so the frame reuses it; otherwise it
		// gets a fresh id.
		frame.setId(live != null ? live.getId() : View.generateViewId());
		return frame;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Added only when no child has the tag, so restoration doesn't add a second one.
		if (getChildFragmentManager().findFragmentByTag("LiveFragment") == null) {
			getChildFragmentManager().beginTransaction().add(view.getId(), new LiveFragment(), "LiveFragment").commit();
		}
	}

	/** index of the page shown (the live page is the only one) */
	public int getCurrentFragmentIndex() {
		// Always 0, whatever LiveFragment is showing.
		return 0;
	}
}
