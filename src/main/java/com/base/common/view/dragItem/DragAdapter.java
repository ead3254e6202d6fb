/*
 * Subclasses reorder their own data in onDataModelMove; the grid calls notifyDataSetChanged itself
 * afterwards.
 */
package com.base.common.view.dragItem;

import android.widget.BaseAdapter;

/**
 * Adapter of a {@link DragSortGridView}: moves its item fromPos to toPos when a dragged item
 * passes over another.
 */
public abstract class DragAdapter extends BaseAdapter {

    public abstract void onDataModelMove(int fromPos, int toPos);
}
