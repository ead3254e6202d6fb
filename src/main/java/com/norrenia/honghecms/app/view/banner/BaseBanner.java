/*
 * Lays a ViewPager under a caption bar pinned to the bottom and pages through a shared list of
 * BannerItem on a main-thread timer. Callers fill it with setSource and the chainable setters,
 * then call startScroll, which builds the adapter, shows the first caption and schedules the first
 * advance. pauseScroll and detaching from the window stop the timer. Subclasses only supply each
 * page's view through onCreateItemView, reading from the protected list.
 */
package com.norrenia.honghecms.app.view.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner that pages its items by itself (first after delay seconds, then every period seconds),
 * shows the current item's title and "n/total", and reports taps on a page.
 */
public abstract class BaseBanner extends RelativeLayout {

	public interface OnItemClickL {
		void onItemClick(int position);
	}

	/**
	 * Read live by the adapter, the caption and the timer; call startScroll again after setSource
	 * so the pager picks up the new count.
	 */
	protected final List<BannerItem> list = new ArrayList<BannerItem>();
	private final ViewPager pager;
	private final TextView title;
	/**
	 * Both in seconds; the timer multiplies by 1000 to get milliseconds.
	 */
	private long delay = 5, period = 5;
	private boolean titleShow = true;
	private OnItemClickL onItemClickL;
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Advances one page and wraps from the last back to the first, e.g. with 4 items page 3 goes
	 * to (3 + 1) % 4 = 0. It reschedules itself every period whether or not it moved, so a
	 * one-item banner keeps ticking without paging.
	 */
	private final Runnable next = new Runnable() {
		@Override
		public void run() {
			if (list.size() > 1) {
				pager.setCurrentItem((pager.getCurrentItem() + 1) % list.size());
			}
			handler.postDelayed(this, period * 1000);
		}
	};

	public BaseBanner(Context context) {
		this(context, null);
	}

	public BaseBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
		pager = new ViewPager(context);
		addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		title = new TextView(context);
		title.setTextColor(Color.WHITE);
		title.setBackgroundColor(0x88000000);
		title.setSingleLine(true);
		// 6dp converted to pixels from the screen density.
		int pad = (int) (6 * getResources().getDisplayMetrics().density);
		title.setPadding(pad, pad, pad, pad);
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(ALIGN_PARENT_BOTTOM);
		addView(title, lp);
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showTitle(position);
			}
		});
	}

	/** the view of page position */
	protected abstract View onCreateItemView(int position);

	/**
	 * Copies the item references into the banner's own list, so later changes to source's
	 * membership do not reach it; source must not be null.
	 */
	public BaseBanner setSource(List<BannerItem> source) {
		list.clear();
		list.addAll(source);
		return this;
	}

	public BaseBanner setDelay(long seconds) {
		delay = seconds;
		return this;
	}

	public BaseBanner setPeriod(long seconds) {
		period = seconds;
		return this;
	}

	public BaseBanner setTitleShow(boolean show) {
		titleShow = show;
		return this;
	}

	public void setOnItemClickL(OnItemClickL l) {
		onItemClickL = l;
	}

	public void startScroll() {
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return list.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, final int position) {
				// The click listener captures this page's index, so a tap reports the list
				// position of the page that was built.
				View view = onCreateItemView(position);
				view.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (onItemClickL != null) onItemClickL.onItemClick(position);
					}
				});
				container.addView(view);
				return view;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		showTitle(0);
		// Removing any pending run first keeps repeated startScroll calls from stacking timers
		// that would page faster than period.
		handler.removeCallbacks(next);
		handler.postDelayed(next, delay * 1000);
	}

	public void pauseScroll() {
		handler.removeCallbacks(next);
	}

	private void showTitle(int position) {
		// The caption is hidden when titles are off or the position is past the list, e.g.
		// showTitle(0) on an empty list.
		if (!titleShow || position >= list.size()) {
			title.setVisibility(GONE);
			return;
		}
		title.setVisibility(VISIBLE);
		String text = list.get(position).title;
		// Example: title "News" at position 1 of 3 gives "News  2/3"; a null title leaves only the
		// count.
		title.setText((text == null ? "" : text) + "  " + (position + 1) + "/" + list.size());
	}

	@Override
	protected void onDetachedFromWindow() {
		// Stops the timer so the main-looper handler no longer holds this view after it leaves the
		// window.
		handler.removeCallbacks(next);
		super.onDetachedFromWindow();
	}
}
