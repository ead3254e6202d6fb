/*
 * DragSortGridView reads only isEditModel, and only when its adapter implements this interface.
 */
package com.base.common.view.dragItem;

/**
 * What a drag-sort grid's adapter tells it and is told by it.
 */
public interface IOperationData {

    /**
     * Items can be dragged only while this is true.
     */
    boolean isEditModel();

    void onItemDissmiss(int position);

    void onItemMove(int startPosition, int endPosition);
}
