/*
 * Shows one column's on-demand program list. It first restores the cached template style and list
 * from MMKV, keyed by column id, then requests fresh data through ColumnViewModel, whose LiveData
 * observers replace the list in place, re-cache it and update the empty view. onCreate reads the
 * column id and the cache. onViewCreated registers with EventBus, builds the views, attaches
 * observers, then loads, and onDestroyView undoes the registration and binding. A
 * RefreshMainTabDataEvent received while resumed triggers a refresh that answers with
 * MainTabRefreshFinishedEvent. While scrolling, image loading pauses and a back-to-top button
 * appears.
 */
package com.quavator.hqnews.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.common.BaseApplication;
import com.base.common.WgLog;
import com.base.common.net.Resource;
import com.base.common.net.ResultCallback;
import com.base.common.net.Status;
import com.base.common.util.GsonUtil;
import com.base.common.util.ImageLoadHelper;
import com.base.common.util.Utils;
import com.base.common.view.itemdivider.SpacesItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tencent.mmkv.MMKV;
import com.quavator.hqnews.Bean.AppSpecialBean;
import com.quavator.hqnews.Bean.AppStyleModelsBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.adapter.DemandListAdapter;
import com.quavator.hqnews.event.MainTabRefreshFinishedEvent;
import com.quavator.hqnews.event.RefreshMainTabDataEvent;
import com.quavator.hqnews.ui.WebViewActivity;
import com.quavator.hqnews.util.AppModelConfigManager;
import com.quavator.hqnews.util.PageRouteManager;
import com.quavator.hqnews.viewmodel.ColumnViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 点播栏目列表
 */
public class DemandProgramFragment extends BaseLazyFragment {
    /**
     * Bundle keys used by onSaveInstanceState and read back in onCreate.
     */
    private static final String KEY_PAGE_NO = "key_page_no";
    private static final String KEY_PAGE_CANLOADMORE = "key_page_canloadmore";
    private static final String KEY_PAGE_COLUMN_ID = "key_page_column_id";

    private static final String TAG = "DemandProgramFragment";
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    @BindView(R.id.floating_btn_main)
    ImageView floatingBtnMain;

    private DemandListAdapter demandListAdapter;
    private int page_no = 0;// 页数
    private int page_size = 10;// 每页个数
    private String columnId = "";// 栏目ID
    private boolean isCanLoadMore = true;// 是否还可加载更多数据
    /**
     * Carries the kind of the latest list request to the observer: true means a tab refresh, which
     * must be answered with a finish event.
     */
    private boolean refreshData = false;// 是否刷新数据
    private ColumnViewModel columnViewModel;// 数据获取ViewModel
    /**
     * True on a fresh creation, false when rebuilt from saved state. initData refetches cached
     * data only when true.
     */
    private boolean isCreate = true;

    /**
     * Stays "1" until template data arrives. After that, the first template's type decides the
     * adapter's layout style.
     */
    private String modelStyleType = "1";
    private List<AppStyleModelsBean> appStyleModelsBeans = new ArrayList<>();// 模板配置样式页数据
    /**
     * The adapter holds this exact list, so updates must clear and add to it rather than assign a
     * new list.
     */
    private List<AppSpecialBean.RotationBean> columnListData = new ArrayList<>();

    /**
     * The column id is both the request's homeId and the suffix of both MMKV cache keys.
     */
    public static DemandProgramFragment newInstance(String columnId) {
        Bundle args = new Bundle();
        args.putString("columnId", columnId);
        DemandProgramFragment fragment = new DemandProgramFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        WgLog.d(TAG, "onSaveInstanceState:============" + columnId);
        try {
            // Saved so that a recreated instance keeps its column even if the arguments are lost.
            outState.putString(KEY_PAGE_COLUMN_ID, columnId);
            outState.putInt(KEY_PAGE_NO, page_no);
            outState.putBoolean(KEY_PAGE_CANLOADMORE, isCanLoadMore);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            columnId = getArguments().getString("columnId");
        }

        // 恢复
        if (savedInstanceState != null) {
            // Saved values override the arguments. A missing key gives a null column id, which the
            // check below treats as empty.
            isCreate = false;
            try {
                // 栏目ID
                columnId = savedInstanceState.getString(KEY_PAGE_COLUMN_ID);
                // 页数
                page_no = savedInstanceState.getInt(KEY_PAGE_NO);
                // 是否还可加载更多数据
                isCanLoadMore = savedInstanceState.getBoolean(KEY_PAGE_CANLOADMORE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            isCreate = true;
        }
        // With no column id there is no per-column cache to read, so both lists start empty.
        // resetCachedData assigns new lists, which is only allowed here, before the adapter takes
        // a reference.
        if (TextUtils.isEmpty(columnId)) {
            resetCachedData();
        } else {
            appStyleModelsBeans = getCachedModelData();
            columnListData = getCachedColumnData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_demand_column, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before initViewModel and initData, because the observers and initData
        // use demandListAdapter.
        EventBus.getDefault().register(this);
        initView();
        initViewModel();
        initData();
    }

    private void initView() {
        refreshLayout.setEnableLoadMore(true);// 是否启用加载功能
        refreshLayout.setEnableAutoLoadMore(false);// 是用滑动到底部时自动加载更多
        // Pull-to-refresh is off. Tab refreshes arrive as a RefreshMainTabDataEvent instead.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // No page request is made; the footer only reports that there is no more data.
                refreshlayout.finishLoadMoreWithNoMoreData();
            }
        });

        demandListAdapter = new DemandListAdapter(columnListData, modelStyleType);
        demandListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Guards against a click reported for a position the list no longer has.
                if (position < columnListData.size()) {
                    AppSpecialBean.RotationBean bean = columnListData.get(position);
                    //请求
                    PageRouteManager.getInstance(getActivity()).getPageRouteUrl(
                            "28",
                            new ResultCallback<String>() {
                                @Override
                                public void onSuccess(String url) {
                                    HashMap<String, Object> extraParams = new HashMap();
                                    extraParams.put("id", bean.getFirstArticleId());
                                    extraParams.put("type", 1);
                                    extraParams.put("url", bean.getFirstArticleUrl());
                                    extraParams.put("isShowColumn", true);

                                    Gson gson = new Gson();
                                    String extra = gson.toJson(extraParams);
                                    WebViewActivity.start(getActivity(), url, extra);
                                }

                                @Override
                                public void onFail(String errorCode) {

                                }
                            });

                }

            }
        });

        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(demandListAdapter);

        // Lets the empty view show together with any header. Its text starts as the loading
        // message, and checkAddEmptyView later switches it to the empty message.
        demandListAdapter.setHeaderWithEmptyEnable(true);
        // Falls back to the application context when the fragment is not attached.
        Context context = getContext();
        if (context == null) {
            context = BaseApplication.getApplication().getApplicationContext();
        }
        View emptyView =
                LayoutInflater.from(context).inflate(R.layout.layout_news_empty_view, null);
        TextView tvEmptyDes = emptyView.findViewById(R.id.tv_empty_des);
        if (tvEmptyDes != null) {
            tvEmptyDes.setText(tvEmptyDes.getContext().getResources().getString(R.string.txt_empty_loading));
        }
        demandListAdapter.setEmptyView(emptyView);

        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(getContext(),
                1, 0, 0);
        itemDecoration.setParam(R.color.white, Utils.dp2px(12));
        recyclerview.addItemDecoration(itemDecoration);


        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int scrollY = 0;
            boolean isPauseLoadImg = false; // 是否正在暂停图片加载
            // 定义一个滑动操作的判断标准
            int SCROLL_THRESHOLD = 100;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { // 当停止滑动时
                    isPauseLoadImg = false;
                    ImageLoadHelper.resumeImgLoadRequests(getContext());
                } else {// 当处于拖拽滑动或者惯性滑动时
                    isPauseLoadImg = true;
                    ImageLoadHelper.pauseImgLoadRequests(getContext());
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Accumulates the vertical offset: the button shows past 1200 px. For example,
                // three 500 px scrolls reach 1500 and show it; scrolling back 400 px gives 1100
                // and hides it. Scrolling to the top brings the sum back down.
                scrollY += dy;
                if (scrollY > 1200) {
                    if (floatingBtnMain.getVisibility() != View.VISIBLE) {
                        floatingBtnMain.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (floatingBtnMain.getVisibility() != View.GONE) {
                        floatingBtnMain.setVisibility(View.GONE);
                    }
                }

                // Per-frame movement under 100 px resumes paused image loads unless the user is
                // dragging, e.g. dy 30 while settling. At 100 px or more during any scroll, e.g.
                // dy 150, loads pause.
                if (Math.abs(dy) < SCROLL_THRESHOLD) {
                    // 如果当前图片加载已暂停并且不处于拖拽状态，恢复图片加载
                    if (isPauseLoadImg && recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING) {
                        isPauseLoadImg = false;
                        ImageLoadHelper.resumeImgLoadRequests(getContext());
                    }
                } else {
                    if (!isPauseLoadImg && recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) { // 如果当前没有暂停图片加载，并且处于滑动状态时，暂停图片加载
                        isPauseLoadImg = true;
                        ImageLoadHelper.pauseImgLoadRequests(getContext());
                    }
                }
            }
        });


        floatingBtnMain.setOnClickListener(v -> {
            // The negative dy of this scroll also lowers scrollY, which hides the button again.
            recyclerview.smoothScrollToPosition(0);
        });
    }

    /**
     * With cached templates, their style applies immediately. A restored instance keeps the cache
     * without a request, while a fresh one shows the cache and refetches. An empty cache always
     * triggers a request.
     */
    private void initData() {
        if (appStyleModelsBeans == null || appStyleModelsBeans.isEmpty()) {
            requestAppStyleModelData();
        } else {
            WgLog.d(TAG, "initData:============Restore===savedInstanceState=" + columnId);
            modelStyleType = appStyleModelsBeans.get(0).getModelStyleType();
            demandListAdapter.setModelStyleType(modelStyleType);
            if (isCreate) {
                requestAppStyleModelData();
            }
        }

        if (columnListData == null || columnListData.isEmpty()) {
            // false marks an initial load, so no refresh-finished event is posted.
            requestDemandDataList(false);
        } else {
            demandListAdapter.notifyDataSetChanged();
            if (isCreate) {
                requestDemandDataList(false);
            }
        }
    }

    private void initViewModel() {
        // Scoped to this fragment. The observers follow the view lifecycle, so they stop with the
        // view and are attached again when it is recreated.
        columnViewModel = ViewModelProviders.of(this).get(ColumnViewModel.class);

        columnViewModel.getAppStyleModelsData().observe(getViewLifecycleOwner(),
                new Observer<Resource<List<AppStyleModelsBean>>>() {
                    @Override
                    public void onChanged(Resource<List<AppStyleModelsBean>> listResource) {
                        // On success with data, the template list is replaced in place, its first
                        // entry sets the style, and the list is cached. On error, the progress
                        // dialog closes and the server message is shown.
                        if (listResource.status == Status.SUCCESS && listResource.data != null) {
                            appStyleModelsBeans.clear();
                            appStyleModelsBeans.addAll(listResource.data);
                            if (!appStyleModelsBeans.isEmpty()) {
                                modelStyleType = appStyleModelsBeans.get(0).getModelStyleType();
                                demandListAdapter.setModelStyleType(modelStyleType);
                            }

                            setCachedModelData(appStyleModelsBeans);
                        } else if (listResource.status == Status.ERROR) {
                            Utils.dismissWebProgressDialog();

                            Toast.makeText(getActivity(), listResource.msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        columnViewModel.selectByAppSpecial4StoryData().observe(
                getViewLifecycleOwner(),
                new Observer<Resource<List<AppSpecialBean>>>() {
                    @Override
                    public void onChanged(Resource<List<AppSpecialBean>> listResource) {

                        // Only the first AppSpecialBean's rotation list is used. Empty data or a
                        // null rotation leaves the current list as it is, but the refresh flag and
                        // empty view are still handled.
                        if (listResource.status == Status.SUCCESS && listResource.data != null) {
                            if (!listResource.data.isEmpty()) {
                                if (listResource.data.get(0).getRotation() != null) {
                                    List<AppSpecialBean.RotationBean> rotationBeans =
                                            listResource.data.get(0).getRotation();
                                    // refreshData true means a pull-to-refresh: the list is
                                    // replaced. Otherwise the list is also replaced, since each
                                    // response carries the whole column.
                                    if (refreshData) {
                                        columnListData.clear();
                                        columnListData.addAll(rotationBeans);
                                        demandListAdapter.notifyDataSetChanged();
                                    } else {
                                        columnListData.clear();
                                        columnListData.addAll(rotationBeans);
                                        demandListAdapter.notifyDataSetChanged();
                                    }
                                    setCachedColumnData(columnListData);
                                }
                            }

                            // The finish event is posted on success and on error, so the tab's
                            // refresh indicator stops either way.
                            if (refreshData) {
                                refreshData = false;
                                EventBus.getDefault()
                                        .post(new MainTabRefreshFinishedEvent(true));
                            }
                            checkAddEmptyView();
                        } else if (listResource.status == Status.ERROR) {
                            if (refreshData) {
                                EventBus.getDefault()
                                        .post(new MainTabRefreshFinishedEvent(true));
                            }
                            Utils.dismissWebProgressDialog();
                            checkAddEmptyView();
                        }
                    }
                });
    }

    /**
     * 获取网络数据
     */
    private void requestAppStyleModelData() {
        columnViewModel.requestAppStyleModelsData(
                String.valueOf(AppModelConfigManager.getInstance().getAppInfoId()),
                columnId);

    }

    /**
     * 获取网络数据
     */
    private void requestDemandDataList(boolean isMore) {
        // The request kind reaches the observer only through this field, so only the most recent
        // request's kind is remembered.
        refreshData = isMore;
        HashMap<String, Object> paramsMap = new HashMap();
        paramsMap.put("appInfoId", AppModelConfigManager.getInstance().getAppInfoId());
        paramsMap.put("pubSite", 2);
        paramsMap.put("homeId", columnId);
        // Sends the app id, pubSite 2 and the column id as homeId.
        columnViewModel.selectByAppSpecial4Story(paramsMap);

    }

    /**
     * 检查是否要添加空View
     */
    private void checkAddEmptyView() {
        if (demandListAdapter == null) {
            return;
        }
        // Changes the text only when the list is still empty after a response and an empty view is
        // set.
        if (columnListData.isEmpty() && demandListAdapter.hasEmptyView()) {
            FrameLayout emptyLayout = demandListAdapter.getEmptyLayout();
            if (emptyLayout != null) {
                TextView view = emptyLayout.findViewById(R.id.tv_empty_des);
                if (view != null) {
                    view.setText(view.getContext().getResources().getString(R.string.txt_empty));
                }
            }
        }
    }

    private void resetCachedData() {
        // 页数
        page_no = 0;
        // 是否还可加载更多数据
        isCanLoadMore = true;

        // New lists: only valid before the adapter is created, since it would keep the old list.
        columnListData = new ArrayList<>();
        appStyleModelsBeans = new ArrayList<>();

    }

    /**
     * 栏目数据缓存Key
     */
    private String getCachedColumnDataKey() {
        // Each column caches under its own key, so columns never overwrite each other's data.
        return "key_page_column_data_" + columnId;
    }

    /**
     * 模板数据缓存Key
     */
    private String getCachedModelDataKey() {
        return "key_page_model_data_" + columnId;
    }

    /**
     * 设置缓存数据
     */
    private void setCachedColumnData(List<AppSpecialBean.RotationBean> pageNewsList) {
        if (pageNewsList != null) {
            // Serializes the field, not the argument; the argument only gates on null. The single
            // caller passes the field itself.
            String data = GsonUtil.bean2String(columnListData);
            if (data != null) {
                MMKV.defaultMMKV().encode(getCachedColumnDataKey(), data);
            }
        }
    }

    /**
     * 获取缓存数据
     */
    private List<AppSpecialBean.RotationBean> getCachedColumnData() {
        String result = MMKV.defaultMMKV().decodeString(getCachedColumnDataKey(), "");
        if (!TextUtils.isEmpty(result)) {
            Gson gson = new Gson();
            // The TypeToken keeps the element type so Gson builds RotationBean objects. Nothing
            // stored gives a new empty list.
            ArrayList<AppSpecialBean.RotationBean> articleListBean = gson.fromJson(result, new TypeToken<List<AppSpecialBean.RotationBean>>() {
            }.getType());
            return articleListBean;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * 设置模板缓存数据
     */
    private void setCachedModelData(List<AppStyleModelsBean> pageNewsList) {
        if (pageNewsList != null) {
            String data = GsonUtil.bean2String(appStyleModelsBeans);
            if (data != null) {
                MMKV.defaultMMKV().encode(getCachedModelDataKey(), data);
            }
        }
    }

    /**
     * 获取模板缓存数据
     */
    private List<AppStyleModelsBean> getCachedModelData() {
        String result = MMKV.defaultMMKV().decodeString(getCachedModelDataKey(), "");
        if (!TextUtils.isEmpty(result)) {
            Gson gson = new Gson();
            try {
                // A parse failure gives an empty list, which makes initData request template data.
                ArrayList<AppStyleModelsBean> articleListBean = gson.fromJson(result, new TypeToken<List<AppStyleModelsBean>>() {
                }.getType());
                return articleListBean;
            } catch (Exception e) {
                e.printStackTrace();
                return new ArrayList<>();
            }
        } else {
            return new ArrayList<>();
        }
    }


    /**
     * Loading starts from initData and the refresh event, so the resume hook does nothing here.
     */
    @Override
    void lazyLoadData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMainTabDataEvent(RefreshMainTabDataEvent event) {
        // Only the resumed tab refreshes; other instances ignore the event.
        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            requestDemandDataList(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated. Unbinding clears the bound view fields.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
