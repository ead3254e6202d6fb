/*
 * Lays out a RecyclerView grid in which header and footer rows, as reported by a
 * HeaderViewAdapter, span the full width. Every other item takes the span that getSpanSize returns
 * for its position counted from the first non-header item. Each constructor stores the adapter and
 * then installs the one lookup, and the public setter is disabled so that lookup stays in place.
 */
package com.base.common.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

import com.base.common.adapter.HeaderViewAdapter;

public class HeaderViewGridLayoutManager extends GridLayoutManager {

    private HeaderViewAdapter mAdapter;

    public HeaderViewGridLayoutManager(Context context, int spanCount,
                                       HeaderViewAdapter adapter) {
        super(context, spanCount);
        mAdapter = adapter;
        setSpanSizeLookup();
    }

    public HeaderViewGridLayoutManager(Context context, AttributeSet attrs,
                                       int defStyleAttr, int defStyleRes, HeaderViewAdapter mAdapter) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mAdapter = mAdapter;
        setSpanSizeLookup();
    }

    public HeaderViewGridLayoutManager(Context context, int spanCount,
                                       int orientation, boolean reverseLayout, HeaderViewAdapter adapter) {
        super(context, spanCount, orientation, reverseLayout);
        mAdapter = adapter;
        setSpanSizeLookup();
    }

    /**
     * Calls the superclass setter directly, because the public override below ignores its
     * argument.
     */
    private void setSpanSizeLookup() {
        super.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mAdapter != null) {
                    if (mAdapter.isHeader(position) || mAdapter.isFooter(position)) {
                        return getSpanCount();
                    } else {
                        // Shifts to a body index. With two headers, adapter position 5 becomes 3
                        // before getSpanSize sees it.
                        position -= mAdapter.getHeadersCount();
                        return HeaderViewGridLayoutManager.this.getSpanSize(position);
                    }
                }
                // Without an adapter, header and footer positions cannot be told apart, so every
                // item takes one cell.
                return 1;
            }
        });
    }

    @Override
    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        // 把这个方法去掉，不需要开发者手动调用。
    }

    /**
     * Span for a body item, given its header-adjusted index. It returns 1, one cell per item,
     * unless a subclass overrides it.
     */
    public int getSpanSize(int position) {
        return 1;
    }
}
