/*
 * Shows the columns the user can add, one button per NewsColumnBean labelled with a leading plus
 * sign, using BaseRecyclerAdapter's layout and bind hooks. Tapping the label reports click and
 * then add to the registered AddClickLinstener; tapping the add icon reports add only. The isEdit
 * flag is stored and exposed but is not read while binding.
 */
package com.quavator.hqnews.adapter;

import android.content.Context;
import android.view.View;

import com.quavator.hqnews.Bean.NewsColumnBean;
import com.quavator.hqnews.R;

import java.util.List;

public class MyChannelAdapter extends BaseRecyclerAdapter<NewsColumnBean> {
    private boolean isEdit = false;
    private Context context;

    public MyChannelAdapter(Context context, List<NewsColumnBean> data) {
        super(context, data);
        this.context = context;
    }

    public boolean isEdit() {
        return isEdit;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.my_channel_item2;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, NewsColumnBean item) {

        holder.getQMUIRoundButton(R.id.text).setText("+ "+ item.getName());

        // Listeners see click before add for the same item.
        holder.getView(R.id.text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.click(item, position);
                    onClickListener.add(item);
                }
            }
        });
        holder.getImageView(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.add(item);
                }
            }
        });
    }

    private AddClickLinstener onClickListener;

    public void setOnClickListener(AddClickLinstener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }


    /**
     * add receives the tapped column. click also receives the position that was passed to bindData
     * when the row was drawn.
     */
    public interface AddClickLinstener {
        void add(NewsColumnBean userChannel);
        void click(NewsColumnBean userChannel, int position);

    }


}
