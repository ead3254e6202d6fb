/*
 * Binds notice carousel pages to the item_content_notice_view layout. Each page's title comes from
 * the item's AppStyleModelIdBean, and its line count is capped by the style string given to the
 * constructor.
 */
package com.quavator.hqnews.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.quavator.hqnews.Bean.AppStyleModelIdBean;
import com.quavator.hqnews.Bean.ContentConfigWrapItemBean;
import com.quavator.hqnews.R;

public class ContentNoticeAdapter extends BaseBannerAdapter<ContentConfigWrapItemBean> {
    private Context mContext;
    /**
     * The constructor replaces the "1" default. Its argument must be non-null, because bindData
     * calls equals on it.
     */
    private String modelStyleType = "1";//1:常规  ；2 极简
    public ContentNoticeAdapter(Context context,String modelStyleType) {
        this.mContext = context;
        this.modelStyleType = modelStyleType;
    }
    @Override
    protected void bindData(BaseViewHolder<ContentConfigWrapItemBean> holder, ContentConfigWrapItemBean data, int position, int pageSize) {
        AppStyleModelIdBean appStyleModelIdBean = data.getAppStyleModelIdBean();
        // An item without an AppStyleModelIdBean leaves the page's title view as it was.
        if(appStyleModelIdBean != null) {
            TextView contentNoticeTitle = holder.findViewById(R.id.notice_title);
            // "1" allows two title lines; any other value, such as "2", allows one.
            if(modelStyleType.equals("1")) {
                contentNoticeTitle.setMaxLines(2);
            } else {
                contentNoticeTitle.setMaxLines(1);
            }
            contentNoticeTitle.setText(appStyleModelIdBean.getTitle());
        }
    }
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_content_notice_view;
    }
}
