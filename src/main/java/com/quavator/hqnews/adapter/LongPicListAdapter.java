/*
 * Lists ContentConfigWrapItemBean entries as cover images with 8dp rounded corners, each cell
 * inflating item_long_pic. A tap looks up the bean at the cell's current binding position and
 * hands its AppStyleModelIdBean to the listener set through setOnAdapterItemClickListener. setData
 * replaces the list and refreshes all cells.
 */
package com.quavator.hqnews.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.common.util.ImageLoadHelper;
import com.base.common.util.Utils;
import com.quavator.hqnews.Bean.AppStyleModelIdBean;
import com.quavator.hqnews.Bean.ContentConfigWrapItemBean;
import com.quavator.hqnews.R;

import java.util.ArrayList;
import java.util.List;

public class LongPicListAdapter extends RecyclerView.Adapter<LongPicListAdapter.ViewHolder> {

    private List<ContentConfigWrapItemBean> listData;
    private Context mContext;

    public LongPicListAdapter(Context context) {
        this.mContext = context;
        listData = new ArrayList<>();
    }

    @Override
    public LongPicListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_long_pic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LongPicListAdapter.ViewHolder holder, int position) {
        holder.setData(listData.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list, possible after setData(null), counts as empty.
        int size = listData == null ? 0 : listData.size();
        return size;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_long_pic_item)
        ImageView ivLongPicItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Attached once when the holder is created, not on each bind, so the item is looked up
            // from the position at click time; this reflects any moves since the bind.
            itemView.setOnClickListener(v -> {
                // mListener is read on each click, so a listener set after the cells exist still
                // works; with none set, a tap does nothing.
                if (getAdapter().mListener != null) {
                    getAdapter().mListener.onItemClick(listData.get(getBindingAdapterPosition()).getAppStyleModelIdBean());
                }
            });
        }

        public void setData(ContentConfigWrapItemBean bean) {
            AppStyleModelIdBean model = bean.getAppStyleModelIdBean();
            // Items without an AppStyleModelIdBean leave the image view untouched.
            if (model != null) {
                ImageLoadHelper.loadRoundImage(mContext,model.getCoverUrl(), Utils.dp2px(8),ivLongPicItem);
            }
        }

        private LongPicListAdapter getAdapter() {
            // The qualified this reaches the outer adapter from the inner holder, which gives
            // access to its private mListener.
            return LongPicListAdapter.this;
        }
    }

    private OnAdapterClickListener mListener;

    public void setData(List<ContentConfigWrapItemBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    public void setOnAdapterItemClickListener(OnAdapterClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnAdapterClickListener {
        void onItemClick(AppStyleModelIdBean bean);
    }

}
