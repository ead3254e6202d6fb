/*
 * Shows a vertical list of groups, where each row has a title and its own four-column grid of
 * entries driven by a WorkbenchItemAdapter. A tap on a grid cell moves up through the inner
 * adapter's listener to this adapter's listener as two numbers: the outer row position, then the
 * cell position. setData swaps the whole group list and redraws, and the grid of each row is
 * rebuilt every time that row is bound.
 */
package com.quavator.hqnews.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.common.WgLog;
import com.quavator.hqnews.Bean.WorkListBean;
import com.quavator.hqnews.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用列表适配器
 */

public class WorkbenchAdapter extends RecyclerView.Adapter<WorkbenchAdapter.ViewHolder> {

    private Activity mContext;

    /**
     * setData replaces this with the caller's own list, which may be null; getItemCount then
     * reports zero rows.
     */
    private List<WorkListBean> mListData = new ArrayList<>();

    /**
     * A single field shared by all rows, overwritten on every bind, so it only holds the grid
     * adapter of the row bound most recently.
     */
    WorkbenchItemAdapter shortcutAdapter;

    private OnAdapterClickListener mListener;

    public interface OnAdapterClickListener {
         void onClick(int index,int position);
    }

    public WorkbenchAdapter(Activity context) {
        this.mContext = context;
    }

    @Override
    public WorkbenchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_edit_light_app_list, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_edit_light_app_title_item)
        TextView tvEditLightAppTitleItem;
        @BindView(R.id.rv_edit_light_app_content)
        RecyclerView rvEditLightAppContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(WorkListBean bean){
            WgLog.i("ViewHolder", "ViewHolder.setData(ViewHolder.java:66):"+bean.getTitle());
            tvEditLightAppTitleItem.setText(bean.getTitle());
            // A new layout manager and inner adapter are made on each bind, including when a
            // recycled holder is reused, so no grid state carries over between groups.
            rvEditLightAppContent.setLayoutManager(new GridLayoutManager(mContext, 4));
            shortcutAdapter = new WorkbenchItemAdapter(mContext);
            shortcutAdapter.OnAdapterItemClickListener(new WorkbenchItemAdapter.OnAdapterClickListener() {
                @Override
                public void onClick(int position) {
                    // The row position is read when the tap happens rather than when the row is
                    // bound, so it reflects the row's current place; for a group at row 2, tapping
                    // its fourth cell sends (2, 3).
                    if(mListener!=null)
                    mListener.onClick(getAdapterPosition(),position);
                }
            });
            rvEditLightAppContent.setAdapter(shortcutAdapter);
            shortcutAdapter.setData(bean.getList());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull WorkbenchAdapter.ViewHolder holder, int position) {
        // Positions from 0 to getItemCount() - 1 index straight into the list, so the list must
        // not shrink without a matching notify call.
        holder.setData(mListData.get(position));
    }

    @Override
    public int getItemCount() {
        return mListData == null?0:mListData.size();
    }
    public void setData(List<WorkListBean> listData) {
        // The list is kept by reference, not copied; later changes the caller makes to it show up
        // only after another notify call.
        this.mListData = listData;
        notifyDataSetChanged();
    }

    /**
     * Pass null to stop forwarding cell taps; the check runs at tap time, so a listener set after
     * binding still works.
     */
    public void OnAdapterItemClickListener(OnAdapterClickListener mListener){
        this.mListener = mListener;
    }

}
