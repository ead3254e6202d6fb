/*
 * Builds a vertical layout with a horizontally scrolling row of text tabs above a ViewPager that
 * fills the remaining height, and keeps the two in step. setData rebuilds the tabs and the
 * fragment adapter from one list, so tab i and page i always share an index. Tapping a tab moves
 * the pager. Every page change, whether from a tap or a swipe, goes through select, which
 * recolours the tabs and scrolls the chosen one toward the centre before the listener hears of it.
 */
package com.norrenia.honghecms.app.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norrenia.honghecms.app.model.ScrollItem;

import java.util.ArrayList;

/**
 * Scrolling strip of tab titles above a pager of the tabs' fragments; the selected title is
 * highlighted and kept in view. A listener, when set, is told each tab the user selects.
 */
public class ViewPagerScrollView extends LinearLayout {

	/**
	 * Receives the index of the page that has just become selected.
	 */
	public interface HscollSelectLsiter {
		void hscrollChanged(int postion);
	}

	private final HorizontalScrollView scrollView;
	private final LinearLayout tabs;
	private final ViewPager pager;
	private HscollSelectLsiter lister;

	public ViewPagerScrollView(Context context) {
		this(context, null);
	}

	public ViewPagerScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		scrollView = new HorizontalScrollView(context);
		scrollView.setHorizontalScrollBarEnabled(false);
		tabs = new LinearLayout(context);
		scrollView.addView(tabs);
		addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		pager = new ViewPager(context);
		// A FragmentPagerAdapter tags its fragments with the pager's id, so the pager needs an id
		// before an adapter is set.
		pager.setId(View.generateViewId());
		// Height 0 with weight 1 gives the pager all the height left under the tab strip.
		addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Tabs are recoloured and scrolled before the listener runs; when no listener is
				// set, nobody is told.
				select(position);
				if (lister != null) {
					lister.hscrollChanged(position);
				}
			}
		});
	}

	public void setHcrollister(HscollSelectLsiter lister) {
		this.lister = lister;
	}

	/**
	 * items must not be null. Each item's title becomes a tab and its fragment the page at the
	 * same index. Calling again replaces every tab and installs a new adapter. The pager does not
	 * report its first page through onPageSelected, so select is called directly at the end.
	 */
	public void setData(final ArrayList<ScrollItem> items, FragmentManager fm) {
		tabs.removeAllViews();
		// 12dp in pixels for this screen, e.g. 36 px at density 3.0; tabs use it left and right
		// and half of it (18 px) top and bottom.
		int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
		for (int i = 0; i < items.size(); i++) {
			TextView tab = new TextView(getContext());
			tab.setText(items.get(i).title);
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(pad, pad / 2, pad, pad / 2);
			// Copied into a final local so each click listener keeps its own index rather than the
			// loop variable.
			final int index = i;
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					pager.setCurrentItem(index);
				}
			});
			tabs.addView(tab);
		}
		// Only the visible fragment is resumed; the others stop at started. getItem hands back the
		// item's existing fragment rather than a new one.
		pager.setAdapter(new FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
			@Override
			public Fragment getItem(int position) {
				return items.get(position).fragment;
			}

			@Override
			public int getCount() {
				return items.size();
			}
		});
		select(pager.getCurrentItem());
	}

	/**
	 * Colours the tab at position with the highlight and all others dark grey, then scrolls the
	 * strip to centre that tab. Example: strip 1080 wide, tab left at 1200 and 200 wide gives 1200
	 * − (1080 − 200) / 2 = 760. Math.max stops tabs near the start from asking for a negative
	 * scroll. A position past the last tab only recolours.
	 */
	private void select(int position) {
		for (int i = 0; i < tabs.getChildCount(); i++) {
			((TextView) tabs.getChildAt(i)).setTextColor(i == position ? Color.rgb(213, 0, 0) : Color.DKGRAY);
		}
		if (position < tabs.getChildCount()) {
			View tab = tabs.getChildAt(position);
			scrollView.smoothScrollTo(Math.max(0, tab.getLeft() - (scrollView.getWidth() - tab.getWidth()) / 2), 0);
		}
	}
}
