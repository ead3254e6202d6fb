/*
 * Shows one column's home page as configured modules, optionally ending in a paginated news list,
 * with cached rows shown first. onCreate reads module configs and rows from MMKV keyed by column
 * id; onViewCreated builds the adapter and observers, then initData requests configs from
 * ColumnViewModel. Each config result starts a cycle in checkAndRequestModelData: a CountDownLatch
 * sized to the module count, a thread waiting up to 60 s, and one request per module whose
 * observer counts down. When the latch opens, the main thread applies and caches all rows. Clicks
 * route through jumpAction or jumpNewsDetail, and EventBus refresh events restart the cycle.
 */
package com.quavator.hqnews.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.BaseApplication;
import com.base.common.UserInfoManager;
import com.base.common.WgLog;
import com.base.common.net.Resource;
import com.base.common.net.ResultCallback;
import com.base.common.net.Status;
import com.base.common.util.GsonUtil;
import com.base.common.util.ImageLoadHelper;
import com.base.common.util.ToastUtil;
import com.base.common.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.martin.ads.vrlib.ui.Pano360ConfigBundle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tencent.mmkv.MMKV;
import com.quavator.hqnews.Bean.AppSpecialBean;
import com.quavator.hqnews.Bean.AppStyleModelIdBean;
import com.quavator.hqnews.Bean.AppStyleModelIdWrapBean;
import com.quavator.hqnews.Bean.AppStyleModelsBean;
import com.quavator.hqnews.Bean.AudioPlayItemBean;
import com.quavator.hqnews.Bean.ChildrenColumnBean;
import com.quavator.hqnews.Bean.ColumnDataBean;
import com.quavator.hqnews.Bean.ColumnListDataBean;
import com.quavator.hqnews.Bean.ColumnModelWrapDataBean;
import com.quavator.hqnews.Bean.ContentConfigWrapItemBean;
import com.quavator.hqnews.Bean.ContentItemBean;
import com.quavator.hqnews.Bean.ContentModelData;
import com.quavator.hqnews.Bean.H5ParamsBean;
import com.quavator.hqnews.Bean.JsCallBackBean;
import com.quavator.hqnews.Bean.NewsDetailBean;
import com.quavator.hqnews.Bean.NewsDetailShareNumBean;
import com.quavator.hqnews.Bean.SpecialConfigClickBean;
import com.quavator.hqnews.Bean.SpecialModelWrapDataBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.adapter.ContentListAdapter;
import com.quavator.hqnews.adapter.NavigationAdapter;
import com.quavator.hqnews.components.ContentConfigView;
import com.quavator.hqnews.components.video.CustomCompleteView;
import com.quavator.hqnews.components.video.CustomPrepareView;
import com.quavator.hqnews.components.video.CustomTitleView;
import com.quavator.hqnews.components.video.CustomVodControlView;
import com.quavator.hqnews.event.MainTabRefreshFinishedEvent;
import com.quavator.hqnews.event.RefreshMainTabDataEvent;
import com.quavator.hqnews.tiktok.TikTokActivity;
import com.quavator.hqnews.ui.LoginActivity;
import com.quavator.hqnews.ui.NewsDetailActivity;
import com.quavator.hqnews.ui.TaskDoingActivity;
import com.quavator.hqnews.ui.WebViewActivity;
import com.quavator.hqnews.util.AppModelConfigManager;
import com.quavator.hqnews.util.PageRouteManager;
import com.quavator.hqnews.util.audioplay.AudioPlayController;
import com.quavator.hqnews.viewmodel.ColumnViewModel;
import com.quavator.hqnews.viewmodel.UserActionViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * 导航页Fragment
 */
public class MainIndexNavFragment extends BaseLazyFragment {

    private static final String TAG = "MainIndexNavFragment";

    private RecyclerView rvIndexNav;
    private SmartRefreshLayout refreshLayout;
    private ImageView ivRefreshView;
    private LinearLayout llComponent;

    private NavigationAdapter navigationAdapter;
    //默认从第0页开始
    private int page_no = 0;
    /**
     * Page size sent as pageSize with every news list request. page_no counts pages from 0 and is
     * incremented after each non-error list response, so it always names the next page to ask for.
     */
    private int page_size = 20;
    private int navType;
    private int type;
    private int mPosition;
    /**
     * Back-to-top button; the scroll listener shows it once the accumulated scroll offset passes
     * 1200 px and hides it again at or below that offset.
     */
    private ImageView floatingBtnMain;

    /**
     * Holds the module config request, the per-module data requests and the paginated news list
     * request; all of its results come back through the observers registered in initViewModel.
     */
    private ColumnViewModel columnViewModel;
    /**
     * Used only to send read reports from addReadNum.
     */
    private UserActionViewModel userActionViewModel;

    /**
     * Created once in initAdapter over itemDataList; module responses, staged news pages and the
     * final latch update all reach the screen through this adapter.
     */
    private ContentListAdapter contentListAdapter;
    /**
     * Module configs for this column in server order. Only the last entry can stand for the
     * paginated news list, and only when it is a home-page news list with content source 2 and
     * content number -1. The list is replaced from cache in onCreate and refilled in place by the
     * config observer.
     */
    private List<AppStyleModelsBean> appStyleModelsBeans = new ArrayList<>();
    /**
     * Rows shown by the list. It is restored from the content cache in onCreate, and the whole
     * list is written back to that cache after news pages and after the latch-gated update.
     */
    private List<ContentItemBean> itemDataList = new ArrayList<>();
    //是否下拉刷新
    private boolean refreshData = false;
    //是否点击底部加载更多
    private boolean loadMoreData = false;
    /**
     * Column this fragment renders. It comes from the arguments, a saved-state value overrides it,
     * and it is the suffix of both MMKV cache keys. When empty, onCreate resets in-memory state
     * and reads no cache.
     */
    private String columnId = "";
    /**
     * Copied from the news-list module in checkCanLoadMoreData and added to news list requests
     * only when it is positive.
     */
    private int contentFrom;
    private int contentNum = 1;
    private String modelStyleType = "1";
    private int timeType = 1;

    //列表是否支持上拉加载更多
    private boolean isLoadMoreNewsList = false;
    //是否可以加载更多
    private boolean isCanLoadMore = true;
    /**
     * Set only by the two-argument newInstance; it changes nothing but the labels of the lifecycle
     * log lines.
     */
    private boolean isNestedSub = false;

    /**
     * Saved-state keys. onSaveInstanceState writes only the page number, column id and
     * can-load-more flag; module configs and rows are restored from the MMKV cache instead.
     */
    private static final String KEY_PAGE_NO = "key_page_no";
    private static final String KEY_PAGE_COLUMN_ID = "key_page_column_id";
    private static final String KEY_PAGE_CANLOADMORE = "key_page_canloadmore";
    private static final String KEY_PAGE_DATA = "key_page_data";
    private static final String KEY_PAGE_MODEL_ID_DATA = "key_page_model_id_data";
    private static final String KEY_PAGE_MODEL_LIST = "key_page_model_list";
    /**
     * True on a fresh creation, false when restored from saved state. initData uses it to decide
     * whether cached rows are followed by a network reload of the configs.
     */
    private boolean isCreate = true;
    /**
     * Column id used for paginated news list requests, taken from the news-list module's strategy
     * id in checkCanLoadMoreData. It is separate from columnId, which only names this page and its
     * caches.
     */
    private String mColumnId = "";
    /**
     * Trailing news-list module, found lazily by updateNewsListData and reset to null each time a
     * new config list arrives so it is looked up again in the new list.
     */
    private AppStyleModelsBean newsListModelsBean = null;
    /**
     * Text that checkAddEmptyView writes into the empty view; setEmptyTipText switches it between
     * the loading string and the empty string.
     */
    private String emptyTipTxt = "";

    //视频播放
    private VideoView mVideoView = null;
    /**
     * Thumbnail inside the prepare component; created together with the video view and reloaded
     * for each item in startPlayVideo.
     */
    private ImageView mThumbView = null;
    /**
     * Title component of the player controller; startPlayVideo sets it only when the item has a
     * non-empty title.
     */
    private CustomTitleView mTitleView = null;
    // 当前播放的视频对应的信息流id
    private String currPlayNewsId = "";
    /**
     * Row whose video is playing; checkPlayView stops playback once this row no longer covers the
     * vertical centre of the screen.
     */
    private View currPlayItemView = null;

    // CountDownLatch 用于等待所有模块数据请求完成
    private CountDownLatch latch;
    //是否正在等待模块数据请求完成
    private boolean isWaitModelDataResp = false;

    /**
     * Stores navType, type, pos and webUrl as arguments. onCreate reads only columnId and
     * isNestedSub, so a fragment built here has no column id, skips the cache and starts with
     * empty state.
     */
    public static MainIndexNavFragment newInstance(int navType, int type, int pos, String webUrl) {
        Bundle args = new Bundle();
        args.putInt("navType", navType);
        args.putInt("type", type);
        args.putInt("pos", pos);
        args.putString("webUrl", webUrl);

        MainIndexNavFragment fragment = new MainIndexNavFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fragment for a single column; isNestedSub only changes log labels.
     */
    public static MainIndexNavFragment newInstance(String columnId, boolean isNestedSub) {
        Bundle args = new Bundle();
        args.putString("columnId", columnId);
        args.putBoolean("isNestedSub", isNestedSub);

        MainIndexNavFragment fragment = new MainIndexNavFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The child column list is stored under childrens, but onCreate reads only columnId from these
     * arguments.
     */
    public static MainIndexNavFragment newInstance(String columnId, ArrayList<ChildrenColumnBean> childrens) {
        Bundle args = new Bundle();
        args.putString("columnId", columnId);
        args.putParcelableArrayList("childrens", childrens);

        MainIndexNavFragment fragment = new MainIndexNavFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Saves only the paging position, column id and load-more flag. Everything shown in the list
     * comes back from the MMKV cache keyed by the column id, not from this bundle.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        WgLog.d(TAG, isNestedSub ? "NestedSub===onSaveInstanceState:" : "onSaveInstanceState:============" + columnId);
        try {
            outState.putInt(KEY_PAGE_NO, page_no);
            outState.putString(KEY_PAGE_COLUMN_ID, columnId);
            outState.putBoolean(KEY_PAGE_CANLOADMORE, isCanLoadMore);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Arguments are read first and saved state second, so a column id from saved state replaces
     * the one from the arguments.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //恢复数据：Activity重建时，Fragment会自动执行该方法
        if (getArguments() != null) {
            columnId = getArguments().getString("columnId");
            isNestedSub = getArguments().getBoolean("isNestedSub");
        }
        if (savedInstanceState != null) {
            isCreate = false;
            try {
                columnId = savedInstanceState.getString(KEY_PAGE_COLUMN_ID);
                page_no = savedInstanceState.getInt(KEY_PAGE_NO);
                isCanLoadMore = savedInstanceState.getBoolean(KEY_PAGE_CANLOADMORE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            isCreate = true;
        }
        // Without a column id the fragment clears its paging and in-memory lists and never reads a
        // cache.
        if (TextUtils.isEmpty(columnId)) {
            resetCachedData();
            return;
        }
        //读取缓存数据
        appStyleModelsBeans = getCachedModelData();
        // This runs before onViewCreated builds the adapter over itemDataList, so the adapter
        // starts from the cached rows.
        itemDataList = getCachedContentListData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the view to the container itself.
        View view = inflater.inflate(R.layout.fragment_main_index_nav, container, false);
        return view;
    }

    /**
     * Order matters here: the adapter must exist before the observers can feed it, and the view
     * model must exist before initData sends its first request.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so events reach only a fragment with
        // a live view; refreshMainTabDataEvent further limits handling to the resumed state.
        EventBus.getDefault().register(this);

        rvIndexNav = view.findViewById(R.id.rv_main_index_nav);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        floatingBtnMain = view.findViewById(R.id.floating_btn_main);

        // Pull-to-refresh is off, so refreshes arrive only through RefreshMainTabDataEvent.
        // Load-more is on but not automatic until checkCanLoadMoreData enables it for a paginated
        // news list.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When the last module is not a paginated news list, a load-more gesture only
                // marks the footer as having no more data.
                if (isLoadMoreNewsList) {
                    // Not a reset: page_no is kept, and the response is handled by the observer's
                    // load-more branch as an appended page.
                    requestLoadMoreNewsList(false, true);
                } else {
                    refreshLayout.setNoMoreData(true);
                }
            }
        });

        rvIndexNav.setLayoutManager(new LinearLayoutManager(getContext()));

        rvIndexNav.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // scrollY sums every dy, so it follows the total offset from the top as long as the
            // list starts at offset 0. Example: scrolling down 1300 px shows the button, scrolling
            // back up 200 px leaves 1100 and hides it.
            int scrollY = 0;
            boolean isPauseLoadImg = false;
            int SCROLL_THRESHOLD = 100;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;
                // Visibility is set only when it actually changes, so scrolling within the same
                // zone does no view updates.
                if (scrollY > 1200) {
                    if (floatingBtnMain.getVisibility() != View.VISIBLE) {
                        floatingBtnMain.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (floatingBtnMain.getVisibility() != View.GONE) {
                        floatingBtnMain.setVisibility(View.GONE);
                    }
                }
            }

        });

        rvIndexNav.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        // Smooth scroll back to the first row; as scrollY falls to 1200 or below, the scroll
        // listener hides the button again.
        floatingBtnMain.setOnClickListener(v -> {
            rvIndexNav.smoothScrollToPosition(0);
        });

        initAdapter();
        initViewModel();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        WgLog.d(TAG, isNestedSub ? "NestedSub===onResume:" : "onResume:============");
    }

    @Override
    public void onPause() {
        super.onPause();
        WgLog.d(TAG, isNestedSub ? "NestedSub===onPause:" : "onPause:============");
    }

    /**
     * Wires every observer to the view lifecycle. The three module observers and the news list
     * observer count the shared latch down once per finished response, which is what releases the
     * waiting thread started in checkAndRequestModelData.
     */
    private void initViewModel() {
        columnViewModel = ViewModelProviders.of(this).get(ColumnViewModel.class);
        // Observed with the view lifecycle as owner, so callbacks stop once this fragment's view
        // is destroyed.
        columnViewModel.getAppStyleModelsData().observe(getViewLifecycleOwner(), new Observer<Resource<List<AppStyleModelsBean>>>() {
            @Override
            public void onChanged(Resource<List<AppStyleModelsBean>> resource) {
                // A successful config load replaces the module list in place, caches it and
                // restarts the module cycle. An empty list switches the empty view to the empty
                // message.
                if (resource.status == Status.SUCCESS && resource.data != null) {
                    WgLog.d(TAG, "getApiList===SUCCESS");
                    appStyleModelsBeans.clear();
                    appStyleModelsBeans.addAll(resource.data);
                    setCachedModelData(appStyleModelsBeans);
                    if (appStyleModelsBeans.isEmpty()) {
                        setEmptyTipText(true);
                    }
                    // Cleared so updateNewsListData looks for the trailing news module again in
                    // the new list instead of keeping the old one.
                    newsListModelsBean = null;
                    // checkCanLoadMoreData must run first: it sets mColumnId and contentFrom,
                    // which the news list request sent from checkAndRequestModelData reads.
                    checkCanLoadMoreData();
                    checkAndRequestModelData();
                    checkAddEmptyView();
                } else if (resource.status == Status.ERROR) {
                    // On failure the current rows stay; only the empty text changes, and it
                    // becomes visible only if the list is already empty.
                    Utils.dismissWebProgressDialog();
                    ToastUtil.showToast(resource.msg, true);
                    //搜索未请求到配置时 将布局设为默认布局
                    setEmptyTipText(true);
                    checkAddEmptyView();

                }
            }
        });

        // Only logs or toasts. This observer never counts the latch down; only the wrap-data
        // observers and the news list observer below do.
        columnViewModel.getConfigsByStyleModelIdData().observe(getViewLifecycleOwner(), new Observer<Resource<List<AppStyleModelIdBean>>>() {
            @Override
            public void onChanged(Resource<List<AppStyleModelIdBean>> resource) {
                if (resource.status == Status.SUCCESS && resource.data != null) {
                    WgLog.d(TAG, "getConfigsByStyleModelIdData===SUCCESS");

                } else if (resource.status == Status.ERROR) {
                    Utils.dismissWebProgressDialog();
                    ToastUtil.showToast(resource.msg);

                } else if (resource.status == Status.LOADING) {
                    WgLog.d(TAG, "getConfigsByStyleModelIdData===LOADING");

                }
            }
        });

        // Results for one module, tagged with that module's sort order. News-list modules go to
        // updateNewsModelData; every other module's items are wrapped with data type 1 and passed
        // to updateContentItemData keyed by modelSort.
        columnViewModel.getAppStyleModelIdWrapData().observe(getViewLifecycleOwner(), new Observer<Resource<AppStyleModelIdWrapBean>>() {
            @Override
            public void onChanged(Resource<AppStyleModelIdWrapBean> resource) {
                if (resource.status == Status.SUCCESS && resource.data != null) {
                    AppStyleModelIdWrapBean wrapBean = resource.data;
                    List<AppStyleModelIdBean> appStyleModelIdBeanList = wrapBean.getAppStyleModelIdBeanList();
                    if (appStyleModelIdBeanList != null && !appStyleModelIdBeanList.isEmpty()) {
                        //更新数据，不要影响原数据List：itemDataList
                        if (wrapBean.isNewsModel()) {
                            updateNewsModelData(wrapBean.getModelSort(), appStyleModelIdBeanList);
                        } else {
                            // The first constructor argument tells which of the three slots holds
                            // data: 1 a configured item, 2 a column article, 3 a special rotation.
                            // generateAudioPlayList reads types 1 and 2 back.
                            List<ContentConfigWrapItemBean> wrapItemBeanList = new CopyOnWriteArrayList<>();
                            for (AppStyleModelIdBean appStyleModelIdBean : appStyleModelIdBeanList) {
                                ContentConfigWrapItemBean wrapItemBean = new ContentConfigWrapItemBean(1, appStyleModelIdBean, null, null);
                                wrapItemBeanList.add(wrapItemBean);
                            }
                            if (!wrapItemBeanList.isEmpty()) {
                                //更新数据，不要影响原数据List：itemDataList
                                updateContentItemData(wrapBean.getModelSort(), wrapItemBeanList);
                            }
                        }
                    }
                } else if (resource.status == Status.ERROR) {
                    Utils.dismissWebProgressDialog();
                    ToastUtil.showToast(resource.msg, true);

                }
                // Counted down once for every finished response, including a success with no
                // usable data, so a module whose request fails still releases its share of the
                // latch.
                if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                    latchCountDown();
                }
            }
        });

        // Only the first ColumnDataBean's list is used; each article becomes a type 2 wrap item
        // for the module at modelSort.
        columnViewModel.getColumnModelWrapData().observe(getViewLifecycleOwner(), new Observer<Resource<ColumnModelWrapDataBean>>() {
            @Override
            public void onChanged(Resource<ColumnModelWrapDataBean> resource) {
                if (resource.status == Status.SUCCESS && resource.data != null) {
                    ColumnModelWrapDataBean wrapDataBean = resource.data;
                    List<ColumnDataBean> columnDataBeanList = wrapDataBean.getColumnDataBeanList();
                    if (columnDataBeanList != null && !columnDataBeanList.isEmpty()) {
                        ColumnDataBean columnDataBean = columnDataBeanList.get(0);
                        List<ColumnListDataBean> list = columnDataBean.getList();
                        if (list != null) {
                            List<ContentConfigWrapItemBean> wrapItemBeanList = new CopyOnWriteArrayList<>();
                            for (ColumnListDataBean listDataBean : list) {
                                ContentConfigWrapItemBean wrapItemBean = new ContentConfigWrapItemBean(2, null, listDataBean, null);
                                wrapItemBeanList.add(wrapItemBean);
                            }
                            if (!wrapItemBeanList.isEmpty()) {
                                //更新数据，不要影响原数据List：itemDataList
                                updateContentItemData(wrapDataBean.getModelSort(), wrapItemBeanList);
                            }
                        }
                    }
                } else if (resource.status == Status.ERROR) {
                    Utils.dismissWebProgressDialog();
                    ToastUtil.showToast(resource.msg, true);

                }
                if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                    latchCountDown();
                }
            }
        });
        //专题
        columnViewModel.getSpecialModelWrapData().observe(getViewLifecycleOwner(), new Observer<Resource<SpecialModelWrapDataBean>>() {
            @Override
            public void onChanged(Resource<SpecialModelWrapDataBean> resource) {
                // Only the first special's rotation list is used, and each rotation entry becomes
                // a type 3 wrap item for the module at modelSort.
                if (resource.status == Status.SUCCESS && resource.data != null) {
                    SpecialModelWrapDataBean wrapDataBean = resource.data;
                    List<AppSpecialBean> specialBeanList = wrapDataBean.getAppSpecialBeanList();
                    if (specialBeanList != null && !specialBeanList.isEmpty()) {
                        AppSpecialBean specialBean = specialBeanList.get(0);
                        List<AppSpecialBean.RotationBean> rotationBeanList = specialBean.getRotation();
                        if (rotationBeanList != null) {
                            List<ContentConfigWrapItemBean> wrapItemBeanList = new CopyOnWriteArrayList<>();
                            for (AppSpecialBean.RotationBean rotationBean : rotationBeanList) {
                                ContentConfigWrapItemBean wrapItemBean = new ContentConfigWrapItemBean(3, null, null, rotationBean);
                                wrapItemBeanList.add(wrapItemBean);
                            }
                            if (!wrapItemBeanList.isEmpty()) {
                                //更新数据，不要影响原数据List：itemDataList
                                updateContentItemData(wrapDataBean.getModelSort(), wrapItemBeanList);
                            }
                        }
                    }
                } else if (resource.status == Status.ERROR) {
                    Utils.dismissWebProgressDialog();
                    ToastUtil.showToast(resource.msg, true);
                }
                if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                    latchCountDown();
                }
            }
        });

        // Handles the first page requested inside a module cycle and every later load-more page.
        // Requests from this fragment set exactly one of loadMoreData and refreshData, and that
        // flag picks the branch below.
        columnViewModel.getColumnListData().observe(getViewLifecycleOwner(), listResource -> {
            if (listResource.status == Status.SUCCESS && listResource.data != null) {
                // A missing page object or a null list falls through to the else branch, which
                // ends paging and closes any refresh or load-more in progress.
                if (listResource.data != null && !listResource.data.isEmpty() && listResource.data.get(0).getList() != null) {
                    if (loadMoreData) {
                        //点击加载更多加载数据
                        if (page_no == 0 && null != contentListAdapter && contentListAdapter.checkHasNewsListData()) {
                            contentListAdapter.clearNewsListData();
                        }
                        ArrayList<ColumnListDataBean> listDataBeans = listResource.data.get(0).getList();
                        // An empty page ends paging in the footer and leaves the current rows
                        // unchanged.
                        if (listDataBeans.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // page_no == 0 makes the adapter replace rather than append. While
                            // modules are still loading, the page goes to the adapter's temporary
                            // list and is not cached; the latch callback caches the complete list
                            // later.
                            updateNewsListData(listDataBeans, page_no == 0, isWaitModelDataResp);
                            if (!isWaitModelDataResp) {
                                setCachedContentListData(itemDataList);
                            }
                            refreshLayout.finishLoadMore();
                        }
                        // The empty text is switched after the first page; checkAddEmptyView shows
                        // it only when no rows exist.
                        if (page_no == 0) {
                            setEmptyTipText(true);
                            checkAddEmptyView();
                        }
                        // Incremented even when the page was empty. Example: after the first page
                        // page_no goes from 0 to 1, so the next load-more asks for pageNum 1.
                        page_no++;
                        loadMoreData = false;
                        // This branch returns early, so this count-down takes the place of the
                        // shared one at the end of the observer.
                        if (isWaitModelDataResp) {
                            //若模块数据还未请求回来，则等待
                            latchCountDown();
                        }
                        return;
                    }
                    if (refreshData) {
                        //下拉刷新,清空配置数据，加载网络数据
                        ArrayList<ColumnListDataBean> listDataBeans = listResource.data.get(0).getList();
                        // Same staging rule as the load-more branch; page_no is 0 here because the
                        // cycle reset it before sending the request.
                        updateNewsListData(listDataBeans, page_no == 0, isWaitModelDataResp);
                        if (!isWaitModelDataResp) {
                            setCachedContentListData(itemDataList);
                        }
                        // More data is assumed if this page had items or the server total is
                        // positive. Example: an empty page with total 0 disables load-more and
                        // marks the footer as finished.
                        isCanLoadMore = listDataBeans.size() > 0 || listResource.data.get(0).getTotal() > 0;
                        refreshLayout.setNoMoreData(!isCanLoadMore);
                        //通知mainActivity刷新完成
                        EventBus.getDefault().post(new MainTabRefreshFinishedEvent(true));
                        setEmptyTipText(true);
                        checkAddEmptyView();
                        // Incremented so the first load-more after a refresh asks for page 1.
                        page_no++;
                        // Cleared here, so when the latch later opens its own refresh-finished
                        // post is skipped and the host gets a single event.
                        refreshData = false;
                    }
                } else {
                    // No usable list: the refresh is reported finished, the footer closes, and
                    // load-more stays off until the next reset.
                    if (refreshData) {
                        //通知MainActivity刷新完成
                        EventBus.getDefault().post(new MainTabRefreshFinishedEvent(true));
                    }
                    if (loadMoreData) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    refreshData = false;
                    loadMoreData = false;
                    isCanLoadMore = false;
                    setEmptyTipText(true);
                    checkAddEmptyView();
                }
            } else if (listResource.status == Status.ERROR) {
                Utils.dismissWebProgressDialog();
                // A failed request still ends the refresh or load-more state. page_no is not
                // incremented, so the next load-more asks for the same page again.
                if (refreshData) {
                    //通知MainActivity刷新完成
                    EventBus.getDefault().post(new MainTabRefreshFinishedEvent(true));
                }
                if (loadMoreData) {
                    refreshLayout.finishLoadMore();
                }
                refreshData = false;
                loadMoreData = false;
                //搜索未请求到配置时 将布局设为默认布局
                setEmptyTipText(true);
                checkAddEmptyView();
            }
            // Reached by every path except the load-more success branch, which counts down itself
            // and returns, so each response releases the latch exactly once.
            if ((listResource.status == Status.SUCCESS || listResource.status == Status.ERROR) && isWaitModelDataResp) {
                //若模块数据还未请求回来，则等待
                latchCountDown();
            }
        });

        // Separate view model used only by addReadNum for read reports.
        userActionViewModel = ViewModelProviders.of(this).get(UserActionViewModel.class);
        userActionViewModel.addReadOrShareNumData().observe(getViewLifecycleOwner(), new Observer<Resource<List<NewsDetailShareNumBean>>>() {
            @Override
            public void onChanged(Resource<List<NewsDetailShareNumBean>> listResource) {
                if (listResource.status == Status.SUCCESS && listResource.data != null) {
                    if (listResource.data.size() > 0) {
                    }
                } else if (listResource.status == Status.ERROR) {
                }
            }
        });
    }

    /**
     * Shows cached rows when both caches hold data, otherwise requests configs right away. After a
     * fresh creation the cached rows are shown and then reloaded from the network; after a restore
     * from saved state the cache alone is used.
     */
    private void initData() {
        if (appStyleModelsBeans == null || appStyleModelsBeans.isEmpty()
                || itemDataList == null || itemDataList.isEmpty()) {
            //请求后台数据
            requestAppStyleModelData();
        } else {
            //读取缓存数据
            updateContentData();
            // Recomputes load-more, mColumnId and contentFrom from the cached configs, so a
            // load-more gesture works before any network response arrives.
            checkCanLoadMoreData();
            checkAddEmptyView();
            // When restored, page_no and isCanLoadMore from saved state stay in effect because no
            // new cycle resets them.
            if (isCreate) {//重建时从网络请求数据
                requestAppStyleModelData();
            }
        }
    }

    /**
     * Builds the adapter over itemDataList with the fragment lifecycle, installs an empty view
     * that starts with the loading text, and routes every row click to jumpAction or
     * jumpNewsDetail.
     */
    private void initAdapter() {
        contentListAdapter = new ContentListAdapter(itemDataList, getLifecycle());
        rvIndexNav.setAdapter(contentListAdapter);

        //显示空页面
        contentListAdapter.setHeaderWithEmptyEnable(true);
        // Falls back to the application context when the fragment has none, so the empty view can
        // still be inflated.
        Context context = getContext();
        if (context == null) {
            context = BaseApplication.getApplication().getApplicationContext();
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_news_empty_view, null);
        TextView tvEmptyDes = view.findViewById(R.id.tv_empty_des);
        if (tvEmptyDes != null) {
            context = tvEmptyDes.getContext();
            // emptyTipTxt starts as the loading text here; checkAddEmptyView later rewrites this
            // same TextView through the adapter's empty layout.
            emptyTipTxt = context.getResources().getString(R.string.txt_empty_loading);
            tvEmptyDes.setText(emptyTipTxt);
        }
        contentListAdapter.setEmptyView(view);
        // Each handler only turns the clicked data into a bean and hands it to jumpAction or
        // jumpNewsDetail; none of them changes the list.
        contentListAdapter.setOnContentClickListener(new ContentListAdapter.OnContentClickListener() {

            // Banner items are marked as module items before routing. In jumpAction's content
            // source 3 branch, isModel 1 builds the page id from the target's second- or
            // third-level column id instead of the article id.
            @Override
            public void onBannerItemClick(AppStyleModelIdBean modelIdBean) {
                //广告
                modelIdBean.setIsModel(1);
                jumpAction(modelIdBean);
            }

            // Content source 2 would open a column page; notices with source 2 are switched to
            // source 1 so they open by the target's story type instead.
            @Override
            public void onNoticeItemClick(AppStyleModelIdBean modelIdBean) {
                //通知
                //如果是详情页跳转 成带文本解析
                if (modelIdBean.getContentSource() == 2) {
                    modelIdBean.setContentSource(1);
                }
                jumpAction(modelIdBean);
            }

            @Override
            public void onQuickItemClick(AppStyleModelIdBean modelIdBean) {
                //快讯
                jumpAction(modelIdBean);
            }

            @Override
            public void onLongPictureClick(AppStyleModelIdBean modelIdBean) {
                //长图 多个
                jumpAction(modelIdBean);
            }

            @Override
            public void onNewsItemClick(ColumnListDataBean columnDataBean) {
                //文章点击
                jumpNewsDetail(columnDataBean);
            }

            // Audio clicks on list articles only show a toast.
            @Override
            public void onNewsAudioClick(ColumnListDataBean columnDataBean) {
                //文章音频点击
                ToastUtil.showToast("Audio 播报");
            }

            // Routing depends on the first type entry's radio: 1 opens the target article through
            // jumpNewsDetail, 2 to 5 go through jumpAction, any other value or a missing type list
            // does nothing.
            @Override
            public void onSpecialItemModelIdTypeClick(AppStyleModelsBean styleModelsBean, AppStyleModelIdBean modelIdBean) {
                //专题模块点击
                AppStyleModelsBean.SpecialExtBean specialExtBean = styleModelsBean.getSpecialExt();
                if (specialExtBean != null && specialExtBean.getTypeList() != null && !specialExtBean.getTypeList().isEmpty()) {
                    List<AppStyleModelsBean.SpecialExtBean.TypeListBean> typeListBeans = specialExtBean.getTypeList();
                    AppStyleModelsBean.SpecialExtBean.TypeListBean typeListBean = typeListBeans.get(0);
                    switch (typeListBean.getRadio()) {
                        case 1:
                            jumpNewsDetail(modelIdBean.getTargetExt());
                            break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            jumpAction(modelIdBean);
                            break;
                    }
                }
            }

            // Column articles inside a special open exactly like list articles.
            @Override
            public void onSpecialItemColumnTypeClick(AppStyleModelsBean styleModelsBean, ColumnListDataBean columnListDataBean) {
                //专题 栏目点击
                jumpNewsDetail(columnListDataBean);
            }

            // Copies a rotation entry into a ColumnListDataBean and sends it as content source 3,
            // where the target's contentId picks the branch: 0 or 1, 2, 3 or -1; any other value
            // opens nothing.
            @Override
            public void onSpecialItemSpecialTypeClick(AppStyleModelsBean styleModelsBean, AppSpecialBean.RotationBean rotationBean) {
                //专题 专题点击
                ColumnListDataBean columnListDataBean = new ColumnListDataBean();
                columnListDataBean.setTitle(rotationBean.getTitle());
                columnListDataBean.setDetailUrl(rotationBean.getDetailUrl());
                // The numeric rotation id becomes a string for the column id here and again for
                // the article id below.
                columnListDataBean.setColumnId(rotationBean.getId() + "");
                columnListDataBean.setTwoColumnId(rotationBean.getTwoColumnId());
                columnListDataBean.setThreeColumnId(rotationBean.getThreeColumnId());
                columnListDataBean.setContentUrl(rotationBean.getContentUrl());
                columnListDataBean.setColumnColor(rotationBean.getColumnColor());
                columnListDataBean.setCoverUrl(rotationBean.getCoverUrl());
                columnListDataBean.setStoryType(rotationBean.getStoryType());
                columnListDataBean.setContentId(rotationBean.getContentId());
                columnListDataBean.setContent(rotationBean.getContent());

                AppStyleModelIdBean modelIdBean = new AppStyleModelIdBean();
                modelIdBean.setTargetExt(columnListDataBean);
                modelIdBean.setArticleId(rotationBean.getId() + "");
                modelIdBean.setContentSource(3);
                jumpAction(modelIdBean);
            }

            // source picks the target: column builds a source 2 column page from the first
            // more-list entry, theme a source 3 page with contentId -1, url a source 4 link from
            // the first type entry. For any other source no content source is set on the new bean.
            @Override
            public void onSpecialMoreClick(AppStyleModelsBean styleModelsBean, String source, String title) {
                AppStyleModelsBean.SpecialExtBean specialExtBean = styleModelsBean.getSpecialExt();
                List<AppStyleModelsBean.SpecialExtBean.TypeListBean> typeListBeans = null;
                AppStyleModelsBean.SpecialExtBean.TypeListBean typeListBean = null;
                AppStyleModelsBean.SpecialExtBean.TypeListBean.MoreListBean moreListBean = null;
                if (specialExtBean != null && specialExtBean.getTypeList() != null && !specialExtBean.getTypeList().isEmpty()) {
                    typeListBeans = specialExtBean.getTypeList();
                    typeListBean = typeListBeans.get(0);
                    // The switch below matches only the lowercase values column, theme and url,
                    // while this check ignores case.
                    if (source.equalsIgnoreCase("column") || source.equalsIgnoreCase("theme")) {
                        List<AppStyleModelsBean.SpecialExtBean.TypeListBean.MoreListBean> moreListBeans = typeListBean.getMoreList();
                        if (moreListBeans != null && !moreListBeans.isEmpty()) {
                            moreListBean = moreListBeans.get(0);
                        }
                    }
                }
                // New beans are built on each click, and only the fields set by the matching case
                // are filled.
                ColumnListDataBean columnListDataBean = new ColumnListDataBean();
                AppStyleModelIdBean appStyleModelIdBean = new AppStyleModelIdBean();
                switch (source) {
                    case "column":
                        //栏目查看更多
                        columnListDataBean.setTitle(title);
                        columnListDataBean.setId(moreListBean != null ? moreListBean.getColumnId() : "");
                        appStyleModelIdBean.setContentSource(2);
                        break;
                    case "theme":
                        //专题查看更多(主题)
                        columnListDataBean.setTitle(moreListBean != null ? moreListBean.getTitle() : "");
                        columnListDataBean.setColumnId(moreListBean != null ? moreListBean.getColumnId() + "" : "");
                        columnListDataBean.setContentId(-1);
                        appStyleModelIdBean.setContentSource(3);
                        break;
                    case "url":
                        //外部链接查看更多
                        appStyleModelIdBean.setTitle(typeListBean != null ? typeListBean.getName() : "");
                        appStyleModelIdBean.setUrl(typeListBean != null ? typeListBean.getUrl() : "");
                        appStyleModelIdBean.setCoverUrl("");
                        appStyleModelIdBean.setContentSource(4);
                        break;
                }
                appStyleModelIdBean.setTargetExt(columnListDataBean);
                jumpAction(appStyleModelIdBean);
            }

            // The module's strategy id becomes the column id of a source 2 column page.
            @Override
            public void onColumnMoreClick(AppStyleModelsBean styleModelsBean, String title) {
                //栏目 查看更多
                ColumnListDataBean columnListDataBean = new ColumnListDataBean();
                columnListDataBean.setTitle(title);
                columnListDataBean.setId(styleModelsBean.getStrategyId());

                AppStyleModelIdBean modelIdBean = new AppStyleModelIdBean();
                modelIdBean.setTargetExt(columnListDataBean);
                modelIdBean.setContentSource(2);
                jumpAction(modelIdBean);
            }

            @Override
            public void onSpecialItemClick(SpecialConfigClickBean itemClickBean) {
            }
        });
    }

    /**
     * Builds one placeholder row per module, each with an empty wrap list, from a copy of the
     * config list with the trailing paginated news module removed; the adapter is notified after
     * clearing and again after refilling.
     */
    private void initContentDataList() {
        List<AppStyleModelsBean> modelsBeans = new ArrayList<>(appStyleModelsBeans);
        //去除底部新闻列表配置
        Iterator<AppStyleModelsBean> items = modelsBeans.iterator();
        while (items.hasNext()) {
            AppStyleModelsBean item = items.next();
            // !items.hasNext() limits removal to the last entry; an identical module earlier in
            // the list is kept as a placeholder row.
            if (!items.hasNext() && item.getModelType() == ContentListAdapter.ITEM_TYPE_MODEL_HOMEPAGENEWSLIST && item.getContentSource() == 2 && item.getContentNum() == -1) {
                items.remove();
            }
        }

        itemDataList.clear();
        if (contentListAdapter != null) {
            contentListAdapter.notifyDataSetChanged();
        }
        if (!modelsBeans.isEmpty()) {
            for (AppStyleModelsBean modelsBean : modelsBeans) {
                ContentItemBean contentItemBean = new ContentItemBean();
                contentItemBean.setContentType(modelsBean.getModelType());
                contentItemBean.setModelSort(modelsBean.getModelSort());
                ContentModelData contentModelData = new ContentModelData(modelsBean, new ArrayList<ContentConfigWrapItemBean>());
                contentItemBean.setModelData(contentModelData);
                contentItemBean.setColumnListDataBean(null);
                contentItemBean.setShowColumnName(false);
                itemDataList.add(contentItemBean);
            }
        }
        if (contentListAdapter != null) {
            contentListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only rewrites the empty view's text, and only when there are no rows; the view itself is
     * installed once in initAdapter. Call it after setEmptyTipText so the new text appears.
     */
    private void checkAddEmptyView() {
        if (contentListAdapter == null)
            return;
        if (itemDataList.isEmpty()) {
            if (contentListAdapter.hasEmptyView()) {
                FrameLayout emptyLayout = contentListAdapter.getEmptyLayout();
                if (emptyLayout != null) {
                    TextView tvEmptyDes = emptyLayout.findViewById(R.id.tv_empty_des);
                    if (tvEmptyDes != null) {
                        tvEmptyDes.setText(emptyTipTxt);
                    }
                }
            }
        }
    }

    /**
     * true selects the empty message, false the loading message shown during a refresh. The new
     * text reaches the screen only through checkAddEmptyView.
     */
    private void setEmptyTipText(boolean isEmpty) {
        Context context = getContext();
        if (context == null) {
            context = BaseApplication.getApplication().getApplicationContext();
        }
        if (isEmpty) {
            emptyTipTxt = context.getResources().getString(R.string.txt_empty);
        } else {
            emptyTipTxt = context.getResources().getString(R.string.txt_empty_loading);
        }
    }

    /**
     * Starts a full cycle: the config observer answers with the module list for this app and
     * column and then runs checkAndRequestModelData.
     */
    private void requestAppStyleModelData() {
        columnViewModel.requestAppStyleModelsData(String.valueOf(AppModelConfigManager.getInstance().getAppInfoId()), columnId);
    }

    /**
     * isReset restarts paging at page 0 and re-enables load-more; isLoadMore marks an appended
     * page. Both flags are stored so the news list observer can tell which request a response
     * belongs to. Example: after two successful pages page_no is 2, so a load-more sends pageNum 2
     * and pageSize 20.
     */
    private void requestLoadMoreNewsList(boolean isReset, boolean isLoadMore) {
        if (isReset) {
            //重置列表数据
            page_no = 0;
            refreshLayout.setNoMoreData(false);
            isCanLoadMore = true;
        }
        refreshData = isReset;
        loadMoreData = isLoadMore;
        final HashMap<String, Object> map = new HashMap<>();
        // mColumnId, not columnId: the news list comes from the news-list module's strategy id.
        map.put("columnId", mColumnId);
        map.put("pageNum", page_no);
        map.put("pageSize", page_size);
        map.put("userId", UserInfoManager.getUserId());
        // contentFrom is added only when positive, so zero or a negative value leaves the
        // parameter out.
        if (contentFrom > 0) {
            map.put("contentFrom", contentFrom);
        }
        columnViewModel.requestColumnListData(map);
    }

    /**
     * Redraws rows already present in itemDataList, such as those read from the cache.
     */
    private void updateContentData() {
        if (contentListAdapter != null) {
            contentListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the module row at modelSort with the wrapped items; does nothing before the adapter
     * exists.
     */
    private void updateContentItemData(final int modelSort, List<ContentConfigWrapItemBean> attrWrapItemBeanList) {
        if (contentListAdapter != null) {
            contentListAdapter.updateModelItemData(modelSort, attrWrapItemBeanList);
        }
    }

    /**
     * Passes configured items for a news-list module to the adapter by sort order; does nothing
     * before the adapter exists.
     */
    private void updateNewsModelData(final int modelSort, List<AppStyleModelIdBean> modelIdBeans) {
        if (contentListAdapter != null) {
            contentListAdapter.updateNewsModelData(modelSort, modelIdBeans);
        }
    }

    /**
     * Finds the trailing paginated news module once, then either stages the page in the adapter's
     * temporary list while modules are still loading or writes it straight into the visible list.
     * isReset replaces the news rows instead of appending.
     */
    private void updateNewsListData(List<ColumnListDataBean> listDataBeans, boolean isReset, boolean isWaitModelData) {
        // Detection uses the same test as checkAndRequestModelData: last module, news-list type,
        // content source 2, content number -1. Otherwise newsListModelsBean stays null and is
        // passed on as null.
        if (newsListModelsBean == null && !appStyleModelsBeans.isEmpty()) {
            AppStyleModelsBean appStyleModelsBean = appStyleModelsBeans.get(appStyleModelsBeans.size() - 1);
            if (appStyleModelsBean.getModelType() == ContentListAdapter.ITEM_TYPE_MODEL_HOMEPAGENEWSLIST && appStyleModelsBean.getContentSource() == 2 && appStyleModelsBean.getContentNum() == -1) {
                newsListModelsBean = appStyleModelsBean;
            }
        }
        if (contentListAdapter != null) {
            if (isWaitModelData) {
                //模块数据未完全加载完成则只将列表数据保存至临时列表
                if (contentListAdapter != null) {
                    contentListAdapter.updateTempNewsListData(newsListModelsBean, listDataBeans, isReset);
                }
            } else {
                if (contentListAdapter != null) {
                    contentListAdapter.updateNewsListData(newsListModelsBean, listDataBeans, isReset);
                }
            }
        }
    }

    /**
     * Standalone config view created lazily by initContentConfigView with the same click routing
     * as the list adapter.
     */
    private ContentConfigView mContentConfigView;

    /**
     * Prefers the activity as context and falls back to the application context. The view is built
     * only once, but its lifecycle owner and click listener are set again on every call.
     */
    private void initContentConfigView() {
        if (mContentConfigView == null) {
            Context context = getActivity();
            if (context == null) {
                context = BaseApplication.getApplication().getApplicationContext();
            }
            mContentConfigView = new ContentConfigView(context);
        }
        mContentConfigView.setLifecycleOwner(getLifecycle());

        // These handlers match the adapter's listener in initAdapter one for one, so any routing
        // change has to be made in both places.
        mContentConfigView.setOnContentClickListener(new ContentConfigView.OnContentClickListener() {
            @Override
            public void onBannerItemClick(AppStyleModelIdBean modelIdBean) {
                //广告
                modelIdBean.setIsModel(1);
                jumpAction(modelIdBean);
            }

            @Override
            public void onNoticeItemClick(AppStyleModelIdBean modelIdBean) {
                //通知
                //如果是详情页跳转 成带文本解析
                if (modelIdBean.getContentSource() == 2) {
                    modelIdBean.setContentSource(1);
                }
                jumpAction(modelIdBean);
            }

            @Override
            public void onQuickItemClick(AppStyleModelIdBean modelIdBean) {
                //快讯
                jumpAction(modelIdBean);
            }

            @Override
            public void onLongPictureClick(AppStyleModelIdBean modelIdBean) {
                //长图 多个
                jumpAction(modelIdBean);
            }

            @Override
            public void onNewsItemClick(ColumnListDataBean columnDataBean) {
                //文章点击
                jumpNewsDetail(columnDataBean);
            }

            @Override
            public void onNewsAudioClick(ColumnListDataBean columnDataBean) {
                //文章音频点击
                ToastUtil.showToast("Audio 播报");
            }

            @Override
            public void onSpecialItemModelIdTypeClick(AppStyleModelsBean styleModelsBean, AppStyleModelIdBean modelIdBean) {
                //专题模块点击
                AppStyleModelsBean.SpecialExtBean specialExtBean = styleModelsBean.getSpecialExt();
                if (specialExtBean != null && specialExtBean.getTypeList() != null && !specialExtBean.getTypeList().isEmpty()) {
                    List<AppStyleModelsBean.SpecialExtBean.TypeListBean> typeListBeans = specialExtBean.getTypeList();
                    AppStyleModelsBean.SpecialExtBean.TypeListBean typeListBean = typeListBeans.get(0);
                    switch (typeListBean.getRadio()) {
                        case 1:
                            jumpNewsDetail(modelIdBean.getTargetExt());
                            break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            jumpAction(modelIdBean);
                            break;
                    }
                }
            }

            @Override
            public void onSpecialItemColumnTypeClick(AppStyleModelsBean styleModelsBean, ColumnListDataBean columnListDataBean) {
                //专题 栏目点击
                jumpNewsDetail(columnListDataBean);
            }

            @Override
            public void onSpecialItemSpecialTypeClick(AppStyleModelsBean styleModelsBean, AppSpecialBean.RotationBean rotationBean) {
                //专题 专题点击
                ColumnListDataBean columnListDataBean = new ColumnListDataBean();
                columnListDataBean.setTitle(rotationBean.getTitle());
                columnListDataBean.setDetailUrl(rotationBean.getDetailUrl());
                columnListDataBean.setColumnId(rotationBean.getId() + "");
                columnListDataBean.setTwoColumnId(rotationBean.getTwoColumnId());
                columnListDataBean.setThreeColumnId(rotationBean.getThreeColumnId());
                columnListDataBean.setContentUrl(rotationBean.getContentUrl());
                columnListDataBean.setColumnColor(rotationBean.getColumnColor());
                columnListDataBean.setCoverUrl(rotationBean.getCoverUrl());
                columnListDataBean.setStoryType(rotationBean.getStoryType());
                columnListDataBean.setContentId(rotationBean.getContentId());
                columnListDataBean.setContent(rotationBean.getContent());

                AppStyleModelIdBean modelIdBean = new AppStyleModelIdBean();
                modelIdBean.setTargetExt(columnListDataBean);
                modelIdBean.setArticleId(rotationBean.getId() + "");
                modelIdBean.setContentSource(3);
                jumpAction(modelIdBean);
            }

            @Override
            public void onSpecialMoreClick(AppStyleModelsBean styleModelsBean, String source, String title) {
                AppStyleModelsBean.SpecialExtBean specialExtBean = styleModelsBean.getSpecialExt();
                List<AppStyleModelsBean.SpecialExtBean.TypeListBean> typeListBeans = null;
                AppStyleModelsBean.SpecialExtBean.TypeListBean typeListBean = null;
                AppStyleModelsBean.SpecialExtBean.TypeListBean.MoreListBean moreListBean = null;
                if (specialExtBean != null && specialExtBean.getTypeList() != null && !specialExtBean.getTypeList().isEmpty()) {
                    typeListBeans = specialExtBean.getTypeList();
                    typeListBean = typeListBeans.get(0);
                    if (source.equalsIgnoreCase("column") || source.equalsIgnoreCase("theme")) {
                        List<AppStyleModelsBean.SpecialExtBean.TypeListBean.MoreListBean> moreListBeans = typeListBean.getMoreList();
                        if (moreListBeans != null && !moreListBeans.isEmpty()) {
                            moreListBean = moreListBeans.get(0);
                        }
                    }
                }
                ColumnListDataBean columnListDataBean = new ColumnListDataBean();
                AppStyleModelIdBean appStyleModelIdBean = new AppStyleModelIdBean();
                switch (source) {
                    case "column":
                        //栏目查看更多
                        columnListDataBean.setTitle(title);
                        columnListDataBean.setId(moreListBean != null ? moreListBean.getColumnId() : "");
                        appStyleModelIdBean.setContentSource(2);
                        break;
                    case "theme":
                        //专题查看更多(主题)
                        columnListDataBean.setTitle(moreListBean != null ? moreListBean.getTitle() : "");
                        columnListDataBean.setColumnId(moreListBean != null ? moreListBean.getColumnId() + "" : "");
                        columnListDataBean.setContentId(-1);
                        appStyleModelIdBean.setContentSource(3);
                        break;
                    case "url":
                        //外部链接查看更多
                        appStyleModelIdBean.setTitle(typeListBean != null ? typeListBean.getName() : "");
                        appStyleModelIdBean.setUrl(typeListBean != null ? typeListBean.getUrl() : "");
                        appStyleModelIdBean.setCoverUrl("");
                        appStyleModelIdBean.setContentSource(4);
                        break;
                }
                appStyleModelIdBean.setTargetExt(columnListDataBean);
                jumpAction(appStyleModelIdBean);
            }

            @Override
            public void onColumnMoreClick(AppStyleModelsBean styleModelsBean, String title) {
                //栏目 查看更多
                ColumnListDataBean columnListDataBean = new ColumnListDataBean();
                columnListDataBean.setTitle(title);
                columnListDataBean.setId(styleModelsBean.getStrategyId());

                AppStyleModelIdBean modelIdBean = new AppStyleModelIdBean();
                modelIdBean.setTargetExt(columnListDataBean);
                modelIdBean.setContentSource(2);
                jumpAction(modelIdBean);
            }

            @Override
            public void onSpecialItemClick(SpecialConfigClickBean itemClickBean) {
            }
        });
    }

    /**
     * Routes a configured item by content source: 1 by the target's story type, 2 to a column
     * page, 3 by the target's contentId, 4 to an external link or the task page, 5 to an activity
     * link, 6 to a mini-program; other sources do nothing. Route-key pages open only when
     * PageRouteManager's callback returns a URL, and onFail does nothing.
     */
    private void jumpAction(AppStyleModelIdBean modelIdBean) {
        //跳转类型 1-针对单体地址跳转 2-指向栏目 3-栏目/文章 4-外部地址 5-H5跳转 6-小程序跳转
        if (modelIdBean == null) {
            return;
        }
        switch (modelIdBean.getContentSource()) {
            case 1:
                // A match in either getStoryType or getStroyType selects a branch, and branches
                // are tried in order: live or text, photo, video, compo, audio, then the H5
                // fallback.
                if (modelIdBean.getTargetExt() != null && ("HREF".equals(modelIdBean.getTargetExt().getStoryType())
                        || "ZHIBO".equals(modelIdBean.getTargetExt().getStoryType())
                        || "ZHIBO".equals(modelIdBean.getTargetExt().getStroyType())
                        || "HREF".equals(modelIdBean.getTargetExt().getStroyType()))) {
                    //直播、图文
                    try {
                        //阅读上报
                        addReadNum(modelIdBean.getTargetExt().getId(), modelIdBean.getTargetExt().getColumnName(), modelIdBean.getTargetExt().getUrl());
                    } catch (Exception e) {
                    }
                    // The VR check wins over everything else in this branch: when the first ifvr
                    // attribute equals the tested value the video URL opens in the panorama
                    // player, and nothing opens if that URL is empty.
                    if (modelIdBean.getTargetExt().getAttributelist() != null && modelIdBean.getTargetExt().getAttributelist().getIfvr() != null
                            && modelIdBean.getTargetExt().getAttributelist().getIfvr().size() > 0 &&
                            "97".equals(modelIdBean.getTargetExt().getAttributelist().getIfvr().get(0))) {
                        //跳转VR
                        if (!TextUtils.isEmpty(modelIdBean.getTargetExt().getVideo_url())) {
                            Pano360ConfigBundle.newInstance().setFilePath(modelIdBean.getTargetExt().getVideo_url()).startEmbeddedActivity(getActivity());
                        }
                    } else if (!TextUtils.isEmpty(modelIdBean.getTargetExt().getVideo_url()) && Utils.isActivityLink(modelIdBean.getTargetExt().getVideo_url())) {

                        // Links whose islogin parameter is 1 need a signed-in user; without one
                        // the login page opens instead and the click is dropped.
                        if (isNeedLogin(modelIdBean.getTargetExt().getVideo_url()) &&
                                TextUtils.isEmpty(UserInfoManager.getUserId())) {
                            LoginActivity.start(getActivity());
                            return;
                        }
                        //活动详情链接地址跳转
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("id", modelIdBean.getTargetExt().getVideo_url());
                        map.put("name", modelIdBean.getTitle());
                        WebViewActivity.start(getActivity(),
                                modelIdBean.getTargetExt().getVideo_url(), new Gson().toJson(map));
                    } else if (null != modelIdBean.getTargetExt().getProperties() && !TextUtils.isEmpty(modelIdBean.getTargetExt().getProperties().getLinkType())
                            && modelIdBean.getTargetExt().getProperties().getLinkType().equals("1")) {
                        //直播、图文点击 含关联专题
                        PageRouteManager.getInstance(getActivity()).getPageRouteUrl("41", new ResultCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                // If the special info is missing, the route URL is fetched but no
                                // page opens.
                                if (null != modelIdBean.getTargetExt().getProperties().getSpecialInfoBean()) {
                                    ColumnListDataBean.PropertiesBean.SpecialInfoBean specialInfoBean = modelIdBean.getTargetExt().getProperties().getSpecialInfoBean();
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("id", specialInfoBean.getId());
                                    map.put("name", specialInfoBean.getTitle());
                                    map.put("pubSite", specialInfoBean.getPubSite());
                                    map.put("homeId", specialInfoBean.getHomeId());
                                    map.put("contentId", specialInfoBean.getContentId());
                                    map.put("data", new Gson().toJson(specialInfoBean));
                                    map.put("content", specialInfoBean.getContent());
                                    map.put("timeType", 1);
                                    WebViewActivity.start(getActivity(), s, new Gson().toJson(map));
                                }

                            }

                            @Override
                            public void onFail(String s) {
                            }

                        });
                    } else {
                        // H5 fallback for live and text items: live items send the video URL,
                        // others the article URL, and title and share title prefer the item's own
                        // title over the target's.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("title", !TextUtils.isEmpty(modelIdBean.getTitle()) ? modelIdBean.getTitle() :
                                (!TextUtils.isEmpty(modelIdBean.getTargetExt().getTitle()) ? modelIdBean.getTargetExt().getTitle() : ""));
                        map.put("url", "ZHIBO".equals(modelIdBean.getTargetExt().getStoryType()) || "ZHIBO".equals(modelIdBean.getTargetExt().getStroyType()) ? modelIdBean.getTargetExt().getVideo_url() : modelIdBean.getTargetExt().getUrl());
                        map.put("color", "#ffffff");
                        map.put("thumb", !TextUtils.isEmpty(modelIdBean.getTargetExt().getImage_url()) ? modelIdBean.getTargetExt().getImage_url() : (!TextUtils.isEmpty(modelIdBean.getCoverUrl()) ? modelIdBean.getCoverUrl() : ""));
                        map.put("des", "");
                        map.put("shareTitle", !TextUtils.isEmpty(modelIdBean.getTitle()) ? modelIdBean.getTitle() : (!TextUtils.isEmpty(modelIdBean.getTargetExt().getTitle()) ? modelIdBean.getTargetExt().getTitle() : ""));
                        map.put("callBackH5Method", "");
                        PageRouteManager.getInstance(getContext()).jumpPageRoute(getActivity(), new JsCallBackBean(null, new Gson().toJson(H5ParamsBean.create(map, "")), JsCallBackBean.OPEN_VOLUNTEER));

                    }
                } else if (modelIdBean.getTargetExt() != null && ("PHOTO".equals(modelIdBean.getTargetExt().getStoryType()) || "PHOTO".equals(modelIdBean.getTargetExt().getStroyType()))) {
                    // Photo galleries open the route-key page with id, url and the target's own
                    // type.
                    PageRouteManager.getInstance(getActivity()).getPageRouteUrl("3", new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("id", modelIdBean.getTargetExt().getId());
                            map.put("url", modelIdBean.getTargetExt().getUrl());
                            map.put("type", modelIdBean.getTargetExt().getType());

                            WebViewActivity.start(getActivity(), s, new Gson().toJson(map));
                        }

                        @Override
                        public void onFail(String s) {

                        }

                    });

                } else if (modelIdBean.getTargetExt() != null && ("VIDEO".equals(modelIdBean.getTargetExt().getStoryType()) || "VIDEO".equals(modelIdBean.getTargetExt().getStroyType()))) {
                    // Videos open the route-key page with the target's id and url and a fixed type
                    // of 1.
                    PageRouteManager.getInstance(getActivity()).getPageRouteUrl("27", new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("id", modelIdBean.getTargetExt().getId());
                            map.put("url", modelIdBean.getTargetExt().getUrl());
                            map.put("type", 1);

                            WebViewActivity.start(getActivity(), s, new Gson().toJson(map));
                        }

                        @Override
                        public void onFail(String s) {

                        }

                    });
                } else if (modelIdBean.getTargetExt() != null && ("COMPO".equals(modelIdBean.getTargetExt().getStoryType()) || "COMPO".equals(modelIdBean.getTargetExt().getStroyType()))) {
                    //图集、视频（列表）
                    NewsDetailBean info = new NewsDetailBean();
                    // targetExt is already non-null in this branch, so each conditional here takes
                    // the target's value.
                    info.setId(modelIdBean.getTargetExt() != null ? modelIdBean.getTargetExt().getId() : modelIdBean.getArticleId());
                    info.setTitle(modelIdBean.getTargetExt() != null ? modelIdBean.getTargetExt().getTitle() : modelIdBean.getTitle());
                    info.setChannelName(modelIdBean.getTargetExt() != null ? modelIdBean.getTargetExt().getChannelName() : "");
                    info.setColumnName(modelIdBean.getTargetExt() != null ? modelIdBean.getTargetExt().getColumnName() : "");
                    info.setUrl(modelIdBean.getTargetExt() != null ? modelIdBean.getTargetExt().getUrl() : modelIdBean.getUrl());
                    NewsDetailActivity.startActivity(getActivity(), info);
                } else if (modelIdBean.getTargetExt() != null && ("AUDIO".equals(modelIdBean.getTargetExt().getStoryType()) || "AUDIO".equals(modelIdBean.getTargetExt().getStroyType()))) {
                    // Audio stories open the route-key page with typeaudio set to audiodetails.
                    PageRouteManager.getInstance(getActivity()).getPageRouteUrl("22", new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("id", modelIdBean.getTargetExt().getId());
                            map.put("url", modelIdBean.getTargetExt().getUrl());
                            map.put("type", 1);
                            map.put("typeaudio", "audiodetails");
                            WebViewActivity.start(getActivity(), s, new Gson().toJson(map));
                        }

                        @Override
                        public void onFail(String s) {

                        }

                    });
                } else {
                    // Any other story type, or no target at all, opens the item's own URL as an H5
                    // page, preferring the target's title and cover when present.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("title", modelIdBean.getTargetExt() != null && !TextUtils.isEmpty(modelIdBean.getTargetExt().getTitle()) ? modelIdBean.getTargetExt().getTitle() : modelIdBean.getTitle());
                    map.put("url", modelIdBean.getUrl());
                    map.put("color", "#ffffff");
                    map.put("thumb", modelIdBean.getTargetExt() != null && !TextUtils.isEmpty(modelIdBean.getTargetExt().getCoverUrl()) ? modelIdBean.getTargetExt().getCoverUrl() : modelIdBean.getCoverUrl());
                    map.put("des", "");
                    map.put("shareTitle", modelIdBean.getTargetExt() != null && !TextUtils.isEmpty(modelIdBean.getTargetExt().getTitle()) ? modelIdBean.getTargetExt().getTitle() : modelIdBean.getTitle());
                    map.put("callBackH5Method", "");
                    PageRouteManager.getInstance(getContext()).jumpPageRoute(getActivity(), new JsCallBackBean(null, new Gson().toJson(H5ParamsBean.create(map, "")), JsCallBackBean.OPEN_VOLUNTEER));
                }
                break;
            case 2:
                // Column page: id and name prefer the target's values over the article id and
                // title. This branch expects targetExt to be non-null.
                PageRouteManager.getInstance(getActivity()).getPageRouteUrl("25", new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        WgLog.i("MineFragment", "onSuccess:" + s);
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("id", !TextUtils.isEmpty(modelIdBean.getTargetExt().getId()) ? modelIdBean.getTargetExt().getId() : modelIdBean.getArticleId());

                        map.put("name", !TextUtils.isEmpty(modelIdBean.getTargetExt().getTitle()) ? modelIdBean.getTargetExt().getTitle() : modelIdBean.getTitle());
                        WebViewActivity.start(getActivity(), s, new Gson().toJson(map));
                    }

                    @Override
                    public void onFail(String s) {

                    }

                });
                break;
            case 3:
                // The target's contentId picks the page: 0 or 1 a related special, 2 an external
                // link, 3 a related column, -1 a theme page; no target or any other value opens
                // nothing.
                if (modelIdBean.getTargetExt() != null && (modelIdBean.getTargetExt().getContentId() == 0 ||
                        modelIdBean.getTargetExt().getContentId() == 1)) {
                    //关联专题
                    PageRouteManager.getInstance(getActivity()).getPageRouteUrl("41", new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            HashMap<String, Object> map = new HashMap<>();
                            JSONObject jsonObject = new JSONObject();
                            // Non-module items send an id and pack the special fields into data.
                            // Module items (isModel 1) put those fields straight into the map and
                            // take the id from the article id when contentId is 0, otherwise from
                            // the second-level column id.
                            if (modelIdBean.getIsModel() != 1) {
                                map.put("id", !TextUtils.isEmpty(modelIdBean.getArticleId()) ? modelIdBean.getArticleId() :
                                        ((modelIdBean.getTargetExt() != null && !TextUtils.isEmpty(modelIdBean.getTargetExt().getId())) ? modelIdBean.getTargetExt().getId() : ""));
                                try {
                                    jsonObject.put("specialIds", modelIdBean.getTargetExt().getId());
                                    jsonObject.put("pubSite", modelIdBean.getTargetExt().getPubSite());
                                    jsonObject.put("homeId", modelIdBean.getTargetExt().getHomeId());
                                    jsonObject.put("contentId", modelIdBean.getTargetExt().getContentId());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                map.put("id", modelIdBean.getTargetExt().getContentId() == 0 ? modelIdBean.getArticleId() : modelIdBean.getTargetExt().getTwoColumnId());
                                map.put("isModel", 1);
                                map.put("specialIds", modelIdBean.getTargetExt().getId());
                                map.put("pubSite", modelIdBean.getTargetExt().getPubSite());
                                map.put("homeId", modelIdBean.getTargetExt().getHomeId());
                                map.put("contentId", 1);
                            }
                            try {
                                // detailUrl falls back to the cover URL and content to the item
                                // title when empty, for both module and non-module items.
                                jsonObject.put("detailUrl", !TextUtils.isEmpty(modelIdBean.getTargetExt().getDetailUrl()) ? modelIdBean.getTargetExt().getDetailUrl() : modelIdBean.getTargetExt().getCoverUrl());
                                jsonObject.put("content", !TextUtils.isEmpty(modelIdBean.getTargetExt().getContent()) ? modelIdBean.getTargetExt().getContent() : modelIdBean.getTitle());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            map.put("data", jsonObject.toString());
                            map.put("name", !TextUtils.isEmpty(modelIdBean.getTargetExt().getTitle()) ? modelIdBean.getTargetExt().getTitle() : modelIdBean.getTitle());
                            WebViewActivity.start(getActivity(), s, new Gson().toJson(map));
                        }

                        @Override
                        public void onFail(String s) {

                        }

                    });

                } else if (modelIdBean.getTargetExt() != null && modelIdBean.getTargetExt().getContentId() == 2) {
                    //外部链接
                    HashMap<String, Object> map = new HashMap<>();
                    // External link opened as an H5 page with the target's content URL; title and
                    // thumbnail prefer the target's values.
                    map.put("title", !TextUtils.isEmpty(modelIdBean.getTargetExt().getTitle()) ? modelIdBean.getTargetExt().getTitle() : modelIdBean.getTitle());
                    map.put("url", modelIdBean.getTargetExt().getContentUrl());
                    map.put("color", "#ffffff");
                    map.put("thumb", !TextUtils.isEmpty(modelIdBean.getTargetExt().getCoverUrl()) ? modelIdBean.getTargetExt().getCoverUrl() : modelIdBean.getCoverUrl());
                    map.put("des", "");
                    map.put("shareTitle", !TextUtils.isEmpty(modelIdBean.getTargetExt().getTitle()) ? modelIdBean.getTargetExt().getTitle() : modelIdBean.getTitle());
                    map.put("callBackH5Method", "");
                    PageRouteManager.getInstance(getContext()).jumpPageRoute(getActivity(), new JsCallBackBean(null, new Gson().toJson(H5ParamsBean.create(map, "")), JsCallBackBean.OPEN_VOLUNTEER));
                } else if (modelIdBean.getTargetExt() != null && modelIdBean.getTargetExt().getContentId() == 3) {
                    //关联栏目
                    PageRouteManager.getInstance(getActivity()).getPageRouteUrl("42", new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            HashMap<String, Object> map = new HashMap<>();
                            JSONObject jsonObject = new JSONObject();
                            // Same split as the related-special branch, but module items take the
                            // third-level column id, contentId is 3, and columnColor is added for
                            // every item.
                            if (modelIdBean.getIsModel() != 1) {
                                map.put("id", !TextUtils.isEmpty(modelIdBean.getArticleId()) ? modelIdBean.getArticleId() :
                                        ((modelIdBean.getTargetExt() != null && !TextUtils.isEmpty(modelIdBean.getTargetExt().getId())) ? modelIdBean.getTargetExt().getId() : ""));
                                try {
                                    jsonObject.put("specialIds", modelIdBean.getTargetExt().getId());
                                    jsonObject.put("pubSite", modelIdBean.getTargetExt().getPubSite());
                                    jsonObject.put("homeId", modelIdBean.getTargetExt().getHomeId());
                                    jsonObject.put("contentId", modelIdBean.getTargetExt().getContentId());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                map.put("id", modelIdBean.getTargetExt().getThreeColumnId());
                                map.put("isModel", 1);
                                map.put("specialIds", modelIdBean.getTargetExt().getId());
                                map.put("pubSite", modelIdBean.getTargetExt().getPubSite());
                                map.put("homeId", modelIdBean.getTargetExt().getHomeId());
                                map.put("contentId", 3);
                            }
                            try {
                                jsonObject.put("detailUrl", !TextUtils.isEmpty(modelIdBean.getTargetExt().getDetailUrl()) ? modelIdBean.getTargetExt().getDetailUrl() : modelIdBean.getTargetExt().getCoverUrl());
                                jsonObject.put("content", !TextUtils.isEmpty(modelIdBean.getTargetExt().getContent()) ? modelIdBean.getTargetExt().getContent() : modelIdBean.getTitle());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            map.put("data", jsonObject.toString());
                            map.put("name", !TextUtils.isEmpty(modelIdBean.getTargetExt().getTitle()) ? modelIdBean.getTargetExt().getTitle() : modelIdBean.getTitle());
                            map.put("columnColor", modelIdBean.getTargetExt().getColumnColor());
                            WebViewActivity.start(getActivity(), s, new Gson().toJson(map));
                        }

                        @Override
                        public void onFail(String s) {

                        }

                    });
                } else if (modelIdBean.getTargetExt() != null && modelIdBean.getTargetExt().getContentId() == -1) {
                    // Theme page keyed by the target's column id, as built by the theme case of
                    // the more-click handler.
                    PageRouteManager.getInstance(getActivity()).getPageRouteUrl("26", new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("id", modelIdBean.getTargetExt().getColumnId());
                            map.put("name", !TextUtils.isEmpty(modelIdBean.getTargetExt().getTitle()) ? modelIdBean.getTargetExt().getTitle() : "");
                            WebViewActivity.start(getActivity(), s, new Gson().toJson(map));
                        }

                        @Override
                        public void onFail(String s) {

                        }

                    });
                }
                break;
            case 4:
                // URLs ending in #/task open the task page instead of a browser: signed-out users
                // go to login, and only users whose stored is2center value is 1 get through;
                // everyone else sees a toast.
                if (!TextUtils.isEmpty(modelIdBean.getUrl()) && modelIdBean.getUrl().endsWith("#/task")) {
                    if (TextUtils.isEmpty(UserInfoManager.getUserId())) {
                        LoginActivity.start(getActivity());
                        return;
                    }
                    // Read from the default MMKV instance as an int, with 0 when never stored.
                    boolean is2Center = MMKV.defaultMMKV().decodeInt("is2center", 0) == 1;
                    if (is2Center) {
                        TaskDoingActivity.start(getActivity(), "");
                    } else {
                        ToastUtil.showToast("非两中心用户");
                    }
                    return;
                }
                // An empty URL does nothing.
                if (TextUtils.isEmpty(modelIdBean.getUrl())) {
                    return;
                }
                //外部链接
                HashMap<String, Object> map = new HashMap<>();
                // Title and share title prefer the item's own title and fall back to the target's.
                map.put("title", !TextUtils.isEmpty(modelIdBean.getTitle()) ? modelIdBean.getTitle() : modelIdBean.getTargetExt().getTitle());
                map.put("url", modelIdBean.getUrl());
                map.put("color", "#ffffff");
                map.put("thumb", modelIdBean.getCoverUrl());
                map.put("des", "");
                map.put("shareTitle", !TextUtils.isEmpty(modelIdBean.getTitle()) ? modelIdBean.getTitle() : modelIdBean.getTargetExt().getTitle());
                map.put("callBackH5Method", "");
                PageRouteManager.getInstance(getContext()).jumpPageRoute(getActivity(), new JsCallBackBean(null, new Gson().toJson(H5ParamsBean.create(map, "")), JsCallBackBean.OPEN_VOLUNTEER));
                break;
            case 5:
                // Activity link taken from the target. The login check runs before the empty-link
                // check, and the id falls back to the link itself when there is no article id.
                if (modelIdBean.getTargetExt() != null && modelIdBean.getTargetExt().getLink() != null) {
                //活动链接
                    if (isNeedLogin(modelIdBean.getTargetExt().getLink()) &&
                            TextUtils.isEmpty(UserInfoManager.getUserId())) {
                        LoginActivity.start(getActivity());
                        return;
                    }
                    if (TextUtils.isEmpty(modelIdBean.getTargetExt().getLink())) return;
                    HashMap<String, Object> map1 = new HashMap<>();
                    map1.put("id", !TextUtils.isEmpty(modelIdBean.getArticleId()) ? modelIdBean.getArticleId() : modelIdBean.getTargetExt().getLink());
                    map1.put("name", modelIdBean.getTitle());
                    WebViewActivity.start(getActivity(), modelIdBean.getTargetExt().getLink(), new Gson().toJson(map1));
                }
                break;
            case 6:
                //小程序跳转
                if (!TextUtils.isEmpty(modelIdBean.getUrl())) {
                    HashMap<String, Object> map1 = new HashMap<>();
                    if (modelIdBean.getUrl().contains("?openPath=")) {
                        map1.put("id", modelIdBean.getUrl().substring(0, modelIdBean.getUrl().indexOf("?openPath=")));
                        map1.put("url", modelIdBean.getUrl().substring(modelIdBean.getUrl().indexOf("?openPath=") + 10));
                    } else {
                        map1.put("id", modelIdBean.getUrl());
                    }
                    // Opened through jumpPageRoute with the mini-program action rather than the H5
                    // action used elsewhere.
                    PageRouteManager.getInstance(getContext()).jumpPageRoute(getActivity(), new JsCallBackBean(null, new Gson().toJson(H5ParamsBean.create(map1, "")), JsCallBackBean.OPEN_WECHAT_APPLET));

                }
                break;
            default:

                break;
        }
    }

    /**
     * True only when the link's islogin parameter is exactly 1; a missing parameter or a failed
     * parse counts as no login needed.
     */
    private boolean isNeedLogin(String link) {
        String needLogin = "";
        try {
            needLogin = Utils.readValueFromUrlStrByParamName(link, "islogin");
        } catch (Exception e) {
        }
        if (TextUtils.isEmpty(needLogin) || !"1".equals(needLogin)) {
            return false;
        }
        return true;
    }

    /**
     * Routes a list article by story type in the same order as jumpAction's source 1 branch; live
     * and text items also send a read report. Compo and audio items add a callback to the shared
     * AudioPlayController that rebuilds the play list from this fragment's rows.
     */
    private void jumpNewsDetail(final ColumnListDataBean modelIdBean) {
        if (modelIdBean == null) {
            return;
        }
        if ("HREF".equals(modelIdBean.getStoryType()) || "ZHIBO".equals(modelIdBean.getStoryType())
                || "ZHIBO".equals(modelIdBean.getStroyType()) || "HREF".equals(modelIdBean.getStroyType())) {
            //直播、图文
            try {
                //阅读上报
                addReadNum(modelIdBean.getId(), modelIdBean.getColumnName(), modelIdBean.getUrl());
            } catch (Exception e) {
            }
            if (modelIdBean.getAttributelist() != null && modelIdBean.getAttributelist().getIfvr() != null
                    && modelIdBean.getAttributelist().getIfvr().size() > 0 &&
                    "97".equals(modelIdBean.getAttributelist().getIfvr().get(0))) {
                //跳转VR
                if (!TextUtils.isEmpty(modelIdBean.getVideo_url())) {
                    Pano360ConfigBundle.newInstance().setFilePath(modelIdBean.getVideo_url()).startEmbeddedActivity(getActivity());
                }
            } else if (!TextUtils.isEmpty(modelIdBean.getVideo_url()) && Utils.isActivityLink(modelIdBean.getVideo_url())) {

                // Same login gate as in jumpAction: links whose islogin parameter is 1 send
                // signed-out users to the login page.
                if (isNeedLogin(modelIdBean.getVideo_url()) &&
                        TextUtils.isEmpty(UserInfoManager.getUserId())) {
                    LoginActivity.start(getActivity());
                    return;
                }
                //活动详情链接地址跳转
                HashMap<String, Object> map = new HashMap<>();
                map.put("id", modelIdBean.getVideo_url());
                map.put("name", modelIdBean.getTitle());
                WebViewActivity.start(getActivity(),
                        modelIdBean.getVideo_url(), new Gson().toJson(map));
            } else if (null != modelIdBean.getProperties() && !TextUtils.isEmpty(modelIdBean.getProperties().getLinkType())
                    && modelIdBean.getProperties().getLinkType().equals("1")) {
                //直播、图文点击 含关联专题
                PageRouteManager.getInstance(getActivity()).getPageRouteUrl("41", new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String s) {

                        // If the special info is missing, the route URL is fetched but no page
                        // opens.
                        if (null != modelIdBean.getProperties().getSpecialInfoBean()) {
                            ColumnListDataBean.PropertiesBean.SpecialInfoBean specialInfoBean = modelIdBean.getProperties().getSpecialInfoBean();
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("id", specialInfoBean.getId());
                            map.put("name", specialInfoBean.getTitle());
                            map.put("pubSite", specialInfoBean.getPubSite());
                            map.put("homeId", specialInfoBean.getHomeId());
                            map.put("contentId", specialInfoBean.getContentId());
                            map.put("data", new Gson().toJson(specialInfoBean));
                            map.put("content", specialInfoBean.getContent());
                            map.put("timeType", 1);
                            WebViewActivity.start(getActivity(), s, new Gson().toJson(map));
                        }

                    }

                    @Override
                    public void onFail(String s) {

                    }

                });

            } else {
                HashMap<String, Object> map = new HashMap<>();
                map.put("title", !TextUtils.isEmpty(modelIdBean.getTitle()) ? modelIdBean.getTitle() : "");
                // Live items, or any item whose video URL contains h5stream, open the video URL;
                // all others open the article URL. isQukLive is added only on this path.
                map.put("url", "ZHIBO".equals(modelIdBean.getStoryType()) || "ZHIBO".equals(modelIdBean.getStroyType()) || (!TextUtils.isEmpty(modelIdBean.getVideo_url()) && modelIdBean.getVideo_url().contains("h5stream")) ? modelIdBean.getVideo_url() : modelIdBean.getUrl());
                map.put("isQukLive", true);
                map.put("color", "#ffffff");
                map.put("thumb", !TextUtils.isEmpty(modelIdBean.getImage_url()) ? modelIdBean.getImage_url() : (!TextUtils.isEmpty(modelIdBean.getCoverUrl()) ? modelIdBean.getCoverUrl() : ""));
                map.put("des", "");
                map.put("shareTitle", !TextUtils.isEmpty(modelIdBean.getTitle()) ? modelIdBean.getTitle() : "");
                map.put("callBackH5Method", "");
                PageRouteManager.getInstance(getContext()).jumpPageRoute(getActivity(), new JsCallBackBean(null, new Gson().toJson(H5ParamsBean.create(map, "")), JsCallBackBean.OPEN_VOLUNTEER));
            }
        } else if ("PHOTO".equals(modelIdBean.getStoryType()) || "PHOTO".equals(modelIdBean.getStroyType())) {
            //图集点击
            PageRouteManager.getInstance(getActivity()).getPageRouteUrl("3", new ResultCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    HashMap<String, Object> map = new HashMap<>();
                    // Photo galleries pass the article's own type through to the page.
                    map.put("id", modelIdBean.getId());
                    map.put("url", modelIdBean.getUrl());
                    map.put("type", modelIdBean.getType());
                    WebViewActivity.start(getActivity(), s, new Gson().toJson(map));
                }

                @Override
                public void onFail(String s) {

                }

            });
        } else if ("VIDEO".equals(modelIdBean.getStoryType()) || "VIDEO".equals(modelIdBean.getStroyType())) {
            //视频
            PageRouteManager.getInstance(getActivity()).getPageRouteUrl("27", new ResultCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    if ("600".equals("600")) {
                        //视频
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("id", modelIdBean.getId());
                        map.put("url", modelIdBean.getUrl());
                        map.put("type", 1);
                        WebViewActivity.start(getActivity(), s, new Gson().toJson(map));
                    } else {
                        //视频流
                        List<ColumnListDataBean> columnListDataBeanList = new ArrayList<>();
                        columnListDataBeanList.add(modelIdBean);
                        TikTokActivity.start(getActivity(), 2, modelIdBean.getColumnId(), 0, 0, 0, columnListDataBeanList, 1001);
                    }
                }

                @Override
                public void onFail(String s) {

                }

            });
        } else if ("COMPO".equals(modelIdBean.getStoryType()) || "COMPO".equals(modelIdBean.getStroyType())) {
            //图集、视频（列表）
            NewsDetailBean info = new NewsDetailBean();
            // Channel and column names become empty strings when missing, so the detail page never
            // receives null for them.
            info.setId(modelIdBean.getId());
            info.setTitle(modelIdBean.getTitle());
            info.setChannelName(modelIdBean.getChannelName() != null ? modelIdBean.getChannelName() : "");
            info.setColumnName(modelIdBean.getColumnName() != null ? modelIdBean.getColumnName() : "");
            info.setUrl(modelIdBean.getUrl());
            // Opens the detail page, then adds a callback to AudioPlayController; when the
            // controller asks for a play list, generateAudioPlayList builds one from this
            // fragment's rows.
            NewsDetailActivity.startActivity(getActivity(), info);
            //图文
            AudioPlayController.getInstance().addPageCallBack(new AudioPlayController.NewsPageCallBack() {
                @Override
                public void fetchAudioPlayList() {
                    //当前页面的音频播放列表逻辑处理（文章标签，包括文章配置的音频部分）
                    WgLog.d("AudioPlay", "fetchAudioPlayList======Column：" + columnId);
                    generateAudioPlayList();
                }
            });
        } else if ("AUDIO".equals(modelIdBean.getStoryType()) || "AUDIO".equals(modelIdBean.getStroyType())) {
            PageRouteManager.getInstance(getActivity()).getPageRouteUrl("22", new ResultCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("id", modelIdBean.getId());
                    map.put("url", modelIdBean.getUrl());
                    map.put("type", 1);
                    map.put("typeaudio", "audiodetails");
                    // The audio callback is added only after the route URL arrives and the page
                    // has opened; if the route lookup fails, neither happens.
                    WebViewActivity.start(getActivity(), s, new Gson().toJson(map));
                    //音频点击
                    AudioPlayController.getInstance().addPageCallBack(new AudioPlayController.NewsPageCallBack() {
                        @Override
                        public void fetchAudioPlayList() {
                            WgLog.d("AudioPlay", "fetchAudioPlayList======Column：" + columnId);
                            generateAudioPlayList();
                        }
                    });
                }

                @Override
                public void onFail(String s) {

                }

            });
        }
    }

    /**
     * Reports one read of type 1 for the story through UserActionViewModel, with the column name
     * and article URL; the current user id is sent even when it is empty.
     */
    public void addReadNum(String id, String columnName, String url) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("storyId", id);
        map.put("type", 1);
        map.put("userId", UserInfoManager.getUserId());
        map.put("isRequestHeaderParams", 0);
        map.put("name", columnName);
        map.put("newsUrl", url);
        userActionViewModel.addReadOrShareNum(map);
    }

    /**
     * Keys are per column, so each column fragment keeps its own model and content caches in the
     * default MMKV instance.
     */
    private String getCachedModelDataKey() {
        return "key_page_model_data_" + columnId;
    }

    private String getCachedContentDataKey() {
        return "key_page_content_data_" + columnId;
    }

    /**
     * Serialises the whole row list to JSON with GsonUtil; a null result leaves the previous cache
     * entry in place.
     */
    private void setCachedContentListData(List<ContentItemBean> contentItemBeans) {
        if (contentItemBeans != null) {
            String s = GsonUtil.bean2String(contentItemBeans);
            if (s != null) {
                MMKV.defaultMMKV().encode(getCachedContentDataKey(), s);
            }
        }
    }

    /**
     * Returns a new empty list when nothing is stored or the JSON fails to parse, so callers can
     * test with isEmpty.
     */
    private List<ContentItemBean> getCachedContentListData() {
        String s = MMKV.defaultMMKV().decodeString(getCachedContentDataKey(), "");
        if (!TextUtils.isEmpty(s)) {
            try {
                Type type = new TypeToken<List<ContentItemBean>>() {
                }.getType();
                return new Gson().fromJson(s, type);
            } catch (Exception e) {
                e.printStackTrace();
                return new ArrayList<>();
            }
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Stores the module config list as JSON under the per-column model key in the default MMKV
     * instance.
     */
    private void setCachedModelData(List<AppStyleModelsBean> appStyleModelsBeans) {
        if (appStyleModelsBeans != null) {
            String s = GsonUtil.bean2String(this.appStyleModelsBeans);
            if (s != null) {
                MMKV.defaultMMKV().encode(getCachedModelDataKey(), s);
            }
        }
    }

    /**
     * Reads the module config list with the same rules as the content cache reader.
     */
    private List<AppStyleModelsBean> getCachedModelData() {
        String s = MMKV.defaultMMKV().decodeString(getCachedModelDataKey(), "");
        if (!TextUtils.isEmpty(s)) {
            try {
                Type type = new TypeToken<List<AppStyleModelsBean>>() {
                }.getType();
                // As with the content cache, a parse failure yields an empty list.
                return new Gson().fromJson(s, type);
            } catch (Exception e) {
                e.printStackTrace();
                return new ArrayList<>();
            }
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Resets paging and drops in-memory configs and rows: appStyleModelsBeans gets a new list
     * while itemDataList is emptied in place. MMKV is not touched; clearCachedData handles that.
     */
    private void resetCachedData() {
        page_no = 0;
        isCanLoadMore = true;
        newsListModelsBean = null;

        appStyleModelsBeans = new ArrayList<>();
        itemDataList.clear();
    }

    /**
     * Overwrites both cache entries, after which the readers return empty lists and initData
     * requests configs again.
     */
    private void clearCachedData() {
        MMKV.defaultMMKV().encode(getCachedModelDataKey(), "");
        MMKV.defaultMMKV().encode(getCachedContentDataKey(), "");
    }

    /**
     * Releases any latch still waiting by counting it down to zero, so its thread wakes at once,
     * then installs a new latch for count responses. Example: an old latch at 2 is counted down
     * twice; its thread then sees the field replaced and applies nothing.
     */
    private synchronized void createCountDownLatch(int count) {
        if (latch != null) {
            // getCount is read once; counting down that many times brings the old latch to zero.
            long lCount = latch.getCount();
            if (lCount > 0) {
                for (int i = 0; i < lCount; i++)
                    latch.countDown();
            }
        }
        try {
            latch = new CountDownLatch(count);
            WgLog.d("CountDownLatch", "createCountDownLatch: " + count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts down whichever latch is current, so late responses from an older cycle also count
     * toward the newest one.
     */
    private synchronized void latchCountDown() {
        if (latch != null) {
            WgLog.d("CountDownLatch", "latchCountDown=== " + latch.getCount());
            latch.countDown();
        }
    }

    /**
     * Synchronized; the flag is cleared after the waiting thread's latch opens while observers on
     * the main thread read it.
     */
    private synchronized void setIsWaitModelDataResp(boolean isWaitModelDataResp) {
        this.isWaitModelDataResp = isWaitModelDataResp;
    }

    /**
     * Runs one module cycle. Empty configs clear and cache an empty row list. Otherwise the
     * adapter rebuilds its rows, a latch sized to the module count is created, a background thread
     * waits on it and then posts the final update to the main thread, and one request is sent per
     * module.
     */
    private void checkAndRequestModelData() {
        if (appStyleModelsBeans.isEmpty()) {
            itemDataList.clear();
            if (contentListAdapter != null) {
                contentListAdapter.notifyDataSetChanged();
            }
            //保存缓存数据
            setCachedContentListData(itemDataList);
            return;
        }
        //更新新闻列表配置
        if (contentListAdapter != null) {
            // Rows are rebuilt from the configs before any request goes out.
            contentListAdapter.initContentDataList(appStyleModelsBeans);
        }

        // One count per module, including the paginated news list, whose page counts down through
        // the news list observer. A module that sends no request, such as a special with an
        // unknown radio or source or no usable child entry, leaves its count open, and the thread
        // then waits the full 60 s. Example: 5 modules need 5 responses.
        createCountDownLatch(appStyleModelsBeans.size());
        // Captured so the thread and its posted runnable refer to this cycle's latch even after
        // the field is replaced by a newer cycle.
        final CountDownLatch currLatch = latch;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    WgLog.d("CountDownLatch", "CountDownLatch await......");
                    // 60L * 1000L ms is 60 000 ms; on timeout or interruption the thread still
                    // goes on to post the update.
                    currLatch.await(60L * 1000L, TimeUnit.MILLISECONDS);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                WgLog.d("CountDownLatch", "latchCountDown===Finish await");
                // Adapter work has to run on the main thread, so the final step is posted to the
                // main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // A newer latch has replaced this one; its own thread publishes the list.
                        if (currLatch != latch) {
                            return;
                        }
                        setIsWaitModelDataResp(false);
                        if (contentListAdapter != null) {
                            // Applies the adapter's full update now that the cycle has ended, then
                            // writes the resulting rows to the cache.
                            contentListAdapter.updateAllListData();
                            //保存缓存数据
                            setCachedContentListData(itemDataList);
                            WgLog.d("CountDownLatch", "updateAllListData columnId=" + columnId);
                        }

                        // refreshData is read and cleared here on the main thread, where the list
                        // observer also writes it, so the refresh-finished event can be posted by
                        // either path.
                        if (refreshData) {
                            //通知mainActivity刷新完成
                            EventBus.getDefault().post(new MainTabRefreshFinishedEvent(true));
                            refreshData = false;
                        }
                    }
                });
            }
        }).start();
        // Set before any request is sent, so responses of this cycle stage news pages instead of
        // showing them at once.
        setIsWaitModelDataResp(true);

        Iterator<AppStyleModelsBean> items = appStyleModelsBeans.iterator();
        while (items.hasNext()) {
            AppStyleModelsBean modelsBean = items.next();
            // Only the last module can be the paginated news list. page_no is reset, and the first
            // page is requested as a refresh or as a load-more at page 0, matching the news list
            // observer's branches.
            if (!items.hasNext() && modelsBean.getModelType() == ContentListAdapter.ITEM_TYPE_MODEL_HOMEPAGENEWSLIST && modelsBean.getContentSource() == 2 && modelsBean.getContentNum() == -1) {
                //新闻列表请求
                page_no = 0;
                // refreshData comes from refreshMainTabDataEvent; a refresh also re-enables
                // load-more and clears the footer's no-more-data state before asking for page 0.
                if (refreshData) {
                    requestLoadMoreNewsList(refreshData, false);
                } else {
                    requestLoadMoreNewsList(false, true);
                }
                continue;
            }
            // Special modules: radio 1 or 3 chooses the request by the first type entry's source,
            // radio 2, 4 or 5 fetches configured items, and any other radio sends nothing.
            if (modelsBean.getModelType() == ContentListAdapter.ITEM_TYPE_MODEL_SPECIALSMALLPICTURE) {
                //专题
                AppStyleModelsBean.SpecialExtBean specialExtBean = modelsBean.getSpecialExt();
                if (specialExtBean != null && specialExtBean.getTypeList() != null && !specialExtBean.getTypeList().isEmpty()) {
                    List<AppStyleModelsBean.SpecialExtBean.TypeListBean> typeListBeans = specialExtBean.getTypeList();
                    AppStyleModelsBean.SpecialExtBean.TypeListBean typeListBean = typeListBeans.get(0);
                    switch (typeListBean.getRadio()) {
                        case 1:
                        case 3:
                            String dataSource = typeListBean.getSource();
                            if (!TextUtils.isEmpty(dataSource)) {
                                // Maps the source string to a request kind: assignTopic 1 and
                                // assigArticle 0 fetch configured items, columnArticle 2 a column
                                // page, themeArticle 3 and themeColumn 4 a special page. Unknown
                                // sources stay -1 and send nothing.
                                int modelDataSource = -1;
                                switch (dataSource) {
                                    case "assignTopic":
                                        //指定主题 requestConfigsByModelId
                                        modelDataSource = 1;
                                        break;
                                    case "assigArticle":
                                        //指定文章 requestConfigsByModelId
                                        modelDataSource = 0;
                                        break;
                                    case "columnArticle":
                                        modelDataSource = 2;
                                        break;
                                    case "themeArticle":
                                        modelDataSource = 3;
                                        break;
                                    case "themeColumn":
                                        modelDataSource = 4;
                                        break;
                                }
                                switch (modelDataSource) {
                                    case 0:
                                    case 1:
                                        //指定主题/指定文章 requestConfigsByModelId
                                        columnViewModel.requestConfigsByStyleModelIdData(String.valueOf(AppModelConfigManager.getInstance().getAppInfoId()),
                                                modelsBean.getAutoId(), modelsBean.getModelSort(), false);
                                        break;
                                    case 2:
                                        List<AppStyleModelsBean.SpecialExtBean.TypeListBean.ChildListBean> childListBeans = typeListBean.getChildList();
                                        if (childListBeans != null && !childListBeans.isEmpty()) {
                                            AppStyleModelsBean.SpecialExtBean.TypeListBean.ChildListBean childListBean = childListBeans.get(0);
                                            // This local columnId hides the field; it is the first
                                            // child's column id, not the fragment's.
                                            String columnId = childListBean.getColumnId();
                                            if (!TextUtils.isEmpty(columnId)) {
                                                // A type number of 0 falls back to 3 items. Example:
                                                // number 6 requests pageSize 6, number 0 requests
                                                // pageSize 3.
                                                int pageSize = typeListBean.getNumber() != 0 ? typeListBean.getNumber() : 3;
                                                HashMap<String, Object> map = new HashMap<>();
                                                map.put("columnId", columnId);
                                                map.put("pageNum", 0);
                                                map.put("pageSize", pageSize);
                                                map.put("userId", UserInfoManager.getUserId());
                                                // Always page 0 and without contentFrom; the result
                                                // arrives in the column model observer with this
                                                // module's sort order.
                                                columnViewModel.requestColumnModelData(map, modelsBean.getModelSort());
                                            }
                                        }
                                        break;
                                    case 3:
                                    case 4:
                                        List<AppStyleModelsBean.SpecialExtBean.TypeListBean.ChildListBean> childListBeans2 = typeListBean.getChildList();
                                        if (childListBeans2 != null && !childListBeans2.isEmpty()) {
                                            AppStyleModelsBean.SpecialExtBean.TypeListBean.ChildListBean childListBean2 = childListBeans2.get(0);
                                            String homeId = childListBean2.getHomeId();
                                            if (!TextUtils.isEmpty(homeId)) {
                                                int pageSize = typeListBean.getNumber() != 0 ? typeListBean.getNumber() : 3;
                                                HashMap<String, Object> map = new HashMap<>();
                                                map.put("appInfoId", AppModelConfigManager.getInstance().getAppInfoId());
                                                map.put("pubSite", 2);
                                                map.put("homeId", homeId);
                                                map.put("pageNum", 0);
                                                map.put("pageSize", pageSize);
                                                // Keyed by the first child's home id; the result
                                                // arrives in the special model observer with this
                                                // module's sort order.
                                                columnViewModel.requestSpecialModelData(map, modelsBean.getModelSort());
                                            }
                                        }
                                        break;
                                }
                            }
                            break;
                        case 2:
                        case 4:
                        case 5:
                            //跳转详情/文章/外链 requestConfigsByModelId
                            columnViewModel.requestConfigsByStyleModelIdData(String.valueOf(AppModelConfigManager.getInstance().getAppInfoId()),
                                    modelsBean.getAutoId(), modelsBean.getModelSort(), false);
                            break;
                    }
                }
                // Special modules never fall through to the generic request below, even when they
                // sent nothing.
                continue;
            }
            // Other news-list modules fetch configured items with the news flag set and their
            // contentFrom and contentTo range.
            if (modelsBean.getModelType() == ContentListAdapter.ITEM_TYPE_MODEL_HOMEPAGENEWSLIST) {
                columnViewModel.requestConfigsByStyleModelIdData(String.valueOf(AppModelConfigManager.getInstance().getAppInfoId()),
                        modelsBean.getAutoId(), modelsBean.getModelSort(), true, modelsBean.getContentFrom(), modelsBean.getContentTo());
                continue;
            }
            // Every other module type fetches its configured items by its own id and sort order.
            columnViewModel.requestConfigsByStyleModelIdData(String.valueOf(AppModelConfigManager.getInstance().getAppInfoId()),
                    modelsBean.getAutoId(), modelsBean.getModelSort(), false);
        }
    }

    /**
     * Looks only at the last module. A news-list module with content source 2 turns auto load-more
     * on when its content number is -1 and takes mColumnId and contentFrom from it; any other
     * number clears the news rows and rewrites the cache. A different last module also clears news
     * rows. No modules at all wipes both caches and all in-memory state.
     */
    private void checkCanLoadMoreData() {
        if (!appStyleModelsBeans.isEmpty()) {
            AppStyleModelsBean modelsBean = appStyleModelsBeans.get(appStyleModelsBeans.size() - 1);
            if (modelsBean.getModelType() == ContentListAdapter.ITEM_TYPE_MODEL_HOMEPAGENEWSLIST && modelsBean.getContentSource() == 2) {
                // Example: contentNum -1 gives true and enables auto load-more; contentNum 10
                // gives false and clears the news rows.
                isLoadMoreNewsList = modelsBean.getContentNum() == -1;
                refreshLayout.setEnableAutoLoadMore(isLoadMoreNewsList);
                if (isLoadMoreNewsList) {
                    //新闻列表
                    mColumnId = modelsBean.getStrategyId();
                    contentFrom = modelsBean.getContentFrom();
                } else {
                    if (contentListAdapter != null) {
                        //清除信息列表数据
                        contentListAdapter.clearNewsListData();
                        //保存缓存数据
                        setCachedContentListData(itemDataList);
                    }
                }
            } else if (modelsBean.getModelType() != ContentListAdapter.ITEM_TYPE_MODEL_HOMEPAGENEWSLIST || (modelsBean.getModelType() == ContentListAdapter.ITEM_TYPE_MODEL_HOMEPAGENEWSLIST && modelsBean.getContentNum() != -1)) {
                if (contentListAdapter != null) {
                    //清除信息列表数据
                    contentListAdapter.clearNewsListData();
                    //保存缓存数据
                    setCachedContentListData(itemDataList);
                }
            }
        } else {
            clearCachedData();
            // resetCachedData empties itemDataList in place, so the adapter's list is cleared
            // before the notify below.
            resetCachedData();
            if (contentListAdapter != null) {
                contentListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Walks itemDataList in order and builds the shared play list. Compo articles enter with id
     * and title only; audio articles also carry their video URL as the audio URL and are flagged
     * as audio stories. The controller's list is replaced even when the new list is empty.
     */
    private void generateAudioPlayList() {
        List<AudioPlayItemBean> playItemBeansTmp = new ArrayList<>();
        if (!itemDataList.isEmpty()) {
            for (ContentItemBean item : itemDataList) {
                // 列表项直接携带文章数据
                if (item.getContentType() == 101
                        || item.getContentType() == 100) {
                    ColumnListDataBean columnListDataBean = item.getColumnListDataBean();
                    if (columnListDataBean != null) {
                        if ("COMPO".equals(columnListDataBean.getStoryType()) || "COMPO".equals(columnListDataBean.getStroyType())) {
                            //图集、视频（列表）
                            //图文（文章内可能有音频）
                            AudioPlayItemBean playItemBean = new AudioPlayItemBean();
                            playItemBean.setArticleId(columnListDataBean.getId());
                            playItemBean.setTitle(columnListDataBean.getTitle());
                            playItemBeansTmp.add(playItemBean);
                        } else if ("AUDIO".equals(columnListDataBean.getStoryType()) || "AUDIO".equals(columnListDataBean.getStroyType())) {
                            //文章类音频
                            AudioPlayItemBean playItemBean = new AudioPlayItemBean();
                            playItemBean.setArticleId(columnListDataBean.getId());
                            playItemBean.setTitle(columnListDataBean.getTitle());
                            playItemBean.setAudioUrl(columnListDataBean.getVideo_url());
                            playItemBean.setAudioStory(true);
                            playItemBeansTmp.add(playItemBean);
                        }
                    }
                } else {
                    if (item.getModelData() != null && item.getModelData().getContentWrapDataList() != null) {
                        for (ContentConfigWrapItemBean wrapItemBean : item.getModelData().getContentWrapDataList()) {
                            ColumnListDataBean columnListDataBean = null;
                            // Only type 1 (the configured item's target) and type 2 (a column
                            // article) give an article; type 3 rotation entries are skipped.
                            switch (wrapItemBean.getUseDataType()) {
                                case 1:
                                    //配置
                                    AppStyleModelIdBean styleModelIdBean = wrapItemBean.getAppStyleModelIdBean();
                                    if (styleModelIdBean != null) {
                                        columnListDataBean = styleModelIdBean.getTargetExt();
                                    }
                                    break;
                                case 2:
                                    //栏目
                                    columnListDataBean = wrapItemBean.getColumnData();
                                    break;
                                default:
                                    break;
                            }
                            if (columnListDataBean != null) {
                                if ("COMPO".equals(columnListDataBean.getStoryType()) || "COMPO".equals(columnListDataBean.getStroyType())) {
                                    AudioPlayItemBean playItemBean = new AudioPlayItemBean();
                                    playItemBean.setArticleId(columnListDataBean.getId());
                                    playItemBean.setTitle(columnListDataBean.getTitle());
                                    playItemBeansTmp.add(playItemBean);
                                } else if ("AUDIO".equals(columnListDataBean.getStoryType()) || "AUDIO".equals(columnListDataBean.getStroyType())) {
                                    //音频
                                    AudioPlayItemBean playItemBean = new AudioPlayItemBean();
                                    playItemBean.setArticleId(columnListDataBean.getId());
                                    playItemBean.setTitle(columnListDataBean.getTitle());
                                    playItemBean.setAudioUrl(columnListDataBean.getVideo_url());
                                    playItemBean.setAudioStory(true);
                                    playItemBeansTmp.add(playItemBean);
                                }
                            }
                        }
                    }
                }
            }
        }
        AudioPlayController.getInstance().setAudioPlayList(playItemBeansTmp);
    }

    /**
     * True when the view's on-screen span covers the vertical middle of the display. Example: on a
     * 2000 px tall display the centre is 1000, so a view at top 900 with height 300 (bottom 1200)
     * counts, and one starting at top 1050 does not.
     */
    private boolean isViewInCenter(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        int viewTop = location[1];
        int viewBottom = viewTop + view.getHeight();

        int centerY = view.getResources().getDisplayMetrics().heightPixels / 2;
        return viewTop <= centerY && viewBottom >= centerY;
    }

    /**
     * Builds the single VideoView with a controller holding error, prepare, complete, title and
     * vod components; orientation switching is turned off on the controller and the vod bottom
     * play button is hidden. Nothing happens without a context.
     */
    private void initVideoView() {
        if (getContext() == null) {
            return;
        }
        mVideoView = new VideoView((getContext()));
        StandardVideoController controller = new StandardVideoController(getContext());
        controller.addControlComponent(new ErrorView(getContext()));
        CustomPrepareView view = new CustomPrepareView(getContext());
        mThumbView = view.findViewById(R.id.thumb);
        controller.addControlComponent(view);
        controller.addControlComponent(new CustomCompleteView(getContext()));
        mTitleView = new CustomTitleView(getContext());
        controller.addControlComponent(mTitleView);
        controller.setEnableOrientation(false);
        //横屏时控制器
        CustomVodControlView vodControlView = new CustomVodControlView(getContext());
        vodControlView.showBottomPlayBtn(false);
        controller.addControlComponent(vodControlView);
        mVideoView.setVideoController(controller);
        //适配
        mVideoView.setScreenScaleType(5);
    }

    /**
     * Reuses the single VideoView: the same item keeps the current player, a different item stops
     * it first. The view is then moved into frameLayout, thumbnail and title are updated, and the
     * URL starts. The player is re-registered under ITEM_BIG_VIDEO so only this instance is held
     * under that tag.
     */
    private void startPlayVideo(View currPlayItemView, FrameLayout frameLayout, ColumnListDataBean columnListDataBean) {
        if (currPlayNewsId.equals(columnListDataBean.getId())) {
            if (mVideoView == null) {
                initVideoView();
            }
        } else {
            if (mVideoView == null) {
                initVideoView();
            } else {
                stopPlayVideo();
            }
        }
        // A view can have only one parent, so it is detached from its previous FrameLayout before
        // being added here.
        removeViewFormParent(mVideoView);
        frameLayout.addView(mVideoView);
        if (mThumbView != null) {
            String thumbPath = null;
            // The thumbnail prefers thumbnailsrc when it starts with http and otherwise uses the
            // image URL.
            if (!TextUtils.isEmpty(columnListDataBean.getThumbnailsrc()) && columnListDataBean.getThumbnailsrc().startsWith("http")) {
                thumbPath = columnListDataBean.getThumbnailsrc();
            } else {
                thumbPath = columnListDataBean.getImage_url();
            }
            ImageLoadHelper.loadImage(BaseApplication.getApplication().getApplicationContext(), thumbPath, mThumbView);
        }
        if (mTitleView != null) {
            if (!TextUtils.isEmpty(columnListDataBean.getTitle())) {
                mTitleView.setTitle(String.valueOf(columnListDataBean.getTitle()));
            }
        }
        mVideoView.setUrl(columnListDataBean.getVideo_url());
        mVideoView.start();
        VideoViewManager.instance().remove("ITEM_BIG_VIDEO");
        VideoViewManager.instance().add(mVideoView, "ITEM_BIG_VIDEO");
        this.currPlayItemView = currPlayItemView;
        currPlayNewsId = columnListDataBean.getId();
    }

    /**
     * Releases the player, detaches it, leaves full screen and restores portrait when needed, then
     * clears the playing item. Failures inside are only logged, and the VideoView itself is kept
     * for reuse by startPlayVideo.
     */
    private void stopPlayVideo() {
        if (mVideoView != null) {
            try {
                mVideoView.release();
                removeViewFormParent(mVideoView);
                if (mVideoView.isFullScreen()) {
                    mVideoView.stopFullScreen();
                    if (getActivity() != null && getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                }
                VideoViewManager.instance().remove("ITEM_BIG_VIDEO");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        currPlayItemView = null;
        currPlayNewsId = "";
    }

    private void checkPlayView() {
        //检查当前播放视图是否已在屏幕中间，不在则停止播放
        if (currPlayItemView != null && !isViewInCenter(currPlayItemView)) {
            stopPlayVideo();
        }
    }

    /**
     * Removes v only when its parent is a FrameLayout; a view under any other parent stays where
     * it is, and null is ignored.
     */
    public static void removeViewFormParent(View v) {
        if (v == null) {
            return;
        }
        ViewParent parent = v.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(v);
        }
    }

    /**
     * Refresh request from the host, delivered on the main thread. Only the resumed fragment
     * reacts: it sets refreshData so the cycle ends with a refresh-finished event, shows the
     * loading text, and reloads the configs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMainTabDataEvent(RefreshMainTabDataEvent event) {
        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            refreshData = true;
            setEmptyTipText(false);
            requestAppStyleModelData();
        }
    }

    /**
     * Unregisters from EventBus to balance the register in onViewCreated; the view-lifecycle
     * observers stop at this point too.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        WgLog.d(TAG, isNestedSub ? "NestedSub===onDestroyView:" : "onDestroyView:============");
    }

    /**
     * Empty: loading starts from onViewCreated through initData instead.
     */
    @Override
    void lazyLoadData() {
    }
}
