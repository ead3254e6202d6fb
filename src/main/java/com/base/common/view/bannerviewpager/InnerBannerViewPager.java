/*
 * A BannerViewPager that switches nested scrolling off or on for itself and every view inside it.
 * It walks the view tree recursively, so views the library creates inside the banner are reached
 * too. Children added later keep their own setting until this is called again.
 */
package com.base.common.view.bannerviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zhpan.bannerview.BannerViewPager;

/**
 * A banner placed inside a scrolling list: its inner pager can be kept out of nested scrolling so
 * the outer list keeps the scroll gestures.
 */
public class InnerBannerViewPager<T> extends BannerViewPager<T> {

    public InnerBannerViewPager(Context context) {
        super(context);
    }

    public InnerBannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInnerNestedScrollingEnabled(boolean enabled) {
        setNestedScrollingEnabled(this, enabled);
    }

    private static void setNestedScrollingEnabled(View view, boolean enabled) {
        view.setNestedScrollingEnabled(enabled);
        // Only view groups have children; the recursion stops at leaf views.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setNestedScrollingEnabled(group.getChildAt(i), enabled);
            }
        }
    }
}
