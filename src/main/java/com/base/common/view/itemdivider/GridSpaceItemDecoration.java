/*
 * Offsets come from the item's adapter position, with each item counted as one span. The column is
 * position modulo the span count and the row is position divided by it; a layout that is not a
 * grid counts as one column.
 */
package com.base.common.view.itemdivider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid (and round it when includeEdge); the first rows/columns
 * given to setNoShowSpace get no gap above/left.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final boolean includeEdge;
    private int noShowRows;
    private int noShowColumns;

    public GridSpaceItemDecoration(int space, boolean includeEdge) {
        this.space = space;
        this.includeEdge = includeEdge;
    }

    public GridSpaceItemDecoration setNoShowSpace(int rows, int columns) {
        this.noShowRows = rows;
        this.noShowColumns = columns;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position keeps the offsets it was given.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        int row = position / spanCount;
        if (includeEdge) {
            // The left and right shares add up so that every gap is space wide. With space 30 and
            // three columns, left/right are 30/10, 20/20 and 10/30: 30 at both edges and 10+20
            // between columns.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            outRect.top = row == 0 ? space : 0;
            outRect.bottom = space;
        } else {
            // Without edges, the same 30 over three columns gives 0/20, 10/10 and 20/0: nothing at
            // the outer edges and 30 between columns.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            outRect.top = row > 0 ? space : 0;
        }
        if (row < noShowRows) {
            outRect.top = 0;
        }
        if (column < noShowColumns) {
            outRect.left = 0;
        }
    }
}
