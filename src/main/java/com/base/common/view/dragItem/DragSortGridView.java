/*
 * Touch handling runs through dispatchTouchEvent. A down on an item starts the drag at once or
 * after the press time, and moving past the touch slop first cancels it. Moves during a drag
 * reorder the adapter through moveTo, and up or cancel ends the drag in putDown. dragPosition (the
 * lifted item's adapter position) and the dragging flag carry the state between these steps.
 */
package com.base.common.view.dragItem;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * A grid, as tall as all its items, whose items can be dragged to a new place: the item picked up
 * moves through the list as the finger passes over other items, and the adapter
 * ({@link DragAdapter}) reorders its data at each step. With an {@link IOperationData} adapter,
 * items can be dragged only in its edit mode.
 */
public class DragSortGridView extends GridView {

    /** Drag starts as soon as an item is touched. */
    public static final int DRAG_WHEN_TOUCH = 0;
    /** Drag starts after holding an item for the long-press time. */
    public static final int DRAG_BY_LONG_CLICK = 1;

    public interface OnDragSelectListener {
        void onDragSelect(View v);

        void onPutDown(View v);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private int dragModel = DRAG_BY_LONG_CLICK;
    private int dragLongPressTime = ViewConfiguration.getLongPressTimeout();
    private OnDragSelectListener onDragSelectListener;
    private DragAdapter dragAdapter;
    private int dragPosition = INVALID_POSITION;
    private boolean dragging;
    private float downX, downY;
    private final Runnable startDrag = this::startDrag;

    public DragSortGridView(Context context) {
        this(context, null);
    }

    public DragSortGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDragModel(int dragModel) {
        this.dragModel = dragModel;
    }

    public void setDragLongPressTime(int time) {
        this.dragLongPressTime = time;
    }

    public void setOnDragSelectListener(OnDragSelectListener onDragSelectListener) {
        this.onDragSelectListener = onDragSelectListener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        dragAdapter = adapter instanceof DragAdapter ? (DragAdapter) adapter : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST height this large lets the grid measure every row instead of scrolling, so
        // inside a scroll view it is as tall as its content. The shift keeps the size within the
        // bits a MeasureSpec can hold.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    private boolean canDrag() {
        return dragAdapter != null
                && (!(dragAdapter instanceof IOperationData) || ((IOperationData) dragAdapter).isEditModel());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // INVALID_POSITION when the down lands between items or outside them, and then no
                // drag is scheduled.
                dragPosition = pointToPosition((int) downX, (int) downY);
                if (dragPosition != INVALID_POSITION && canDrag()) {
                    if (dragModel == DRAG_WHEN_TOUCH) {
                        startDrag();
                    } else {
                        handler.postDelayed(startDrag, dragLongPressTime);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // While dragging, moves are consumed here and never reach GridView, so the
                    // grid neither scrolls nor presses items.
                    moveTo(pointToPosition((int) ev.getX(), (int) ev.getY()));
                    return true;
                }
                // Moving more than the touch slop before the press time counts as a scroll, so the
                // pending drag start is dropped.
                if (Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop) {
                    handler.removeCallbacks(startDrag);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A quick tap removes the pending start, so a drag cannot begin after the finger
                // has lifted.
                handler.removeCallbacks(startDrag);
                if (dragging) {
                    putDown();
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private View itemView(int position) {
        // Children hold only the visible rows, so the adapter position is shifted by the first
        // visible position; the result is null when the item is not laid out.
        return getChildAt(position - getFirstVisiblePosition());
    }

    private void startDrag() {
        View view = itemView(dragPosition);
        if (view == null) {
            return;
        }
        dragging = true;
        // Stops a scrolling parent from taking the rest of the gesture once the drag has begun.
        getParent().requestDisallowInterceptTouchEvent(true);
        // A synthetic cancel sent to GridView's own handling clears the press and any pending
        // click on the item, because later moves no longer reach it.
        MotionEvent cancel = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
        view.setScaleX(1.1f);
        view.setScaleY(1.1f);
        if (onDragSelectListener != null) {
            onDragSelectListener.onDragSelect(view);
        }
    }

    /**
     * Moves the dragged item to the position under the finger.
     */
    void moveTo(int position) {
        // Nothing happens over empty space or over the item's own place.
        if (position == INVALID_POSITION || position == dragPosition) {
            return;
        }
        View old = itemView(dragPosition);
        if (old != null) {
            old.setScaleX(1f);
            old.setScaleY(1f);
        }
        // Example: lifting item 2 and moving over item 5 asks the adapter to move 2 to 5, and the
        // lifted item is then tracked at 5.
        dragAdapter.onDataModelMove(dragPosition, position);
        dragAdapter.notifyDataSetChanged();
        dragPosition = position;
        // Lays the rows out again at once, so itemView finds the view that now shows the moved
        // item.
        layoutChildren();
        View moved = itemView(dragPosition);
        if (moved != null) {
            moved.setScaleX(1.1f);
            moved.setScaleY(1.1f);
        }
    }

    private void putDown() {
        dragging = false;
        View view = itemView(dragPosition);
        if (view != null) {
            view.setScaleX(1f);
            view.setScaleY(1f);
        }
        if (onDragSelectListener != null) {
            // The view can be null when the item is not laid out, so listeners must allow for
            // that.
            onDragSelectListener.onPutDown(view);
        }
        dragPosition = INVALID_POSITION;
    }
}
