/*
 * Lists ChildrenColumnBean entries as selectable navigation rows in a RecyclerView, highlighting
 * the row whose position equals the select index. setData swaps in a new list and setSelect moves
 * the highlight, and each triggers a full redraw. Row taps report their current position to the
 * listener registered through OnAdapterItemClickListener.
 */
package com.quavator.hqnews.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavator.hqnews.Bean.ChildrenColumnBean;
import com.quavator.hqnews.R;

import java.util.ArrayList;

public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.ViewHolder> {
    private ArrayList<ChildrenColumnBean> mListData;
    private Activity mContext;
    private OnAdapterClickListener mListener;
    /**
     * Index of the highlighted row. It is not checked against the list size, so a value out of
     * range highlights no row.
     */
    private int select = 0;

    public NavigationAdapter(Activity context, int Max_Page) {
        mContext = context;
        // Starts empty, so getItemCount returns 0 until setData is called.
        mListData = new ArrayList<>();
    }

    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    @Override
    public NavigationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_navigation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NavigationAdapter.ViewHolder holder, int position) {
        holder.setData(mListData.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list passed to setData counts as empty.
        return mListData == null ? 0 : mListData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_structure_navigation_title_item)
        TextView tvStructureNavigationTitleItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    // The position is read at tap time, so it stays correct after items move. It
                    // is NO_POSITION (-1) if the row is no longer bound.
                    mListener.onClick(this.getBindingAdapterPosition());
                }
            });
        }

        public void setData(ChildrenColumnBean bean) {
            tvStructureNavigationTitleItem.setText(bean.getName());
            // Both selected state and background are set on every bind, so a recycled row drops
            // any highlight it had at its previous position.
            tvStructureNavigationTitleItem.setSelected(this.getBindingAdapterPosition() == select);
            tvStructureNavigationTitleItem.setBackgroundResource(this.getBindingAdapterPosition() == select ? R.drawable.bg_second_column_selected : R.drawable.bg_second_column);
        }
    }

    public void setData(ArrayList<ChildrenColumnBean> list) {
        mListData = list;
        notifyDataSetChanged();
    }


    public void OnAdapterItemClickListener(OnAdapterClickListener listener) {
        mListener = listener;
    }

    public interface OnAdapterClickListener {
        void onClick(int position);
    }
}
