/*
 * getItemOffsets leaves room after every item except the last, and onDraw fills that room with the
 * paint colour beneath the items. setParam must be called to choose the colour and the gap size;
 * until then the gap is zero. The first item's start space and the last item's end space are
 * offsets only and are not painted.
 */
package com.base.common.view.itemdivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A coloured gap after each item of a linear list (vertical: below, horizontal: right), none after
 * the last; the list's first and last items can also keep an outer margin.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final Context context;
    private final int orientation;
    private final int startSpace;
    private final int endSpace;
    private final Paint paint = new Paint();
    private int space;

    public SpacesItemDecoration(Context context, int orientation) {
        this(context, orientation, 0, 0);
    }

    public SpacesItemDecoration(Context context, int orientation, int startSpace, int endSpace) {
        this.context = context;
        this.orientation = orientation;
        this.startSpace = startSpace;
        this.endSpace = endSpace;
    }

    public SpacesItemDecoration setParam(int colorRes, int space) {
        // colorRes is a colour resource id, resolved through the context held since construction.
        paint.setColor(ContextCompat.getColor(context, colorRes));
        this.space = space;
        return this;
    }

    private boolean vertical() {
        return orientation == RecyclerView.VERTICAL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // Example with space 8, startSpace 16 and endSpace 16 over three items: before/after are
        // 16/8, 0/8 and 0/16.
        int before = position == 0 ? startSpace : 0;
        int after = position == count - 1 ? endSpace : space;
        if (vertical()) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The last item has no gap after it, so nothing is painted there.
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            if (vertical()) {
                // The rectangle starts at the child's bottom (or right) edge, runs along the
                // child's width (or height) and is as deep as the gap.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + space, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + space, child.getBottom(), paint);
            }
        }
    }
}
