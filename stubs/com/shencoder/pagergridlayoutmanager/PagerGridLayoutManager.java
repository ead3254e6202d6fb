/*
 * Stand-in for PagerGridLayoutManager (com.shencoder.pagergridlayoutmanager, not served by Maven
 * Central), written from the app's calls: lays a RecyclerView's items out in pages of rows x
 * columns cells, page after page along the orientation. Scrolling settles on whole pages (a fling
 * moves one page); the listener hears when the page count changes and which page is selected.
 */
package com.shencoder.pagergridlayoutmanager;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager {

    private final int rows;
    private final int columns;
    private final int orientation;
    private final Rect insets = new Rect();
    private RecyclerView recyclerView;
    private int offset;
    private int pageCount;
    private int currentPage = -1;
    private float millisecondPreInch = 60f;
    private int maxScrollOnFlingDuration = 500;
    private boolean handlingSlidingConflicts = true;
    private PagerChangedListener pagerChangedListener;

    private final RecyclerView.OnFlingListener flingListener = new RecyclerView.OnFlingListener() {
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            int velocity = orientation == RecyclerView.HORIZONTAL ? velocityX : velocityY;
            int extent = Math.max(1, pageExtent());
            // Forward goes to the page after the one the view starts in, backward to the one before
            // the page it ends in.
            int page = velocity > 0 ? offset / extent + 1 : (offset + extent - 1) / extent - 1;
            smoothScrollToPage(page);
            return true;
        }
    };

    private final RecyclerView.OnItemTouchListener touchListener = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            ViewParent parent = rv.getParent();
            if (handlingSlidingConflicts && parent != null && e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            return false;
        }
    };

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
        this.orientation = orientation;
    }

    /** Speed of the page scroll: milliseconds per inch scrolled. */
    public void setMillisecondPreInch(float millisecondPreInch) {
        this.millisecondPreInch = millisecondPreInch;
    }

    /** Upper bound of a page scroll's duration, in milliseconds. */
    public void setMaxScrollOnFlingDuration(int maxScrollOnFlingDuration) {
        this.maxScrollOnFlingDuration = maxScrollOnFlingDuration;
    }

    /** When enabled, a touch on the grid keeps the parent views from taking the gesture. */
    public void setHandlingSlidingConflictsEnabled(boolean enabled) {
        this.handlingSlidingConflicts = enabled;
    }

    public void setPagerChangedListener(PagerChangedListener listener) {
        this.pagerChangedListener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation != RecyclerView.HORIZONTAL;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        view.setOnFlingListener(flingListener);
        view.addOnItemTouchListener(touchListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        if (view.getOnFlingListener() == flingListener) {
            view.setOnFlingListener(null);
        }
        view.removeOnItemTouchListener(touchListener);
        recyclerView = null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int perPage = rows * columns;
        final int pages = (state.getItemCount() + perPage - 1) / perPage;
        offset = Math.max(0, Math.min(offset, (pages - 1) * pageExtent()));
        fill(recycler, state);
        boolean countChanged = pages != pageCount;
        pageCount = pages;
        if (countChanged && recyclerView != null) {
            // Reported after the layout pass, so the listener may change other views.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (pagerChangedListener != null) {
                        pagerChangedListener.onPagerCountChanged(pages);
                    }
                }
            });
        }
        if (pages > 0 && (currentPage < 0 || currentPage >= pages)) {
            selectPage(Math.round((float) offset / Math.max(1, pageExtent())));
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || pageExtent() <= 0) {
            return;
        }
        int page = Math.round((float) offset / pageExtent());
        if (offset != page * pageExtent()) {
            smoothScrollToPage(page);
        } else {
            selectPage(page);
        }
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, (pageCount - 1) * pageExtent());
        int target = Math.max(0, Math.min(offset + delta, max));
        int consumed = target - offset;
        offset = target;
        fill(recycler, state);
        return consumed;
    }

    private void smoothScrollToPage(int page) {
        if (recyclerView == null || pageCount == 0) {
            return;
        }
        page = Math.max(0, Math.min(page, pageCount - 1));
        int distance = page * pageExtent() - offset;
        if (distance == 0) {
            selectPage(page);
            return;
        }
        float dpi = recyclerView.getResources().getDisplayMetrics().densityDpi;
        int duration = (int) Math.min(maxScrollOnFlingDuration, Math.ceil(Math.abs(distance) * millisecondPreInch / dpi));
        DecelerateInterpolator interpolator = new DecelerateInterpolator();
        if (orientation == RecyclerView.HORIZONTAL) {
            recyclerView.smoothScrollBy(distance, 0, interpolator, Math.max(1, duration));
        } else {
            recyclerView.smoothScrollBy(0, distance, interpolator, Math.max(1, duration));
        }
    }

    private void selectPage(int page) {
        if (page == currentPage) {
            return;
        }
        int previous = currentPage;
        currentPage = page;
        if (pagerChangedListener != null) {
            pagerChangedListener.onPagerIndexSelected(previous, page);
        }
    }

    private int pageExtent() {
        return orientation == RecyclerView.HORIZONTAL
                ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /** Lays out the items whose cells fall within the visible page area at the current offset. */
    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int extent = pageExtent();
        if (extent <= 0) {
            return;
        }
        int perPage = rows * columns;
        int cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / columns;
        int cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        int firstPage = offset / extent;
        int lastPage = (offset + extent - 1) / extent;
        int end = Math.min(state.getItemCount(), (lastPage + 1) * perPage);
        for (int position = firstPage * perPage; position < end; position++) {
            int page = position / perPage;
            int cell = position % perPage;
            int left = getPaddingLeft() + (cell % columns) * cellWidth;
            int top = getPaddingTop() + (cell / columns) * cellHeight;
            if (orientation == RecyclerView.HORIZONTAL) {
                left += page * extent - offset;
            } else {
                top += page * extent - offset;
            }
            View child = recycler.getViewForPosition(position);
            addView(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            calculateItemDecorationsForChild(child, insets);
            int width = Math.max(0, cellWidth - insets.left - insets.right - lp.leftMargin - lp.rightMargin);
            int height = Math.max(0, cellHeight - insets.top - insets.bottom - lp.topMargin - lp.bottomMargin);
            child.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            layoutDecoratedWithMargins(child, left, top, left + cellWidth, top + cellHeight);
        }
    }

    public interface PagerChangedListener {

        void onPagerCountChanged(int pagerCount);

        void onPagerIndexSelected(int prePagerIndex, int currentPagerIndex);
    }
}
