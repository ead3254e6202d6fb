/*
 * Shows MineCubeListBean.ListBean._1Bean entries as cells inflated from item_mine_cube, setting
 * each cell's name text. Taps report the holder's adapter position to the listener registered
 * through OnAdapterItemClickListener, and the caller maps that position to an item. setData
 * replaces the list and redraws every cell.
 */
package com.quavator.hqnews.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavator.hqnews.Bean.MineCubeListBean;
import com.quavator.hqnews.R;

import java.util.ArrayList;
import java.util.List;

public class MineCubeAdapter extends RecyclerView.Adapter<MineCubeAdapter.ViewHolder> {

    private List<MineCubeListBean.ListBean._1Bean> listData;
    private Activity mContext;

    public MineCubeAdapter(Activity context) {
        this.mContext = context;
        listData = new ArrayList<>();
    }

    @Override
    public MineCubeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mine_cube, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MineCubeAdapter.ViewHolder holder, int position) {
        holder.setData(listData.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list, possible after setData(null), counts as empty.
        int size = listData == null ? 0 : listData.size();
        return size;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mine_cube_icon_iv)
        ImageView mineCubeIconIv;
        @BindView(R.id.mine_cube_name_tv)
        TextView mineCubeNameTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per holder at creation, so the position is fetched on click and matches the
            // item bound at that moment.
            itemView.setOnClickListener(v -> {
                if (getAdapter().mListener != null) {
                    // getAdapterPosition returns NO_POSITION (-1) when the holder has no position,
                    // for example while its item is being removed, and the listener receives that
                    // value as it is.
                    getAdapter().mListener.onClick(getAdapterPosition());
                }
            });
        }

        public void setData(MineCubeListBean.ListBean._1Bean bean) {
            mineCubeNameTv.setText(bean.getName());
        }

        private MineCubeAdapter getAdapter() {
            return MineCubeAdapter.this;
        }
    }

    private OnAdapterClickListener mListener;

    public void setData(List<MineCubeListBean.ListBean._1Bean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    /**
     * Stores the click listener and replaces any earlier one. Passing null stops taps from being
     * reported.
     */
    public void OnAdapterItemClickListener(OnAdapterClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnAdapterClickListener {
        void onClick(int position);
    }

}
