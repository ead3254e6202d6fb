/*
 * Binds a list of AppSpecialBean.RotationBean items into rows of a BaseDelegateMultiAdapter. The
 * constructor stores the style string, then registers a delegate whose getItemType returns 1 for
 * every position, so each row maps to ITEM_TYPE_STYLE_1 and the item_demand_style_1 layout.
 * convert fills each row's title, subtitle and a cover image with 4dp rounded corners.
 */
package com.quavator.hqnews.adapter;

import android.widget.ImageView;

import com.base.common.util.ImageLoadHelper;
import com.base.common.util.Utils;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavator.hqnews.Bean.AppSpecialBean;
import com.quavator.hqnews.R;

import java.util.List;

public class DemandListAdapter extends BaseDelegateMultiAdapter<AppSpecialBean.RotationBean, BaseViewHolder> {

    public static final int ITEM_TYPE_STYLE_1 = 1;

    private String modelStyleType = "1";

    public DemandListAdapter(List<AppSpecialBean.RotationBean> data, String modelStyleType) {

        super(data);
        this.modelStyleType = modelStyleType;
        initItemType();
    }

    /**
     * Runs after super(data) so the delegate is in place before any row is laid out. The layout is
     * registered only if getMultiTypeDelegate hands back a delegate.
     */
    private void initItemType() {
        setMultiTypeDelegate(new BaseMultiTypeDelegate<AppSpecialBean.RotationBean>() {
            @Override
            public int getItemType( List<? extends AppSpecialBean.RotationBean> list, int position) {

                int style = 1;

                return style;
            }
        });

        if (getMultiTypeDelegate() != null) {
            getMultiTypeDelegate().addItemType(ITEM_TYPE_STYLE_1, R.layout.item_demand_style_1);
        }
    }

    public void setModelStyleType(String modelStyleType) {
        this.modelStyleType = modelStyleType;
        // Forces every visible row to rebind after the style string changes.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AppSpecialBean.RotationBean item) {

        helper.setText(R.id.tv_news_title, item.getTitle());
        helper.setText(R.id.tv_news_subtitle, item.getContent());
        ImageLoadHelper.loadRoundImage(getContext(), item.getCoverUrl(), Utils.dp2px(4), helper.getView(R.id.iv_img_cover));
    }
}
