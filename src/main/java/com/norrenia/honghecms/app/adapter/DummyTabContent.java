/*
 * Returns a fresh plain View with zero minimum size for every tab; the tag is ignored.
 */
package com.norrenia.honghecms.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

/**
 * Empty content of a TabHost tab (the tab's page is a fragment shown elsewhere).
 */
public class DummyTabContent implements TabHost.TabContentFactory {

	private final Context context;

	public DummyTabContent(Context context) {
		this.context = context;
	}

	@Override
	public View createTabContent(String tag) {
		View view = new View(context);
		// Zero minimums keep the placeholder from reserving space in the tab content area.
		view.setMinimumWidth(0);
		view.setMinimumHeight(0);
		return view;
	}
}
