/*
 * Shows "common use" entries of a MineConfigBean as rows of item_in_common_user, each with its
 * name text and an icon loaded from the item's own URL. Clicks on a row's layout are forwarded,
 * with the position the row was bound at, to the listener set through setOnClickListener. With no
 * listener set, a click does nothing.
 */
package com.quavator.hqnews.adapter;

import android.content.Context;
import android.view.View;

import com.base.common.util.ImageLoadHelper;
import com.quavator.hqnews.Bean.MineConfigBean;
import com.quavator.hqnews.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InCommonUseAdapter extends BaseRecyclerAdapter<MineConfigBean.ListBean._1Bean> {
    /**
     * Keys 1–8, 10–14 and 21 have icons; 9 and 15–20 have no entry, so a lookup of them yields
     * null.
     */
    private Map<Integer,Integer> iconIds = null;
    private Context context;
    public InCommonUseAdapter(Context context, List<MineConfigBean.ListBean._1Bean> listData) {
        super(context, listData);
        this.context = context;
        // Must exist before initIcon runs, because initIcon puts into it without a null check.
        iconIds = new HashMap<>();
        initIcon();
    }

    private void initIcon() {
        iconIds.put(1, R.mipmap.icon_mine_history);
        iconIds.put(2, R.mipmap.icon_mine_collect);
        iconIds.put(3, R.mipmap.icon_mine_collect);
        iconIds.put(4, R.mipmap.icon_mine_pub);
        iconIds.put(5, R.mipmap.icon_mine_collect);
        iconIds.put(6, R.mipmap.icon_mine_collect);
        iconIds.put(7, R.mipmap.icon_mine_collect);
        iconIds.put(8, R.mipmap.icon_mine_collect);
        iconIds.put(10, R.mipmap.icon_mine_shop);
        iconIds.put(11, R.mipmap.icon_mine_collect);
        iconIds.put(12, R.mipmap.icon_mine_collect);
        iconIds.put(13, R.mipmap.icon_mine_collect);
        iconIds.put(14, R.mipmap.icon_mine_collect);
        iconIds.put(21, R.mipmap.icon_mine_collect);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_in_common_user;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, MineConfigBean.ListBean._1Bean item) {
        holder.getTextView(R.id.name).setText(item.getName());
        ImageLoadHelper.loadImage(context,item.getIconImg(),holder.getImageView(R.id.icon));

        // A new listener is set on every bind and replaces the one from the row's previous item,
        // so the callback gets the item and position of the latest bind.
        holder.getView(R.id.item_common_use_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so a listener set after the rows were bound still receives
                // their clicks.
                if (onClickListener != null){
                    onClickListener.click(item,position);
                }
            }
        });
    }

    /**
     * Callback that receives the clicked entry and the position it was bound at.
     */
    public interface AddClickLinstener{
        void click(MineConfigBean.ListBean._1Bean item, int index);
    }

    private AddClickLinstener onClickListener;

    public void setOnClickListener(AddClickLinstener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
