/*
 * Fills item_tiktok_video rows from ColumnListDataBean items for a video list built on
 * BaseRecyclerAdapter. The constructor prepares one set of Glide request options. bindData writes
 * each row's title, rounded thumbnail and like count, and attaches a click handler that reports
 * the bean and its position.
 */
package com.quavator.hqnews.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.base.common.util.CornerTransform;
import com.base.common.util.ImageLoadHelper;
import com.base.common.util.Utils;
import com.bumptech.glide.request.RequestOptions;
import com.quavator.hqnews.Bean.ColumnListDataBean;
import com.quavator.hqnews.R;

import java.util.List;

/**
 * 抖音列表
 */
public class TikTokListAdapter extends BaseRecyclerAdapter<ColumnListDataBean> {

    private Context context;

    private AddItemClickLinstener onItemClickListener;

    private RequestOptions options;
    private int screenWidth = 0;
    private float defaultProportion = 1.33F;

    public TikTokListAdapter(Context context, List<ColumnListDataBean> datas) {
        super(context, datas);
        this.context = context;

        //圆角
        CornerTransform corner = new CornerTransform(context, Utils.dp2px(4));
        // Built once in the constructor, so every thumbnail load in bindData reuses the same 4dp
        // corner transform.
        corner.setNeedCorner(true, true, false, false);
        options = new RequestOptions()
                .transform(corner);

        screenWidth = Utils.getScreenWidth() - Utils.dp2px(12 * 2) - 20;

    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, ColumnListDataBean bean) {
        // A null or empty title skips setText, leaving whatever text the row's title view already
        // held.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            holder.getTextView(R.id.item_video_title).setText(Html.fromHtml(bean.getTitle()));
        }
        ImageLoadHelper.loadImage(context, bean.getImage_url(), holder.getImageView(R.id.item_thumb_iv), options, R.drawable.icon_vertical_placeholder);

        // Concatenating with an empty string makes the argument a String, so setText shows the
        // value itself whatever its numeric type.
        holder.getTextView(R.id.item_video_like_num_tv).setText(bean.getNewLike_num() + "");

        // A new handler is set on each bind and captures this bean and position, so a tap reports
        // the data last bound to the row.
        holder.getView(R.id.item_video_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.click(bean, position);
                }
            }
        });
    }

    public void setOnItemClickListener(AddItemClickLinstener onItemClickListener) {

        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_tiktok_video;
    }

    public interface AddItemClickLinstener {

        void click(ColumnListDataBean bean, int position);

    }
}
