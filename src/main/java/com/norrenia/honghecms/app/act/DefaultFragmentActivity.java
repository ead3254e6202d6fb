/*
 * Generic fragment host. doIntent reads the intent extras and remembers the title. It puts the
 * fragment named by class in EXTRA_FRAGMENT_NAME into fragment_container, with all extras as its
 * arguments. No content view is set here, so a layout containing fragment_container must be in
 * place before doIntent runs.
 */
package com.norrenia.honghecms.app.act;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrenia.honghecms.app.R;

/**
 * Hosts the fragment named by the intent (its extras become the fragment's arguments) in the
 * layout's fragment_container.
 */
public class DefaultFragmentActivity extends FragmentActivity {

	public static final String EXTRA_FRAGMENT_NAME = "com.norrenia.jscms.app.act.DefaultFragmentActivity_fragment_name";
	public static final String EXTRA_LOAD_HEADER = "com.norrenia.jscms.app.act.DefaultFragmentActivity_fragment_loadheder";

	private String mTitle;

	/** reads the extras and shows the named fragment (once; a restored one is kept) */
	protected void doIntent() {
		// Absent extras become an empty Bundle, so the title is null and no fragment is shown.
		Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
		// The title key is the plain "title", unlike the prefixed fragment-name key.
		mTitle = extras.getString("title");
		String name = extras.getString(EXTRA_FRAGMENT_NAME);
		if (TextUtils.isEmpty(name) || getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) {
			return;
		}
		// The name must be the full class name of a Fragment with a public no-argument
		// constructor, or instantiate throws.
		Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
		fragment.setArguments(extras);
		getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
	}

	public String getmTitle() {
		return mTitle;
	}
}
