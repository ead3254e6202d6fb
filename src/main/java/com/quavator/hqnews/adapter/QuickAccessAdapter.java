/*
 * Lists quick-access entries in a RecyclerView, inflating one item layout per row and loading its
 * image from each entry's style bean. setData replaces the whole list and refreshes every row. A
 * click on a row reports the entry at that row's current position to the registered listener, if
 * there is one.
 */
package com.quavator.hqnews.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.common.util.ImageLoadHelper;
import com.quavator.hqnews.Bean.AppStyleModelIdBean;
import com.quavator.hqnews.Bean.ContentConfigWrapItemBean;
import com.quavator.hqnews.R;

import java.util.ArrayList;
import java.util.List;

public class QuickAccessAdapter extends RecyclerView.Adapter<QuickAccessAdapter.ViewHolder> {


    /**
     * Replaced by reference in setData, so the caller's list becomes the adapter's backing list.
     */
    private List<ContentConfigWrapItemBean> mListData = new ArrayList<>();
    private OnAdapterClickListener mOnAdapterClickListener;
    private Context mContext;

    public QuickAccessAdapter(Context context) {
        this.mContext = context;
    }

    public interface OnAdapterClickListener {
        void onItemClick(ContentConfigWrapItemBean itemBean);
    }

    public void setOnAdapterClickListener(OnAdapterClickListener onAdapterClickListener) {
        this.mOnAdapterClickListener = onAdapterClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_quickaccess_list, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(mListData.get(position));
    }

    @Override
    public int getItemCount() {
        // Guards against setData(null), which would otherwise make size() fail.
        return mListData == null ? 0 : mListData.size();
    }

    public void setData(List<ContentConfigWrapItemBean> listData) {
        this.mListData = listData;
        // Full refresh: every visible row is rebound, with no per-item change animation.
        notifyDataSetChanged();
    }

    /**
     * Non-static so it can reach mListData, mContext and the listener of the adapter that created
     * it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_quick_img)
        ImageView ivQuickImg;
        @BindView(R.id.tv_quick_title)
        TextView tvQuickTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
                if (getOuterAdapter().mOnAdapterClickListener != null) {
                    // The position is read at click time, not bind time, so the entry reported
                    // matches the row's place in the list now.
                    getOuterAdapter().mOnAdapterClickListener.onItemClick(mListData.get(getBindingAdapterPosition()));
                }
            });
        }

        //  设置数据
        public void bindData(ContentConfigWrapItemBean itemBean) {
            AppStyleModelIdBean appStyleModelIdBean = itemBean.getAppStyleModelIdBean();
            // When the style bean is null, no image load is started for this row.
            if (appStyleModelIdBean != null) {
                ImageLoadHelper.loadImage(mContext, appStyleModelIdBean.getCoverUrl(), ivQuickImg);
            }
        }

        private QuickAccessAdapter getOuterAdapter() {
            return QuickAccessAdapter.this;
        }

    }

}
