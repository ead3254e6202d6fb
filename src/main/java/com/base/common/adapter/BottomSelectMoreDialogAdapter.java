/*
 * Adapter for a multi-choice bottom dialog built on the same row pattern. It highlights the row at
 * mSelect, hides the last divider and renders content as HTML. Its icon follows each bean's own
 * select flag instead of one shared setting. Clicks pass only the position to the listener, so the
 * caller must look the item up in its own list.
 */
package com.base.common.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.common.R;
import com.base.common.bean.BottomDataBean;

import java.util.ArrayList;
import java.util.List;

public class BottomSelectMoreDialogAdapter extends RecyclerView.Adapter<BottomSelectMoreDialogAdapter.ViewHolder> {

    private Activity mContent;
    private List<BottomDataBean> listData;
    /**
     * -1 matches no position, so no row is highlighted until setSelect is called.
     */
    private int mSelect = -1;
    private onItemClickListener listener;


    public BottomSelectMoreDialogAdapter(Activity mContent) {
        this.mContent = mContent;
        listData = new ArrayList<>();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContent).inflate(R.layout.item_more_bottom_dialog,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(listData.get(position));
    }

    @Override
    public int getItemCount() {
        // Guards against a null list passed to setData.
        return listData == null ? 0 : listData.size();
    }

    public void setData(List<BottomDataBean> listData){
        this.listData = listData;
        notifyDataSetChanged();
    }

    public void setSelect(int select){
        this.mSelect= select;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvBottomDialogItem;
        ImageView ivBottomDialogItem;

        View vDivider;

        public ViewHolder(View view) {
            super(view);
            tvBottomDialogItem = view.findViewById(R.id.tv_common_more_bottom_dialog_item);
            ivBottomDialogItem = view.findViewById(R.id.iv_common_more_bottom_dialog_item);
            vDivider = view.findViewById(R.id.v_common_divider);

            view.setOnClickListener(v -> {
                if (outerAdapter().listener != null){
                    // Only the position is passed, taken relative to this adapter with
                    // getBindingAdapterPosition.
                    outerAdapter().listener.click(getBindingAdapterPosition());
                }
            });
        }

        private void setData(BottomDataBean bean) {
            if (mSelect == getAdapterPosition()){
                tvBottomDialogItem.setSelected(true);
            }else {
                tvBottomDialogItem.setSelected(false);
            }

            // Only a select value of exactly 1 shows the icon; any other value hides it, so
            // changing a bean's flag needs a notify to redraw.
            if (bean.getSelect() == 1) {
                ivBottomDialogItem.setVisibility(View.VISIBLE);
            }else {
                ivBottomDialogItem.setVisibility(View.GONE);
            }

            tvBottomDialogItem.setText(Html.fromHtml(bean.getContent()));

            // Example: for 3 items, the row at position 2 is last because 3 == 2 + 1, so its
            // divider is hidden.
            if (getItemCount() == getAdapterPosition() + 1){
                vDivider.setVisibility(View.GONE);
            }else {
                vDivider.setVisibility(View.VISIBLE);
            }
        }

        private BottomSelectMoreDialogAdapter outerAdapter() {
            return BottomSelectMoreDialogAdapter.this;
        }
    }

    public void mSetOnItemClickListener(onItemClickListener listener){
        this.listener = listener;
    }
    public interface onItemClickListener{
        void click(int pos);
    }
}
