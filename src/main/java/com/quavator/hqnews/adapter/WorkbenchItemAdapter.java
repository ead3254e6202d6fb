/*
 * Shows one group's entries as grid cells, each with an icon loaded by Glide and a name. A cell's
 * click handler is attached once when its holder is created, and it reports the cell's adapter
 * position to whichever listener is set at that moment. setData swaps in a new list and redraws
 * every cell.
 */
package com.quavator.hqnews.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quavator.hqnews.Bean.WorkBean;
import com.quavator.hqnews.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用列表item适配器
 */

public class WorkbenchItemAdapter extends RecyclerView.Adapter<WorkbenchItemAdapter.ViewHolder> {

    private Activity mContext;

    /**
     * Starts as an empty list so the adapter shows nothing before setData; a later null from
     * setData also gives a count of zero.
     */
    private List<WorkBean.DataBean> listData;

    private OnAdapterClickListener mListener;

    public interface OnAdapterClickListener{
        void onClick(int position);
    }

    public WorkbenchItemAdapter(Activity context) {
        this.mContext = context;
        this.listData = new ArrayList<>();
    }

    @Override
    public WorkbenchItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.work_item, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.perm_classify_icon_iv)
        ImageView permClassifyIconIv;
        @BindView(R.id.perm_classify_name_tv)
        TextView permClassifyNameTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Attached once per holder instead of on each bind; the position is fetched at tap
            // time, so a recycled holder reports the cell it currently shows.
            itemView.setOnClickListener(view -> {
                if(mListener !=null){
                    mListener.onClick(getAdapterPosition());
                }
            });
        }

        public void setData(WorkBean.DataBean bean){
            permClassifyNameTv.setText(bean.getName());
            // Glide tied to the Activity follows its lifecycle; DiskCacheStrategy.NONE keeps icons
            // out of the disk cache, so an icon not held in memory is loaded again from its
            // source.
            Glide.with(mContext).load(bean.getPermIcon())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(permClassifyIconIv);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull WorkbenchItemAdapter.ViewHolder holder, int position) {
        holder.setData(listData.get(position));
    }

    @Override
    public int getItemCount() {
        return listData == null?0:listData.size();
    }
    public void setData(List<WorkBean.DataBean> listData) {
        // Kept by reference; on Android O and above the whole grid redraws rather than only the
        // changed cells.
        this.listData = listData;
        notifyDataSetChanged();
    }

    public void OnAdapterItemClickListener(OnAdapterClickListener mListener){
        this.mListener = mListener;
    }
}
