/*
 * Renders MineConfigBean.ListBean._2Bean entries as rows of item_more_user on top of
 * BaseRecyclerAdapter, each with the entry's name and a divider. Row clicks are forwarded with the
 * item and position to the listener set through setOnItemClickListener.
 */
package com.quavator.hqnews.adapter;

import android.content.Context;
import android.view.View;

import com.quavator.hqnews.Bean.MineConfigBean;
import com.quavator.hqnews.R;

import java.util.List;

public class MoreUseAdapter extends BaseRecyclerAdapter<MineConfigBean.ListBean._2Bean> {
    private Context context;
    public MoreUseAdapter(Context context, List<MineConfigBean.ListBean._2Bean> listData) {
        super(context, listData);
        this.context = context;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_more_user;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, MineConfigBean.ListBean._2Bean item) {
        holder.getTextView(R.id.tv_more_name_item).setText(item.getName());

        // Set again on every bind, so the callback carries the item and position of this bind.
        // Without a listener, a click does nothing.
        holder.getView(R.id.item_more_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null){
                    onClickListener.click(item,position);
                }
            }
        });

        // Hides the divider on the last row only. With 4 items, position 3 gets GONE and positions
        // 0–2 stay VISIBLE. mData is inherited from BaseRecyclerAdapter.
        holder.getView(R.id.tv_more_line).setVisibility(position == mData.size()-1 ? View.GONE : View.VISIBLE);
    }

    public interface AddClickLinstener{
        void click(MineConfigBean.ListBean._2Bean item, int index);
    }

    private AddClickLinstener onClickListener;

    public void setOnItemClickListener(AddClickLinstener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
