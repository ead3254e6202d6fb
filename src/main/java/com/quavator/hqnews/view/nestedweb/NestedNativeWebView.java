/*
 * Handles the page's vertical dragging itself once the finger passes the touch slop. Each move is
 * split into three parts: the parent's pre-scroll, a clamped scrollTo on the page, then the
 * parent's post-scroll. mLastY and mNestedOffsetY carry state across the events of one gesture.
 * Every event the superclass sees is a copy shifted by the view's accumulated offset.
 */
package com.quavator.hqnews.view.nestedweb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import wendu.dsbridge.MWebView;

/**
 * The bridge WebView as a nested scrolling child: a vertical drag is first offered to the nested
 * scrolling parent (a collapsing header, a refresh layout), the page scrolls what is left, and
 * what the page cannot scroll goes back to the parent.
 */
public class NestedNativeWebView extends MWebView {

    /**
     * Out-arrays reused for every dispatch; index 1 receives the parent's consumed y and how far
     * this view moved in its window.
     */
    private final int[] mScrollConsumed = new int[2];
    private final int[] mScrollOffset = new int[2];
    private final int mTouchSlop;
    /**
     * Finger y at the last move, corrected by the view's own movement, so dy measures only the
     * finger.
     */
    private int mLastY;
    /**
     * Total distance the parent has moved this view since ACTION_DOWN; it is reset there on each
     * new gesture.
     */
    private int mNestedOffsetY;
    private boolean mIsBeingDragged;

    public NestedNativeWebView(Context context) {
        this(context, null);
    }

    public NestedNativeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The copy is shifted and passed on, so the caller's event stays unchanged; the copy is
        // recycled before returning.
        MotionEvent event = MotionEvent.obtain(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mNestedOffsetY = 0;
        }
        event.offsetLocation(0, mNestedOffsetY);
        // Read from the unshifted event, like mLastY, whose corrections come from mScrollOffset.
        int y = (int) ev.getY();
        boolean handled;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = y;
                mIsBeingDragged = false;
                startNestedScroll(SCROLL_AXIS_VERTICAL);
                handled = super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up, which scrolls the page toward its end.
                int dy = mLastY - y;
                // Below the slop, moves go to the superclass unchanged, so taps and long presses
                // still reach the page.
                if (!mIsBeingDragged && Math.abs(dy) > mTouchSlop) {
                    mIsBeingDragged = true;
                }
                if (!mIsBeingDragged) {
                    handled = super.onTouchEvent(event);
                    break;
                }
                mScrollOffset[1] = 0;
                // The parent takes its share first, e.g. a header collapsing before the page
                // scrolls; only the rest stays in dy.
                if (dispatchNestedPreScroll(0, dy, mScrollConsumed, mScrollOffset)) {
                    dy -= mScrollConsumed[1];
                    mNestedOffsetY += mScrollOffset[1];
                }
                // Taking off the view's own shift keeps the next dy from counting the view moving
                // under a still finger.
                mLastY = y - mScrollOffset[1];
                int oldScrollY = getScrollY();
                // Zero for a page no taller than the view, so such a page never scrolls.
                int maxScrollY = Math.max(0, computeVerticalScrollRange() - getHeight());
                int newScrollY = Math.max(0, Math.min(maxScrollY, oldScrollY + dy));
                scrollTo(getScrollX(), newScrollY);
                // Example: a range of 3000 and a height of 1000 give a max of 2000. With scrollY
                // 1950 and dy 80, newScrollY is 2000, consumedY is 50, and 30 is offered to the
                // parent.
                int consumedY = newScrollY - oldScrollY;
                mScrollOffset[1] = 0;
                // What the page could not take at its top or end goes to the parent, e.g. a
                // refresh layout pulled at the top.
                if (dispatchNestedScroll(0, consumedY, 0, dy - consumedY, mScrollOffset)) {
                    mNestedOffsetY += mScrollOffset[1];
                    mLastY -= mScrollOffset[1];
                }
                // The superclass is not handed a drag move; the page scrolls only through the
                // scrollTo above.
                handled = true;
                break;
            default:
                handled = super.onTouchEvent(event);
                // Up or cancel ends the nested scroll and clears the drag, so the next gesture
                // checks the slop afresh.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    stopNestedScroll();
                    mIsBeingDragged = false;
                }
                break;
        }
        event.recycle();
        return handled;
    }
}
