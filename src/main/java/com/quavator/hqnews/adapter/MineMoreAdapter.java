/*
 * Lists MineCubeListBean.ListBean._2Bean entries as rows inflated from item_mine_list, each
 * showing the entry's name. As in MineCubeAdapter, a holder-level click handler reports the
 * current adapter position to a listener set through OnAdapterItemClickListener. setData swaps the
 * backing list and redraws all rows.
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

public class MineMoreAdapter extends RecyclerView.Adapter<MineMoreAdapter.ViewHolder> {

    /**
     * Starts as an empty list so getItemCount returns 0 before setData. setData may replace it
     * with null, which also counts as empty.
     */
    private List<MineCubeListBean.ListBean._2Bean> listData;
    private Activity mContext;

    public MineMoreAdapter(Activity context) {
        this.mContext = context;
        listData = new ArrayList<>();
    }

    @Override
    public MineMoreAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mine_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MineMoreAdapter.ViewHolder holder, int position) {
        holder.setData(listData.get(position));
    }

    @Override
    public int getItemCount() {
        int size = listData == null ? 0 : listData.size();
        return size;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_mine_list_name)
        TextView tvMineListName;
        @BindView(R.id.iv_mine_list_arrow)
        ImageView ivMineListArrow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Attached once per holder, so the position is read at click time rather than captured
            // at bind.
            itemView.setOnClickListener(v -> {
                if (getAdapter().mListener != null) {
                    // The position can be NO_POSITION (-1) while the holder has no position, and
                    // it is passed on unchanged.
                    getAdapter().mListener.onClick(getAdapterPosition());
                }
            });
        }

        public void setData(MineCubeListBean.ListBean._2Bean data) {
            // Only the name is set per bind; the arrow keeps what the layout gives it.
            tvMineListName.setText(data.getName());
        }

        private MineMoreAdapter getAdapter() {
            return MineMoreAdapter.this;
        }
    }

    private OnAdapterClickListener mListener;

    public void setData(List<MineCubeListBean.ListBean._2Bean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    /**
     * Stores the click listener and replaces any earlier one. With null, taps are ignored.
     */
    public void OnAdapterItemClickListener(OnAdapterClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnAdapterClickListener {
        void onClick(int position);
    }

}
