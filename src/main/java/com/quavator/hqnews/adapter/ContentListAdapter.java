/*
 * Drives the home-page content list as a multi-type RecyclerView adapter that mixes configured
 * modules (banner, notice, long picture, special, quick access) with article rows.
 * initContentDataList turns module configs into rows in a staging list, mTempDataList.
 * updateModelItemData, updateNewsModelData and updateTempNewsListData then fill or expand those
 * staged rows without notifying the view. updateAllListData copies the staged rows into the
 * displayed list, mDataList, and refreshes it, so it must run after the staging calls for their
 * results to appear. updateNewsListData instead appends article rows straight to the displayed
 * list. getItemType picks a view type from each row's content type, module style and article
 * fields, onCreateDefViewHolder inflates the matching layout, and convert dispatches to bind
 * methods that forward clicks to the single OnContentClickListener.
 */
package com.quavator.hqnews.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.util.DateTimeUtil;
import com.base.common.util.ImageLoadHelper;
import com.base.common.util.Utils;
import com.base.common.view.itemdivider.GridSpaceItemDecoration;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavator.hqnews.Bean.AppSpecialBean;
import com.quavator.hqnews.Bean.AppStyleModelIdBean;
import com.quavator.hqnews.Bean.AppStyleModelsBean;
import com.quavator.hqnews.Bean.ColumnListDataBean;
import com.quavator.hqnews.Bean.ContentConfigWrapItemBean;
import com.quavator.hqnews.Bean.ContentItemBean;
import com.quavator.hqnews.Bean.ContentModelData;
import com.quavator.hqnews.Bean.SpecialConfigClickBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.components.ContentBannerLayout;
import com.quavator.hqnews.components.ContentNoticeLayout;
import com.quavator.hqnews.components.LongPicLinearLayout;
import com.quavator.hqnews.components.QuickAccessLayout;
import com.quavator.hqnews.components.SpecialLinearLayout;
import com.quavator.hqnews.util.AppModelConfigManager;
import com.quavator.hqnews.util.NumberFormatUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 首页主内容列表adapter
 */
public class ContentListAdapter extends BaseDelegateMultiAdapter<ContentItemBean, BaseViewHolder> {

    /**
     * Tag set on the root view of big-image rows whose story type is ZHIBO or VIDEO. Non-video
     * big-image rows reset the tag to an empty string, so a recycled view never keeps the video
     * tag from an earlier row.
     */
    public static final String TAG_ITEM_BIG_VIDEO = "ITEM_BIG_VIDEO";

    /**
     * Values 1 to 9, with gaps, are module types copied straight from a module's getModelType in
     * initContentDataList. getItemType returns them unchanged as view types.
     */
    public static final int ITEM_TYPE_MODEL_ROTATION = 1;        //轮播

    /**
     * Notice module rows bind through ContentNoticeLayout and report clicks as onNoticeItemClick.
     */
    public static final int ITEM_TYPE_MODEL_NOTICE = 2;           //公告

    /**
     * Long-picture module rows bind through LongPicLinearLayout and report clicks as
     * onLongPictureClick.
     */
    public static final int ITEM_TYPE_MODEL_LONGPICTURE = 3;     //长图快讯

    /**
     * Special module rows bind through SpecialLinearLayout, which reports five kinds of click that
     * this adapter forwards one to one.
     */
    public static final int ITEM_TYPE_MODEL_SPECIALSMALLPICTURE = 4;     //专题（专题包括小图快讯）

    /**
     * Quick-access module rows bind through QuickAccessLayout and report clicks as
     * onQuickItemClick.
     */
    public static final int ITEM_TYPE_MODEL_QUICKACCESS = 8;      //快捷入口

    /**
     * A news-list module row is registered with the placeholder layout, and convert binds nothing
     * for it. updateNewsModelData inserts article rows in front of it and then removes it from the
     * staged list.
     */
    public static final int ITEM_TYPE_MODEL_HOMEPAGENEWSLIST = 9; //首页文章列表模块

    /**
     * Types 21 to 30 are never stored as a content type. getItemType derives them from rows of
     * content type 100 or 101, using the module's frame style and the article's story type, live
     * status, link type and cover type.
     */
    public static final int ITEM_TYPE_NEWS_IMG_LEFT = 21;     //图片在左，文字在右的item

    /**
     * Chosen for frame style "1" when the cover type is not 0, 2 or 3.
     */
    public static final int ITEM_TYPE_NEWS_IMG_RIGHT = 22;  //图片在右，文字在左的item

    /**
     * Chosen only under frame style "1" with cover type 2.
     */
    public static final int ITEM_TYPE_NEWS_BIG_IMG_STYLE_1 = 23; //大图下面有个列表图集数量的item

    /**
     * Chosen only under frame style "2" with cover type 2.
     */
    public static final int ITEM_TYPE_NEWS_BIG_IMG_STYLE_2 = 24; //大图在上面，文字在下面的item

    /**
     * Chosen for every non-live, non-link article under frame style "3", whatever its cover type.
     */
    public static final int ITEM_TYPE_NEWS_BIG_IMG_STYLE_3 = 25; //无图集的大图在上面，文字在下面的item

    /**
     * Chosen for cover type 3 under frame styles "1" and "2".
     */
    public static final int ITEM_TYPE_NEWS_IMG_THREE = 26; //三图样式的item

    /**
     * Chosen for cover type 0 under frame styles "1" and "2".
     */
    public static final int ITEM_TYPE_NEWS_TXT = 27;    //只有标题的item

    /**
     * Chosen under frame styles "1" to "3" when a story type is HREF and the attribute list
     * carries at least one live status.
     */
    public static final int ITEM_TYPE_NEWS_LIVE = 28;    //直播或专题的item

    /**
     * Chosen for frame style "4" without any further checks on the article.
     */
    public static final int ITEM_TYPE_NEWS_STYLE_4 = 29;   //大黄风样式item

    /**
     * Chosen under frame styles "1" to "3" when the article's link type is exactly "1" and the
     * live rule did not match first.
     */
    public static final int ITEM_TYPE_NEWS_HREF_SPECIAL = 30;   //内链专题

    /**
     * Fallback view type for any unknown content type, and for rows of content type 100 or 101
     * that carry no article data. It is not registered in initItemType; onCreateDefViewHolder
     * builds it in its default branch.
     */
    public static final int ITEM_TYPE_PLACEHOLDER = 31;   //占位

    //监听器
    public interface OnContentClickListener {
        //广告item点击
        void onBannerItemClick(AppStyleModelIdBean modelIdBean);

        //公告item点击
        void onNoticeItemClick(AppStyleModelIdBean modelIdBean);

        //头条长图文章点击
        void onLongPictureClick(AppStyleModelIdBean modelIdBean);

        //专题模块item信息类型点击
        void onSpecialItemClick(SpecialConfigClickBean specialConfigClickBean);

        //专题模块item配置类型点击
        void onSpecialItemModelIdTypeClick(AppStyleModelsBean modelsBean, AppStyleModelIdBean modelIdBean);

        //专题模块item栏目类型点击
        void onSpecialItemColumnTypeClick(AppStyleModelsBean modelsBean, ColumnListDataBean column);

        //专题模块item专题类型点击
        void onSpecialItemSpecialTypeClick(AppStyleModelsBean modelsBean, AppSpecialBean.RotationBean specialBean);

        //专题模块item栏目更多的点击
        void onSpecialMoreClick(AppStyleModelsBean modelsBean, String type, String columnName);

        //快捷入口item点击
        void onQuickItemClick(AppStyleModelIdBean modelIdBean);

        //专题中音频点击
        void onNewsAudioClick(ColumnListDataBean columnListDataBean);

        //新闻类型item点击回调
        void onNewsItemClick(ColumnListDataBean columnListDataBean);

        //列表栏目更多的点击
        void onColumnMoreClick(AppStyleModelsBean modelsBean, String columnName);
    }

    /**
     * Rows currently shown. The click handler and the module view holders index it by adapter
     * position, so its order must match the rows the adapter displays.
     */
    private List<ContentItemBean> mDataList;

    /**
     * Staging list built by initContentDataList and changed by the update methods that begin with
     * updateModel, updateNews and updateTemp. Changes here never notify the view; they show only
     * after updateAllListData copies this list into mDataList.
     */
    private List<ContentItemBean> mTempDataList;

    /**
     * Handed to the banner, notice and special layouts when they are first initialized.
     */
    private Lifecycle mLifecycle;

    /**
     * May be null. Every forwarding callback checks it at click time, so setting it after rows are
     * bound still takes effect.
     */
    private OnContentClickListener mOnContentClickListener;

    /**
     * Set only by the three-argument constructor. When true, setBottomDisplayType hides the read,
     * share, like and comment counts for every article row.
     */
    private boolean isFromNewsRecommend;

    /**
     * Read by the text, left-image and right-image binders, which apply night background and title
     * colors when it is true.
     */
    private boolean isNight;

    /**
     * Item types are registered before the click listener is wired, so the delegate is in place
     * before the list first asks for view types.
     */
    public ContentListAdapter(List<ContentItemBean> data, Lifecycle lifecycle) {
        super(data);
        mDataList = new ArrayList<>();
        mTempDataList = new ArrayList<>();
        mLifecycle = lifecycle;
        // The caller's list becomes mDataList, so later clear and addAll calls on mDataList change
        // that same list object.
        mDataList = data;
        isFromNewsRecommend = false;
        isNight = false;

        // The delegate must be set before the first layout pass asks for item types.
        initItemType();
        //设置新闻item点击监听
        setNewsItemClickListener();
    }

    /**
     * Same setup as the two-argument constructor, except it records whether the list is shown from
     * the news recommend page. That flag hides the engagement counts on article rows.
     */
    public ContentListAdapter(List<ContentItemBean> data, Lifecycle lifecycle, boolean fromNewsRecommend) {
        super(data);
        mDataList = new ArrayList<>();
        mTempDataList = new ArrayList<>();
        mLifecycle = lifecycle;
        mDataList = data;
        isFromNewsRecommend = fromNewsRecommend;
        isNight = false;

        initItemType();
        //设置新闻item点击监听
        setNewsItemClickListener();
    }

    /**
     * Rebinds every row so that visible article rows pick up the new mode.
     */
    public void setNight(boolean isNight) {
        this.isNight = isNight;
        notifyDataSetChanged();
    }

    /**
     * Only article rows (content type 100 or 101) with article data fire onNewsItemClick from
     * here. Module rows report their clicks through their own layouts instead.
     */
    private void setNewsItemClickListener() {
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A position of -1, or one past a list that has since shrunk, is ignored instead
                // of throwing.
                if (position >= 0 && position < mDataList.size()) {
                    ContentItemBean itemBean = mDataList.get(position);
                    // Type 100 marks article rows built by updateNewsModelData. Type 101 marks
                    // rows built by updateNewsListData and updateTempNewsListData.
                    if ((itemBean.getContentType() == 101 || itemBean.getContentType() == 100) &&
                            itemBean.getColumnListDataBean() != null &&
                            mOnContentClickListener != null) {
                        mOnContentClickListener.onNewsItemClick(itemBean.getColumnListDataBean());
                    }
                }
            }
        });
    }

    //初始化item类型
    private void initItemType() {

        //设置不同设置的ITEM
        setMultiTypeDelegate(new BaseMultiTypeDelegate<ContentItemBean>() {
            // Worked case: a row of type 101 whose module style is "2" and whose article has cover
            // type 2, no HREF story type and no link type "1" gives ITEM_TYPE_NEWS_BIG_IMG_STYLE_2
            // (24). The same article under style "1" gives ITEM_TYPE_NEWS_BIG_IMG_STYLE_1 (23),
            // and under style "3" it gives ITEM_TYPE_NEWS_BIG_IMG_STYLE_3 (25).
            @Override
            public int getItemType(@NonNull List<? extends ContentItemBean> data, int position) {
                ContentItemBean itemBean = data.get(position);

                // Module content types pass straight through. Article types 100 and 101 go through
                // the frame-style rules, and anything else ends at the placeholder.
                switch (itemBean.getContentType()) {
                    case ITEM_TYPE_MODEL_ROTATION:
                    case ITEM_TYPE_MODEL_NOTICE:
                    case ITEM_TYPE_MODEL_LONGPICTURE:
                    case ITEM_TYPE_MODEL_SPECIALSMALLPICTURE:
                    case ITEM_TYPE_MODEL_QUICKACCESS:
                    case ITEM_TYPE_MODEL_HOMEPAGENEWSLIST:
                        // The module's own type doubles as its view type, which is why the module
                        // constants and the view types share one number space.
                        return itemBean.getContentType();
                    case 100:
                    case 101:
                        // Frame style defaults to "2" when the row has no module config, so rows
                        // created from a null models bean follow the frame "2" rules.
                        String newsFrameType = "2";
                        if (itemBean.getModelData() != null &&
                                itemBean.getModelData().getAppStyleModelsBean() != null) {
                            newsFrameType = itemBean.getModelData().getAppStyleModelsBean().getModelStyleType();
                        }

                        // Without article data a row cannot be styled, so it leaves the switch
                        // through the break below and becomes a placeholder.
                        if (itemBean.getColumnListDataBean() != null) {
                            ColumnListDataBean columnListDataBean = itemBean.getColumnListDataBean();
                            // Within frame "1" the checks run in order: live (HREF plus a
                            // non-empty live-status list), then link type "1", then cover type.
                            // Example: cover type 3 with no HREF and no link type gives
                            // ITEM_TYPE_NEWS_IMG_THREE, while cover type 1 or 4 gives
                            // ITEM_TYPE_NEWS_IMG_RIGHT.
                            if ("1".equals(newsFrameType)) {
                                //图片在左，文字在右
                                if (columnListDataBean.getStoryType() != null && columnListDataBean.getStoryType().equalsIgnoreCase("HREF") &&
                                        columnListDataBean.getAttributelist() != null && columnListDataBean.getAttributelist().getLivestatus() != null &&
                                        !columnListDataBean.getAttributelist().getLivestatus().isEmpty()) {
                                    // An HREF story read through getStoryType, with at least one
                                    // live status, takes the live layout.
                                    return ITEM_TYPE_NEWS_LIVE;
                                } else if (columnListDataBean.getStroyType() != null && columnListDataBean.getStroyType().equalsIgnoreCase("HREF") &&
                                        columnListDataBean.getAttributelist() != null && columnListDataBean.getAttributelist().getLivestatus() != null &&
                                        !columnListDataBean.getAttributelist().getLivestatus().isEmpty()) {
                                    // The same live rule, read through the second getter,
                                    // getStroyType. A match on either getter is enough.
                                    return ITEM_TYPE_NEWS_LIVE;
                                } else if (columnListDataBean.getProperties() != null &&
                                        !TextUtils.isEmpty(columnListDataBean.getProperties().getLinkType()) &&
                                        columnListDataBean.getProperties().getLinkType().equals("1")) {
                                    // Link type "1" is compared exactly, so a value such as " 1"
                                    // falls through to the cover-type rules.
                                    return ITEM_TYPE_NEWS_HREF_SPECIAL;
                                } else {
                                    // Cover type 0 means a text-only row, 2 a big image and 3
                                    // three images. Every other value uses the single-image
                                    // fallback.
                                    if (columnListDataBean.getCoverType() == 0) {
                                        return ITEM_TYPE_NEWS_TXT;
                                    } else if (columnListDataBean.getCoverType() == 2) {
                                        return ITEM_TYPE_NEWS_BIG_IMG_STYLE_1;
                                    } else if (columnListDataBean.getCoverType() == 3) {
                                        return ITEM_TYPE_NEWS_IMG_THREE;
                                    } else {
                                        // Reached for any cover type other than 0, 2 or 3 under
                                        // frame "1".
                                        return ITEM_TYPE_NEWS_IMG_RIGHT;
                                    }
                                }
                            } else if ("2".equals(newsFrameType)) {
                                //图片在右，文字在左
                                if (columnListDataBean.getStoryType() != null && columnListDataBean.getStoryType().equalsIgnoreCase("HREF") &&
                                        columnListDataBean.getAttributelist() != null && columnListDataBean.getAttributelist().getLivestatus() != null &&
                                        !columnListDataBean.getAttributelist().getLivestatus().isEmpty()) {
                                    // Frame "2" repeats the frame "1" live and link checks in the
                                    // same order.
                                    return ITEM_TYPE_NEWS_LIVE;
                                } else if (columnListDataBean.getStroyType() != null && columnListDataBean.getStroyType().equalsIgnoreCase("HREF") &&
                                        columnListDataBean.getAttributelist() != null && columnListDataBean.getAttributelist().getLivestatus() != null &&
                                        !columnListDataBean.getAttributelist().getLivestatus().isEmpty()) {
                                    return ITEM_TYPE_NEWS_LIVE;
                                } else if (columnListDataBean.getProperties() != null &&
                                        !TextUtils.isEmpty(columnListDataBean.getProperties().getLinkType()) &&
                                        columnListDataBean.getProperties().getLinkType().equals("1")) {
                                    return ITEM_TYPE_NEWS_HREF_SPECIAL;
                                } else {
                                    // Frame "2" differs from frame "1" only in mapping cover type
                                    // 2 to BIG_IMG_STYLE_2 and in using IMG_LEFT as the fallback.
                                    if (columnListDataBean.getCoverType() == 0) {
                                        return ITEM_TYPE_NEWS_TXT;
                                    } else if (columnListDataBean.getCoverType() == 2) {
                                        return ITEM_TYPE_NEWS_BIG_IMG_STYLE_2;
                                    } else if (columnListDataBean.getCoverType() == 3) {
                                        return ITEM_TYPE_NEWS_IMG_THREE;
                                    } else {
                                        // Reached for any cover type other than 0, 2 or 3 under
                                        // frame "2".
                                        return ITEM_TYPE_NEWS_IMG_LEFT;
                                    }
                                }
                            } else if ("3".equals(newsFrameType)) {
                                //大图在上，文本在下
                                if (columnListDataBean.getStoryType() != null && columnListDataBean.getStoryType().equalsIgnoreCase("HREF") &&
                                        columnListDataBean.getAttributelist() != null && columnListDataBean.getAttributelist().getLivestatus() != null &&
                                        !columnListDataBean.getAttributelist().getLivestatus().isEmpty()) {
                                    // Frame "3" applies the same live check first.
                                    return ITEM_TYPE_NEWS_LIVE;
                                } else if (columnListDataBean.getStroyType() != null && columnListDataBean.getStroyType().equalsIgnoreCase("HREF") &&
                                        columnListDataBean.getAttributelist() != null && columnListDataBean.getAttributelist().getLivestatus() != null &&
                                        !columnListDataBean.getAttributelist().getLivestatus().isEmpty()) {
                                    return ITEM_TYPE_NEWS_LIVE;
                                } else if (columnListDataBean.getProperties() != null &&
                                        !TextUtils.isEmpty(columnListDataBean.getProperties().getLinkType()) &&
                                        columnListDataBean.getProperties().getLinkType().equals("1")) {
                                    return ITEM_TYPE_NEWS_HREF_SPECIAL;
                                } else {
                                    // Frame "3" ignores cover type, so every article that is
                                    // neither live nor link type "1" gets the big-image style 3
                                    // row.
                                    return ITEM_TYPE_NEWS_BIG_IMG_STYLE_3;
                                }
                            } else if ("4".equals(newsFrameType)) {
                                //大黄风样式item
                                return ITEM_TYPE_NEWS_STYLE_4;
                            }

                            // Any other frame value, such as "5" or a null style from the config,
                            // falls back to the left-image row.
                            return ITEM_TYPE_NEWS_IMG_LEFT;
                        }
                        // Reached only for content types 100 and 101 without article data, which
                        // then fall to the placeholder.
                        break;
                }

                // Unknown content types, and article rows without article data, end here.
                return ITEM_TYPE_PLACEHOLDER;
            }
        });

        // Each view type is paired with its layout resource. Module type 9 shares the placeholder
        // layout, and the placeholder type itself is not listed because onCreateDefViewHolder
        // creates it in its default branch.
        if (getMultiTypeDelegate() != null) {
            getMultiTypeDelegate().addItemType(ITEM_TYPE_MODEL_ROTATION, R.layout.layout_contentconfig_banner_view);
            getMultiTypeDelegate().addItemType(ITEM_TYPE_MODEL_NOTICE, R.layout.layout_contentconfig_notice_view);
            getMultiTypeDelegate().addItemType(ITEM_TYPE_MODEL_LONGPICTURE, R.layout.layout_contentconfig_longpicture_view);
            getMultiTypeDelegate().addItemType(ITEM_TYPE_MODEL_SPECIALSMALLPICTURE, R.layout.layout_contentconfig_special_view);
            getMultiTypeDelegate().addItemType(ITEM_TYPE_MODEL_QUICKACCESS, R.layout.layout_contentconfig_quickaccess_view);
            // Module type 9 shows the placeholder layout until updateNewsModelData replaces it
            // with article rows.
            getMultiTypeDelegate().addItemType(ITEM_TYPE_MODEL_HOMEPAGENEWSLIST, R.layout.item_content_placeholder_view);

            // The article layouts registered from here on must match the ones inflated in
            // onCreateDefViewHolder, because the binders look up view ids that exist only in these
            // layouts.
            getMultiTypeDelegate().addItemType(ITEM_TYPE_NEWS_IMG_LEFT, R.layout.item_news_style_txt_left_img);
            getMultiTypeDelegate().addItemType(ITEM_TYPE_NEWS_IMG_RIGHT, R.layout.item_news_style_txt_right_img);
            getMultiTypeDelegate().addItemType(ITEM_TYPE_NEWS_BIG_IMG_STYLE_1, R.layout.item_news_style_big_img_1);
            getMultiTypeDelegate().addItemType(ITEM_TYPE_NEWS_BIG_IMG_STYLE_2, R.layout.item_news_style_big_img_2);
            getMultiTypeDelegate().addItemType(ITEM_TYPE_NEWS_BIG_IMG_STYLE_3, R.layout.item_news_style_big_img_3);
            getMultiTypeDelegate().addItemType(ITEM_TYPE_NEWS_IMG_THREE, R.layout.item_news_style_three_photo);
            getMultiTypeDelegate().addItemType(ITEM_TYPE_NEWS_LIVE, R.layout.item_news_style_live);
            getMultiTypeDelegate().addItemType(ITEM_TYPE_NEWS_TXT, R.layout.item_news_style_txt);
            getMultiTypeDelegate().addItemType(ITEM_TYPE_NEWS_STYLE_4, R.layout.item_news_style_4);
            getMultiTypeDelegate().addItemType(ITEM_TYPE_NEWS_HREF_SPECIAL, R.layout.item_news_style_href_special);
        }
    }

    /**
     * Each case inflates the same layout that initItemType registered for that type and wraps it
     * in a holder class of its own. Module type 9, the placeholder type and any unknown value fall
     * to the default branch.
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // The banner holder tries to initialize its layout here, and bindBannerModelData
            // repeats that initialization while isHasInitView is still false.
            case ITEM_TYPE_MODEL_ROTATION:
                //banner模块
                return new BannerViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.layout_contentconfig_banner_view, parent, false));
            case ITEM_TYPE_MODEL_NOTICE:
                //notice模块
                return new NoticeViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.layout_contentconfig_notice_view, parent, false));
            case ITEM_TYPE_MODEL_LONGPICTURE:
                //头条长图文章模块
                return new LongPictureViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.layout_contentconfig_longpicture_view, parent, false));
            // The special holder tries to initialize its layout here, and bindSpecialModelData
            // repeats that initialization while isHasInitView is still false.
            case ITEM_TYPE_MODEL_SPECIALSMALLPICTURE:
                //专题模块
                return new SpecialViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.layout_contentconfig_special_view, parent, false));
            case ITEM_TYPE_MODEL_QUICKACCESS:
                //快捷入口模块
                return new QuickAccessViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.layout_contentconfig_quickaccess_view, parent, false));
            // Each article holder carries no state of its own. All binding happens in convert.
            case ITEM_TYPE_NEWS_IMG_LEFT: //图片在左，文字在右的item
                return new NewsImgLeftViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_news_style_txt_left_img, parent, false));
            case ITEM_TYPE_NEWS_IMG_RIGHT: //图片在右，文字在左的item
                return new NewsImgRightViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_news_style_txt_right_img, parent, false));
            case ITEM_TYPE_NEWS_BIG_IMG_STYLE_1:
                return new NewsBigImgStyle1ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_news_style_big_img_1, parent, false));
            case ITEM_TYPE_NEWS_BIG_IMG_STYLE_2:
                return new NewsBigImgStyle2ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_news_style_big_img_2, parent, false));
            case ITEM_TYPE_NEWS_BIG_IMG_STYLE_3:
                return new NewsBigImgStyle3ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_news_style_big_img_3, parent, false));
            case ITEM_TYPE_NEWS_IMG_THREE:
                return new NewsImgThreeViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_news_style_three_photo, parent, false));
            case ITEM_TYPE_NEWS_LIVE:
                return new NewsLivingViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_news_style_live, parent, false));
            case ITEM_TYPE_NEWS_TXT:
                return new NewsTxtViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_news_style_txt, parent, false));
            case ITEM_TYPE_NEWS_STYLE_4:
                return new NewsStyle4ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_news_style_4, parent, false));
            case ITEM_TYPE_NEWS_HREF_SPECIAL:
                return new NewsHrefSpecialViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_news_style_href_special, parent, false));
            // Anything not listed, including module type 9, gets the placeholder holder below.
            default:
                break;
        }

        //占位模块
        return new PlaceHolderViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_content_placeholder_view, parent, false));
    }

    /**
     * Dispatches on the holder's view type rather than the row's content type, so rows take the
     * layout that getItemType chose. Module type 9, the placeholder type and unknown types bind
     * nothing.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ContentItemBean itemBean) {
        // Module binders run even when the module data is partial; each one checks its own fields.
        switch (helper.getItemViewType()) {
            case ITEM_TYPE_MODEL_ROTATION:
                //banner模块
                bindBannerModelData(helper, itemBean);
                break;
            case ITEM_TYPE_MODEL_NOTICE:
                //notice模块
                bindNoticeModelData(helper, itemBean);
                break;
            case ITEM_TYPE_MODEL_LONGPICTURE:
                //头条长图文章模块
                bindLongPictureModelData(helper, itemBean);
                break;
            case ITEM_TYPE_MODEL_SPECIALSMALLPICTURE:
                //专题模块
                bindSpecialModelData(helper, itemBean);
                break;
            case ITEM_TYPE_MODEL_QUICKACCESS:
                //快捷入口模块
                bindQuickAccessModelData(helper, itemBean);
                break;
            case ITEM_TYPE_NEWS_IMG_LEFT:
                //图片在左，文字在右的item
                if (itemBean.getColumnListDataBean() == null) {
                    break;
                }
                // Binds the left-image layout, including the night colors and the video overlay.
                bindImgLeftTypeData(helper, itemBean);
                break;
            case ITEM_TYPE_NEWS_IMG_RIGHT:
                //图片在右，文字在左的item
                if (itemBean.getColumnListDataBean() == null) {
                    break;
                }
                // Binds the right-image layout, including the night colors and the video overlay.
                bindImgRightTypeData(helper, itemBean);
                break;
            case ITEM_TYPE_NEWS_BIG_IMG_STYLE_1: //大图下面有个列表图集数量的item
                if (itemBean.getColumnListDataBean() == null) {
                    break;
                }
                // Binds the big-image layout, either with the album count or with the video
                // overlay and tag.
                bindBigImgStyle1TypeData(helper, itemBean);
                break;
            case ITEM_TYPE_NEWS_BIG_IMG_STYLE_2:
                if (itemBean.getColumnListDataBean() == null) {
                    break;
                }
                // Style 2 uses the same binding steps as style 1 against a different layout.
                bindBigImgStyle2TypeData(helper, itemBean);
                break;
            case ITEM_TYPE_NEWS_BIG_IMG_STYLE_3:
                if (itemBean.getColumnListDataBean() == null) {
                    break;
                }
                // Style 3 has no duration view, so only the play icon and the image count are
                // toggled.
                bindBigImgStyle3TypeData(helper, itemBean);
                break;
            case ITEM_TYPE_NEWS_IMG_THREE:
                if (itemBean.getColumnListDataBean() == null) {
                    break;
                }
                // Builds a fresh three-image grid adapter for the row on every bind.
                bindImgThreeTypeData(helper, itemBean);
                break;
            case ITEM_TYPE_NEWS_TXT:
                if (itemBean.getColumnListDataBean() == null) {
                    break;
                }
                // Binds the title and footer only.
                bindTxtTypeData(helper, itemBean);
                break;
            case ITEM_TYPE_NEWS_LIVE:
                if (itemBean.getColumnListDataBean() == null) {
                    break;
                }
                // Binds title, cover and the live-status badge; this row has no column header and
                // no footer.
                bindLivingTypeData(helper, itemBean);
                break;
            case ITEM_TYPE_NEWS_STYLE_4:
                if (itemBean.getColumnListDataBean() == null) {
                    break;
                }
                // Binds the header, padding and title for the frame "4" row.
                bindStyle4TypeData(helper, itemBean);
                break;
            case ITEM_TYPE_NEWS_HREF_SPECIAL:
                if (itemBean.getColumnListDataBean() == null) {
                    break;
                }
                // Binds the tab position and cover for the link type "1" row.
                bindHrefSpecialTypeData(helper, itemBean);
                break;
            default:
                break;
        }
    }

    /***********************************数据处理方法*************************************/

    /**
     * 此方法更新无刷新列表数据
     *
     * @param modelSort 更新的模块sort
     * @param dataList  最新数据
     */
    public synchronized void updateModelItemData(int modelSort, List<ContentConfigWrapItemBean> dataList) {
        // Finds the first staged row whose module sort matches and replaces its module data list.
        // No notify happens here, but rows copied into mDataList by an earlier updateAllListData
        // share the same objects, so they show the new data on their next bind.
        if (!mTempDataList.isEmpty()) {
            for (int i = 0; i < mTempDataList.size(); i++) {
                ContentItemBean itemBean = mTempDataList.get(i);
                // Only the first row with this module sort is updated; any later row with the same
                // sort keeps its old data.
                if (itemBean.getModelSort() == modelSort) {
                    ContentModelData modelData = itemBean.getModelData();
                    if (modelData != null) {
                        modelData.setContentWrapDataList(dataList);
                    }
                    // The loop stops at the first match even when that row has no module data, in
                    // which case nothing is updated.
                    break;
                }
            }
        }
    }

    /**
     * 更新配置表获取到的栏目ID是否是列表类型
     *
     * @param modelSort        当前列表模块的sort
     * @param modelIdBeanList  当前最新配置栏目id数据
     */
    public synchronized void updateNewsModelData(int modelSort,
                                                 List<AppStyleModelIdBean> modelIdBeanList) {
        // Expands a staged news-list module into article rows. Example: staged [banner,
        // module(sort 5), notice] with three id beans that all have targetExt become [banner, a,
        // b, c, module, notice], and the module row, now at index 1 + 3 = 4, is then removed,
        // leaving [banner, a, b, c, notice]. modelIdBeanList must not be null.
        if (!mTempDataList.isEmpty()) {
            int modelIndex = -1;
            boolean found = false;
            List<ContentItemBean> tempList = new ArrayList<>();
            for (ContentItemBean itemBean : mTempDataList) {
                // modelIndex starts at -1 and is raised before each check, so on a match it equals
                // the matched row's index.
                modelIndex++;
                // The row must match both the module sort and the news-list module type, so other
                // module rows sharing the sort are skipped.
                if (itemBean.getModelSort() == modelSort && itemBean.getContentType() == ITEM_TYPE_MODEL_HOMEPAGENEWSLIST) {
                    for (int t = 0; t < modelIdBeanList.size(); t++) {
                        AppStyleModelIdBean idBean = modelIdBeanList.get(t);
                        // Id beans without target data add no row, but t still counts them. If the
                        // first id bean lacks a target, no added row shows the column header.
                        if (idBean.getTargetExt() != null) {
                            ContentItemBean tempItem = new ContentItemBean();
                            // Rows built here use content type 100, which checkHasNewsListData and
                            // clearNewsListData do not count.
                            tempItem.setContentType(100);
                            tempItem.setModelSort(itemBean.getModelSort());
                            // Each added row shares the module's data object, so getItemType reads
                            // the module's frame style for it.
                            tempItem.setModelData(itemBean.getModelData());
                            tempItem.setColumnListDataBean(idBean.getTargetExt());

                            // Only the row built from the first id bean can show the column
                            // header, and only when the module's frameMore is 1.
                            if (t == 0) {
                                ContentModelData modelData = itemBean.getModelData();
                                if (modelData != null && modelData.getAppStyleModelsBean() != null) {
                                    if (modelData.getAppStyleModelsBean().getFrameMore() == 1) {
                                        tempItem.setShowColumnName(true);
                                    } else {
                                        tempItem.setShowColumnName(false);
                                    }
                                }
                            } else {
                                tempItem.setShowColumnName(false);
                            }
                            tempList.add(tempItem);
                        }
                    }

                    if (!tempList.isEmpty()) {
                        // Inserted at the module's own index, which pushes the module row back by
                        // tempList.size() positions.
                        mTempDataList.addAll(modelIndex, tempList);
                    }

                    found = true;
                    // The loop must end right after addAll, because advancing the for-each
                    // iterator after a structural change to the same list throws
                    // ConcurrentModificationException.
                    break;
                }
            }

            //未找到对应模块
            if (!found) {
                // No match leaves modelIndex at the last index, so it is reset to keep the removal
                // below from running.
                modelIndex = -1;
            }

            //移除该模块的占位ITEM
            if (modelIndex != -1 && tempList.size() + modelIndex <= mTempDataList.size() - 1)
                mTempDataList.remove(tempList.size() + modelIndex);
        }
    }

    /**
     * 此方法更新新闻列表数据
     *
     * @param showColumnName     是否显示栏目名称和更多，由FrameMore决定
     * @param modelsBean         新闻列表最新的后台配置数据
     * @param contentColumnBeans 获取到新的的数据
     */
    public synchronized void updateNewsListData(AppStyleModelsBean modelsBean, List<ColumnListDataBean> contentColumnBeans,
                                                boolean showColumnName) {
        //追加屏幕上的数据到mDataList
        List<ContentItemBean> contentItemBeans = new ArrayList<>();
        // Builds rows of type 101 and appends them straight to the displayed list, bypassing the
        // staging list. contentColumnBeans must not be null. Rows built here get no module sort,
        // and each has its own ContentModelData wrapping modelsBean with a null data list.
        for (int i = 0; i < contentColumnBeans.size(); i++) {
            ColumnListDataBean column = contentColumnBeans.get(i);
            ContentItemBean itemBean = new ContentItemBean();
            itemBean.setContentType(101);
            itemBean.setModelData(new ContentModelData(modelsBean, null));
            itemBean.setColumnListDataBean(column);
            // Example: with showColumnName true and frameMore 1, a batch of 4 articles marks only
            // the first row to show the column header. With frameMore 0, no row in the batch shows
            // it.
            if (showColumnName && i == 0 && modelsBean != null && modelsBean.getFrameMore() == 1) {
                itemBean.setShowColumnName(true);
            } else {
                itemBean.setShowColumnName(false);
            }
            contentItemBeans.add(itemBean);
        }

        // Appended after everything already shown, so the new rows follow the existing list.
        mDataList.addAll(contentItemBeans);
        try {
            // The inserted range starts at the first appended row. For example, if the size is 10
            // after appending 3, the range starts at 7 and covers 3 rows; rows that replace the
            // empty view redraw the whole list. Exceptions from the notify are printed and swallowed.
            notifyItemRangeInserted(mDataList.size() - contentItemBeans.size(), contentItemBeans.size());
            // Runs inside the same try as the range insert, so an exception from either call is
            // printed and the appended rows stay in mDataList.
            compatibilityDataSizeChanged(contentItemBeans.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 等所有数据加载完毕后，实例化所有新闻列表数据，通过updateAllListData()方法一次性添加到mDataList
     *
     * @param showColumnName     是否显示栏目名称和更多，由FrameMore决定
     * @param modelsBean         新闻列表最新的后台配置数据
     * @param contentColumnBeans 获取到新的的数据
     */
    public synchronized void updateTempNewsListData(AppStyleModelsBean modelsBean, List<ColumnListDataBean> contentColumnBeans,
                                                    boolean showColumnName) {

        //追加到mTempDataList
        List<ContentItemBean> contentItemBeans = new ArrayList<>();
        // Builds type 101 rows with the same header rule as updateNewsListData but appends them to
        // the staging list. Nothing is displayed until updateAllListData runs.
        for (int i = 0; i < contentColumnBeans.size(); i++) {
            ColumnListDataBean column = contentColumnBeans.get(i);
            ContentItemBean itemBean = new ContentItemBean();
            itemBean.setContentType(101);
            itemBean.setModelData(new ContentModelData(modelsBean, null));
            itemBean.setColumnListDataBean(column);
            if (showColumnName && i == 0 && modelsBean != null && modelsBean.getFrameMore() == 1) {
                itemBean.setShowColumnName(true);
            } else {
                itemBean.setShowColumnName(false);
            }
            contentItemBeans.add(itemBean);
        }
        // Appended after every staged row, including any module rows, so calls in sequence keep
        // their arrival order.
        mTempDataList.addAll(contentItemBeans);
    }

    /**
     * 将所有数据源依次添加， 整个数据替换
     */
    public synchronized void updateAllListData() {

        // mDataList is cleared and refilled in place rather than replaced, so the list object read
        // by position elsewhere stays the same. The row objects are shared with mTempDataList
        // afterwards.
        mDataList.clear();
        mDataList.addAll(mTempDataList);

        // A full refresh is used because the new content may differ from the old at every
        // position.
        notifyDataSetChanged();
    }


    /**
     * 首页整体数据设置，主页面列表加载ITEM处理，只对AppStyleModelsBean实例化并且保存到ContentItemBean
     * 缓存所有的布局数据到ContentItemBean中，新闻列表数据contentColumnBeans=null,后续数据流程都需要判断该数据
     *
     * @param contentConfigs 该版本首页配置实体
     */
    public synchronized void initContentDataList(List<AppStyleModelsBean> contentConfigs) {
        // Works on a copy so that removing a module never changes the caller's list.
        List<AppStyleModelsBean> modelsBeans = new ArrayList<>(contentConfigs);

        //最新模块未加载出来，不需要显示该模块占位
        Iterator<AppStyleModelsBean> iterator = modelsBeans.iterator();
        // Only the last module is examined: a news-list module with content source 2 and content
        // number -1 in last place is dropped. Example: [banner, notice, news(source 2, num -1)]
        // becomes [banner, notice], while the same news module in the middle of the list stays.
        while (iterator.hasNext()) {
            AppStyleModelsBean modelsBean = iterator.next();
            if (!iterator.hasNext()) {
                if (modelsBean.getModelType() == ITEM_TYPE_MODEL_HOMEPAGENEWSLIST &&
                        modelsBean.getContentSource() == 2 &&
                        modelsBean.getContentNum() == -1) {
                    iterator.remove();
                }
            }
        }

        // Only the staging list is reset; the displayed rows stay until updateAllListData.
        mTempDataList.clear();

        if (!modelsBeans.isEmpty()) {
            for (AppStyleModelsBean modelsBean : modelsBeans) {
                // Each module becomes one row whose content type is its module type, so a module
                // type outside the known constants is shown as a placeholder by getItemType.
                ContentItemBean itemBean = new ContentItemBean();
                itemBean.setContentType(modelsBean.getModelType());
                itemBean.setModelSort(modelsBean.getModelSort());
                // An empty, non-null data list lets the module binders call their update methods
                // right away, drawing the module with no items until updateModelItemData supplies
                // data.
                itemBean.setModelData(new ContentModelData(modelsBean, new ArrayList<ContentConfigWrapItemBean>()));
                itemBean.setColumnListDataBean(null);
                itemBean.setShowColumnName(false);
                mTempDataList.add(itemBean);
            }
        }
    }

    /**
     * 检验是否有新闻列表数据添加
     */
    public boolean checkHasNewsListData() {
        // Only type 101 rows count, so a list holding only type 100 rows from updateNewsModelData
        // reports false.
        if (!mDataList.isEmpty()) {
            for (ContentItemBean itemBean : mDataList) {
                if (itemBean.getContentType() == 101) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 清除所有新闻列表数据
     */
    public void clearNewsListData() {
        // Removes only type 101 rows, and only from the displayed list. Staged rows are untouched,
        // so a later updateAllListData brings back any type 101 rows still staged.
        if (!mDataList.isEmpty()) {
            Iterator<ContentItemBean> iterator = mDataList.iterator();
            while (iterator.hasNext()) {
                ContentItemBean itemBean = iterator.next();
                if (itemBean.getContentType() == 101) {
                    iterator.remove();
                }
            }
            // Notifies only when the list was non-empty before removal, and then always with a
            // full refresh.
            notifyDataSetChanged();
        }
    }

    /***********************************数据绑定方法*************************************/

    //绑定广告配置模块数据
    private void bindBannerModelData(BaseViewHolder helper, ContentItemBean itemBean) {
        // Initializes the banner once per layout instance, then re-sets the click listener on
        // every bind.
        ContentBannerLayout contentBannerLayout = helper.getView(R.id.banner_layout);

        // isHasInitView keeps a recycled banner from being built again when it was already set up
        // in its holder.
        if (!contentBannerLayout.isHasInitView() && itemBean.getModelData() != null &&
                itemBean.getModelData().getAppStyleModelsBean() != null) {
            contentBannerLayout.initBannerView(itemBean.getModelData().getAppStyleModelsBean().getModelStyleType(), mLifecycle);
        }
        // A new listener object is set on every bind; it forwards to whatever listener the adapter
        // holds at click time.
        contentBannerLayout.setOnBannerClickListener(new ContentBannerLayout.OnBannerClickListener() {
            @Override
            public void onBannerItemClick(AppStyleModelIdBean modelIdBean) {
                if (mOnContentClickListener != null)
                    mOnContentClickListener.onBannerItemClick(modelIdBean);
            }
        });
        if (itemBean.getModelData() != null && itemBean.getModelData().getContentWrapDataList() != null) {
            // Without a module config the banner is updated with an empty style string.
            String bannerType = itemBean.getModelData().getAppStyleModelsBean() != null ?
                    itemBean.getModelData().getAppStyleModelsBean().getModelStyleType() : "";
            contentBannerLayout.updateBannerView(bannerType, itemBean.getModelData().getContentWrapDataList());
        }
    }

    //绑定公告配置模块数据
    private void bindNoticeModelData(BaseViewHolder helper, ContentItemBean itemBean) {
        // Initializes the notice layout once per layout instance, then binds the module's data on
        // every pass.
        ContentNoticeLayout contentNoticeLayout = helper.getView(R.id.notice_layout);
        if ("600".equals("600")) {
            // The cast requires the notice view's parent in the layout to be a ConstraintLayout;
            // any other parent throws ClassCastException.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) contentNoticeLayout.getLayoutParams();
            layoutParams.topMargin = Utils.dp2px(4);
            layoutParams.height = Utils.dp2px(30);
            contentNoticeLayout.setLayoutParams(layoutParams);
        }
        // Initialization needs the module's style type, so a row without module config leaves the
        // layout uninitialized.
        if (!contentNoticeLayout.isHasInitView() && itemBean.getModelData() != null &&
                itemBean.getModelData().getAppStyleModelsBean() != null) {
            contentNoticeLayout.initNoticeView(itemBean.getModelData().getAppStyleModelsBean().getModelStyleType(), mLifecycle);
        }
        contentNoticeLayout.setOnNoticeClickListener(new ContentNoticeLayout.OnNoticeClickListener() {
            @Override
            public void onNoticeItemClick(AppStyleModelIdBean modelIdBean) {
                if (mOnContentClickListener != null)
                    mOnContentClickListener.onNoticeItemClick(modelIdBean);
            }
        });
        if (itemBean.getModelData() != null && itemBean.getModelData().getContentWrapDataList() != null) {
            contentNoticeLayout.updateNoticeView(itemBean.getModelData().getContentWrapDataList());
        }
    }

    //绑定长图模块数据
    private void bindLongPictureModelData(BaseViewHolder helper, ContentItemBean itemBean) {
        // Long-picture rows have no init step. Each bind sets a listener and pushes the module
        // config together with its data list.
        LongPicLinearLayout longPic_layout = helper.getView(R.id.long_picture_layout);
        longPic_layout.setClickListener(new LongPicLinearLayout.OnLongPictureClickListener() {
            @Override
            public void onItemClick(AppStyleModelIdBean modelIdBean) {
                if (mOnContentClickListener != null)
                    mOnContentClickListener.onLongPictureClick(modelIdBean);
            }
        });
        if (itemBean.getModelData() != null && itemBean.getModelData().getContentWrapDataList() != null) {
            // The module config is passed as is and may be null even when the data list is
            // present.
            longPic_layout.setNewData(itemBean.getModelData().getAppStyleModelsBean(),
                    itemBean.getModelData().getContentWrapDataList());
        }
    }

    //绑定专题模块数据
    private void bindSpecialModelData(BaseViewHolder helper, ContentItemBean itemBean) {
        // The special layout is initialized from the whole module config, then filled only when a
        // data list is present.
        SpecialLinearLayout special_layout = helper.getView(R.id.special_layout);
        if ("600".equals("600")) {
            // Padding is cleared on every bind, replacing whatever padding the layout declares.
            special_layout.setPadding(0, 0, 0, 0);
        }
        if (!special_layout.isHasInitView() && itemBean.getModelData() != null &&
                itemBean.getModelData().getAppStyleModelsBean() != null) {
            // Initialized from the module config and the lifecycle, and only once per layout
            // instance.
            special_layout.initView(itemBean.getModelData().getAppStyleModelsBean(), mLifecycle);
        }
        // The click listener is attached only together with data, so a row without a data list
        // keeps any listener from an earlier bind.
        if (itemBean.getModelData() != null && itemBean.getModelData().getContentWrapDataList() != null) {
            special_layout.setOnSpecialClickListener(new SpecialLinearLayout.OnSpecialClickListener() {
                @Override
                public void onSpecialItemClick(SpecialConfigClickBean specialConfigClickBean) {
                    if (mOnContentClickListener != null)
                        mOnContentClickListener.onSpecialItemClick(specialConfigClickBean);
                }

                @Override
                public void onSpecialItemModelIdTypeClick(AppStyleModelsBean modelsBean, AppStyleModelIdBean modelIdBean) {
                    if (mOnContentClickListener != null)
                        mOnContentClickListener.onSpecialItemModelIdTypeClick(modelsBean, modelIdBean);
                }

                @Override
                public void onSpecialItemColumnTypeClick(AppStyleModelsBean modelsBean, ColumnListDataBean column) {
                    if (mOnContentClickListener != null)
                        mOnContentClickListener.onSpecialItemColumnTypeClick(modelsBean, column);
                }

                @Override
                public void onSpecialItemSpecialTypeClick(AppStyleModelsBean modelsBean, AppSpecialBean.RotationBean specialBean) {
                    if (mOnContentClickListener != null)
                        mOnContentClickListener.onSpecialItemSpecialTypeClick(modelsBean, specialBean);
                }

                @Override
                public void onSpecialMoreClick(AppStyleModelsBean modelsBean, String type, String columnName) {
                    if (mOnContentClickListener != null)
                        mOnContentClickListener.onSpecialMoreClick(modelsBean, type, columnName);
                }
            });
            // Fills the special layout with the module config and its data list.
            special_layout.setSpecialListData(itemBean.getModelData().getAppStyleModelsBean(), itemBean.getModelData().getContentWrapDataList());
        }
    }

    //绑定快捷入口模块数据
    private void bindQuickAccessModelData(BaseViewHolder helper, ContentItemBean itemBean) {
        // Quick-access rows get a 4dp top margin, a fresh click listener and the module's data
        // list on every bind.
        QuickAccessLayout quickAccess_Layout = helper.getView(R.id.quick_access_layout);
        if ("600".equals("600")) {
            // The cast requires the quick-access view's parent to be a LinearLayout; any other
            // parent throws ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) quickAccess_Layout.getLayoutParams();
            layoutParams.topMargin = Utils.dp2px(4);
            quickAccess_Layout.setLayoutParams(layoutParams);
        }
        quickAccess_Layout.setOnQuickClickListener(new QuickAccessLayout.OnQuickClickListener() {
            @Override
            public void onItemClick(AppStyleModelIdBean modelIdBean) {
                if (mOnContentClickListener != null)
                    mOnContentClickListener.onQuickItemClick(modelIdBean);
            }
        });
        if (itemBean.getModelData() != null && itemBean.getModelData().getContentWrapDataList() != null) {
            quickAccess_Layout.updateData(itemBean.getModelData().getContentWrapDataList());
        }
    }

    //绑定大黄风样式专题ITEM
    private void bindStyle4TypeData(BaseViewHolder helper, ContentItemBean itemBean) {
        //设置栏目名称和更多
        setTopColumnNameAndMore(helper.getView(R.id.rl_column_name), itemBean);

        // Frame "4" rows bind only the header, padding and title; there is no image and no footer.
        ColumnListDataBean listData = itemBean.getColumnListDataBean();

        if ("600".equals("600")) {
            // The top padding is 12dp when the row is at adapter position 0 and 2dp anywhere else,
            // including when the position is unknown (-1).
            helper.getView(R.id.ll_news_list).setPadding(0,
                    (helper.getBindingAdapterPosition() == 0 ? Utils.dp2px(12) : Utils.dp2px(2)),
                    0,
                    Utils.dp2px(2)
            );
        }

        TextView tv_news_title = helper.getView(R.id.tv_news_title);

        tv_news_title.setText(listData.getTitle());
        // Selecting the title is what lets a TextView with marquee ellipsizing scroll; without
        // marquee it changes nothing visible.
        tv_news_title.setSelected(true);
    }

    //绑定内链专题ITEM
    private void bindHrefSpecialTypeData(BaseViewHolder helper, ContentItemBean itemBean) {
        //设置栏目名称和更多
        setTopColumnNameAndMore(helper.getView(R.id.rl_column_name), itemBean);

        // Shows the tab strip on one of four sides and loads the cover. Both steps depend on
        // nested properties, and each is skipped when its part is missing.
        ColumnListDataBean listData = itemBean.getColumnListDataBean();

        //专题样式选择
        if (listData != null) {
            if (listData.getProperties() != null) {
                if (listData.getProperties().getInterLinkStoryInfoBean() != null) {
                    ColumnListDataBean.PropertiesBean.InterLinkStoryInfoBean interLinkStoryInfoBean =
                            listData.getProperties().getInterLinkStoryInfoBean();
                    // The four tab views change only when a tab location is given; with an empty
                    // location they keep whatever visibility the recycled view had.
                    if (!TextUtils.isEmpty(interLinkStoryInfoBean.getTabLocation())) {
                        //显示隐藏tab
                        if (interLinkStoryInfoBean.isDisplayTab()) {
                            //位置：1：左；2：右；3：上；4：下
                            String tabLocation = interLinkStoryInfoBean.getTabLocation();
                            // Locations "1" to "4" show the left, right, bottom or end strip. Any
                            // other value is treated like "1".
                            if (tabLocation.equals("1")) {
                                helper.setGone(R.id.ll_news_album_left, false);
                                helper.setGone(R.id.ll_news_album_right, true);
                                helper.setGone(R.id.ll_news_album_bottom, true);
                                helper.setGone(R.id.ll_news_album_end, true);
                            } else if (tabLocation.equals("2")) {
                                helper.setGone(R.id.ll_news_album_left, true);
                                helper.setGone(R.id.ll_news_album_right, false);
                                helper.setGone(R.id.ll_news_album_bottom, true);
                                helper.setGone(R.id.ll_news_album_end, true);
                            } else if (tabLocation.equals("3")) {
                                helper.setGone(R.id.ll_news_album_left, true);
                                helper.setGone(R.id.ll_news_album_right, true);
                                helper.setGone(R.id.ll_news_album_bottom, false);
                                helper.setGone(R.id.ll_news_album_end, true);
                            } else if (tabLocation.equals("4")) {
                                helper.setGone(R.id.ll_news_album_left, true);
                                helper.setGone(R.id.ll_news_album_right, true);
                                helper.setGone(R.id.ll_news_album_bottom, true);
                                helper.setGone(R.id.ll_news_album_end, false);
                            } else {
                                helper.setGone(R.id.ll_news_album_left, false);
                                helper.setGone(R.id.ll_news_album_right, true);
                                helper.setGone(R.id.ll_news_album_bottom, true);
                                helper.setGone(R.id.ll_news_album_end, true);
                            }
                        } else {
                            //不显示tab
                            helper.setGone(R.id.ll_news_album_left, true);
                            helper.setGone(R.id.ll_news_album_right, true);
                            helper.setGone(R.id.ll_news_album_bottom, true);
                            helper.setGone(R.id.ll_news_album_end, true);
                        }
                    }
                }
                // The cover is loaded only when special info is present, so a row without it keeps
                // the image from a recycled view.
                if (listData.getProperties().getSpecialInfoBean() != null) {
                    ColumnListDataBean.PropertiesBean.SpecialInfoBean specialInfoBean =
                            listData.getProperties().getSpecialInfoBean();
                    // The cover uses the special's detail URL only when it starts with http,
                    // otherwise the article's cover URL. Example: an empty detail URL falls back
                    // to getCoverUrl.
                    String imgUrl = (!TextUtils.isEmpty(specialInfoBean.getDetailUrl()) &&
                            specialInfoBean.getDetailUrl().startsWith("http")) ?
                            specialInfoBean.getDetailUrl() : listData.getCoverUrl();

                    //专题封面图
                    ImageLoadHelper.loadRoundImage(getContext(), imgUrl, Utils.dp2px(4),
                            helper.getView(R.id.iv_news_big_image));
                }
            }
        }
    }

    //文字类型item
    private void bindTxtTypeData(BaseViewHolder helper, ContentItemBean itemBean) {
        //设置栏目名称和更多
        setTopColumnNameAndMore(helper.getView(R.id.rl_column_name), itemBean);

        // Text rows bind the header, the title, the night colors when isNight is true, and the
        // footer.
        ColumnListDataBean listData = itemBean.getColumnListDataBean();
        helper.setText(R.id.tv_news_title, listData.getTitle());
        // Night colors are applied only while isNight is true.
        if (isNight) {
            helper.setBackgroundResource(
                    R.id.ll_news_list,
                    R.color.skin_view_background1
            );

            helper.setBackgroundResource(
                    R.id.v_news_list_line,
                    R.color.ripple_color
            );

            helper.setTextColorRes(
                    R.id.tv_news_title,
                    R.color.skin_txt_main_color1
            );
        }

        //判断显示是否置顶帖、阅读数、分享量、点赞量、评论量、时间
        setBottomDisplayType(
                helper.getView(R.id.tv_news_is_top),
                helper.getView(R.id.tv_news_read_count),
                helper.getView(R.id.tv_news_share_count),
                helper.getView(R.id.tv_news_like_count),
                helper.getView(R.id.tv_news_comment_count),
                helper.getView(R.id.tv_news_date),
                listData);
    }

    //图片在左，文字在右的item
    private void bindImgLeftTypeData(BaseViewHolder helper, ContentItemBean itemBean) {
        //设置栏目名称和更多
        setTopColumnNameAndMore(helper.getView(R.id.rl_column_name), itemBean);

        //列表带图型
        ColumnListDataBean listData = itemBean.getColumnListDataBean();
        // Left-image rows bind the title, the night colors, the thumbnail, the video overlay and
        // the footer.
        helper.setText(
                R.id.tv_news_title,
                listData.getTitle()
        );
        // Night mode colors the row background, the divider line and the title.
        if (isNight) {
            helper.setBackgroundResource(
                    R.id.ll_news_list,
                    R.color.skin_view_background1
            );

            helper.setBackgroundResource(
                    R.id.v_news_list_line,
                    R.color.ripple_color
            );

            helper.setTextColorRes(
                    R.id.tv_news_title,
                    R.color.skin_txt_main_color1
            );
        }


        //图片是独立的
        String imgUrl = (listData.getThumbnailsrc() != null && listData.getThumbnailsrc().startsWith("http")) ?
                listData.getThumbnailsrc() : listData.getImage_url();
        // The thumbnail wins when it starts with http. Otherwise image_url is used, for example
        // when the thumbnail is null or a relative path.
        ImageLoadHelper.loadRoundImage(getContext(), imgUrl, Utils.dp2px(4),
                helper.getView(R.id.iv_news_left_img));

        //左图播放和时长
        if ("ZHIBO".equals(listData.getStoryType()) ||
                "VIDEO".equals(listData.getStoryType()) ||
                "ZHIBO".equals(listData.getStroyType()) ||
                "VIDEO".equals(listData.getStroyType())) {
            // Both story-type getters are checked, so ZHIBO or VIDEO under either one shows the
            // play icon and the duration.
            helper.setVisible(R.id.iv_news_left_image_play, true);
            helper.setVisible(R.id.tv_news_video_duration, true);
            helper.setText(R.id.tv_news_video_duration, listData.getVideoTime());
        } else {
            // Non-video rows hide the overlay with setGone, so a recycled video row does not leave
            // a stale icon.
            helper.setGone(R.id.iv_news_left_image_play, true);
            helper.setGone(R.id.tv_news_video_duration, true);
        }

        //判断显示是否置顶帖、阅读数、分享量、点赞量、评论量、时间
        setBottomDisplayType(
                helper.getView(R.id.tv_news_is_top),
                helper.getView(R.id.tv_news_read_count),
                helper.getView(R.id.tv_news_share_count),
                helper.getView(R.id.tv_news_like_count),
                helper.getView(R.id.tv_news_comment_count),
                helper.getView(R.id.tv_news_date),
                listData);
    }

    //图片在右，文字在左的item
    private void bindImgRightTypeData(BaseViewHolder helper, ContentItemBean itemBean) {
        //设置栏目名称和更多
        setTopColumnNameAndMore(helper.getView(R.id.rl_column_name), itemBean);

        //列表带图型
        ColumnListDataBean listData = itemBean.getColumnListDataBean();
        // Right-image rows bind the same parts as left-image rows, with the night divider set to
        // black.
        helper.setText(
                R.id.tv_news_title,
                listData.getTitle()
        );
        // Night mode colors the row background, the divider line and the title.
        if (isNight) {
            helper.setBackgroundResource(
                    R.id.ll_news_list,
                    R.color.skin_view_background1
            );

            helper.setBackgroundResource(
                    R.id.v_news_list_line,
                    R.color.black
            );

            helper.setTextColorRes(
                    R.id.tv_news_title,
                    R.color.skin_txt_main_color1
            );
        }


        //图片是独立的
        String imgUrl = (listData.getThumbnailsrc() != null && listData.getThumbnailsrc().startsWith("http")) ?
                listData.getThumbnailsrc() : listData.getImage_url();
        // The same thumbnail-or-image_url choice as the left-image row, loaded into the right
        // image view.
        ImageLoadHelper.loadRoundImage(getContext(), imgUrl, Utils.dp2px(4),
                helper.getView(R.id.iv_news_right_img));

        //右图播放和时长
        if ("ZHIBO".equals(listData.getStoryType()) ||
                "VIDEO".equals(listData.getStoryType()) ||
                "ZHIBO".equals(listData.getStroyType()) ||
                "VIDEO".equals(listData.getStroyType())) {
            // A video under either story-type getter shows the play icon and the duration on the
            // right image.
            helper.setVisible(R.id.iv_news_right_image_play, true);
            helper.setVisible(R.id.tv_news_video_duration, true);
            helper.setText(R.id.tv_news_video_duration, listData.getVideoTime());

        } else {
            // Non-video rows hide the play icon and the duration.
            helper.setGone(R.id.iv_news_right_image_play, true);
            helper.setGone(R.id.tv_news_video_duration, true);
        }

        //判断显示是否置顶帖、阅读数、分享量、点赞量、评论量、时间
        setBottomDisplayType(
                helper.getView(R.id.tv_news_is_top),
                helper.getView(R.id.tv_news_read_count),
                helper.getView(R.id.tv_news_share_count),
                helper.getView(R.id.tv_news_like_count),
                helper.getView(R.id.tv_news_comment_count),
                helper.getView(R.id.tv_news_date),
                listData);
    }

    //大图下面有个列表图集数量的item
    private void bindBigImgStyle1TypeData(BaseViewHolder helper, ContentItemBean itemBean) {
        //设置栏目名称和更多
        setTopColumnNameAndMore(helper.getView(R.id.rl_column_name), itemBean);

        //列表带图型
        ColumnListDataBean listData = itemBean.getColumnListDataBean();
        // Style 1 rows bind the title, the big image with placeholder and error drawables, either
        // the video overlay or the album count, and the footer.
        helper.setText(
                R.id.tv_news_title,
                listData.getTitle()
        );

        //图片是独立的
        String imgUrl = (listData.getThumbnailsrc() != null && listData.getThumbnailsrc().startsWith("http")) ?
                listData.getThumbnailsrc() : listData.getImage_url();
        // Passing placeholder and error drawables keeps the big image area filled while loading
        // and when loading fails.
        ImageLoadHelper.loadRoundImage(
                getContext(),
                imgUrl,
                Utils.dp2px(4),
                helper.getView(R.id.iv_news_big_image),
                R.drawable.icon_rectangle_placeholder,
                R.drawable.icon_rectangle_error
        );

        //中图播放和相册
        if ("ZHIBO".equals(listData.getStoryType()) ||
                "VIDEO".equals(listData.getStoryType()) ||
                "ZHIBO".equals(listData.getStroyType()) ||
                "VIDEO".equals(listData.getStroyType())) {
            // Video rows hide the album badge, show the duration and tag the item view with
            // TAG_ITEM_BIG_VIDEO.
            helper.setVisible(R.id.iv_news_big_image_play, true);
            helper.setVisible(R.id.tv_news_video_duration, true);
            helper.setGone(R.id.ll_news_album, true);
            helper.setText(R.id.tv_news_video_duration, listData.getVideoTime());
            helper.itemView.setTag(TAG_ITEM_BIG_VIDEO);
        } else {
            helper.setGone(R.id.iv_news_big_image_play, true);
            helper.setGone(R.id.tv_news_video_duration, true);
            // The album badge shows the number of entries in img_url_array; for example, 5 image
            // URLs display "5". A null or empty array hides the badge.
            if (listData.getImg_url_array() != null && !listData.getImg_url_array().isEmpty()) {
                helper.setVisible(R.id.ll_news_album, true);
                helper.setVisible(R.id.tv_news_big_image_num, true);
                helper.setText(R.id.tv_news_big_image_num, String.valueOf(listData.getImg_url_array().size()));
            } else {
                helper.setGone(R.id.ll_news_album, true);
                helper.setGone(R.id.tv_news_big_image_num, true);
            }
            // The tag is reset to an empty string so a recycled holder is not still marked as a
            // video row.
            helper.itemView.setTag("");
        }

        //判断显示是否置顶帖、阅读数、分享量、点赞量、评论量、时间
        setBottomDisplayType(
                helper.getView(R.id.tv_news_is_top),
                helper.getView(R.id.tv_news_read_count),
                helper.getView(R.id.tv_news_share_count),
                helper.getView(R.id.tv_news_like_count),
                helper.getView(R.id.tv_news_comment_count),
                helper.getView(R.id.tv_news_date),
                listData);
    }

    //大图在上面，文字在下面的item
    private void bindBigImgStyle2TypeData(BaseViewHolder helper, ContentItemBean itemBean) {
        //设置栏目名称和更多
        setTopColumnNameAndMore(helper.getView(R.id.rl_column_name), itemBean);

        //列表带图型
        ColumnListDataBean listData = itemBean.getColumnListDataBean();
        // Style 2 binds in the same steps as style 1, against the layout registered for style 2.
        helper.setText(
                R.id.tv_news_title,
                listData.getTitle()
        );

        //图片是独立的
        String imgUrl = (listData.getThumbnailsrc() != null && listData.getThumbnailsrc().startsWith("http")) ?
                listData.getThumbnailsrc() : listData.getImage_url();
        // Loaded with the same placeholder and error drawables as style 1.
        ImageLoadHelper.loadRoundImage(
                getContext(),
                imgUrl,
                Utils.dp2px(4),
                helper.getView(R.id.iv_news_big_image),
                R.drawable.icon_rectangle_placeholder,
                R.drawable.icon_rectangle_error
        );

        //中图播放和相册
        if ("ZHIBO".equals(listData.getStoryType()) ||
                "VIDEO".equals(listData.getStoryType()) ||
                "ZHIBO".equals(listData.getStroyType()) ||
                "VIDEO".equals(listData.getStroyType())) {
            // Video rows show the duration, hide the album badge and set the video tag.
            helper.setVisible(R.id.iv_news_big_image_play, true);
            helper.setVisible(R.id.tv_news_video_duration, true);
            helper.setGone(R.id.ll_news_album, true);
            helper.setText(R.id.tv_news_video_duration, listData.getVideoTime());
            helper.itemView.setTag(TAG_ITEM_BIG_VIDEO);
        } else {
            helper.setGone(R.id.iv_news_big_image_play, true);
            helper.setGone(R.id.tv_news_video_duration, true);
            // The image count comes from img_url_array, not from the thumbnail array.
            if (listData.getImg_url_array() != null && !listData.getImg_url_array().isEmpty()) {
                helper.setVisible(R.id.ll_news_album, true);
                helper.setVisible(R.id.tv_news_big_image_num, true);
                helper.setText(R.id.tv_news_big_image_num, String.valueOf(listData.getImg_url_array().size()));
            } else {
                helper.setGone(R.id.ll_news_album, true);
                helper.setGone(R.id.tv_news_big_image_num, true);
            }
            // Resets the tag for non-video rows.
            helper.itemView.setTag("");
        }

        //判断显示是否置顶帖、阅读数、分享量、点赞量、评论量、时间
        setBottomDisplayType(
                helper.getView(R.id.tv_news_is_top),
                helper.getView(R.id.tv_news_read_count),
                helper.getView(R.id.tv_news_share_count),
                helper.getView(R.id.tv_news_like_count),
                helper.getView(R.id.tv_news_comment_count),
                helper.getView(R.id.tv_news_date),
                listData);
    }

    //无图集的大图在上面，文字在下面的item
    private void bindBigImgStyle3TypeData(BaseViewHolder helper, ContentItemBean itemBean) {
        //设置栏目名称和更多
        setTopColumnNameAndMore(helper.getView(R.id.rl_column_name), itemBean);

        //列表带图型
        ColumnListDataBean listData = itemBean.getColumnListDataBean();
        // Style 3 rows have no album container and no duration text, so only the play icon and the
        // image count are toggled.
        helper.setText(
                R.id.tv_news_title,
                listData.getTitle()
        );

        //图片是独立的
        String imgUrl = (listData.getThumbnailsrc() != null && listData.getThumbnailsrc().startsWith("http")) ?
                listData.getThumbnailsrc() : listData.getImage_url();
        // Loaded with the same placeholder and error drawables as the other big-image rows.
        ImageLoadHelper.loadRoundImage(
                getContext(),
                imgUrl,
                Utils.dp2px(4),
                helper.getView(R.id.iv_news_big_image),
                R.drawable.icon_rectangle_placeholder,
                R.drawable.icon_rectangle_error
        );

        //中图播放和相册
        if ("ZHIBO".equals(listData.getStoryType()) ||
                "VIDEO".equals(listData.getStoryType()) ||
                "ZHIBO".equals(listData.getStroyType()) ||
                "VIDEO".equals(listData.getStroyType())) {
            // Video rows show the play icon, hide the count and set the video tag.
            helper.setVisible(R.id.iv_news_big_image_play, true);
            helper.setGone(R.id.tv_news_big_image_num, true);
            helper.itemView.setTag(TAG_ITEM_BIG_VIDEO);
        } else {
            helper.setGone(R.id.iv_news_big_image_play, true);
            // Non-video rows show a count only when img_url_array has entries.
            if (listData.getImg_url_array() != null && !listData.getImg_url_array().isEmpty()) {
                helper.setVisible(R.id.tv_news_big_image_num, true);
                helper.setText(R.id.tv_news_big_image_num, String.valueOf(listData.getImg_url_array().size()));
            } else {
                helper.setGone(R.id.tv_news_big_image_num, true);
            }
            helper.itemView.setTag("");
        }

        //判断显示是否置顶帖、阅读数、分享量、点赞量、评论量、时间
        setBottomDisplayType(
                helper.getView(R.id.tv_news_is_top),
                helper.getView(R.id.tv_news_read_count),
                helper.getView(R.id.tv_news_share_count),
                helper.getView(R.id.tv_news_like_count),
                helper.getView(R.id.tv_news_comment_count),
                helper.getView(R.id.tv_news_date),
                listData);
    }

    //无图集的三图的item
    private void bindImgThreeTypeData(final BaseViewHolder helper, ContentItemBean itemBean) {
        //设置栏目名称和更多
        setTopColumnNameAndMore(helper.getView(R.id.rl_column_name), itemBean);

        //列表带图型
        ColumnListDataBean listData = itemBean.getColumnListDataBean();
        // Three-image rows get a three-column grid of photos under the title.
        helper.setText(R.id.tv_news_title, listData.getTitle());
        // A new photo adapter is created on every bind, so the grid never shows images left over
        // from a recycled row.
        IndexPhotoAdapter photoAdapter = new IndexPhotoAdapter(getContext());
        RecyclerView recyclerView = helper.getView(R.id.gv_news_photo);
        // Touches on the inner grid are passed to the row's item view and its result is returned,
        // so taps on the photos count as taps on the row.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                return helper.itemView.onTouchEvent(event);
            }
        });
        // With nested scrolling off, scrolling gestures on the grid are left to the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(photoAdapter);
        // Three columns, so the three photos sit in a single row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // The holder is recycled, so the spacing decoration is added only once; adding it on every
        // bind would stack the gaps.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpaceItemDecoration(Utils.dp2px(2), false).setNoShowSpace(0, 0));
        }

        // The photo count always comes from img_url_array, even when thumbnails are the ones
        // displayed.
        photoAdapter.setPhotoNum(listData.getImg_url_array() != null ? listData.getImg_url_array().size() : 0, false);
        // Thumbnails are shown when the thumbnail array exists and its first entry is non-empty;
        // otherwise the full image URLs are shown. Example: a thumbnail array whose first entry is
        // empty falls back to img_url_array.
        photoAdapter.setData(((listData.getThumbnailsrc_array() != null && listData.getThumbnailsrc_array().size() > 0 &&
                !TextUtils.isEmpty(listData.getThumbnailsrc_array().get(0))) ?
                listData.getThumbnailsrc_array() : listData.getImg_url_array()));

        //判断显示是否置顶帖、阅读数、分享量、点赞量、评论量、时间
        setBottomDisplayType(
                helper.getView(R.id.tv_news_is_top),
                helper.getView(R.id.tv_news_read_count),
                helper.getView(R.id.tv_news_share_count),
                helper.getView(R.id.tv_news_like_count),
                helper.getView(R.id.tv_news_comment_count),
                helper.getView(R.id.tv_news_date),
                listData);
    }

    //直播或专题类型item
    private void bindLivingTypeData(BaseViewHolder helper, ContentItemBean itemBean) {
        //直播类型
        ColumnListDataBean listData = itemBean.getColumnListDataBean();

        //设置标题
        String title = listData.getSubtitle();
        // The title prefers the subtitle, then the title, then an empty string, so a null never
        // reaches setText.
        if (TextUtils.isEmpty(title)) {
            title = listData.getTitle();
            if (TextUtils.isEmpty(title)) {
                title = "";
            }
        }
        helper.setText(R.id.tv_news_title, title);

        //图片是独立的
        String imgUrl = (listData.getThumbnailsrc() != null && listData.getThumbnailsrc().startsWith("http")) ?
                listData.getThumbnailsrc() : listData.getImage_url();
        // The live cover uses the same thumbnail-or-image_url rule as the other image rows.
        ImageLoadHelper.loadRoundImage(
                getContext(),
                imgUrl,
                Utils.dp2px(4),
                helper.getView(R.id.iv_news_live_cover),
                R.drawable.icon_rectangle_placeholder,
                R.drawable.icon_rectangle_error
        );

        //直播状态
        if (listData.getAttributelist() != null &&
                listData.getAttributelist().getLivestatus() != null &&
                !listData.getAttributelist().getLivestatus().isEmpty()) {
            // Only the first live status is read; any later entries are ignored.
            String statusCode = listData.getAttributelist().getLivestatus().get(0);
            // A null string in a switch throws NullPointerException, so empty or null is turned
            // into "" and reaches the default branch.
            if (TextUtils.isEmpty(statusCode)) {
                statusCode = "";
            }
            // "28" shows the preview badge, "29" the live badge and "30" the replay badge. Any
            // other code hides all three.
            switch (statusCode) {
                case "28":
                    //直播预告
                    helper.setVisible(R.id.item_news_pre, true);
                    helper.setGone(R.id.item_news_living, true);
                    helper.setGone(R.id.item_news_back, true);
                    break;
                case "29":
                    //直播中
                    helper.setGone(R.id.item_news_pre, true);
                    helper.setVisible(R.id.item_news_living, true);
                    helper.setGone(R.id.item_news_back, true);
                    break;
                case "30":
                    //直播回看
                    helper.setGone(R.id.item_news_pre, true);
                    helper.setGone(R.id.item_news_living, true);
                    helper.setVisible(R.id.item_news_back, true);
                    break;
                default:
                    helper.setGone(R.id.item_news_pre, true);
                    helper.setGone(R.id.item_news_living, true);
                    helper.setGone(R.id.item_news_back, true);
                    break;
            }

        } else {
            //直播类型但未状态数据
            helper.setGone(R.id.item_news_pre, true);
            helper.setGone(R.id.item_news_living, true);
            helper.setGone(R.id.item_news_back, true);
        }

    }
    /***********************************辅助方法*************************************/

    //设置栏目名称和更多
    private void setTopColumnNameAndMore(View rl_column_name, ContentItemBean itemBean) {
        // Requires the row's article data to be non-null; each caller reaches here only after
        // convert has checked it. The header appears only on rows flagged by the update methods.
        if (itemBean.isShowColumnName()) {
            rl_column_name.setVisibility(View.VISIBLE);
            String columnName = itemBean.getColumnListDataBean().getColumnName();
            // A null column name shows as an empty header instead of the text "null".
            if (TextUtils.isEmpty(columnName)) {
                columnName = "";
            }
            final String finalColumnName = columnName;
            TextView tvColumnName = rl_column_name.findViewById(R.id.tv_column_name);
            tvColumnName.setText(finalColumnName);

            //更多
            if (itemBean.getModelData() != null && itemBean.getModelData().getAppStyleModelsBean() != null) {
                final View tv_column_more = rl_column_name.findViewById(R.id.tv_column_more);
                // A content number of -1 hides the more button; any other value shows it and wires
                // the click.
                if (itemBean.getModelData().getAppStyleModelsBean().getContentNum() != -1) {
                    tv_column_more.setVisibility(View.VISIBLE);

                    tv_column_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The module config is read again at click time, so the callback sees
                            // the row's current model data.
                            if (mOnContentClickListener != null)
                                mOnContentClickListener.onColumnMoreClick(itemBean.getModelData().getAppStyleModelsBean(), finalColumnName);
                        }
                    });
                } else {
                    tv_column_more.setVisibility(View.GONE);
                }
            }
        } else {
            // Rows without the header flag collapse the whole header area.
            rl_column_name.setVisibility(View.GONE);
        }
    }

    //设置文章点赞、分享、评论、阅读、置顶等设置控制
    private void setBottomDisplayType(TextView item_is_top,
                                      TextView item_read_count,
                                      TextView item_share_count,
                                      TextView item_like_count,
                                      TextView item_comment_count,
                                      TextView item_date_count,
                                      ColumnListDataBean listData) {
        //时间控制
        if (AppModelConfigManager.getInstance().isDisplayPublishDate()) {
            // The date text is chosen in order: pubDateSrc shown as is, else pubDate, else
            // publishTime, both converted to a relative period; if all are empty it shows "".
            // Example: empty pubDateSrc with a set pubDate shows prettyPeriodTime of that parsed
            // time.
            item_date_count.setVisibility(View.VISIBLE);
            String publishTime = listData.getPubDateSrc();
            if (TextUtils.isEmpty(publishTime)) {
                publishTime = listData.getPubDate();
                if (TextUtils.isEmpty(publishTime)) {
                    publishTime = listData.getPublishTime();
                    if (!TextUtils.isEmpty(publishTime)) {
                        long pubTime = DateTimeUtil.timeStringToLong(publishTime);
                        publishTime = DateTimeUtil.prettyPeriodTime(pubTime);
                    } else {
                        publishTime = "";
                    }
                } else {
                    long pubTime = DateTimeUtil.timeStringToLong(publishTime);
                    publishTime = DateTimeUtil.prettyPeriodTime(pubTime);
                }
            }
            item_date_count.setText(publishTime);
        } else {
            // The display settings are read from the config singleton on every bind, so a setting
            // change shows on the next rebind.
            item_date_count.setVisibility(View.GONE);
        }

        //从新闻推荐页面进入，隐藏阅读量、分享量、点赞量、评论量
        if (isFromNewsRecommend) {
            // On the recommend page the four counts are hidden and the method returns here, before
            // the pinned marker's visibility is set.
            item_read_count.setVisibility(View.GONE);
            item_share_count.setVisibility(View.GONE);
            item_like_count.setVisibility(View.GONE);
            item_comment_count.setVisibility(View.GONE);
            return;
        }

        //阅读量控制
        if ("HREF".equals(listData.getStoryType()) || "HREF".equals(listData.getStroyType())) {
            // HREF stories never show a read count, whatever the config says; either story-type
            // getter can trigger this.
            item_read_count.setVisibility(View.GONE);
        } else if (AppModelConfigManager.getInstance().isDisplayReadCount()) {
            // Counts go through NumberFormatUtil before display.
            item_read_count.setVisibility(View.VISIBLE);
            item_read_count.setText(NumberFormatUtil.formatNewsNumber(listData.getRead_num()));
        } else {
            item_read_count.setVisibility(View.GONE);
        }

        //置顶帖控制
        if (listData.getColumnIsTop() > 0) {
            // Any column-top value above 0 shows the pinned marker; 0 or negative hides it.
            item_is_top.setVisibility(View.VISIBLE);
        } else {
            item_is_top.setVisibility(View.GONE);
        }

        //分享量控制
        if (AppModelConfigManager.getInstance().isDisplayShareCount()) {
            // The share count is shown only when the config allows it.
            item_share_count.setVisibility(View.VISIBLE);
            item_share_count.setText(NumberFormatUtil.formatNewsNumber(listData.getShare_num()));
        } else {
            item_share_count.setVisibility(View.GONE);
        }

        //点赞量控制
        if (AppModelConfigManager.getInstance().isDisplayLikeCount()) {
            // The like count is shown only when the config allows it.
            item_like_count.setVisibility(View.VISIBLE);
            item_like_count.setText(NumberFormatUtil.formatNewsNumber(listData.getLike_num()));
        } else {
            item_like_count.setVisibility(View.GONE);
        }

        //评论量控制
        if (AppModelConfigManager.getInstance().isDisplayCommentCount()) {
            // The comment count is shown only when the config allows it.
            item_comment_count.setVisibility(View.VISIBLE);
            item_comment_count.setText(NumberFormatUtil.formatNewsNumber(listData.getCommentsCount()));
        } else {
            item_comment_count.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the single listener; null turns off every forwarded click, because each callback
     * checks for null.
     */
    public void setOnContentClickListener(OnContentClickListener onContentClickListener) {
        mOnContentClickListener = onContentClickListener;
    }

    /**
     * Non-static so that it can read mDataList and mLifecycle. It initializes the special layout
     * from the row at its bound position when it has one.
     */
    private class SpecialViewHolder extends ContentViewHolder {
        public SpecialViewHolder(@NonNull View itemView) {
            super(itemView);
            SpecialLinearLayout special_layout = itemView.findViewById(R.id.special_layout);
            // The lookup runs only when the holder reports a position other than NO_POSITION.
            if (getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                ContentItemBean itemBean = mDataList.get(getBindingAdapterPosition());
                if (itemBean.getModelData() != null && itemBean.getModelData().getAppStyleModelsBean() != null) {
                    special_layout.initView(itemBean.getModelData().getAppStyleModelsBean(), mLifecycle);
                }
            }
        }
    }

    /**
     * Holds no extra state; quick-access binding happens in bindQuickAccessModelData.
     */
    private static class QuickAccessViewHolder extends ContentViewHolder {
        public QuickAccessViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Non-static so that it can read mDataList and mLifecycle when initializing the notice layout.
     */
    private class NoticeViewHolder extends ContentViewHolder {

        public NoticeViewHolder(@NonNull View itemView) {
            super(itemView);

            ContentNoticeLayout notice_layout = itemView.findViewById(R.id.notice_layout);
            // The lookup runs only when the holder reports a position other than NO_POSITION.
            if (getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                ContentItemBean itemBean = mDataList.get(getBindingAdapterPosition());
                if (itemBean.getModelData() != null && itemBean.getModelData().getAppStyleModelsBean() != null) {
                    notice_layout.initNoticeView(itemBean.getModelData().getAppStyleModelsBean().getModelStyleType(), mLifecycle);
                }
            }
        }
    }

    /**
     * Holds no extra state; long-picture binding happens in bindLongPictureModelData.
     */
    private static class LongPictureViewHolder extends ContentViewHolder {
        public LongPictureViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Non-static so that it can read mDataList and mLifecycle when initializing the banner layout.
     */
    private class BannerViewHolder extends ContentViewHolder {

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);

            ContentBannerLayout banner_layout = itemView.findViewById(R.id.banner_layout);
            // The lookup runs only when the holder reports a position other than NO_POSITION.
            if (getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                ContentItemBean itemBean = mDataList.get(getBindingAdapterPosition());
                if (itemBean.getModelData() != null && itemBean.getModelData().getAppStyleModelsBean() != null) {
                    banner_layout.initBannerView(itemBean.getModelData().getAppStyleModelsBean().getModelStyleType(), mLifecycle);
                }
            }
        }
    }

    /**
     * Common base for every holder this adapter creates. It is abstract, so only its subclasses
     * are built.
     */
    private static abstract class ContentViewHolder extends BaseViewHolder {
        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    /**
     * The article holders below add nothing to the base; each view type simply gets a holder class
     * of its own.
     */
    private static class NewsImgLeftViewHolder extends ContentViewHolder {
        public NewsImgLeftViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private static class NewsImgRightViewHolder extends ContentViewHolder {
        public NewsImgRightViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private static class NewsBigImgStyle1ViewHolder extends ContentViewHolder {
        public NewsBigImgStyle1ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private static class NewsBigImgStyle2ViewHolder extends ContentViewHolder {
        public NewsBigImgStyle2ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private static class NewsBigImgStyle3ViewHolder extends ContentViewHolder {
        public NewsBigImgStyle3ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private static class NewsImgThreeViewHolder extends ContentViewHolder {
        public NewsImgThreeViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private static class NewsLivingViewHolder extends ContentViewHolder {
        public NewsLivingViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private static class NewsTxtViewHolder extends ContentViewHolder {
        public NewsTxtViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private static class NewsStyle4ViewHolder extends ContentViewHolder {
        public NewsStyle4ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private static class NewsHrefSpecialViewHolder extends ContentViewHolder {
        public NewsHrefSpecialViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Used for module type 9, the placeholder type and any unknown view type; convert binds
     * nothing into it.
     */
    private static class PlaceHolderViewHolder extends ContentViewHolder {
        public PlaceHolderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
