/*
 * A generic RecyclerView adapter over one untyped item list. It leaves view creation, binding and
 * attach handling to subclasses. Every holder gets its row from onCreateView whatever the view
 * type, and binding passes the item at the position, or null when the position is out of range, to
 * onInitView. When a row attaches, its first child is handed to onViewAttToWindow if that child is
 * a card. setData replaces the list and refreshes everything; update appends and notifies only the
 * inserted range.
 */
package com.quavator.hqnews.widget.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavator.hqnews.util.Log;
import com.quavator.hqnews.widget.CardViewBase;
import com.quavator.hqnews.widget.tools.Empty;

import java.util.ArrayList;
import java.util.List;

public abstract class CardAdapterBase extends RecyclerView.Adapter<CardAdapterBase.ViewHolder> {

    protected abstract View onCreateView(Context context);

    protected abstract void onInitView(View view, Object data, int position);

    protected abstract void onViewAttToWindow(CardViewBase view);

    Context context;
    /**
     * Created in the constructor and owned by the adapter; setData and update copy the caller's
     * items into it rather than keeping the caller's list.
     */
    List<Object> list;

    public CardAdapterBase(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardAdapterBase.ViewHolder holder = new CardAdapterBase.ViewHolder(onCreateView(parent.getContext()));
        return holder;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Object data = null;
        if (position >= 0 && position < getItemCount()) {
            data = list.get(position);
        }
        onInitView(holder.itemView, data, position);

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            if (holder.itemView instanceof ViewGroup) {
                View child = null;
                ViewGroup parent = (ViewGroup) holder.itemView;
                // Only the first child is examined, matching rows that hold a single card. An
                // exception thrown by the subclass callback is logged instead of propagating.
                if (parent.getChildCount() > 0) {
                    child = parent.getChildAt(0);
                }
                if (child instanceof CardViewBase) {
                    onViewAttToWindow((CardViewBase) child);
                }
            }
        } catch (Exception e) {
            Log.w(getClass().getSimpleName() + " onViewAttachedToWindow " + e);
        }
    }

    /**
     * 重置数据
     *
     * @param list L
     */
    public void setData(List<?> list) {
        this.list.clear();
        if (!Empty.isEmpty(list)) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     *
     * @param list L
     */
    public void update(List<?> list) {
        if (!Empty.isEmpty(list)) {
            // start is taken before addAll. For example, 10 existing items plus 5 new ones notify
            // positions 10 to 14.
            int start = this.list.size();
            this.list.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }
    }


}
