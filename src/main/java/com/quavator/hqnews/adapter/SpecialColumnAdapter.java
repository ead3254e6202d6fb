/*
 * Binds special-topic rotation items into three layouts, picked by the template style string and
 * each item's position. A delegate set up in the constructor maps style "1" to image-over-text for
 * the first two items and image-left rows after that. Every other style maps to the single
 * big-image layout. setModelStyleType changes the style later and rebinds all rows, and convert
 * fills the title and rounded cover for whichever type the delegate picked.
 */
package com.quavator.hqnews.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.base.common.util.ImageLoadHelper;
import com.base.common.util.Utils;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavator.hqnews.Bean.AppSpecialBean;
import com.quavator.hqnews.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SpecialColumnAdapter extends BaseDelegateMultiAdapter<AppSpecialBean.RotationBean, BaseViewHolder> {
    public static final int ITEM_TYPE_TOP_BIG_IMG = 1; //拼块上图下文
    public static final int ITEM_TYPE_LEFT_IMG = 2; //拼块左图右文
    public static final int ITEM_TYPE_BIG_IMG = 3; //其它样式一张大图在上
    /**
     * Never null: the constructor and setModelStyleType only accept non-empty values, which keeps
     * the String switch below from failing on null.
     */
    private String modelStyleType = "1";  //模版样式 1拼块上图下文（前两项上图下文，其余左图右文），其它为大图

    public SpecialColumnAdapter( List<AppSpecialBean.RotationBean> data,String modelStyleType) {
        super(data);
        // A null or empty style keeps the default "1".
        if (!TextUtils.isEmpty(modelStyleType)) {
            this.modelStyleType = modelStyleType;
        }
        // Registers the type rule and its layouts once for this adapter.
        initItemType();
    }

    /**
     * 设置模版焕肤
     *
     * @param modelStyleType 模版样式
     */
    public void setModelStyleType(@NonNull String modelStyleType) {
        // Empty input is ignored and the current style stays; any other value reaches all rows
        // through the full rebind.
        if (TextUtils.isEmpty(modelStyleType)) {
            return;
        }
        this.modelStyleType = modelStyleType;
        notifyDataSetChanged();
    }

    private void initItemType() {
        //根据模版样式和位置分配多样式
        setMultiTypeDelegate(new BaseMultiTypeDelegate<AppSpecialBean.RotationBean>() {
            @Override
            public int getItemType(@NotNull List<? extends AppSpecialBean.RotationBean> data, int position) {
                // Style "1" maps to 0, "2" to 2 and anything else to -1, but only 0 changes the
                // result: 2 and -1 both fall through to the big-image type.
                int itemViewTpe = -1;
                switch (modelStyleType) {
                    case "1":
                        itemViewTpe = 0;
                        break;
                    case "2":
                        itemViewTpe = 2;
                        break;
                    default:
                        itemViewTpe = -1;
                }
                switch (itemViewTpe) {
                    case 0:
                        // Example: style "1" with five items gives types 1, 1, 2, 2, 2; style "2"
                        // gives 3 for all five.
                        return position < 2 ? ITEM_TYPE_TOP_BIG_IMG : ITEM_TYPE_LEFT_IMG;
                    default:
                        return ITEM_TYPE_BIG_IMG;
                }
            }
        });

        //设置不同样式所对应的layout
        if (getMultiTypeDelegate() != null) {
            // Every type id that getItemType can return is paired with a layout here.
            getMultiTypeDelegate().addItemType(ITEM_TYPE_TOP_BIG_IMG, R.layout.item_special_style_top_big_img);
            getMultiTypeDelegate().addItemType(ITEM_TYPE_LEFT_IMG, R.layout.item_special_style_left_img);
            getMultiTypeDelegate().addItemType(ITEM_TYPE_BIG_IMG, R.layout.item_special_style_2);
        }
    }

    @Override
    protected void convert(@NotNull BaseViewHolder viewHolder, AppSpecialBean.RotationBean data) {
        // Branches on the type the delegate assigned, so the view ids used here match the layout
        // that was inflated for the row.
        switch (viewHolder.getItemViewType()) {
            case ITEM_TYPE_TOP_BIG_IMG:
                //该布局只设置一个ImageView
                ImageLoadHelper.loadRoundImage(getContext(), data.getCoverUrl(), Utils.dp2px(4),
                        viewHolder.getView(R.id.iv_special_img_cover),
                        R.drawable.icon_rectangle_placeholder,
                        R.drawable.icon_rectangle_error);
                break;
            case ITEM_TYPE_LEFT_IMG:
                viewHolder.setText(R.id.tv_news_title, data.getTitle());
                // The cover radius is 4dp in pixels, and all three layouts use the same
                // placeholder and error drawables.
                ImageLoadHelper.loadRoundImage(getContext(), data.getCoverUrl(), Utils.dp2px(4),
                        viewHolder.getView(R.id.iv_special_cover_img),
                        R.drawable.icon_rectangle_placeholder,
                        R.drawable.icon_rectangle_error);
                break;
            default:
                //该布局有一个ImageView和一个TextView
                viewHolder.setText(R.id.tv_news_title, data.getTitle());
                // Reached for ITEM_TYPE_BIG_IMG, the type used for every style other than "1".
                ImageLoadHelper.loadRoundImage(getContext(), data.getCoverUrl(), Utils.dp2px(4),
                        viewHolder.getView(R.id.iv_img_cover),
                        R.drawable.icon_rectangle_placeholder,
                        R.drawable.icon_rectangle_error);
        }
    }


}
