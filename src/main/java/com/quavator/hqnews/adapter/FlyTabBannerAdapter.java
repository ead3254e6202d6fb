/*
 * Supplies the pages of a banner from the bannerview library. Every page inflates item_fly_tab,
 * and bindData puts the FlyTabBean's image, rounded by 4dp, and its title into that page.
 */
package com.quavator.hqnews.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.base.common.util.ImageLoadHelper;
import com.base.common.util.Utils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.quavator.hqnews.Bean.FlyTabBean;
import com.quavator.hqnews.R;

public class FlyTabBannerAdapter extends BaseBannerAdapter<FlyTabBean> {
    private Context mContext;

    public FlyTabBannerAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected void bindData(BaseViewHolder<FlyTabBean> holder, FlyTabBean data, int position, int pageSize) {
        ImageView img = holder.findViewById(R.id.tab_img);
        // The same app_icon drawable is passed for both trailing fallback arguments of the helper.
        ImageLoadHelper.loadRoundImage(mContext, data.getTabImgUrl(), Utils.dp2px(4), img, R.drawable.app_icon, R.drawable.app_icon);
        holder.setText(R.id.tab_title, data.getTabTitle());
    }

    @Override
    public int getLayoutId(int viewType) {
        // One layout for every viewType, so all pages share the same structure.
        return R.layout.item_fly_tab;
    }


}
