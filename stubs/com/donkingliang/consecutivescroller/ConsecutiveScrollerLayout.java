/*
 * Stand-in for ConsecutiveScroller (com.donkingliang.consecutivescroller, not served by Maven
 * Central), written from the app's calls: a vertical container whose children (web view, lists)
 * are stacked top to bottom and scrolled as one, reporting each vertical scroll change to its
 * listener. Built on NestedScrollView: the children it is given go into one inner vertical
 * LinearLayout.
 */
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

public class ConsecutiveScrollerLayout extends NestedScrollView {

    private final LinearLayout content;
    private OnScrollChangeListener verticalListener;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        super.addView(content, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        verticalListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (t != oldt && verticalListener != null) {
            verticalListener.onScrollChange(this, l, t, oldt);
        }
    }

    /**
     * All children go into one inner LinearLayout, so getChildCount and getChildAt on this view
     * see only that layout, where the library's layout holds the app's children directly.
     */
    @Override
    public void addView(View child) {
        content.addView(child);
    }

    @Override
    public void addView(View child, int index) {
        content.addView(child, index);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        content.addView(child, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        content.addView(child, index, params);
    }

    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollX, int scrollY, int oldScrollY);
    }
}
