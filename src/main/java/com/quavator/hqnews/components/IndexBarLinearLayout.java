/*
 * Builds the home screen's top bar: a transparent LinearLayout that inflates a background layer
 * and a navigation container, then fills the container according to the model type in a
 * TopBarBean. Types 1, 7 and 9 hand the work to style layouts, which ask for weather, hot-word and
 * unread data through OnCheckReqDataCallBack and report their clicks back here. Types 2 to 6 and 8
 * are built by hand as RelativeLayout children, and their clicks go through one shared listener
 * keyed by view tags. The background reads AppModelConfigManager to pick a solid color, a remote
 * image or a default color, or clears it in transparent mode, and copies the color onto the
 * current style layout. Callers register listeners, then call setMainTopData, and afterwards push
 * data through the update methods, which do nothing until a style layout has been built.
 */
package com.quavator.hqnews.components;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import com.base.common.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quavator.hqnews.Bean.AppModelListBean;
import com.quavator.hqnews.Bean.SearchHotWordBean;
import com.quavator.hqnews.Bean.TopBarBean;
import com.quavator.hqnews.Bean.TopWeatherBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.components.topbar.BaseTopBarLayout;
import com.quavator.hqnews.components.topbar.TopBarLayoutStyle1;
import com.quavator.hqnews.components.topbar.TopBarLayoutStyle9;
import com.quavator.hqnews.util.AppModelConfigManager;

import java.util.List;

/**
 * 主页顶部栏
 */
public class IndexBarLinearLayout extends LinearLayout {
    /**
     * The style layout created for model types 1, 7 or 9. It stays null until one of those types
     * is set, and the update and background methods forward to it only when it is non-null.
     */
    private BaseTopBarLayout baseTopBarLayout;
    /**
     * Context from the constructor, used to inflate children and to read the status bar height.
     */
    private Context mContext;

    /**
     * Full-width background image. It is shown only in image-background mode with a non-empty URL,
     * and the other background branches hide it.
     */
    private ImageView ivBg;
    /**
     * Background layer behind the navigation row; it receives the solid, white, transparent or
     * default color.
     */
    private ConstraintLayout mTopBgLayout;
    /**
     * Container that the switch in setMainTopData fills. Its children are placed with
     * RelativeLayout rules, and it is emptied at the start of each call.
     */
    private RelativeLayout llIndexBarNav;
    /**
     * Snapshot of the app model config taken in setMainTopData. When its top image type is 3 or
     * its white-back flag is 1, the hand-built items use dark text and icons; otherwise, or when
     * it is null, they use white ones.
     */
    private AppModelListBean appModelListBean = null;
    /**
     * Last bean passed to setMainTopData; the click listener reads the first logo's link from it.
     */
    private TopBarBean mTopBarBean;

    /**
     * Tags stored on clickable views, which the shared click listener switches on to pick a
     * callback. BAR_JUMP opens the logo link, BAR_SEARCH starts a search with an empty keyword,
     * and BAR_SCAN and BAR_MAIN call onScan and onMine.
     */
    public static final int BAR_JUMP = 1001;
    public static final int BAR_SEARCH = 1002;
    public static final int BAR_SCAN = 1003;
    public static final int BAR_MAIN = 1004;

    /**
     * Both constructors keep the context and inflate the children at once, so the widget fields
     * are ready before any setter runs.
     */
    public IndexBarLinearLayout(Context context) {
        super(context);
        this.mContext = context;
        getWidget();
    }

    public IndexBarLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        getWidget();
    }


    /**
     * Inflates the bar layout straight into this view (attachToRoot true) and caches the three
     * widgets the rest of the class updates. The transparent background, zero padding and bottom
     * gravity keep the inflated content pinned to the bottom edge.
     */
    private void getWidget() {
        LayoutInflater.from(mContext).inflate(R.layout.view_index_bar_layout, this, true);
        setBackgroundColor(Color.TRANSPARENT);
        setPadding(0, 0, 0, 0);
        setGravity(Gravity.BOTTOM);

        ivBg = findViewById(R.id.iv_main_top_bg);
        mTopBgLayout = findViewById(R.id.cl_main_top_nav);
        llIndexBarNav = findViewById(R.id.ll_main_top_nav);
    }

    public void setMainTopData(TopBarBean topBarBean, Lifecycle lifecycle) {
        this.mTopBarBean = topBarBean;
        // Clearing first makes repeated calls replace the row instead of stacking new items on the
        // old ones.
        llIndexBarNav.removeAllViews();

        // The cast requires the container's parent in the inflated layout to be a
        // ConstraintLayout. The top margin is the status bar height plus 6dp, so the row starts
        // just below the status bar; for example, a 72px status bar and a dp2px(6) of 18 give a
        // 90px margin.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) llIndexBarNav.getLayoutParams();
        lp.setMargins(0, Utils.getStatusBarHeight(mContext) + Utils.dp2px(6), 0, 0);
        llIndexBarNav.setLayoutParams(lp);
        // The two literals are equal, so the 20dp bottom padding is applied on every call.
        if ("600".equals("600")) {
            llIndexBarNav.setPadding(0, 0, 0, Utils.dp2px(20));
        }

        // Read before any children are built, because every color choice in the switch depends on
        // it.
        appModelListBean = AppModelConfigManager.getInstance().getAppModelListBean();
        // Reapplies the stored background mode. It runs before the switch, so baseTopBarLayout is
        // still whatever the previous call left, or null on the first call.
        setBarBackgroundMode(isTransparentMode);

        // The model type selects the layout: 1, 7 and 9 use style classes, 2/6, 3, 4/5 and 8 are
        // built by hand, and any other value throws.
        switch (topBarBean.getTopBarModelType()) {
            case 1:
                //风格1
                TopBarLayoutStyle1 barLayoutStyle1 = new TopBarLayoutStyle1(mContext);
                // For style 1 only the weather request is forwarded; hot-word and unread requests
                // are dropped.
                barLayoutStyle1.setOnCheckReqDataCallBack(new BaseTopBarLayout.OnCheckReqDataCallBack() {
                    @Override
                    public void onReqWeatherData() {
                        if (mCheckReqDataCallBack != null) mCheckReqDataCallBack.onReqWeatherData();
                    }

                    @Override
                    public void onReqHotSearchData() {

                    }

                    @Override
                    public void onReqUnReadData() {

                    }
                });
                // The request callback is attached before the data, so it is already in place if
                // binding the data triggers a request.
                barLayoutStyle1.setTopBarModelData(topBarBean, lifecycle);
                // Style 1 click events are passed one-to-one to the outer listener when one is
                // registered.
                barLayoutStyle1.setOnTopItemClickListener(new TopBarLayoutStyle1.OnTopItemClickListener1() {
                    @Override
                    public void onWeatherClick() {
                        if (mListener != null) mListener.onWeatherClick();
                    }

                    @Override
                    public void onSearch(String keyword) {
                        if (mListener != null) mListener.onSearch(keyword);
                    }

                    @Override
                    public void onCenterLogoClick() {
                        if (mListener != null) mListener.onCenterLogoClick();
                    }
                });
                // Kept so later update and background calls reach this style instance.
                baseTopBarLayout = barLayoutStyle1;
                llIndexBarNav.addView(barLayoutStyle1);
                break;
            case 2:
            // Types 2 and 6 share one builder. Type 6 shows the mine item at the far right and
            // puts weather to its left; type 2 hides the mine item and puts weather at the right
            // edge.
            case 6: {
                //左logo，右侧：我的、天气（4）、相机图标（3）、搜索框（扫一扫：2）
                View viewLeft = LayoutInflater.from(mContext).inflate(R.layout.view_image_layout, llIndexBarNav, false);
                ImageView ivLeft = viewLeft.findViewById(R.id.iv_view_layout);
                // Inflating with llIndexBarNav as the parent, without attaching, produces
                // RelativeLayout.LayoutParams, which is what makes this cast and the rules below
                // work.
                RelativeLayout.LayoutParams leftLp = (RelativeLayout.LayoutParams) viewLeft.getLayoutParams();
                leftLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                leftLp.addRule(RelativeLayout.CENTER_VERTICAL);
                leftLp.height = Utils.dp2px(30);
                leftLp.width = Utils.dp2px(100);
                leftLp.leftMargin = Utils.dp2px(10);
                viewLeft.setLayoutParams(leftLp);
                // Glide.with(this) ties the load to this view's host lifecycle, and
                // DiskCacheStrategy.DATA caches the downloaded source rather than resized copies.
                Glide.with(IndexBarLinearLayout.this).load(topBarBean.getLogoFirst()).diskCacheStrategy(DiskCacheStrategy.DATA).into(ivLeft);
                // A tap on the logo goes to BAR_JUMP, which calls onJump only when the bean has a
                // non-empty first-logo link.
                ivLeft.setTag(BAR_JUMP);
                ivLeft.setOnClickListener(onClickListener);
                // Fixed ids let sibling items refer to this view in LEFT_OF and RIGHT_OF rules.
                viewLeft.setId(view1_id);
                llIndexBarNav.addView(viewLeft);

                //我的
                View viewOne = LayoutInflater.from(mContext).inflate(R.layout.view_mine_layout, llIndexBarNav, false);
                RelativeLayout.LayoutParams oneLp = (RelativeLayout.LayoutParams) viewOne.getLayoutParams();
                oneLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                oneLp.addRule(RelativeLayout.CENTER_VERTICAL);
                oneLp.rightMargin = Utils.dp2px(10);
                viewOne.setLayoutParams(oneLp);

                ImageView ivOne = viewOne.findViewById(R.id.iv_mine_one);
                ivOne.setImageResource(R.mipmap.icon_mine_bar);

                TextView tvTwo = viewOne.findViewById(R.id.tv_mine_two);
                tvTwo.setText("我的");
                // Dark text on a light configuration, white text otherwise.
                if (appModelListBean != null && (appModelListBean.getTopImageType() == 3
                        || appModelListBean.getIsWhiteBack() == 1)) {
                    tvTwo.setTextColor(getResources().getColor(R.color.txt_main_color));
                } else {
                    tvTwo.setTextColor(getResources().getColor(R.color.white));
                }
                // Only type 6 shows the mine item; for type 2 it is GONE and takes no space.
                viewOne.setVisibility(topBarBean != null && topBarBean.getTopBarModelType() == 6 ? View.VISIBLE : View.GONE);
                viewOne.setTag(BAR_MAIN);
                viewOne.setOnClickListener(onClickListener);
                viewOne.setId(view2_id);
                llIndexBarNav.addView(viewOne);

                //天气
                View viewTwo = LayoutInflater.from(mContext).inflate(R.layout.view_weather_layout, llIndexBarNav, false);
                RelativeLayout.LayoutParams twoLp = (RelativeLayout.LayoutParams) viewTwo.getLayoutParams();
                viewTwo.setId(view3_id);
                // Weather is anchored by type: left of the mine item for 6, at the parent's right
                // edge for 2.
                if (topBarBean != null && topBarBean.getTopBarModelType() == 6) {
                    twoLp.addRule(RelativeLayout.LEFT_OF, view2_id);
                } else if (topBarBean != null && topBarBean.getTopBarModelType() == 2) {
                    twoLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }
                twoLp.addRule(RelativeLayout.CENTER_VERTICAL);
                twoLp.rightMargin = Utils.dp2px(10);
                viewTwo.setLayoutParams(twoLp);

                TextView tvTwoOne = viewTwo.findViewById(R.id.tv_weather_one);
                // The weather texts are fixed placeholders here; the hand-built layouts get no
                // weather updates.
                tvTwoOne.setText("多云");
                TextView tvTwoTwo = viewTwo.findViewById(R.id.tv_weather_two);
                tvTwoTwo.setText("15~20℃");
                if (appModelListBean != null && (appModelListBean.getTopImageType() == 3
                        || appModelListBean.getIsWhiteBack() == 1)) {
                    tvTwoOne.setTextColor(getResources().getColor(R.color.txt_main_color));
                    tvTwoTwo.setTextColor(getResources().getColor(R.color.txt_main_color));
                } else {
                    tvTwoOne.setTextColor(getResources().getColor(R.color.white));
                    tvTwoTwo.setTextColor(getResources().getColor(R.color.white));
                }
                // Function codes are matched with contains, so a string such as "34" turns on both
                // weather and camera. Without "4" the weather item is GONE.
                viewTwo.setVisibility(topBarBean != null && topBarBean.getTopBarFunction().contains("4") ? View.VISIBLE : View.GONE);
                llIndexBarNav.addView(viewTwo);

                //相机图标
                View viewFour = LayoutInflater.from(mContext).inflate(R.layout.view_image_layout, llIndexBarNav, false);
                ImageView ivFour = viewFour.findViewById(R.id.iv_view_layout);
                RelativeLayout.LayoutParams fourLp = (RelativeLayout.LayoutParams) ivFour.getLayoutParams();
                fourLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                fourLp.addRule(RelativeLayout.CENTER_VERTICAL);
                fourLp.rightMargin = Utils.dp2px(10);
                fourLp.width = Utils.dp2px(25);
                fourLp.height = Utils.dp2px(25);
                viewFour.setLayoutParams(fourLp);
                // The camera icon follows the same light or dark rule as the texts.
                if (appModelListBean != null && (appModelListBean.getTopImageType() == 3
                        || appModelListBean.getIsWhiteBack() == 1)) {
                    ivFour.setImageResource(R.mipmap.icon_camera_gray_bar);
                } else {
                    ivFour.setImageResource(R.mipmap.icon_camera_white_bar);
                }
                // The camera icon carries BAR_SEARCH, so a tap starts the same empty-keyword
                // search as the search box.
                ivFour.setTag(BAR_SEARCH);
                ivFour.setOnClickListener(onClickListener);
                // INVISIBLE rather than GONE keeps the icon's space when code "3" is absent.
                ivFour.setVisibility(topBarBean != null && topBarBean.getTopBarFunction().contains("3") ? View.VISIBLE : View.INVISIBLE);
                viewFour.setId(view4_id);
                llIndexBarNav.addView(viewFour);

                //input输入框
                View viewThree = LayoutInflater.from(mContext).inflate(R.layout.view_index_search_layout, llIndexBarNav, false);
                RelativeLayout.LayoutParams threeLp = (RelativeLayout.LayoutParams) viewThree.getLayoutParams();
                // The search box stretches from the logo (the RIGHT_OF rule below) to the first
                // right-side item present, checked in order: weather if "4", camera if "3", mine
                // for type 6, else the parent's right edge for type 2. Example: type 6 with
                // function "3" anchors it left of the camera icon.
                if (topBarBean != null && topBarBean.getTopBarFunction().contains("4")) {
                    threeLp.addRule(RelativeLayout.LEFT_OF, view3_id);
                } else if (topBarBean != null && topBarBean.getTopBarFunction().contains("3")) {
                    threeLp.addRule(RelativeLayout.LEFT_OF, view4_id);
                } else if (topBarBean.getTopBarModelType() == 6) {
                    threeLp.addRule(RelativeLayout.LEFT_OF, view2_id);
                } else if (topBarBean.getTopBarModelType() == 2 || topBarBean.getTopBarModelType() == 7) {
                    threeLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }
                threeLp.addRule(RelativeLayout.RIGHT_OF, view1_id);
                threeLp.addRule(RelativeLayout.CENTER_VERTICAL);
                viewThree.setLayoutParams(threeLp);

                // The text field and the scan icon inside the search box both use the shared
                // listener. The text works as a search button, and the scan icon shows only for
                // code "2".
                TextView tvSearch = viewThree.findViewById(R.id.tv_bar_search);
                ImageView ivFive = viewThree.findViewById(R.id.iv_bar_scan);
                tvSearch.setTag(BAR_SEARCH);
                tvSearch.setOnClickListener(onClickListener);
                ivFive.setTag(BAR_SCAN);
                ivFive.setOnClickListener(onClickListener);
                ivFive.setVisibility(topBarBean != null && topBarBean.getTopBarFunction().contains("2") ? View.VISIBLE : View.INVISIBLE);
                llIndexBarNav.addView(viewThree);
            }
            break;
            // Type 3 places the first logo on the left and the second logo centered, with a search
            // icon on the right that is INVISIBLE unless code "1" is present.
            case 3: {
                //左logo  1: 搜索
                //第一个ImageView：logo
                View viewOne = LayoutInflater.from(mContext).inflate(R.layout.view_image_layout, llIndexBarNav, false);
                ImageView ivOne = viewOne.findViewById(R.id.iv_view_layout);
                RelativeLayout.LayoutParams oneLp = (RelativeLayout.LayoutParams) viewOne.getLayoutParams();
                oneLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                oneLp.addRule(RelativeLayout.CENTER_VERTICAL);
                oneLp.height = Utils.dp2px(30);
                oneLp.width = Utils.dp2px(100);
                oneLp.leftMargin = Utils.dp2px(10);
                viewOne.setLayoutParams(oneLp);
                // Unlike types 2 and 6, this left logo gets no tag or click listener.
                Glide.with(IndexBarLinearLayout.this).load(topBarBean.getLogoFirst()).diskCacheStrategy(DiskCacheStrategy.DATA).into(ivOne);
                llIndexBarNav.addView(viewOne);

                //第二个ImageView：logo
                View viewTwo = LayoutInflater.from(mContext).inflate(R.layout.view_image_layout, llIndexBarNav, false);
                RelativeLayout.LayoutParams twoLp = (RelativeLayout.LayoutParams) viewTwo.getLayoutParams();
                twoLp.addRule(RelativeLayout.CENTER_IN_PARENT);
                twoLp.height = Utils.dp2px(30);
                twoLp.width = Utils.dp2px(100);
                viewTwo.setLayoutParams(twoLp);
                ImageView ivTwo = viewTwo.findViewById(R.id.iv_view_layout);
                // The centered logo loads getLogoSecond, the only place the second logo is used.
                Glide.with(IndexBarLinearLayout.this).load(topBarBean.getLogoSecond()).diskCacheStrategy(DiskCacheStrategy.DATA).into(ivTwo);
                llIndexBarNav.addView(viewTwo);

                //第三个ImageView：搜索
                View viewThree = LayoutInflater.from(mContext).inflate(R.layout.view_image_layout, llIndexBarNav, false);
                ImageView ivThree = viewThree.findViewById(R.id.iv_view_layout);
                RelativeLayout.LayoutParams threeLp = (RelativeLayout.LayoutParams) ivThree.getLayoutParams();
                threeLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                threeLp.addRule(RelativeLayout.CENTER_VERTICAL);
                threeLp.rightMargin = Utils.dp2px(10);
                threeLp.width = Utils.dp2px(25);
                threeLp.height = Utils.dp2px(25);
                viewThree.setLayoutParams(threeLp);
                // Black search icon on a light configuration, white-variant icon otherwise.
                if (appModelListBean != null && (appModelListBean.getTopImageType() == 3
                        || appModelListBean.getIsWhiteBack() == 1)) {
                    ivThree.setImageResource(R.mipmap.icon_search_black_bar);
                } else {
                    ivThree.setImageResource(R.mipmap.icon_search_bar);
                }
                ivThree.setTag(BAR_SEARCH);
                ivThree.setOnClickListener(onClickListener);
                ivThree.setVisibility(topBarBean != null && topBarBean.getTopBarFunction().contains("1") ? View.VISIBLE : View.INVISIBLE);
                llIndexBarNav.addView(viewThree);
            }
            break;
            case 4:
            // Types 4 and 5 place weather on the left and the first logo centered, with one right
            // icon. That icon is search when code "1" is present, otherwise scan when "2" is
            // present, so with "12" search wins.
            case 5: {
                //左天气（4）   右搜索（1）  2 扫一扫
                //第一个view：天气
                View viewOne = LayoutInflater.from(mContext).inflate(R.layout.view_weather_layout, llIndexBarNav, false);
                RelativeLayout.LayoutParams oneLp = (RelativeLayout.LayoutParams) viewOne.getLayoutParams();
                oneLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                oneLp.addRule(RelativeLayout.CENTER_VERTICAL);
                oneLp.leftMargin = Utils.dp2px(10);
                viewOne.setLayoutParams(oneLp);

                TextView tvOneOne = viewOne.findViewById(R.id.tv_weather_one);
                tvOneOne.setText("多云");
                TextView tvOneTwo = viewOne.findViewById(R.id.tv_weather_two);
                tvOneTwo.setText("15~20℃");
                if (appModelListBean != null && (appModelListBean.getTopImageType() == 3
                        || appModelListBean.getIsWhiteBack() == 1)) {
                    tvOneOne.setTextColor(getResources().getColor(R.color.txt_main_color));
                    tvOneTwo.setTextColor(getResources().getColor(R.color.txt_main_color));
                } else {
                    tvOneOne.setTextColor(getResources().getColor(R.color.white));
                    tvOneTwo.setTextColor(getResources().getColor(R.color.white));
                }
                // INVISIBLE keeps the weather slot when code "4" is absent, so the centered logo
                // does not shift.
                viewOne.setVisibility(topBarBean != null && topBarBean.getTopBarFunction().contains("4") ? View.VISIBLE : View.INVISIBLE);
                llIndexBarNav.addView(viewOne);

                //第二个view：logo
                View viewTwo = LayoutInflater.from(mContext).inflate(R.layout.view_image_layout, llIndexBarNav, false);
                RelativeLayout.LayoutParams twoLp = (RelativeLayout.LayoutParams) viewTwo.getLayoutParams();
                twoLp.addRule(RelativeLayout.CENTER_IN_PARENT);
                twoLp.height = Utils.dp2px(30);
                twoLp.width = Utils.dp2px(100);
                viewTwo.setLayoutParams(twoLp);
                ImageView ivTwo = viewTwo.findViewById(R.id.iv_view_layout);
                Glide.with(IndexBarLinearLayout.this).load(topBarBean.getLogoFirst()).diskCacheStrategy(DiskCacheStrategy.DATA).into(ivTwo);
                llIndexBarNav.addView(viewTwo);

                //第三个view：搜索/扫一扫
                View viewThree = LayoutInflater.from(mContext).inflate(R.layout.view_image_layout, llIndexBarNav, false);
                ImageView ivThree = viewThree.findViewById(R.id.iv_view_layout);
                RelativeLayout.LayoutParams threeLp = (RelativeLayout.LayoutParams) ivThree.getLayoutParams();
                threeLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                threeLp.addRule(RelativeLayout.CENTER_VERTICAL);
                threeLp.rightMargin = Utils.dp2px(10);
                threeLp.width = Utils.dp2px(25);
                threeLp.height = Utils.dp2px(25);
                viewThree.setLayoutParams(threeLp);
                //透明或白色背景下展示深色图标
                if (appModelListBean != null && (appModelListBean.getTopImageType() == 3
                        || appModelListBean.getIsWhiteBack() == 1)) {
                    if (topBarBean != null && topBarBean.getTopBarFunction().contains("1")) {
                        ivThree.setImageResource(R.mipmap.icon_search_black_bar);
                        ivThree.setTag(BAR_SEARCH);
                    } else if (topBarBean != null && topBarBean.getTopBarFunction().contains("2")) {
                        // Scan uses icon_bar_back in both color branches; only the search icon
                        // changes with the background.
                        ivThree.setImageResource(R.mipmap.icon_bar_back);
                        ivThree.setTag(BAR_SCAN);
                    }
                } else {
                    if (topBarBean != null && topBarBean.getTopBarFunction().contains("1")) {
                        ivThree.setImageResource(R.mipmap.icon_search_bar);
                        ivThree.setTag(BAR_SEARCH);
                    } else if (topBarBean != null && topBarBean.getTopBarFunction().contains("2")) {
                        ivThree.setImageResource(R.mipmap.icon_bar_back);
                        ivThree.setTag(BAR_SCAN);
                    }
                }
                ivThree.setOnClickListener(onClickListener);
                // The icon is visible when either code "1" or code "2" is present, matching the
                // two branches that give it an image and a tag.
                ivThree.setVisibility(topBarBean != null && topBarBean.getTopBarFunction().contains("1") ||
                        topBarBean.getTopBarFunction().contains("2") ? View.VISIBLE : View.INVISIBLE);
                llIndexBarNav.addView(viewThree);
            }
            break;
            // Types 7 and 9 share the style 9 layout, which forwards all three data requests and
            // its weather, search and message clicks.
            case 7:
            case 9:
                //风格7 风格9
                TopBarLayoutStyle9 barLayoutStyle9 = new TopBarLayoutStyle9(mContext);
                barLayoutStyle9.setOnCheckReqDataCallBack(new BaseTopBarLayout.OnCheckReqDataCallBack() {
                    @Override
                    public void onReqWeatherData() {
                        if (mCheckReqDataCallBack != null) mCheckReqDataCallBack.onReqWeatherData();
                    }

                    @Override
                    public void onReqHotSearchData() {
                        if (mCheckReqDataCallBack != null) mCheckReqDataCallBack.onReqHotSearchData();
                    }

                    @Override
                    public void onReqUnReadData() {
                        if (mCheckReqDataCallBack != null) mCheckReqDataCallBack.onReqUnReadData();
                    }
                });
                barLayoutStyle9.setTopBarModelData(topBarBean, lifecycle);
                barLayoutStyle9.setOnTopItemClickListener(new TopBarLayoutStyle9.OnTopItemClickListener9() {
                    @Override
                    public void onWeatherClick() {
                        if (mListener != null) mListener.onWeatherClick();
                    }

                    @Override
                    public void onSearch(String keyword) {
                        if (mListener != null) mListener.onSearch(keyword);
                    }

                    @Override
                    public void onMessageClick() {
                        if (mListener != null) mListener.onMessageClick();
                    }
                });
                baseTopBarLayout = barLayoutStyle9;
                llIndexBarNav.addView(barLayoutStyle9);
                break;
            // Type 8 has a left logo and a right search icon that is GONE unless code "1" is
            // present.
            case 8: {
                //左logo  1: 搜索
                //第一个ImageView：logo
                View viewOne = LayoutInflater.from(mContext).inflate(R.layout.view_image_layout, llIndexBarNav, false);
                ImageView ivOne = viewOne.findViewById(R.id.iv_view_layout);
                RelativeLayout.LayoutParams oneLp = (RelativeLayout.LayoutParams) viewOne.getLayoutParams();
                oneLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                oneLp.addRule(RelativeLayout.CENTER_VERTICAL);
                oneLp.height = Utils.dp2px(30);
                oneLp.width = Utils.dp2px(100);
                oneLp.leftMargin = Utils.dp2px(10);
                viewOne.setLayoutParams(oneLp);
                Glide.with(IndexBarLinearLayout.this).load(topBarBean.getLogoFirst()).diskCacheStrategy(DiskCacheStrategy.DATA).into(ivOne);
                llIndexBarNav.addView(viewOne);

                //第二个ImageView：搜索
                View viewThree = LayoutInflater.from(mContext).inflate(R.layout.view_image_layout, llIndexBarNav, false);
                ImageView ivThree = viewThree.findViewById(R.id.iv_view_layout);
                RelativeLayout.LayoutParams threeLp = (RelativeLayout.LayoutParams) ivThree.getLayoutParams();
                threeLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                threeLp.addRule(RelativeLayout.CENTER_VERTICAL);
                threeLp.rightMargin = Utils.dp2px(10);
                threeLp.width = Utils.dp2px(25);
                threeLp.height = Utils.dp2px(25);
                ivThree.setLayoutParams(threeLp);
                if (appModelListBean != null && (appModelListBean.getTopImageType() == 3
                        || appModelListBean.getIsWhiteBack() == 1)) {
                    ivThree.setImageResource(R.mipmap.icon_search_black_bar);
                } else {
                    ivThree.setImageResource(R.mipmap.icon_search_bar);
                }
                ivThree.setTag(BAR_SEARCH);
                ivThree.setOnClickListener(onClickListener);
                ivThree.setVisibility(topBarBean != null && topBarBean.getTopBarFunction().contains("1") ? View.VISIBLE : View.GONE);
                llIndexBarNav.addView(viewThree);
            }
            break;
            // Any other model type, such as 0 or 10, throws IllegalStateException after
            // removeAllViews has already emptied the container.
            default:
                throw new IllegalStateException("Unexpected value: " + topBarBean.getTopBarModelType());
        }
    }

    /**
     * 刷新热词
     */
    public void updateHotSearchData(List<SearchHotWordBean> beans) {
        // Does nothing while no style layout has been built.
        if (baseTopBarLayout != null) {
            baseTopBarLayout.updateHotSearchData(beans);
        }
    }

    /**
     * 更新天气数据
     */
    public void updateWeatherData(TopWeatherBean weatherBean) {
        // Same null guard as the hot-word update; the fixed weather texts of the hand-built types
        // are not touched.
        if (baseTopBarLayout != null) {
            baseTopBarLayout.updateWeatherData(weatherBean);
        }
    }

    /**
     * 更新未读消息
     */
    public void updateUnReadData(int unReadNum) {
        // Forwarded only to a style layout; the hand-built types have no unread badge.
        if (baseTopBarLayout != null) {
            baseTopBarLayout.updateUnReadData(unReadNum);
        }
    }

    /**
     * Receives every click event. It is set through OnTopItemClickListener and checked for null
     * before each call.
     */
    private OnItemClickListener mListener;

    /**
     * Outer click contract. The shared listener calls onJump, onSearch with an empty keyword,
     * onScan and onMine, while the style layouts supply onWeatherClick, onSearch with their own
     * keyword, onCenterLogoClick and onMessageClick.
     */
    public interface OnItemClickListener {
        void onWeatherClick();

        void onSearch(String keyword);

        void onJump(String url);

        void onCenterLogoClick();

        //点击消息按钮
        void onMessageClick();

        //点击扫一扫按钮
        void onScan();

        //点击我的按钮
        void onMine();
    }

    /**
     * Defaults to false, and setMainTopData reapplies the last stored value each time it runs.
     */
    private boolean isTransparentMode = false;//顶部栏背景是否透明
    /**
     * Receives the data requests passed on from the style layouts.
     */
    private OnCheckReqDataCallBack mCheckReqDataCallBack;

    /**
     * Stores the mode and applies it. Transparent clears both the background layer and the style
     * layout and hides the image; otherwise the background comes from setBarBackground with the
     * current app model config.
     */
    public void setBarBackgroundMode(boolean isTransparentMode) {
        this.isTransparentMode = isTransparentMode;
        if (isTransparentMode) {
            mTopBgLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
            ivBg.setVisibility(GONE);
            if (baseTopBarLayout != null) {
                baseTopBarLayout.setBarBackgroundColor(getResources().getColor(R.color.transparent));
            }
        } else {
            // Reads the config from the manager again instead of using the appModelListBean field,
            // so it reflects the manager's state at this moment.
            setBarBackground(AppModelConfigManager.getInstance().getAppModelListBean());
        }
    }

    /**
     * 设置顶部栏背景颜色
     */
    public void setBarColorWithoutImg(int color) {
        // Overrides whatever setBarBackground applied and hides the image, but leaves
        // isTransparentMode unchanged, so the next setMainTopData restores the mode-based
        // background.
        mTopBgLayout.setBackgroundColor(color);
        if (baseTopBarLayout != null) {
            baseTopBarLayout.setBarBackgroundColor(color);
        }
        ivBg.setVisibility(GONE);
    }

    /**
     * Type 1 uses the manager's color string, type 2 uses the remote image over white or
     * transparent, and any other value uses the default view background.
     */
    private void setBarBackground(AppModelListBean appModelListBean) {
        if (appModelListBean.getTopImageType() == 1) {//纯色背景
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as one without a leading #.
            mTopBgLayout.setBackgroundColor(Color.parseColor(AppModelConfigManager.getInstance().getColor()));
            if (baseTopBarLayout != null) {
                baseTopBarLayout.setBarBackgroundColor(Color.parseColor(AppModelConfigManager.getInstance().getColor()));
            }
            ivBg.setVisibility(GONE);
        } else if (appModelListBean.getTopImageType() == 2) {//图片背景
            // In image mode, white-back gives a white layer and a white style bar. Otherwise the
            // layer is transparent so the image shows through, while the style layout is set to
            // black.
            if (AppModelConfigManager.getInstance().isWhiteBack()) {
                mTopBgLayout.setBackgroundColor(getResources().getColor(R.color.white));
                if (baseTopBarLayout != null) {
                    baseTopBarLayout.setBarBackgroundColor(getResources().getColor(R.color.white));
                }
            } else {
                mTopBgLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                if (baseTopBarLayout != null) {
                    baseTopBarLayout.setBarBackgroundColor(getResources().getColor(R.color.black));
                }
            }
            String imageUrl = appModelListBean.getTopImageUrl();
            // An empty URL leaves ivBg in whatever visibility it already had.
            if (!TextUtils.isEmpty(imageUrl)) {
                ivBg.setVisibility(VISIBLE);
                // HIGH priority lets this background load ahead of lower-priority Glide requests.
                Glide.with(IndexBarLinearLayout.this).load(imageUrl)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.DATA).into(ivBg);
            }
        } else {
            mTopBgLayout.setBackgroundColor(getResources().getColor(R.color.view_background));
            if (baseTopBarLayout != null) {
                baseTopBarLayout.setBarBackgroundColor(getResources().getColor(R.color.view_background));
            }
            ivBg.setVisibility(GONE);
        }
    }

    public void setOnCheckReqDataCallBack(OnCheckReqDataCallBack checkReqDataCallBack) {
        // Must be set for any style layout's data request to reach the caller; while it is null,
        // requests are dropped.
        this.mCheckReqDataCallBack = checkReqDataCallBack;
    }

    public interface OnCheckReqDataCallBack {
        void onReqWeatherData();

        void onReqHotSearchData();

        void onReqUnReadData();
    }


    public void OnTopItemClickListener(OnItemClickListener listener) {
        // Despite the name, this only stores the click listener. Register it before taps can
        // happen, because clicks with no listener are dropped.
        this.mListener = listener;
    }

    /**
     * 公用方法
     */
    public interface TopBarCommonConfig {

        /**
         * 刷新热词
         */
        void updateHotSearchData(List<SearchHotWordBean> beans);

        /**
         * 更新天气数据
         */
        void updateWeatherData(TopWeatherBean weatherBean);

        /**
         * 更新未读消息
         */
        void updateUnReadData(int unReadNum);

        /**
         * 设置顶部栏背景颜色
         */
        void setBarBackgroundColor(int color);
    }

    /**
     * One listener shared by every hand-built clickable view. The view's Integer tag is unboxed
     * and mapped to a callback, and tags outside the four BAR_ values do nothing.
     */
    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch ((int) v.getTag()) {
                case BAR_JUMP:
                    // The jump fires only when a bean is set and the first logo has a non-empty
                    // link.
                    if (mTopBarBean != null && !TextUtils.isEmpty(mTopBarBean.getLogoFirstHyperlinkUrl())) {
                        if (mListener != null) mListener.onJump(mTopBarBean.getLogoFirstHyperlinkUrl());
                    }
                    break;
                case BAR_SEARCH:
                    // Buttons start a search with an empty keyword; only the style layouts pass
                    // real keywords.
                    if (mListener != null) mListener.onSearch("");
                    break;
                case BAR_SCAN:
                    if (mListener != null) mListener.onScan();
                    break;
                case BAR_MAIN:
                    if (mListener != null) mListener.onMine();
                    break;
            }
        }
    };

    /**
     * Ids given with setId to the hand-built items so RelativeLayout rules can refer to them; they
     * only need to be distinct among the container's children.
     */
    public static final int view1_id = 1;//左侧logo
    public static final int view2_id = 2;//我的
    public static final int view3_id = 3;//天气
    public static final int view4_id = 4;//右侧相机图标
    public static final int view5_id = 5;
    public static final int view6_id = 6;
    public static final int view7_id = 7;
}
