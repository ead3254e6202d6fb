/*
 * Screen with a title bar and back button that shows a DisclosureAreaFragment for the tip-off
 * column, type 555.
 */
package com.norrenia.honghecms.app.act;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.frag.DisclosureAreaFragment;

/**
 * The tip-off board (column 555) in its own screen.
 */
public class Disclosure extends FragmentActivity {

	public static final int TYPE_BAOLIAO = 555;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_white_left_top);
		((TextView) findViewById(R.id.slider_title_tx)).setText(R.string.old_disclosure);
		findViewById(R.id.slider_back_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Only on first creation. After recreation the fragment manager restores the existing
		// fragment, and replacing it would lose its state.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
					DisclosureAreaFragment.newInstance(TYPE_BAOLIAO, getString(R.string.old_disclosure))).commit();
		}
	}
}
