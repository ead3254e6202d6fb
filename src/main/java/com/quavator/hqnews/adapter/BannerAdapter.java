/*
 * Binds carousel pages of ContentConfigWrapItemBean items to the item_banner_view layout and picks
 * each page's look from a style string. bindData reads each item's AppStyleModelIdBean for a cover
 * URL and a title. setStyleType swaps the style and notifies the adapter so the pages bind again.
 */
package com.quavator.hqnews.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.base.common.util.ImageLoadHelper;
import com.base.common.util.Utils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.quavator.hqnews.Bean.AppStyleModelIdBean;
import com.quavator.hqnews.Bean.ContentConfigWrapItemBean;
import com.quavator.hqnews.R;

public class BannerAdapter extends BaseBannerAdapter<ContentConfigWrapItemBean> {
    private static final String TAG = "BannerAdapter";
    private Context mContext;
    /** appStyleModelId: 样式ID
        1：常规
        2：极简
        3：大图
    */
    private String mStyleType;
    /**
     * styleType must not be null, because bindData calls equals on it for every page.
     */
    public BannerAdapter(Context mContext,String styleType) {
        this.mContext = mContext;
        this.mStyleType = styleType;
    }

    @Override
    protected void bindData(BaseViewHolder<ContentConfigWrapItemBean> holder, ContentConfigWrapItemBean data, int position, int pageSize) {
        AppStyleModelIdBean appStyleModelIdBean = data.getAppStyleModelIdBean();
        // An item without an AppStyleModelIdBean is skipped, and the page's views are left as they
        // were.
        if(appStyleModelIdBean != null) {
            ImageView bannerImg = holder.findViewById(R.id.banner_img);
            //带圆角的轮播图
            ImageLoadHelper.loadRoundImage(mContext, appStyleModelIdBean.getCoverUrl(), Utils.dp2px(4.0F), bannerImg);
            //大图模式
            if(mStyleType.equals("3")) {
                // Style "3" shows the cover without rounding and hides the title and the bottom
                // shadow. Any other value, such as "1" or "2", loads the cover with 4 dp corners
                // and shows the title above the shadow.
                ImageLoadHelper.loadImage(mContext,appStyleModelIdBean.getCoverUrl(),bannerImg);
                holder.setVisibility(R.id.banner_title,View.GONE);
                holder.setVisibility(R.id.shadow_bottom,View.GONE);
            } else {
                ImageLoadHelper.loadRoundImage(mContext, appStyleModelIdBean.getCoverUrl(), Utils.dp2px(4.0F), bannerImg);
                holder.setVisibility(R.id.shadow_bottom,View.VISIBLE);
                holder.setVisibility(R.id.banner_title,View.VISIBLE);
                holder.setText(R.id.banner_title,appStyleModelIdBean.getTitle());
            }
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner_view;
    }
    public void setStyleType(String styleType) {
        this.mStyleType = styleType;
        // Without this notification, pages already shown would keep the old style until something
        // else made them bind again.
        notifyDataSetChanged();
    }
}
