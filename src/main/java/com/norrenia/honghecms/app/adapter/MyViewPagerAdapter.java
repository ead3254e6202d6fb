/*
 * PagerAdapter over a ready list of GridViews. instantiateItem attaches the page at a position to
 * the pager and returns the view itself as its key; destroyItem detaches it again.
 */
package com.norrenia.honghecms.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Pages of grids (one GridView a page).
 */
public class MyViewPagerAdapter extends PagerAdapter {

	private final Context context;
	/**
	 * The list is held, not copied; changes to it need notifyDataSetChanged.
	 */
	private final ArrayList<GridView> pages;

	public MyViewPagerAdapter(Context context, ArrayList<GridView> pages) {
		this.context = context;
		this.pages = pages;
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Holds because instantiateItem returns the page view itself as the key.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		GridView page = pages.get(position);
		// A GridView can be added again only after destroyItem has detached it.
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
