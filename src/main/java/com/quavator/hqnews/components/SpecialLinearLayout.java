/*
 * Renders one configured content module as a horizontal strip, a two-column grid or a paged
 * banner. It can also show a header with the module name and a "more" button above or below the
 * content. Callers first call initView with the module and a Lifecycle. initView reads the first
 * type-list entry to set up the header, then picks the RecyclerView or banner path from the
 * module's style type. setSpecialListData then feeds items to whichever path is active, and
 * re-runs initView first if the style type has changed. Item taps are routed by each item's data
 * type to one listener callback, and "more" taps report the module with its jump type and column
 * name.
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
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.util.Utils;
import com.base.common.view.bannerviewpager.InnerBannerViewPager;
import com.base.common.view.itemdivider.GridSpaceItemDecoration;
import com.base.common.view.itemdivider.SpacesItemDecoration;
import com.zhpan.bannerview.BannerViewPager;
import com.quavator.hqnews.Bean.AppSpecialBean;
import com.quavator.hqnews.Bean.AppStyleModelIdBean;
import com.quavator.hqnews.Bean.AppStyleModelsBean;
import com.quavator.hqnews.Bean.ColumnListDataBean;
import com.quavator.hqnews.Bean.ContentConfigWrapItemBean;
import com.quavator.hqnews.Bean.SpecialConfigClickBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.adapter.SpecialBannerAdapter;
import com.quavator.hqnews.adapter.SpecialListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Compound view that inflates its own layout in the constructor. Its state is the current module,
 * the active style type, and two flags recording whether initView and setSpecialListData have run.
 */
public class SpecialLinearLayout extends LinearLayout {

    private static final String TAG = "SpecialLinearLayout";

    private Context mContext;
    private RecyclerView mRecycleView;
    private InnerBannerViewPager<ContentConfigWrapItemBean> mBannerViewPager;
    private ImageView mIvPlaceholder;

    /**
     * Recreated on each RecyclerView initialisation so that its type matches mSpecialType. It is
     * null until initRecyclerView runs, so updateRecyclerViewData depends on initView having
     * chosen a list style first.
     */
    private SpecialListAdapter mAdapter;
    /**
     * Module last passed to initView or setSpecialListData. The item click handlers read this
     * field at tap time, so they report the current module rather than the one present when the
     * listener was attached.
     */
    private AppStyleModelsBean appStyleModelsBean;
    /**
     * Kept so the banner can register with it. It must be assigned before initBannerView runs,
     * which initView does by storing it before the style switch.
     */
    private Lifecycle mLifecycle;

    private View topColumnMore; //顶部更多的父布局
    private View llColumnMore;  //顶部更多
    private View topTvMore;
    private View rlColumnName; //顶部栏目名的父布局
    private TextView tvColumnName;  //顶部栏目名
    private View bottomColumnMore;

    /**
     * Style-type codes compared against getModelStyleType(). Codes 1 to 3 use the RecyclerView and
     * 4 uses the banner; any other value leaves both views as the layout declares them.
     */
    private static final String SPECIAL_TYPE_HORIZONTAL = "1"; //横板大图
    private static final String SPECIAL_TYPE_MIDDLE_PICTURE = "2"; //中图
    private static final String SPECIAL_TYPE_SMALL_PICTURE = "3";   //小图
    private static final String SPECIAL_TYPE_BANNER = "4";  //头图banner
    /**
     * Holds the banner code until initView overwrites it. setSpecialListData compares the incoming
     * module's type against this value to decide whether to rebuild.
     */
    private String mSpecialType = "4";

    // 标识是否已初始化view
    private boolean hasInitView = false;
    // 标识是否已更新过view
    private boolean hasUpdateView = false;

    /**
     * May be null; every path that calls into it checks for null first, either directly or in the
     * caller.
     */
    private OnSpecialClickListener mClickListener;

    public void setOnSpecialClickListener(OnSpecialClickListener clickListener) {
        mClickListener = clickListener;
    }

    public interface OnSpecialClickListener {
        /**
         * 点击更多
         */
        void onSpecialMoreClick(AppStyleModelsBean bean, String type, String columnName);

        /**
         * 点击item
         */
        void onSpecialItemClick(SpecialConfigClickBean clickBean);


        /**
         * 点击item 列表内容
         */
        void onSpecialItemModelIdTypeClick(AppStyleModelsBean bean, AppStyleModelIdBean modelIdBean);

        /**
         * 点击item 栏目item
         */
        void onSpecialItemColumnTypeClick(AppStyleModelsBean bean, ColumnListDataBean columnBean);

        /**
         * 点击item 专题item
         */
        void onSpecialItemSpecialTypeClick(AppStyleModelsBean bean, AppSpecialBean.RotationBean specialBean);
    }

    public SpecialLinearLayout(Context context) {
        super(context);
        mContext = context;
        getWidget();
    }

    public SpecialLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        getWidget();
    }

    /**
     * Inflates view_special_layout with attachToRoot true, so the children become part of this
     * view, then caches the child references. Every later method assumes these lookups succeeded.
     */
    private void getWidget() {
        LayoutInflater.from(mContext).inflate(R.layout.view_special_layout, this, true);
        mRecycleView = findViewById(R.id.rv_special);
        mBannerViewPager = findViewById(R.id.banner_view);
        mIvPlaceholder = findViewById(R.id.iv_placeholder);

        topColumnMore = findViewById(R.id.top_column_more);
        llColumnMore = findViewById(R.id.ll_column_more);
        topTvMore = findViewById(R.id.tv_column_more);
        rlColumnName = findViewById(R.id.rl_column_name);
        tvColumnName = findViewById(R.id.tv_column_name);
        bottomColumnMore = findViewById(R.id.bottom_column_more);

        leftTagIv = findViewById(R.id.left_tag_iv);
        // Visibility is decided by comparing two fixed string literals, which differ, so the tag
        // image is always hidden.
        leftTagIv.setVisibility("600".equals("596") ? VISIBLE : GONE);
    }

    private ImageView leftTagIv;//样式分割线

    /**
     * 初始化view
     * @param model 模块bean
     */
    public void initView(AppStyleModelsBean model, Lifecycle lifecycle) {
        appStyleModelsBean = model;
        // The style type drives both the view switch below and the later routing of data in
        // setSpecialListData.
        mSpecialType = appStyleModelsBean.getModelStyleType();
        mLifecycle = lifecycle;

        AppStyleModelsBean.SpecialExtBean specialExtBean = model.getSpecialExt();
        // Header setup uses only the first type-list entry. With no ext or an empty type list, the
        // header views keep whatever visibility they already had.
        if(specialExtBean != null && specialExtBean.getTypeList() != null && !specialExtBean.getTypeList().isEmpty()){
            AppStyleModelsBean.SpecialExtBean.TypeListBean typeListBean = specialExtBean.getTypeList().get(0);
            if(typeListBean.isIsShowMore()){
                String morePosition = typeListBean.getMorePosition();
                // With show-more set but no position string, header visibility is left untouched.
                if(morePosition != null){
                    // Position "up" shows the more button in the top bar and hides the bottom one.
                    // The click listener captures this model, and a later initView call replaces
                    // the listener.
                    if(morePosition.equalsIgnoreCase("up")){
                        topColumnMore.setVisibility(VISIBLE);
                        llColumnMore.setVisibility(VISIBLE);
                        bottomColumnMore.setVisibility(GONE);
                        llColumnMore.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (mClickListener != null) {
                                    mClickListener.onSpecialMoreClick(model
                                            , getMoreJumpType(model)
                                            , getSpecialColumnName(model));
                                }
                            }
                        });
                    } else if (morePosition.equalsIgnoreCase("down")){
                        topColumnMore.setVisibility(GONE);
                        llColumnMore.setVisibility(GONE);
                        bottomColumnMore.setVisibility(VISIBLE);
                        bottomColumnMore.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (mClickListener != null) {
                                    mClickListener.onSpecialMoreClick(model
                                            , getMoreJumpType(model)
                                            , getSpecialColumnName(model));
                                }
                            }
                        });
                    } else {
                        llColumnMore.setVisibility(GONE);
                        bottomColumnMore.setVisibility(GONE);
                    }
                    // The name check runs after the position check, and a hidden name still keeps
                    // the top bar for "up". For example, position up with showName false leaves
                    // topColumnMore visible and rlColumnName gone, so the more button stays
                    // reachable.
                    if(typeListBean.isIsShowName()){
                        topColumnMore.setVisibility(VISIBLE);
                        rlColumnName.setVisibility(VISIBLE);
                        tvColumnName.setText(getDisplayColumnName(model));
                    } else {
                        if(morePosition.equalsIgnoreCase("up")){
                            topColumnMore.setVisibility(VISIBLE);
                        } else {
                            topColumnMore.setVisibility(GONE);
                        }
                        rlColumnName.setVisibility(GONE);
                    }
                }
            } else {
                // Without show-more, both more buttons are hidden and the top bar appears only if
                // the name is shown.
                llColumnMore.setVisibility(GONE);
                bottomColumnMore.setVisibility(GONE);
                if(typeListBean.isIsShowName()){
                    topColumnMore.setVisibility(VISIBLE);
                    rlColumnName.setVisibility(VISIBLE);
                    tvColumnName.setText(getDisplayColumnName(model));
                } else {
                    topColumnMore.setVisibility(GONE);
                    rlColumnName.setVisibility(GONE);
                }
            }
        }

        switch (mSpecialType) {
            case SPECIAL_TYPE_HORIZONTAL:
            case SPECIAL_TYPE_MIDDLE_PICTURE:
            case SPECIAL_TYPE_SMALL_PICTURE:  //初始化recyclerview
                initRecyclerView(mSpecialType);
                break;
            case SPECIAL_TYPE_BANNER:    //初始化banner
                initBannerView();
                break;
            default:
                break;
        }
        // hasUpdateView is already true when data arrived earlier, including when
        // setSpecialListData re-enters here after a style change. In that case the placeholder is
        // not put back over loaded content.
        if (hasUpdateView) {
            mIvPlaceholder.setVisibility(GONE);
        } else {
            mIvPlaceholder.setVisibility(VISIBLE);
        }
        setHasInitView(true);
    }

    /**
     * 更新view
     * @param model  模块bean
     * @param list data
     */
    public void setSpecialListData(AppStyleModelsBean model, List<ContentConfigWrapItemBean> list) {
        // Set before the possible initView call below, so re-initialisation hides the placeholder
        // instead of showing it again.
        hasUpdateView = true;
        // A null or empty list leaves the placeholder as it was.
        if (list != null && !list.isEmpty()) {
            mIvPlaceholder.setVisibility(GONE);
        }
        if (model != null) {
            String modelStyleType = model.getModelStyleType();
            // A changed style type rebuilds the views before the data is routed, so the switch
            // below sees the updated mSpecialType. An unchanged type skips re-initialisation.
            if (!mSpecialType.equals(modelStyleType)) {
                appStyleModelsBean = model;
                initView(model, mLifecycle);
            }
        }
        switch (mSpecialType) {
            case SPECIAL_TYPE_HORIZONTAL:
            case SPECIAL_TYPE_MIDDLE_PICTURE:
            case SPECIAL_TYPE_SMALL_PICTURE:
                updateRecyclerViewData(list);
                break;
            case SPECIAL_TYPE_BANNER:
                updateBannerData(list);
                break;
            default:
                break;
        }
    }

    /**
     * 用recycle view实现, 横向 小图 大图.
     *
     * @param type 类型
     */
    private void initRecyclerView(String type) {
        mRecycleView.setVisibility(VISIBLE);
        mBannerViewPager.setVisibility(GONE);

        // Removes every existing decoration first; otherwise each re-initialisation would add
        // another spacing decoration and widen the gaps.
        while (mRecycleView.getItemDecorationCount() > 0) {
            mRecycleView.removeItemDecorationAt(0);
        }
        // The horizontal style is a single-row linear list with 12dp spacing.
        if (type.equals(SPECIAL_TYPE_HORIZONTAL)) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            mRecycleView.setLayoutManager(linearLayoutManager);

            SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(mContext, RecyclerView.HORIZONTAL
            ).setParam(R.color.white, Utils.dp2px(12));
            mRecycleView.addItemDecoration(spacesItemDecoration);
        } else {
            // Middle and small picture styles use a two-column grid with 13dp gaps.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
            mRecycleView.setLayoutManager(gridLayoutManager);

            GridSpaceItemDecoration spaceItemDecoration = new GridSpaceItemDecoration(Utils.dp2px(13), false)
                    .setNoShowSpace(0, 0);
            mRecycleView.addItemDecoration(spaceItemDecoration);
        }

        mAdapter = new SpecialListAdapter(mContext, type);
        mRecycleView.setAdapter(mAdapter);
        // The list does not take part in nested scrolling, so an enclosing scroll container
        // handles the movement.
        mRecycleView.setNestedScrollingEnabled(false);
    }

    /**
     * 更新recyclerview加载的数据
     * @param list 列表内容
     */
    private void updateRecyclerViewData(List<ContentConfigWrapItemBean> list) {
        mRecycleView.setVisibility(VISIBLE);
        mBannerViewPager.setVisibility(GONE);

        // Null is treated as an empty list so that the adapter is still cleared.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Copies the items into a new list. Grid styles keep at most two items: five items with
        // type 2 become the first two. The horizontal style keeps all five.
        List<ContentConfigWrapItemBean> mList = new ArrayList<>();
        if (mSpecialType.equals(SPECIAL_TYPE_MIDDLE_PICTURE) || mSpecialType.equals(SPECIAL_TYPE_SMALL_PICTURE)) {
            if (list.size() > 2) {
                mList.addAll(list.subList(0, 2));
            } else {
                mList.addAll(list);
            }
        } else {
            mList.addAll(list);
        }

        mAdapter.setSpecialType(mSpecialType);
        mAdapter.setData(mList);
        // The listener is replaced on every update. It reads appStyleModelsBean at tap time.
        mAdapter.setOnItemAdapterClickListener(new SpecialListAdapter.onItemAdapterClickListener() {
            @Override
            public void onItemClick(ContentConfigWrapItemBean item) {
                // 点击item
                if (mClickListener != null) {
                    judgeItemClickCallBack(appStyleModelsBean, item);
                }
            }
        });
    }

    /**
     * 初始化bannerview
     */
    private void initBannerView() {
        mBannerViewPager.setVisibility(VISIBLE);
        mRecycleView.setVisibility(GONE);

        // The banner is created with an empty list, and real items arrive later through
        // refreshData in updateBannerData.
        SpecialBannerAdapter adapter = new SpecialBannerAdapter(mContext);
        List<ContentConfigWrapItemBean> list = new ArrayList<>();

        // Registers the banner with mLifecycle, which initView must have stored beforehand. The
        // indicator is 5dp high, its slider grows from 5dp to 16dp for the checked page, slides
        // are 4dp apart, and pages are separated by 16dp margins.
        mBannerViewPager.registerLifecycleObserver(mLifecycle)
                .setScrollDuration(500)
                .setIndicatorStyle(4)
                .setIndicatorSliderGap(Utils.dp2px(4.0F))
                .setIndicatorSlideMode(0)
                .setIndicatorHeight(Utils.dp2px(5.0F))
                .setIndicatorSliderColor(mContext.getResources().getColor(R.color.color_4DFFFFFF), getResources().getColor(R.color.white))
                .setIndicatorSliderWidth(Utils.dp2px(5.0F), Utils.dp2px(16.0F))
                .setPageStyle(0)
                .setPageMargin(Utils.dp2px(16.0F))
                .setAdapter(adapter)
                .create(list);
        // Compares two equal literals, so the banner height is always set to 140dp. The cast
        // assumes the banner's parent in the layout is a FrameLayout.
        if("600".equals("600")){
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBannerViewPager.getLayoutParams();
            layoutParams.height = Utils.dp2px(140.0F);
        }
        mBannerViewPager.setInnerNestedScrollingEnabled(false);
    }

    /**
     * 更新banner中的数据
     * @param modelIdBeanList 列表内容
     */
    private void updateBannerData(List<ContentConfigWrapItemBean> modelIdBeanList) {
        mRecycleView.setVisibility(GONE);
        mBannerViewPager.setVisibility(VISIBLE);
        // The click listener indexes the same list handed to refreshData, so page position 0 maps
        // to that list's first item.
        mBannerViewPager.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {
                if (mClickListener != null) {
                    ContentConfigWrapItemBean wrapItemBean = modelIdBeanList.get(position);
                    judgeItemClickCallBack(appStyleModelsBean, wrapItemBean);
                }
            }
        });
        mBannerViewPager.refreshData(modelIdBeanList);
    }

    /**
     * Dispatches on the item's data type: 1 is a content model, 2 a column, 3 a special. For
     * example, type 2 with a column payload calls onSpecialItemColumnTypeClick. Other types and
     * null payloads produce no callback. This method relies on its callers having checked
     * mClickListener for null.
     */
    private void judgeItemClickCallBack(AppStyleModelsBean model, ContentConfigWrapItemBean wrapItemBean) {
        switch (wrapItemBean.getUseDataType()) {
            case 1:
                AppStyleModelIdBean modelIdBean = wrapItemBean.getAppStyleModelIdBean();
                if (modelIdBean != null) {
                    mClickListener.onSpecialItemModelIdTypeClick(model, modelIdBean);
                }
                break;
            case 2:
                ColumnListDataBean columnDataBean = wrapItemBean.getColumnData();
                if (columnDataBean != null) {
                    mClickListener.onSpecialItemColumnTypeClick(model, columnDataBean);
                }
                break;
            case 3:
                AppSpecialBean.RotationBean specialBean = wrapItemBean.getSpecialData();
                if (specialBean != null) {
                    mClickListener.onSpecialItemSpecialTypeClick(model, specialBean);
                }
                break;
        }
    }

    /**
     * 生成专题点击bean
     *
     * @param item
     * @return
     */
    private SpecialConfigClickBean generateSpecialClickBean(ContentConfigWrapItemBean item) {
        SpecialConfigClickBean clickBean = new SpecialConfigClickBean();
        String title = "";
        String columnId = "";
        String twoColumnId = "";
        String threeColumnId = "";
        String detailUrl = "";
        String contentUrl = "";
        String columnColor = "";
        String coverUrl = "";
        String storyType = "";
        int contentId = 0;
        switch (item.getUseDataType()) {
            case 1:
                AppStyleModelIdBean modelIdBean = item.getAppStyleModelIdBean();
                if (modelIdBean != null) {
                    title = modelIdBean.getTitle();
                    // For type 1 only the title comes from the model itself; the remaining fields
                    // come from its target ext, and without a target ext only the title is set.
                    if (modelIdBean.getTargetExt() != null) {
                        ColumnListDataBean modelIdTargetExtBean = modelIdBean.getTargetExt();
                        columnId = modelIdTargetExtBean.getColumnId();
                        twoColumnId = modelIdTargetExtBean.getTwoColumnId();
                        threeColumnId = modelIdTargetExtBean.getThreeColumnId();
                        detailUrl = modelIdTargetExtBean.getDetailUrl();
                        contentUrl = modelIdTargetExtBean.getContentUrl();
                        columnColor = modelIdTargetExtBean.getColumnColor();
                        coverUrl = modelIdTargetExtBean.getCoverUrl();
                        storyType = modelIdTargetExtBean.getStoryType();
                        contentId = modelIdTargetExtBean.getContentId();
                    }
                }
                break;
            case 2:
                ColumnListDataBean columnDataBean = item.getColumnData();
                if (columnDataBean != null) {
                    title = columnDataBean.getTitle();
                    columnId = columnDataBean.getColumnId();
                    twoColumnId = columnDataBean.getTwoColumnId();
                    threeColumnId = columnDataBean.getThreeColumnId();
                    detailUrl = columnDataBean.getDetailUrl();
                    contentUrl = columnDataBean.getContentUrl();
                    columnColor = columnDataBean.getColumnColor();
                    coverUrl = columnDataBean.getCoverUrl();
                    storyType = columnDataBean.getStoryType();
                    contentId = columnDataBean.getContentId();
                }
                break;
            case 3:
                AppSpecialBean.RotationBean specialBean = item.getSpecialData();
                if (specialBean != null) {
                    title = specialBean.getTitle();
                    // For type 3 the column id is taken from the special's home id.
                    columnId = specialBean.getHomeId();
                    twoColumnId = specialBean.getTwoColumnId();
                    threeColumnId = specialBean.getThreeColumnId();
                    detailUrl = specialBean.getDetailUrl();
                    contentUrl = specialBean.getContentUrl();
                    columnColor = specialBean.getColumnColor();
                    coverUrl = specialBean.getCoverUrl();
                    storyType = specialBean.getStoryType();
                    contentId = specialBean.getContentId();
                }
                break;
            default:
                break;
        }
        clickBean.setTitle(title);
        clickBean.setColumnId(columnId);
        clickBean.setTwoColumnId(twoColumnId);
        clickBean.setThreeColumnId(threeColumnId);
        clickBean.setDetailUrl(detailUrl);
        clickBean.setContentUrl(contentUrl);
        clickBean.setColumnColor(columnColor);
        clickBean.setCoverUrl(coverUrl);
        clickBean.setStoryType(storyType);
        clickBean.setContentId(contentId);
        return clickBean;
    }

    /**
     * 用来点击更多或标题时获取的栏目id
     *
     * @param model
     * @return
     */
    private String getSpecialColumnId(AppStyleModelsBean model) {
        String columnId = "";
        AppStyleModelsBean.SpecialExtBean specialExt = model.getSpecialExt();
        if (specialExt != null && specialExt.getTypeList() != null && !specialExt.getTypeList().isEmpty()) {
            AppStyleModelsBean.SpecialExtBean.TypeListBean typeListBean = specialExt.getTypeList().get(0);
            switch (typeListBean.getRadio()) {
                case 1:
                case 3:
                    String moreJumpType = typeListBean.getSource();
                    if (!TextUtils.isEmpty(moreJumpType)) {
                        switch (moreJumpType) {
                            case "columnArticle":
                                if (typeListBean.getChildList() != null && !typeListBean.getChildList().isEmpty()) {
                                    columnId = typeListBean.getChildList().get(0).getColumnId();
                                }
                                break;
                            case "themeArticle":
                            case "themeColumn":
                                if (typeListBean.getChildList() != null && !typeListBean.getChildList().isEmpty()) {
                                    columnId = typeListBean.getChildList().get(0).getHomeId();
                                }
                                break;
                            case "assigArticle":
                            case "assignTopic":
                                columnId = String.valueOf(model.getAutoId());
                                break;
                        }
                    }
                    break;
                case 2:
                case 4:
                case 5:
                    columnId = String.valueOf(model.getAutoId());
                    break;

            }
        }
        return columnId;
    }

    /**
     * 获取配置页面的显示栏目名称  用来显示或点击时跳转
     *
     * @param model
     * @return
     */
    private String getDisplayColumnName(AppStyleModelsBean model) {
        String columnName = "";
        AppStyleModelsBean.SpecialExtBean specialExt = model.getSpecialExt();
        if (specialExt != null && specialExt.getTypeList() != null && !specialExt.getTypeList().isEmpty()) {
            AppStyleModelsBean.SpecialExtBean.TypeListBean typeListBean = specialExt.getTypeList().get(0);
            columnName = typeListBean.getSpecialColumnName();
            if (TextUtils.isEmpty(columnName)) {
                columnName = getSpecialColumnName(model);
            }
        }
        return columnName;
    }

    /**
     * 获取点击跳转或显示的栏目名称（列表中的帅选栏目名）
     *
     * @param model
     * @return
     */
    private String getSpecialColumnName(AppStyleModelsBean model) {
        String columnName = "";
        AppStyleModelsBean.SpecialExtBean specialExt = model.getSpecialExt();
        if (specialExt != null && specialExt.getTypeList() != null && !specialExt.getTypeList().isEmpty()) {
            AppStyleModelsBean.SpecialExtBean.TypeListBean typeListBean = specialExt.getTypeList().get(0);
            String moreJumpType = typeListBean.getMoreJumpType();
            if (moreJumpType.equalsIgnoreCase("column") || moreJumpType.equalsIgnoreCase("theme")) {
                List<AppStyleModelsBean.SpecialExtBean.TypeListBean.MoreListBean> list = typeListBean.getMoreList();
                if (list != null && !list.isEmpty()) {
                    columnName = list.get(0).getTitle();
                }
            } else {
                columnName = typeListBean.getSpecialColumnName();
            }
        }
        return columnName;
    }

    /**
     * 获取更多绑定的跳转栏目
     *
     * @param model
     * @return
     */
    private String getMoreJumpType(AppStyleModelsBean model) {
        String moreJumpType = "";
        AppStyleModelsBean.SpecialExtBean specialExt = model.getSpecialExt();
        if (specialExt != null && specialExt.getTypeList() != null && !specialExt.getTypeList().isEmpty()) {
            AppStyleModelsBean.SpecialExtBean.TypeListBean typeListBean = specialExt.getTypeList().get(0);
            moreJumpType = typeListBean.getMoreJumpType();
        }
        return moreJumpType;
    }

    /**
     * Becomes true at the end of the first initView call. In the code shown, only the setter can
     * reset it.
     */
    public boolean isHasInitView() {
        return hasInitView;
    }

    public void setHasInitView(boolean hasInitView) {
        this.hasInitView = hasInitView;
    }

}
