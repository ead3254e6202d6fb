/*
 * Lets an adapter tell header and footer rows from content rows by position alone, using the
 * counts its subclass reports.
 */
package com.base.common.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter whose first getHeadersCount() rows are headers and last getFootersCount() rows
 * footers.
 */
public abstract class HeaderViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract int getHeadersCount();

    public abstract int getFootersCount();

    public boolean isHeader(int position) {
        return position < getHeadersCount();
    }

    public boolean isFooter(int position) {
        // getItemCount must include headers and footers. With 10 items and 2 footers, positions 8
        // and 9 are footers.
        return position >= getItemCount() - getFootersCount();
    }
}
