/*
 * Shows one rounded cover image per banner page. The entry's use-data type decides where the URL
 * is read from: 1 reads the style bean, 2 the column data and 3 the special rotation item. The
 * chosen URL is then passed to the round-image loader.
 */
package com.quavator.hqnews.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.base.common.util.ImageLoadHelper;
import com.base.common.util.Utils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.quavator.hqnews.Bean.AppSpecialBean;
import com.quavator.hqnews.Bean.AppStyleModelIdBean;
import com.quavator.hqnews.Bean.ColumnListDataBean;
import com.quavator.hqnews.Bean.ContentConfigWrapItemBean;
import com.quavator.hqnews.R;

public class SpecialBannerAdapter extends BaseBannerAdapter<ContentConfigWrapItemBean> {

    private static final String TAG = "BannerAdapter";
    private Context mContext;

    public SpecialBannerAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected void bindData(BaseViewHolder<ContentConfigWrapItemBean> holder, ContentConfigWrapItemBean data, int position, int pageSize) {
        ImageView thumbail = holder.findViewById(R.id.banner_img);
        String imgUrl = "";
        // Any other type, or a null source bean, leaves imgUrl at its initial value.
        switch (data.getUseDataType()) {
            case 1:
                AppStyleModelIdBean appStyleModelIdBean = data.getAppStyleModelIdBean();
                if (appStyleModelIdBean != null) {
                    imgUrl = appStyleModelIdBean.getCoverUrl();
                }
                break;
            case 2:
                ColumnListDataBean columnListDataBean = data.getColumnData();
                if (columnListDataBean != null) {
                    imgUrl = columnListDataBean.getImage_url();
                }
                break;
            case 3:
                AppSpecialBean.RotationBean rotationBean = data.getSpecialData();
                if (rotationBean != null) {
                    imgUrl = rotationBean.getCoverUrl();
                }
                break;
        }
        // Loading is skipped only when the chosen getter returned null.
        if (imgUrl != null) {
            // The corner argument is 8dp converted to pixels for the current screen density.
            ImageLoadHelper.loadRoundImage(mContext, imgUrl, Utils.dp2px(8), thumbail);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_special_banner_view;
    }
}
