/*
 * Builds a vertical stack of home-page content blocks from a list of style models and later feeds
 * each block its data. generateContentConfigView copies the models and, after a short delay,
 * rebuilds the children. For each model it records modelSort to modelType, inflates a block chosen
 * by type and keeps modelSort to view. updateContentData later looks up the type by modelSort and
 * sends the data to the matching update method. That method finds the block's view, attaches a
 * click bridge and hands over the data, so clicks from every block reach the single
 * OnContentClickListener.
 */
package com.quavator.hqnews.components;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;

import com.base.common.WgLog;
import com.quavator.hqnews.Bean.AppSpecialBean;
import com.quavator.hqnews.Bean.AppStyleModelIdBean;
import com.quavator.hqnews.Bean.AppStyleModelsBean;
import com.quavator.hqnews.Bean.ColumnListDataBean;
import com.quavator.hqnews.Bean.ContentConfigWrapItemBean;
import com.quavator.hqnews.Bean.SpecialConfigClickBean;
import com.quavator.hqnews.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 内容配置视图层
 **/
public class ContentConfigView extends LinearLayout {

    private static final String TAG = "ContentConfigView";
    /**
     * Model type codes. A type not listed here is still recorded in the type map but gets no view,
     * and later updates for its sort match no case and do nothing.
     */
    private static final int MODEL_TYPE_ROTATION = 1;
    private static final int MODEL_TYPE_NOTICE = 2;
    private static final int MODEL_TYPE_LONGPICTURE = 3;
    private static final int MODEL_TYPE_SPECIALSMALLPICTURE = 4;
    private static final int MODEL_TYPE_QUICKACCESS = 8;
    private static final int MODEL_TYPE_HOMEPAGENEWSLIST = 9;

    /**
     * Maps modelSort to modelType. It is filled during the delayed build and read by
     * updateContentData to pick an update method. Entries are only put, so a sort from an earlier
     * build keeps its last recorded type.
     */
    private SparseIntArray mIdAndModelTypeMap = new SparseIntArray();
    /**
     * Maps modelSort to the inflated block view, so update methods can find a block again without
     * searching the children.
     */
    private SparseArray<View> mIdAndContentViewMap = new SparseArray<>();
    /**
     * Milliseconds that both building and updating wait before running on the UI thread. Because
     * the delay is equal, an update posted after a build cannot run before that build.
     */
    private static final int HANDLER_DELAY_TIME = 300;

    private Context mContext;
    /**
     * Passed to the banner, notice and special blocks as they are built. It must therefore be set
     * before the delayed build runs.
     */
    private Lifecycle lifecycle;
    private OnContentClickListener mOnContentClickListener;
    /**
     * This view's own copy of the last models given to generateContentConfigView.
     * getStyleModelByModelSort searches it during updates.
     */
    private List<AppStyleModelsBean> appStyleModelList = new ArrayList<>();

    public ContentConfigView(Context context) {
        super(context);
        init(context);
    }

    public ContentConfigView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ContentConfigView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors: children stack vertically and the background is
     * transparent.
     */
    private void init(Context context) {
        this.mContext = context;
        setOrientation(VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    public void setLifecycleOwner(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void setOnContentClickListener(OnContentClickListener listener) {
        this.mOnContentClickListener = listener;
    }

    /**
     * The list must not be null, because its size is logged first. Its items are copied at once,
     * so changes the caller makes to its own list afterwards do not reach the build. The old
     * children stay on screen until the posted runnable runs 300 ms later.
     */
    public void generateContentConfigView(List<AppStyleModelsBean> appStyleModelList) {
        WgLog.d(TAG, "generate===ContentConfigView==" + appStyleModelList.size());
        this.appStyleModelList.clear();
        this.appStyleModelList.addAll(appStyleModelList);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Clears the previous blocks before rebuilding. The two sort maps keep their
                // entries, and each model overwrites the entry for its own modelSort.
                ContentConfigView.this.removeAllViews();
                for (AppStyleModelsBean appStyleModelsBean : ContentConfigView.this.appStyleModelList) {
                    // Recorded for every model, even one whose type matches no case below. If two
                    // models share a modelSort, for example both have sort 3, both blocks are
                    // added. Both maps keep only the second, so updates for sort 3 reach only the
                    // second block.
                    mIdAndModelTypeMap.put(appStyleModelsBean.getModelSort(), appStyleModelsBean.getModelType());

                    switch (appStyleModelsBean.getModelType()) {
                        case MODEL_TYPE_ROTATION:
                            generateBannerView(appStyleModelsBean);
                            break;
                        case MODEL_TYPE_NOTICE:
                            generateNoticeView(appStyleModelsBean);
                            break;
                        case MODEL_TYPE_LONGPICTURE:
                            generateLongPictureView(appStyleModelsBean);
                            break;
                        case MODEL_TYPE_HOMEPAGENEWSLIST:
                            generateNewsListStyle2View(appStyleModelsBean);
                            break;
                        case MODEL_TYPE_SPECIALSMALLPICTURE:
                            generateSpecialView(appStyleModelsBean);
                            break;
                        case MODEL_TYPE_QUICKACCESS:
                            generateQuickAccessView(appStyleModelsBean);
                            break;
                    }
                }
            }
        }, HANDLER_DELAY_TIME);
    }

    /**
     * Meant to follow generateContentConfigView. Because both post with the same delay, an update
     * posted later runs after the build has filled the maps. modelSort and contentData are
     * captured here and used when the runnable fires.
     */
    public void updateContentData(int modelSort, List<ContentConfigWrapItemBean> contentData) {
        if (mIdAndModelTypeMap != null) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A sort that was never built returns the default 0, which matches no case, so
                    // the update is skipped.
                    switch (mIdAndModelTypeMap.get(modelSort, 0)) {
                        case MODEL_TYPE_ROTATION:
                            updateBannerData(modelSort, contentData);
                            break;
                        case MODEL_TYPE_NOTICE:
                            updateNoticeData(modelSort, contentData);
                            break;
                        case MODEL_TYPE_LONGPICTURE:
                            updateLongPictureData(modelSort, contentData);
                            break;
                        case MODEL_TYPE_HOMEPAGENEWSLIST:
                            updateNewsListStyle2Data(modelSort, contentData);
                            break;
                        case MODEL_TYPE_SPECIALSMALLPICTURE:
                            updateSpecialData(modelSort, contentData);
                            break;
                        case MODEL_TYPE_QUICKACCESS:
                            updateQuickAccessData(modelSort, contentData);
                            break;
                    }
                }
            }, HANDLER_DELAY_TIME);
        }
    }


    /**
     * 创建生成轮播图视图
     *
     * @param appStyleModelsBean
     */
    private void generateBannerView(AppStyleModelsBean appStyleModelsBean) {
        // Inflated with this view as the parent for layout params but not attached; addSubView
        // attaches it. The banner gets the model's style type and the current lifecycle before any
        // data arrives.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_contentconfig_banner_view, this, false);
        ContentBannerLayout bannerLayout = itemView.findViewById(R.id.banner_layout);
        bannerLayout.initBannerView(appStyleModelsBean.getModelStyleType(), lifecycle);

        addSubView(itemView);
        mIdAndContentViewMap.put(appStyleModelsBean.getModelSort(), itemView);
    }

    /**
     * 轮播图视图输入数据内容
     *
     * @param modelSort
     * @param contentData
     */
    private void updateBannerData(int modelSort, List<ContentConfigWrapItemBean> contentData) {
        // Does nothing when no block was built for this sort. Each update sets the click bridge
        // again, replacing the previous one. The bridge forwards banner clicks to the content
        // listener only if one is set at click time.
        if (mIdAndContentViewMap != null) {
            View bannerView = mIdAndContentViewMap.get(modelSort);
            if (bannerView != null) {
                ContentBannerLayout bannerLayout = bannerView.findViewById(R.id.banner_layout);
                bannerLayout.setOnBannerClickListener(new ContentBannerLayout.OnBannerClickListener() {
                    @Override
                    public void onBannerItemClick(AppStyleModelIdBean modelIdBean) {
                        if (mOnContentClickListener != null) {
                            mOnContentClickListener.onBannerItemClick(modelIdBean);
                        }
                    }
                });
                AppStyleModelsBean appStyleModelsBean = getStyleModelByModelSort(modelSort);
                // If the model is no longer in appStyleModelList, an empty style type is passed
                // and the update still runs. The special, long-picture and news updates instead
                // skip in that case.
                bannerLayout.updateBannerView(appStyleModelsBean != null ? appStyleModelsBean.getModelStyleType() : "", contentData);
            }
        }
    }

    /**
     * 创建生成公告视图
     *
     * @param appStyleModelsBean
     */
    private void generateNoticeView(AppStyleModelsBean appStyleModelsBean) {
        // Same inflate-then-register steps as the banner. The notice pager is configured with the
        // style type and lifecycle here.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_contentconfig_notice_view, this, false);
        ContentNoticeLayout noticeLayout = itemView.findViewById(R.id.notice_layout);
        noticeLayout.initNoticeView(appStyleModelsBean.getModelStyleType(), lifecycle);

        addSubView(itemView);
        mIdAndContentViewMap.put(appStyleModelsBean.getModelSort(), itemView);
    }

    /**
     * 公告视图输入数据内容
     *
     * @param modelSort
     * @param contentData
     */
    private void updateNoticeData(int modelSort, List<ContentConfigWrapItemBean> contentData) {
        if (mIdAndContentViewMap != null) {
            View noticeView = mIdAndContentViewMap.get(modelSort);
            if (noticeView != null) {
                ContentNoticeLayout noticeLayout = noticeView.findViewById(R.id.notice_layout);
                noticeLayout.setOnNoticeClickListener(new ContentNoticeLayout.OnNoticeClickListener() {
                    @Override
                    public void onNoticeItemClick(AppStyleModelIdBean modelIdBean) {
                        if (mOnContentClickListener != null) {
                            mOnContentClickListener.onNoticeItemClick(modelIdBean);
                        }
                    }
                });
                // Unlike the banner, the notice update needs no model lookup; the data alone
                // decides the icons and pages.
                noticeLayout.updateNoticeView(contentData);
            }
        }
    }

    /**
     * 创建生成特殊小图视图
     *
     * @param appStyleModelsBean
     */
    private void generateSpecialView(AppStyleModelsBean appStyleModelsBean) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_contentconfig_special_view, this, false);
        SpecialLinearLayout specialLayout = itemView.findViewById(R.id.special_layout);
        // The special block receives the whole model, not just its style type.
        specialLayout.initView(appStyleModelsBean, lifecycle);

        addSubView(itemView);
        mIdAndContentViewMap.put(appStyleModelsBean.getModelSort(), itemView);
    }

    /**
     * 特殊小图视图输入内容
     *
     * @param modelSort
     * @param contentData
     */
    private void updateSpecialData(int modelSort, List<ContentConfigWrapItemBean> contentData) {
        if (mIdAndContentViewMap != null) {
            View specialView = mIdAndContentViewMap.get(modelSort);
            if (specialView != null) {
                SpecialLinearLayout specialLayout = specialView.findViewById(R.id.special_layout);
                // The model is looked up by sort. If it is missing, the block keeps its old
                // listener and data.
                AppStyleModelsBean appStyleModelsBean = getStyleModelByModelSort(modelSort);
                if (appStyleModelsBean != null) {
                    // Each of the five special callbacks is forwarded unchanged to the matching
                    // content-listener method. The listener field is read at click time, so a
                    // listener set later still receives clicks.
                    specialLayout.setOnSpecialClickListener(new SpecialLinearLayout.OnSpecialClickListener() {
                        @Override
                        public void onSpecialItemClick(SpecialConfigClickBean configClickBean) {
                            if (mOnContentClickListener != null) {
                                mOnContentClickListener.onSpecialItemClick(configClickBean);
                            }
                        }

                        @Override
                        public void onSpecialItemModelIdTypeClick(AppStyleModelsBean appStyleModelsBean, AppStyleModelIdBean modelIdBean) {
                            if (mOnContentClickListener != null) {
                                mOnContentClickListener.onSpecialItemModelIdTypeClick(appStyleModelsBean, modelIdBean);
                            }
                        }

                        @Override
                        public void onSpecialItemColumnTypeClick(AppStyleModelsBean appStyleModelsBean, ColumnListDataBean columnBean) {
                            if (mOnContentClickListener != null) {
                                mOnContentClickListener.onSpecialItemColumnTypeClick(appStyleModelsBean, columnBean);
                            }
                        }

                        @Override
                        public void onSpecialItemSpecialTypeClick(AppStyleModelsBean appStyleModelsBean, AppSpecialBean.RotationBean rotationBean) {
                            if (mOnContentClickListener != null) {
                                mOnContentClickListener.onSpecialItemSpecialTypeClick(appStyleModelsBean, rotationBean);
                            }
                        }

                        @Override
                        public void onSpecialMoreClick(AppStyleModelsBean appStyleModelsBean, String type, String columnName) {
                            if (mOnContentClickListener != null) {
                                mOnContentClickListener.onSpecialMoreClick(appStyleModelsBean, type, columnName);
                            }
                        }
                    });
                    specialLayout.setSpecialListData(appStyleModelsBean, contentData);
                }
            }
        }
    }

    /**
     * 创建生成快捷服务视图
     *
     * @param appStyleModelsBean
     */
    private void generateQuickAccessView(AppStyleModelsBean appStyleModelsBean) {
        // No setup happens at build time. The inner quick-access layout is looked up by id and
        // filled only in updateQuickAccessData.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_contentconfig_quickaccess_view, this, false);

        addSubView(itemView);
        mIdAndContentViewMap.put(appStyleModelsBean.getModelSort(), itemView);
    }

    /**
     * 快速服务视图输入数据
     *
     * @param modelSort
     * @param contentData
     */
    private void updateQuickAccessData(int modelSort, List<ContentConfigWrapItemBean> contentData) {
        if (mIdAndContentViewMap != null) {
            View quickAccessView = mIdAndContentViewMap.get(modelSort);
            if (quickAccessView != null) {
                // Requires the inflated quick-access layout to contain this id. The block itself
                // is reached only through mIdAndContentViewMap.
                QuickAccessLayout quickAccessLayout = quickAccessView.findViewById(R.id.quick_access_layout);
                quickAccessLayout.setOnQuickClickListener(new QuickAccessLayout.OnQuickClickListener() {
                    @Override
                    public void onItemClick(AppStyleModelIdBean modelIdBean) {
                        if (mOnContentClickListener != null) {
                            mOnContentClickListener.onQuickItemClick(modelIdBean);
                        }
                    }
                });
                quickAccessLayout.updateData(contentData);
            }
        }
    }

    /**
     * 创建生成长图视图
     *
     * @param appStyleModelsBean
     */
    private void generateLongPictureView(AppStyleModelsBean appStyleModelsBean) {
        // Like quick access, this block is built without setup. The long-picture layout inside
        // gets the model and data only on update.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_contentconfig_longpicture_view, this, false);

        addSubView(itemView);
        mIdAndContentViewMap.put(appStyleModelsBean.getModelSort(), itemView);
    }

    /**
     * 长图视图输入数据
     *
     * @param modelSort
     * @param contentData
     */
    private void updateLongPictureData(int modelSort, List<ContentConfigWrapItemBean> contentData) {
        if (mIdAndContentViewMap != null) {
            View longPictureView = mIdAndContentViewMap.get(modelSort);
            if (longPictureView != null) {
                LongPicLinearLayout longPictureLayout = longPictureView.findViewById(R.id.long_picture_layout);
                AppStyleModelsBean appStyleModelsBean = getStyleModelByModelSort(modelSort);
                if (appStyleModelsBean != null) {
                    longPictureLayout.setClickListener(new LongPicLinearLayout.OnLongPictureClickListener() {
                        @Override
                        public void onItemClick(AppStyleModelIdBean modelIdBean) {
                            if (mOnContentClickListener != null) {
                                mOnContentClickListener.onLongPictureClick(modelIdBean);
                            }
                        }
                    });
                    // Data is set only while the model still exists in appStyleModelList.
                    longPictureLayout.setNewData(appStyleModelsBean, contentData);
                }
            }
        }
    }

    /**
     * 创建生成新闻列表视图
     *
     * @param appStyleModelsBean
     */
    private void generateNewsListStyle2View(AppStyleModelsBean appStyleModelsBean) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_contentconfig_newslist_view, this, false);
        NewsLinearLayout newsLayout = itemView.findViewById(R.id.news_list_layout);
        // The news layout is initialised with the full model before any data arrives.
        newsLayout.initNewsView(appStyleModelsBean);

        addSubView(itemView);
        mIdAndContentViewMap.put(appStyleModelsBean.getModelSort(), itemView);
    }

    /**
     * 新闻列表视图输入数据
     *
     * @param modelSort
     * @param contentData
     */
    private void updateNewsListStyle2Data(int modelSort, List<ContentConfigWrapItemBean> contentData) {
        if (mIdAndContentViewMap != null) {
            View newsView = mIdAndContentViewMap.get(modelSort);
            if (newsView != null) {
                NewsLinearLayout newsLayout = newsView.findViewById(R.id.news_list_layout);
                AppStyleModelsBean appStyleModelsBean = getStyleModelByModelSort(modelSort);
                if (appStyleModelsBean != null) {
                    // News item, audio and column-more clicks are forwarded unchanged to the
                    // content listener.
                    newsLayout.setNewsClickListener(new NewsLinearLayout.OnNewsClickListener() {
                        @Override
                        public void onNewsItemClick(ColumnListDataBean columnListDataBean) {
                            if (mOnContentClickListener != null) {
                                mOnContentClickListener.onNewsItemClick(columnListDataBean);
                            }
                        }

                        @Override
                        public void onNewsAudioClick(ColumnListDataBean columnListDataBean) {
                            if (mOnContentClickListener != null) {
                                mOnContentClickListener.onNewsAudioClick(columnListDataBean);
                            }
                        }

                        @Override
                        public void onColumnMoreClick(AppStyleModelsBean appStyleModelsBean, String columnName) {
                            if (mOnContentClickListener != null) {
                                mOnContentClickListener.onColumnMoreClick(appStyleModelsBean, columnName);
                            }
                        }
                    });
                    newsLayout.setNewsListData(appStyleModelsBean, contentData);
                }

            }
        }
    }

    /**
     * Always appends, so blocks appear in the order of the model list, not sorted by modelSort.
     */
    private void addSubView(View childView) {
        addView(childView);
    }

    /**
     * Linear search that returns the first model with this sort, or null when there is none. With
     * duplicate sorts it returns the first model, while the view map holds the last view.
     */
    private AppStyleModelsBean getStyleModelByModelSort(int modelSort) {
        for (AppStyleModelsBean appStyleModelsBean : appStyleModelList) {
            if (appStyleModelsBean.getModelSort() == modelSort) {
                return appStyleModelsBean;
            }
        }
        return null;
    }

    /**
     * Receives every click from all blocks. One implementation covers banner, notice, special,
     * quick access, long picture and news events.
     */
    public interface OnContentClickListener {
        void onBannerItemClick(AppStyleModelIdBean modelIdBean);

        void onNoticeItemClick(AppStyleModelIdBean modelIdBean);

        void onSpecialItemClick(SpecialConfigClickBean configClickBean);

        void onSpecialMoreClick(AppStyleModelsBean appStyleModelsBean, String type, String columnName);

        void onSpecialItemModelIdTypeClick(AppStyleModelsBean appStyleModelsBean, AppStyleModelIdBean modelIdBean);

        void onSpecialItemColumnTypeClick(AppStyleModelsBean appStyleModelsBean, ColumnListDataBean columnBean);

        void onSpecialItemSpecialTypeClick(AppStyleModelsBean appStyleModelsBean, AppSpecialBean.RotationBean rotationBean);

        void onQuickItemClick(AppStyleModelIdBean modelIdBean);

        void onLongPictureClick(AppStyleModelIdBean modelIdBean);

        void onColumnMoreClick(AppStyleModelsBean appStyleModelsBean, String columnName);

        void onNewsItemClick(ColumnListDataBean columnListDataBean);

        void onNewsAudioClick(ColumnListDataBean columnListDataBean);
    }

}
