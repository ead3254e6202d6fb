/*
 * Builds the news tabs in a ViewPagerScrollView: one HeadLineFragment per TYPES entry, titled from
 * the string array, managed by the child fragment manager.
 */
package com.norrenia.honghecms.app.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.model.ScrollItem;
import com.norrenia.honghecms.app.view.ViewPagerScrollView;

import java.util.ArrayList;

/**
 * News tab: one column list a tab (headlines, domestic, people's livelihood, topics, self-media).
 */
public class NewsFragment extends Fragment {

	/**
	 * One column type per tab, in the same order as the titles; the string array must have at
	 * least this many entries.
	 */
	private static final int[] TYPES = {1, 5, 12, 14, 16};

	private ViewPagerScrollView pagerScrollView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		pagerScrollView = new ViewPagerScrollView(inflater.getContext());
		return pagerScrollView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initData();
	}

	/** (re)builds the column tabs */
	public void initData() {
		// Before onCreateView there is no pager, so a call from the host does nothing.
		if (pagerScrollView == null) {
			return;
		}
		String[] titles = getResources().getStringArray(R.array.old_news_tabs);
		ArrayList<ScrollItem> items = new ArrayList<ScrollItem>();
		for (int i = 0; i < TYPES.length; i++) {
			// Each call creates new fragment instances for every tab.
			items.add(new ScrollItem(titles[i], HeadLineFragment.newInstance(TYPES[i])));
		}
		pagerScrollView.setData(items, getChildFragmentManager());
	}
}
