/*
 * Screen with a title bar and back button that hosts any fragment named by class in the
 * fragment_name extra. Every extra is passed on as the fragment's arguments.
 */
package com.norrenia.honghecms.app.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrenia.honghecms.app.R;

/**
 * Screen with a title bar ("fragment_title") hosting the fragment named by "fragment_name"; all
 * extras ("fragment_url", "type" ...) become the fragment's arguments.
 */
public class SliderMenuActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_white_left_top);
		// Missing extras become an empty Bundle, giving a blank title and no fragment.
		Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
		((TextView) findViewById(R.id.slider_title_tx)).setText(extras.getString("fragment_title"));
		findViewById(R.id.slider_back_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		String name = extras.getString("fragment_name");
		// Only on first creation, so after recreation the restored fragment is kept. An empty name
		// leaves the container empty.
		if (savedInstanceState == null && !TextUtils.isEmpty(name)) {
			Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
			// The same Bundle is used, so the fragment sees fragment_title and fragment_name
			// alongside its own keys.
			fragment.setArguments(extras);
			getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
		}
	}
}
