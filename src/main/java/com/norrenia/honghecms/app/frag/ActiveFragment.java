/*
 * Hosts a HeadLineFragment for column 33 inside a FrameLayout built in code, added once through
 * the child fragment manager under the tag "active".
 */
package com.norrenia.honghecms.app.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * Event tab: the list of recent activities (column 33).
 */
public class ActiveFragment extends Fragment {

	private static final int TYPE_ACTIVE = 33;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FrameLayout frame = new FrameLayout(inflater.getContext());
		Fragment active = getChildFragmentManager().findFragmentByTag("active");
		// After re-creation, the restored child is bound to its old container id, so the frame
		// takes that id; otherwise it gets a fresh one.
		frame.setId(active != null ? active.getId() : View.generateViewId());
		return frame;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Adding only when the tag is missing stops a restored child from being added a second
		// time.
		if (getChildFragmentManager().findFragmentByTag("active") == null) {
			getChildFragmentManager().beginTransaction().add(view.getId(), HeadLineFragment.newInstance(TYPE_ACTIVE), "active").commit();
		}
	}
}
