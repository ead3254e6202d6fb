/*
 * Shows a notice strip made of a vertically scrolling pager of notice items, a left icon, and an
 * optional right icon with a dot. The constructor inflates the layout and sizes the root row.
 * initNoticeView must run next to create the pager with its adapter, lifecycle and empty data.
 * updateNoticeView then sets the icons from the first item, binds clicks and refreshes the pager.
 * A click on a page or on the right icon reports that item's model-id bean to one
 * OnNoticeClickListener.
 */
package com.quavator.hqnews.components;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.base.common.util.ImageLoadHelper;
import com.base.common.util.Utils;
import com.base.common.view.bannerviewpager.InnerBannerViewPager;
import com.base.common.view.viewpagertransformer.ZoomOutPageTransformer;
import com.zhpan.bannerview.BannerViewPager;
import com.quavator.hqnews.Bean.AppStyleModelIdBean;
import com.quavator.hqnews.Bean.ContentConfigWrapItemBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.adapter.ContentNoticeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ContentNoticeLayout extends LinearLayout {
    private Context mContext;
    /**
     * Set true at the end of initNoticeView and only read back through isHasInitView.
     */
    private boolean hasInitView = false;
    private Lifecycle mLifecycle;

    private InnerBannerViewPager<ContentConfigWrapItemBean> mBannerViewPager;
    private ImageView mNoticeImg;
    private ImageView mRightImg;
    private View mRightDot;
    private View mRlRoot,mDivider;

    private OnNoticeClickListener mNoticeClickListener;

    public ContentNoticeLayout(Context context) {
        super(context);
        init(context);
    }

    public ContentNoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ContentNoticeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        setOrientation(VERTICAL);
        // The layout is inflated into this view itself, so the child views are found directly on
        // it.
        LayoutInflater.from(mContext).inflate(R.layout.layout_content_notice_layout, this, true);

        mBannerViewPager = findViewById(R.id.notice_banner);
        mNoticeImg = findViewById(R.id.notice_img);
        mRightImg = findViewById(R.id.image_right);
        mRightDot = findViewById(R.id.view_dot);
        mRlRoot = findViewById(R.id.rl_root);
        mDivider = findViewById(R.id.divider);

        if ("600".equals("600")){
            // The root row height is set to 30dp on every construction. The cast requires
            // rl_root's parent in the layout to be a ConstraintLayout.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mRlRoot.getLayoutParams();
            params.height = Utils.dp2px(30);
            mRlRoot.setLayoutParams(params);

        }

    }

    public void initNoticeView(String styleType, Lifecycle lifecycle) {
        this.mLifecycle = lifecycle;
        // The pager is created with an empty list, so nothing shows until updateNoticeView. The
        // lifecycle is registered as an observer on the pager. Pages scroll vertically with a 600
        // ms scroll and a zoom-out transform.
        ContentNoticeAdapter styleAdapter = new ContentNoticeAdapter(mContext, styleType);
        ArrayList<ContentConfigWrapItemBean> dataList = new ArrayList<>();
        mBannerViewPager.registerLifecycleObserver(lifecycle)
                .setScrollDuration(600)
                // vertical scrolling
                .setOrientation(ViewPager2.ORIENTATION_VERTICAL)
                .setPageTransformer(new ZoomOutPageTransformer())
                .setAdapter(styleAdapter)
                .create(dataList);
        mBannerViewPager.setInnerNestedScrollingEnabled(false);

        if ("600".equals("600")){
            mRlRoot.setBackgroundColor(getResources().getColor(R.color.color_F7F8FA));

            // This cast requires notice_img's parent to be a RelativeLayout. The icon gets a 9dp
            // start margin, and the divider is shown.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mNoticeImg.getLayoutParams();
            params.setMarginStart( Utils.dp2px(9));
            mNoticeImg.setLayoutParams(params);
            mDivider.setVisibility(VISIBLE);
        }


        setHasInitView(true);
    }

    public void updateNoticeView(final List<ContentConfigWrapItemBean> modelIdBeanList) {
        // Icons come only from the first item's bean. A null or empty list, or a first item
        // without a bean, leaves the icons unchanged, but the page click is still bound and the
        // pager still refreshed.
        if (modelIdBeanList != null && modelIdBeanList.isEmpty() == false
                && modelIdBeanList.get(0).getAppStyleModelIdBean() != null) {
            String bulletinTarget = modelIdBeanList.get(0).getAppStyleModelIdBean().getBulletinTarget();
            // A null icon address becomes an empty string before loading. The same applies to the
            // drill-down icon below.
            if (bulletinTarget == null) bulletinTarget = "";
            ImageLoadHelper.loadImage(mContext, bulletinTarget, mNoticeImg);
            String drillDownIcon = modelIdBeanList.get(0).getAppStyleModelIdBean().getDrillDownIcon();
            if (drillDownIcon == null) drillDownIcon = "";
            if (!TextUtils.isEmpty(drillDownIcon)) {
                mRightImg.setVisibility(VISIBLE);
                mRightImg.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mNoticeClickListener != null) {
                            // Uses the pager's current page as the index, so the right icon
                            // reports whichever notice is showing. For example, when page 2 is
                            // showing it reports item 2 of this call's list.
                            int position = mBannerViewPager.getCurrentItem();
                            ContentConfigWrapItemBean configWrapItemBean = modelIdBeanList.get(position);
                            mNoticeClickListener.onNoticeItemClick(configWrapItemBean.getAppStyleModelIdBean());
                        }
                    }
                });
                ImageLoadHelper.loadImage(mContext, drillDownIcon, mRightImg);
                if ("600".equals("600")) {
                    mRightDot.setVisibility(VISIBLE);
                }
            } else {
                // With no drill-down icon, both the right icon and its dot are hidden. Any click
                // listener set by an earlier call stays on the hidden image.
                mRightImg.setVisibility(GONE);
                mRightDot.setVisibility(GONE);
            }

        }
        // The page click uses the list from this call. With a null list, a click does nothing.
        mBannerViewPager.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {
                if (mNoticeClickListener != null && modelIdBeanList != null) {
                    ContentConfigWrapItemBean configWrapItemBean = modelIdBeanList.get(position);
                    mNoticeClickListener.onNoticeItemClick(configWrapItemBean.getAppStyleModelIdBean());
                }
            }
        });


        // Passes the list exactly as given, which may be null.
        mBannerViewPager.refreshData(modelIdBeanList);
    }

    public boolean isHasInitView() {
        return hasInitView;
    }

    public void setHasInitView(boolean hasInitView) {
        this.hasInitView = hasInitView;
    }

    public void setOnNoticeClickListener(OnNoticeClickListener noticeClickListener) {
        this.mNoticeClickListener = noticeClickListener;
    }

    public interface OnNoticeClickListener {
        void onNoticeItemClick(AppStyleModelIdBean modelIdBean);
    }
}
