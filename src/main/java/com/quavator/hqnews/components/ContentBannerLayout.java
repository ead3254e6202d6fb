/*
 * Sets up a vertical layout holding an image carousel of ContentConfigWrapItemBean pages, a
 * placeholder image and indicator views. Callers first run initBannerView, which stores the
 * lifecycle, builds the adapter, sets scroll timing, applies a style and creates the pager with no
 * pages. Later calls to updateBannerView supply the pages, hide the placeholder, take the carousel
 * interval from the first item, restyle the pager when the style type changes, and forward page
 * clicks to the registered listener. setBannerStyleType is shared by both paths and switches
 * indicator, page style, height and margins for style "1", style "2" and every other value.
 */
package com.quavator.hqnews.components;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import com.base.common.util.Utils;
import com.base.common.view.bannerviewpager.InnerBannerViewPager;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;
import com.quavator.hqnews.Bean.AppStyleModelIdBean;
import com.quavator.hqnews.Bean.ContentConfigWrapItemBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.adapter.BannerAdapter;
import com.quavator.hqnews.util.ColorUtil;

import java.util.ArrayList;
import java.util.List;

public class ContentBannerLayout extends LinearLayout {

    /**
     * Kept from construction and used for inflation, the adapter and colour resources.
     */
    private Context mContext;

    /**
     * The default "3" is neither "1" nor "2", so it selects the last branch of setBannerStyleType.
     * updateBannerView compares against it to decide whether the pager must be restyled.
     */
    private String mStyleType = "3";

    private InnerBannerViewPager<ContentConfigWrapItemBean> bannerViewPager;
    private IndicatorView indicatorView;
    private ImageView mIvPlaceholder;
    private View rootView, hotView, topShadow;
    private BannerAdapter bannerAdapter;

    /**
     * Set only by initBannerView or the public setter, so callers can tell whether setup has run.
     */
    private boolean hasInitView = false;
    /**
     * Set once updateBannerView runs and never reset, so a later initBannerView leaves the
     * placeholder hidden.
     */
    private boolean hasUpdateView = false;

    private Lifecycle mLifecycle;

    private OnBannerClickListener onBannerClickListener;

    public interface OnBannerClickListener {
        void onBannerItemClick(AppStyleModelIdBean item);
    }

    public ContentBannerLayout(Context context) {
        super(context);
        init(context);
    }

    public ContentBannerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ContentBannerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor calls this. Inflating with attach set to true makes the layout's views
     * children of this view, so the findViewById lookups must come after the inflate.
     */
    private void init(Context mContext) {
        this.mContext = mContext;

        setOrientation(VERTICAL);

        LayoutInflater.from(mContext).inflate(R.layout.layout_content_banner_layuot, this, true);

        bannerViewPager = findViewById(R.id.banner_view);
        mIvPlaceholder = findViewById(R.id.iv_placeholder);
        rootView = findViewById(R.id.root_view);
        hotView = findViewById(R.id.hot_view);
        topShadow = findViewById(R.id.top_shadow);
        indicatorView = findViewById(R.id.indicator_view);
    }

    /**
     * The style is applied before setAdapter and create, so the pager is built with that style. An
     * empty list creates it with no pages until updateBannerView supplies data.
     */
    public void initBannerView(String styleType, Lifecycle lifecycle) {
        mStyleType = styleType;
        mLifecycle = lifecycle;

        bannerAdapter = new BannerAdapter(mContext, styleType);

        List<ContentConfigWrapItemBean> configBeanList = new ArrayList<>();
        bannerViewPager.registerLifecycleObserver(lifecycle)
                .disallowParentInterceptDownEvent(true) //自动解决viewpager和父view的滑动冲突，true请求当前view不会被父view拦截。false可以被父view拦截
                .setScrollDuration(500)//设置切换页面速度
                .setInterval(3000);//设置自动滚动时间
        bannerViewPager.setInnerNestedScrollingEnabled(false);

        setBannerStyleType(styleType);

        bannerViewPager.setAdapter(bannerAdapter)
                .create(configBeanList);

        // If data already arrived through updateBannerView, the placeholder stays hidden.
        // Otherwise it shows until the first non-empty update.
        if (hasUpdateView){
            mIvPlaceholder.setVisibility(GONE);
        }else {
            mIvPlaceholder.setVisibility(VISIBLE);
        }

        setHasInitView(true);
    }

    /**
     * A null or empty styleType keeps the current style. A null or empty list leaves the
     * placeholder as it was.
     */
    public void updateBannerView(String styleType, List<ContentConfigWrapItemBean> modelIdBeanList) {
        hasUpdateView = true;

        if (modelIdBeanList != null && !modelIdBeanList.isEmpty()){
            mIvPlaceholder.setVisibility(GONE);
        }

        if (modelIdBeanList != null && !modelIdBeanList.isEmpty()) {
            ContentConfigWrapItemBean item = modelIdBeanList.get(0);

            if (item.getAppStyleModelIdBean() != null) {
                // Carousel time is taken in seconds from the first item only and turned into
                // milliseconds, e.g. 5 gives 5000; a value of 0 or less keeps the 3000 default.
                int time = item.getAppStyleModelIdBean().getCarouselTime();
                bannerViewPager.setInterval(time > 0 ? time * 1000 : 3000);
            }
        }

        // Restyles only when the new type is non-empty and differs from the stored one. For
        // example, a stored "3" and an incoming "1" restyles, but a second "1" does not. The bare
        // create() rebuilds the pager with the new style before the data create below.
        if (!TextUtils.isEmpty(styleType) && !mStyleType.equals(styleType)) {
            mStyleType = styleType;
            setBannerStyleType(styleType);
            bannerViewPager.create();
            if (bannerAdapter != null) {
                bannerAdapter.setStyleType(styleType);
            }
        }

        // A new click listener is set on every update, and it captures this call's list, so a
        // position indexes the list shown now. The listener field is read at click time, so it may
        // be registered after this call.
        bannerViewPager.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {
                if (onBannerClickListener != null){
                    ContentConfigWrapItemBean item = modelIdBeanList.get(position);
                    onBannerClickListener.onBannerItemClick(item.getAppStyleModelIdBean());
                }
            }
        });
        // Replaces the pages with the supplied list.
        bannerViewPager.create(modelIdBeanList);
    }

    /**
     * styleType must be non-null because equals is called on it. initBannerView passes it
     * unchecked, while updateBannerView guards against empty values. Any value other than "1" or
     * "2" takes the last branch.
     */
    private void setBannerStyleType(String styleType) {

        // Used as the selected slider colour in styles "1" and "2". The last branch uses white
        // instead.
        int globalColor = ColorUtil.getGlobalColor();
        if (styleType.equals("1")) {
            indicatorView.setVisibility(VISIBLE);
            topShadow.setVisibility(GONE);
            bannerViewPager.setPageStyle(8, 0.90f)
                    .setIndicatorView(indicatorView)
                    .setIndicatorGravity(0)
                    .setIndicatorStyle(0)
                    .setIndicatorSlideMode(0)
                    .setIndicatorSliderGap(Utils.dp2px(4f))
                    .setIndicatorHeight(Utils.dp2px(8f))
                    .setIndicatorSliderWidth(Utils.dp2px(8f), Utils.dp2px(8f))
                    .setIndicatorSliderColor(mContext.getResources().getColor(R.color.color_4DFFFFFF), globalColor)
                    .setRevealWidth(Utils.dp2px(16f))
                    .setPageMargin(Utils.dp2px(10f));

            // The casts require the pager's parent to be a ConstraintLayout and rootView's parent
            // to be a FrameLayout in the inflated layout. Otherwise they throw ClassCastException.
            // The params are changed in place.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) bannerViewPager.getLayoutParams();
            params.height = Utils.dp2px(185f);
            params.leftMargin = Utils.dp2px(16f);
            params.rightMargin = Utils.dp2px(16f);

            FrameLayout.LayoutParams rootViewPrams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
            rootViewPrams.topMargin = Utils.dp2px(12f);
            rootViewPrams.bottomMargin = 0;
            // hotView is hidden here and shown in style "2". The last branch leaves its visibility
            // as it was.
            hotView.setVisibility(GONE);
        } else if (styleType.equals("2")) {
            indicatorView.setVisibility(GONE);
            topShadow.setVisibility(GONE);

            // The separate indicatorView is hidden above, while the pager's own indicator is made
            // visible with a thin 2dp slider.
            bannerViewPager.setPageStyle(8, 1.0f)
                    .setIndicatorVisibility(VISIBLE)
                    .setIndicatorGravity(4)
                    .setIndicatorStyle(2)
                    .setIndicatorSlideMode(0)
                    .setIndicatorSliderGap(Utils.dp2px(2f))
                    .setIndicatorHeight(Utils.dp2px(2f))
                    .setIndicatorSliderColor(mContext.getResources().getColor(R.color.color_4DFFFFFF), globalColor)
                    .setIndicatorSliderWidth(Utils.dp2px(8f), Utils.dp2px(16f))
                    .setRevealWidth(Utils.dp2px(0f))
                    .setPageMargin(Utils.dp2px(10f));

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) bannerViewPager.getLayoutParams();
            params.height = Utils.dp2px(185f);
            params.leftMargin = Utils.dp2px(6f);
            params.rightMargin = Utils.dp2px(6f);

            FrameLayout.LayoutParams rootViewPrams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
            if ("600".equals("600")) {
                rootViewPrams.topMargin = Utils.dp2px(8f);
            } else {
                rootViewPrams.topMargin = Utils.dp2px(12f);
            }
            rootViewPrams.bottomMargin = 0;
            hotView.setVisibility(VISIBLE);
        } else {
            indicatorView.setVisibility(GONE);
            topShadow.setVisibility(VISIBLE);

            bannerViewPager.setPageStyle(0)
                    .setIndicatorGravity(0)
                    .setIndicatorStyle(4)
                    .setIndicatorSliderGap(Utils.dp2px(4f))
                    .setIndicatorSlideMode(0)
                    .setIndicatorHeight(Utils.dp2px(5f))
                    .setIndicatorSliderColor(mContext.getResources().getColor(R.color.color_4DFFFFFF), getResources().getColor(R.color.white))
                    .setIndicatorSliderWidth(Utils.dp2px(5f), Utils.dp2px(16f))
                    .setPageMargin(Utils.dp2px(0f));

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) bannerViewPager.getLayoutParams();
            // This branch is taller, at 258dp, and spans the full width with no margins, showing
            // the top shadow instead.
            params.height = Utils.dp2px(258f);
            params.leftMargin = 0;
            params.rightMargin = 0;

            FrameLayout.LayoutParams rootViewPrams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
            rootViewPrams.topMargin = 0;
            rootViewPrams.bottomMargin = 0;
        }
    }

    public boolean isHasInitView() {
        return hasInitView;
    }

    public void setHasInitView(boolean hasInitView) {
        this.hasInitView = hasInitView;
    }

    /**
     * May be null, in which case page clicks are ignored.
     */
    public void setOnBannerClickListener(OnBannerClickListener onBannerClickListener) {
        this.onBannerClickListener = onBannerClickListener;
    }
}
