/*
 * scrollable starts false and no method changes it, so both touch hooks return false. The pager
 * never intercepts or handles a swipe, and touches pass on to its pages.
 */
package com.base.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose pages are changed only in code (tabs), not by swiping.
 */
public class ScrollableControlViewPager extends ViewPager {

    private boolean scrollable = false;

    public ScrollableControlViewPager(Context context) {
        super(context);
    }

    public ScrollableControlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }
}
