/*
 * Adapter for a bottom-dialog list of BottomDataBean rows. Each row shows the bean's content
 * parsed as HTML, marks the row whose position equals mSelect as selected, and shows its icon only
 * when isCall was set in the constructor. It hides the divider under the last row. A row click
 * passes the item's content and position to the registered listener; setData and setSelect each
 * redraw every row.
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

public class BottomSelectDialogAdapter extends RecyclerView.Adapter<BottomSelectDialogAdapter.ViewHolder> {

    private Activity mContent;
    private List<BottomDataBean> listData;
    /**
     * -1 matches no adapter position, so no row starts selected.
     */
    private int mSelect = -1;
    private onItemClickListener listener;

    private boolean isCall;

    public BottomSelectDialogAdapter(Activity mContent, boolean isCall) {
        this.mContent = mContent;
        this.isCall = isCall;
        listData = new ArrayList<>();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContent).inflate(R.layout.item_bottom_dialog,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(listData.get(position));
    }

    @Override
    public int getItemCount() {
        // setData may store null, and this check keeps the count at zero in that case.
        return listData == null ? 0 : listData.size();
    }

    public void setData(List<BottomDataBean> listData){
        // Keeps the caller's list itself, so the caller's later edits show only after another
        // notify.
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
            tvBottomDialogItem = view.findViewById(R.id.tv_common_bottom_dialog_item);
            ivBottomDialogItem = view.findViewById(R.id.iv_common_bottom_dialog_item);
            vDivider = view.findViewById(R.id.v_common_divider);

            view.setOnClickListener(v -> {
                // The listener is read at click time, so one registered after rows were created
                // still receives clicks.
                if (outerAdapter().listener != null){
                    outerAdapter().listener.click(outerAdapter().listData.get(getAdapterPosition()).getContent(),getAdapterPosition());
                }
            });
        }

        private void setData(BottomDataBean bean) {
            // setSelected drives any selected-state styling of the text; only one row can match a
            // single int.
            if (mSelect == getAdapterPosition()){
                tvBottomDialogItem.setSelected(true);
            }else {
                tvBottomDialogItem.setSelected(false);
            }

            if (isCall) {
                ivBottomDialogItem.setVisibility(View.VISIBLE);
            }else {
                ivBottomDialogItem.setVisibility(View.GONE);
            }

            tvBottomDialogItem.setText(Html.fromHtml(bean.getContent()));

            // Example: with 5 items, position 4 gives 5 == 4 + 1, so only that last row loses its
            // divider.
            if (getItemCount() == getAdapterPosition() + 1){
                vDivider.setVisibility(View.GONE);
            }else {
                vDivider.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Lets the click lambda reach the outer adapter's listener and list explicitly.
         */
        private BottomSelectDialogAdapter outerAdapter() {
            return BottomSelectDialogAdapter.this;
        }
    }

    public void mSetOnItemClickListener(onItemClickListener listener){
        this.listener = listener;
    }
    public interface onItemClickListener{
        void click(String content,int pos);
    }
}
