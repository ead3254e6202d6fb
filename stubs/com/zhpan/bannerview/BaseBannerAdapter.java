/*
 * Stand-in for BannerViewPager (com.zhpan.bannerview, served only by JitPack), written from the
 * app's calls: the adapter a BannerViewPager pages through. Subclasses give each page's layout and
 * bind its data; when the banner loops, the adapter repeats the data many times over and every
 * page is bound with its position in the data.
 */
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    /** How many times over a looping banner repeats its data. */
    static final int LOOP_REPEAT = 500;

    final List<T> data = new ArrayList<>();
    boolean canLoop;
    PageClickHandler clickHandler;

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder<T> holder, int position) {
        final int realPosition = realPosition(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickHandler != null) {
                    clickHandler.onPageClick(v, realPosition, holder.getBindingAdapterPosition());
                }
            }
        });
        bindData(holder, data.get(realPosition), realPosition, data.size());
    }

    @Override
    public int getItemCount() {
        return isLooping() ? data.size() * LOOP_REPEAT : data.size();
    }

    boolean isLooping() {
        return canLoop && data.size() > 1;
    }

    int realPosition(int position) {
        return data.isEmpty() ? 0 : position % data.size();
    }

    interface PageClickHandler {
        void onPageClick(View view, int realPosition, int adapterPosition);
    }
}
