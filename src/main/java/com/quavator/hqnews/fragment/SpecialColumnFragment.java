/*
 * Shows one column's paged list of special-topic items in a RecyclerView and opens a web page for
 * the tapped item, chosen by the column type and the item's content type. onCreate restores the
 * column id and page state, then loads the list and style config cached in MMKV so a recreated
 * fragment can draw at once. onViewCreated builds the views, attaches the ColumnViewModel
 * observers, then issues requests, so columnViewModel exists before initData uses it. Each request
 * first records in refreshData or loadMoreData what kind of load it is. The observers read these
 * flags to replace or append rows, advance pageNum, drive the SmartRefreshLayout footer and
 * rewrite the cache.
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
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
import com.base.common.util.ToastUtil;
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
import com.quavator.hqnews.Bean.H5ParamsBean;
import com.quavator.hqnews.Bean.JsCallBackBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.adapter.SpecialColumnAdapter;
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

public class SpecialColumnFragment extends BaseLazyFragment {

    /**
     * Bundle keys for the state written in onSaveInstanceState and read back in onCreate.
     */
    private static final String KEY_PAGE_COLUMN_ID = "key_page_column_id";
    private static final String KEY_PAGE_COLUMN_TYPE = "key_page_column_type";
    private static final String KEY_PAGE_NO = "key_page_no";
    Unbinder unbinder;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.floating_btn_main)
    ImageView floatingBtnMain;
    @BindView(R.id.root_view)
    ConstraintLayout rootView;

    /**
     * Sent to the server as homeId and used as the suffix of both MMKV cache keys, so each column
     * keeps its own cache.
     */
    private String columnId = "";
    /**
     * Turns false once a page comes back shorter than pageSize or empty.
     */
    private boolean isCanLoadMore = true;
    /**
     * refreshData and loadMoreData describe the request in flight; the special-column observer
     * reads them to choose between replacing and appending rows and to pick the footer or event
     * call, then clears them.
     */
    private boolean refreshData = false;
    private boolean loadMoreData = false;
    /**
     * True only when onCreate had no saved state; in that case cached data is shown and still
     * fetched again.
     */
    private boolean isCreate = true;
    /**
     * Lets the observer skip a Resource instance it has already handled, for example when LiveData
     * delivers its latest value again to the observer attached for a new view, which would
     * otherwise append the same page twice.
     */
    private Resource<List<AppSpecialBean>> lastSpecialResource;
    /**
     * Selects the tap routing: 1 and 6 have branches in the click listener, and any other value
     * makes taps do nothing.
     */
    private int mType;

    /**
     * Taken from the first style model; "1" gives a white root background and any other value the
     * default background colour.
     */
    private String modelStyleType = "2";//默认样式
    private ColumnViewModel columnViewModel;
    private SpecialColumnAdapter specialColumnAdapter;
    private List<AppStyleModelsBean> appStyleModelsBeans = new ArrayList<>();
    /**
     * This same list instance is handed to the adapter in initView, so later code changes it in
     * place with clear and addAll; reassigning it after initView would leave the adapter on the
     * old list.
     */
    private List<AppSpecialBean.RotationBean> columnListData = new ArrayList<>();

    /**
     * One-based number of the next page to request; raised by one after each successful non-empty
     * page and reset to 1 by a refresh.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private static final String KEY_PAGE_CANLOADMORE = "key_page_canloadmore";
    private static final String TAG = "SpecialColumnFragment";

    /**
     * The "columnId" and "type" arguments stored here are read back in onCreate.
     */
    public static SpecialColumnFragment newInstance(String columnId, int type) {
        Bundle args = new Bundle();
        args.putString("columnId", columnId);
        args.putInt("type", type);
        SpecialColumnFragment fragment = new SpecialColumnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the column id, page number and type go into the bundle; the rows themselves come back
     * from the MMKV cache keyed by the column id.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        WgLog.d(TAG, "onSaveInstanceState:============" + columnId);
        try {
            outState.putString(KEY_PAGE_COLUMN_ID, columnId);
            outState.putInt(KEY_PAGE_NO, pageNum);
            outState.putInt(KEY_PAGE_COLUMN_TYPE, mType);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read first, so values from a saved state override them when the fragment
        // is recreated.
        if (getArguments() != null) {
            columnId = getArguments().getString("columnId");
            mType = getArguments().getInt("type");
        }
        if (savedInstanceState != null) {
            isCreate = false;
            try {
                columnId = savedInstanceState.getString(KEY_PAGE_COLUMN_ID);
                mType = savedInstanceState.getInt(KEY_PAGE_COLUMN_TYPE);
                pageNum = savedInstanceState.getInt(KEY_PAGE_NO);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            isCreate = true;
        }


        // Without a column id the cache is not read and the fragment starts empty on page 1;
        // otherwise cached style models and rows are loaded so initView and initData can show them
        // at once.
        if (TextUtils.isEmpty(columnId)) {
            resetCachedData();
        } else {
            appStyleModelsBeans = getCachedModelData();
            columnListData = getCachedColumnData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_special_column, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered for each new view and unregistered in onDestroyView, so a view gets at most
        // one subscription.
        EventBus.getDefault().register(this);

        // initView must run first because it creates the adapter and refresh layout that the
        // observers and requests touch.
        initView();
        initViewModel();
        initData();
    }


    private void initView() {
        // Pull-to-refresh is off; a refresh comes only from RefreshMainTabDataEvent, while
        // scrolling to the bottom triggers an append of page pageNum.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestSpecialDataList(false, true);
            }
        });

        // The adapter wraps columnListData itself, so the observers' in-place edits followed by
        // notifyDataSetChanged are what update the screen.
        specialColumnAdapter = new SpecialColumnAdapter(columnListData, modelStyleType);
        specialColumnAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Ignores positions outside the current rows before reading the tapped item.
                if (position < columnListData.size()) {
                    AppSpecialBean.RotationBean modelIdBean = columnListData.get(position);

                    // For type 1 the item's contentId picks the target: 0 or 1 opens route "41", 3
                    // opens route "42", 2 opens an H5 page through jumpPageRoute, and any other
                    // value does nothing.
                    if (mType == 1) {
                        if (modelIdBean.getContentId() == 0 || modelIdBean.getContentId() == 1) {
                            PageRouteManager.getInstance(getActivity()).getPageRouteUrl("41", new ResultCallback<String>() {
                                @Override
                                public void onSuccess(String url) {
                                    HashMap map = new HashMap<>();
                                    // When specialContentMid has entries, the first entry's
                                    // special id, content and timeType replace the item's own id
                                    // and content; timeType falls back to 1.
                                    map.put("id", modelIdBean.getSpecialContentMid() != null && modelIdBean.getSpecialContentMid().size() > 0 ? modelIdBean.getSpecialContentMid().get(0).getSpecialId() : modelIdBean.getId());
                                    map.put("name", modelIdBean.getTitle());
                                    map.put("pubSite", modelIdBean.getPubSite());
                                    map.put("homeId", modelIdBean.getHomeId());
                                    map.put("contentId", modelIdBean.getContentId());
                                    // The whole item is also sent as JSON under "data", so the
                                    // page receives every field, not only the picked ones.
                                    map.put("data", new Gson().toJson(modelIdBean));
                                    map.put("content", modelIdBean.getSpecialContentMid() != null && modelIdBean.getSpecialContentMid().size() > 0 ? modelIdBean.getSpecialContentMid().get(0).getContent() : modelIdBean.getContent());
                                    map.put("timeType", modelIdBean.getSpecialContentMid() != null && modelIdBean.getSpecialContentMid().size() > 0 ? modelIdBean.getSpecialContentMid().get(0).getTimeType() : 1);
                                    WebViewActivity.start(getActivity(), url, new Gson().toJson(map));
                                }

                                @Override
                                public void onFail(String msg) {

                                }
                            });

                        } else if (modelIdBean == null || modelIdBean.getContentId() != 2) {
                            if (modelIdBean != null && modelIdBean.getContentId() == 3) {
                                PageRouteManager.getInstance(getActivity()).getPageRouteUrl("42", new ResultCallback<String>() {
                                    @Override
                                    public void onSuccess(String url) {
                                        HashMap<String, Object> params = new HashMap<>();
                                        // Route "42" also gets the column colour, taken from the
                                        // first specialContentMid entry when there is one.
                                        params.put("columnColor", modelIdBean.getSpecialContentMid() != null && modelIdBean.getSpecialContentMid().size() > 0 ? modelIdBean.getSpecialContentMid().get(0).getColumnColorX() : modelIdBean.getColumnColor());
                                        params.put("id", modelIdBean.getSpecialContentMid() != null && modelIdBean.getSpecialContentMid().size() > 0 ? modelIdBean.getSpecialContentMid().get(0).getSpecialId() : modelIdBean.getId());
                                        params.put("name", modelIdBean.getTitle());
                                        params.put("pubSite", modelIdBean.getPubSite());
                                        params.put("homeId", modelIdBean.getHomeId());
                                        params.put("contentId", modelIdBean.getContentId());
                                        params.put("timeType", modelIdBean.getSpecialContentMid() != null && modelIdBean.getSpecialContentMid().size() > 0 ? modelIdBean.getSpecialContentMid().get(0).getTimeType() : 1);
                                        params.put("data", new Gson().toJson(modelIdBean));
                                        WebViewActivity.start(getActivity(), url, new Gson().toJson(params));
                                    }

                                    @Override
                                    public void onFail(String msg) {

                                    }
                                });
                            }
                        } else {
                            // contentId 2: the title falls back to "" when empty, the url comes
                            // from the first specialContentMid entry or else the item's detailUrl,
                            // and the map is wrapped in H5ParamsBean and JsCallBackBean for
                            // PageRouteManager.
                            HashMap map = new HashMap<>();
                            map.put("title", !TextUtils.isEmpty(modelIdBean.getTitle()) ? modelIdBean.getTitle() : "");
                            map.put("url", modelIdBean.getSpecialContentMid() != null && modelIdBean.getSpecialContentMid().size() > 0 ? modelIdBean.getSpecialContentMid().get(0).getUrl() : modelIdBean.getDetailUrl());
                            map.put("color", "#ffffff");
                            map.put("thumb", "");
                            map.put("des","");
                            map.put("shareTitle",!TextUtils.isEmpty(modelIdBean.getTitle()) ? modelIdBean.getTitle() : "");
                            map.put("callBackH5Method", "");
                            PageRouteManager.getInstance(getContext()).jumpPageRoute(getActivity(), new JsCallBackBean(null, new Gson().toJson(H5ParamsBean.create(map,"")), JsCallBackBean.OPEN_VOLUNTEER));
                        }
                    } else if (mType == 6) {

                        // Type 6 opens route "29" with the item's own id, detailUrl and content,
                        // without looking at specialContentMid.
                        PageRouteManager.getInstance(getActivity()).getPageRouteUrl("29", new ResultCallback<String>() {
                            @Override
                            public void onSuccess(String url) {
                                HashMap map = new HashMap<>();
                                map.put("id", modelIdBean.getId());
                                map.put("name", modelIdBean.getTitle());
                                map.put("detailUrl", modelIdBean.getDetailUrl());
                                map.put("pubSite", modelIdBean.getPubSite());
                                map.put("homeId", modelIdBean.getHomeId());
                                map.put("contentId", modelIdBean.getContentId());
                                map.put("content", modelIdBean.getContent());
                                map.put("data", new Gson().toJson(modelIdBean));
                                WebViewActivity.start(getActivity(), url, new Gson().toJson(map));
                            }

                            @Override
                            public void onFail(String msg) {

                            }
                        });
                    }
                }
            }
        });

        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(specialColumnAdapter);
        // The empty view first shows the loading text; checkAddEmptyView replaces it with the
        // empty text once a response leaves the list empty.
        specialColumnAdapter.setHeaderWithEmptyEnable(true);//开启empty
        Context context = getContext();
        if (context == null) {
            // Falls back to the application context when the fragment has no context, so inflating
            // the empty view does not fail.
            context = BaseApplication.getApplication().getApplicationContext();
        }
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_news_empty_view, null);
        TextView mTvEmptyDes = emptyView.findViewById(R.id.tv_empty_des);
        if (mTvEmptyDes != null) {
            mTvEmptyDes.setText(mTvEmptyDes.getContext().getResources().getString(R.string.txt_empty_loading));
        }
        specialColumnAdapter.setEmptyView(emptyView);

        // Adds 12 dp of transparent spacing between rows.
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 0, 0)
                .setParam(R.color.transparent, Utils.dp2px(12));
        recyclerview.addItemDecoration(itemDecoration);


        // Pauses image loading while the list moves and resumes it when motion is slow or stopped;
        // it also shows the back-to-top button once the list has scrolled far enough.
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // A running sum of dy that is never reset, so scrolling back up (including the smooth
            // scroll to position 0) lowers it again and hides the button.
            int scrollY = 0;
            boolean isPauseLoadImg = false;
            int SCROLL_THRESHOLD = 100;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //滚动时暂停图片加载，停止后恢复
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isPauseLoadImg = false;
                    ImageLoadHelper.resumeImgLoadRequests(getContext());
                } else {
                    isPauseLoadImg = true;
                    ImageLoadHelper.pauseImgLoadRequests(getContext());
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;
                // Button visible only while the summed offset exceeds 1200 px; at 1250 it shows,
                // and after scrolling up 100 px (sum 1150) it hides again.
                if (scrollY > 1200) {
                    if (floatingBtnMain.getVisibility() != View.VISIBLE) {
                        floatingBtnMain.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (floatingBtnMain.getVisibility() != View.GONE) {
                        floatingBtnMain.setVisibility(View.GONE);
                    }
                }
                // A fling with dy of 150 pauses loading; once it slows to dy of 40 while settling,
                // loading resumes before the list goes idle. A finger drag keeps loading paused
                // until the state changes.
                if (Math.abs(dy) < SCROLL_THRESHOLD) {
                    if (isPauseLoadImg && recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING) {
                        isPauseLoadImg = false;
                        ImageLoadHelper.resumeImgLoadRequests(getContext());
                    }
                } else {
                    if (!isPauseLoadImg && recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                        isPauseLoadImg = true;
                        ImageLoadHelper.pauseImgLoadRequests(getContext());
                    }
                }
            }
        });
        // The tap scrolls to the top and, through onScrolled, hides the button once the offset
        // drops to 1200 or below.
        floatingBtnMain.setOnClickListener(
                v -> recyclerview.smoothScrollToPosition(0)
        );
    }


    /**
     * Cached style models apply at once; they are fetched again only on a fresh create, and always
     * when there is no cache.
     */
    private void initData() {
        if (appStyleModelsBeans != null && !appStyleModelsBeans.isEmpty()) {
            if (!TextUtils.isEmpty(appStyleModelsBeans.get(0).getModelStyleType())) {
                modelStyleType = appStyleModelsBeans.get(0).getModelStyleType();
            }
            specialColumnAdapter.setModelStyleType(modelStyleType);
            setRootBackground();
            if (isCreate) {
                requestAppStyleModelData();
            }
        } else {
            requestAppStyleModelData();
        }

        // With no cached rows the page at pageNum is requested. With cached rows on a fresh
        // create, pageNum is still 1, so the load-more branch of the observer clears the cache and
        // shows the fresh first page. After a restore the cached rows stay and the next scroll to
        // the bottom continues at the saved page.
        if (columnListData == null || columnListData.isEmpty()) {
            requestSpecialDataList(false, true);
        } else {
            specialColumnAdapter.notifyDataSetChanged();
            if (isCreate) {
                requestSpecialDataList(false, true);
            }
        }
    }


    private void initViewModel() {
        // The ViewModel is scoped to the fragment while the observers use the view lifecycle, so
        // they are removed at onDestroyView and attached again for the next view.
        columnViewModel = ViewModelProviders.of(this).get(ColumnViewModel.class);
        columnViewModel.getAppStyleModelsData().observe(getViewLifecycleOwner(), new Observer<Resource<List<AppStyleModelsBean>>>() {
            @Override
            public void onChanged(Resource<List<AppStyleModelsBean>> listResource) {
                // On success the model list is refilled in place, the first model's style type (if
                // set) is applied and the list is cached; on error the progress dialog is
                // dismissed and the message is shown as a toast.
                if (listResource.status == Status.SUCCESS && listResource.data != null) {
                    appStyleModelsBeans.clear();
                    appStyleModelsBeans.addAll(listResource.data);
                    if (!appStyleModelsBeans.isEmpty()) {
                        if (!TextUtils.isEmpty(appStyleModelsBeans.get(0).getModelStyleType())) {
                            modelStyleType = appStyleModelsBeans.get(0).getModelStyleType();
                        }
                        specialColumnAdapter.setModelStyleType(modelStyleType);
                        setRootBackground();
                    }
                    setCachedModelData(appStyleModelsBeans);

                } else if (listResource.status == Status.ERROR) {
                    Utils.dismissWebProgressDialog();
                    ToastUtil.showToast(listResource.msg, true);
                }
            }
        });

        columnViewModel.getSpecialColumnData().observe(getViewLifecycleOwner(), new Observer<Resource<List<AppSpecialBean>>>() {
            @Override
            public void onChanged(Resource<List<AppSpecialBean>> resource) {
                if (resource == lastSpecialResource) {
                    return;
                }
                lastSpecialResource = resource;
                if (resource.status == Status.SUCCESS && resource.data != null) {
                    // Only the rotation list of the first AppSpecialBean is used as the page's
                    // rows.
                    if (!resource.data.isEmpty() && resource.data.get(0).getRotation() != null) {
                        List<AppSpecialBean.RotationBean> data = resource.data.get(0).getRotation();
                        // Refresh: the rows are replaced and MainTabRefreshFinishedEvent is
                        // posted. With pageSize 10, a page of 10 keeps loading open, while a page
                        // of 7 marks no more data. pageNum then becomes 2 for the next append.
                        if (refreshData) {
                            //刷新
                            columnListData.clear();
                            columnListData.addAll(data);
                            specialColumnAdapter.notifyDataSetChanged();
                            EventBus.getDefault().post(new MainTabRefreshFinishedEvent(true));
                            isCanLoadMore = (data.size() < pageSize) ? false : true;
                            refreshLayout.setNoMoreData(isCanLoadMore ? false : true);//设置是否关闭无更多数据刷新状态
                            pageNum++;
                            refreshData = false;
                        } else {
                            //加载更多刷新
                            if (pageNum == 1) {
                                columnListData.clear();
                                if (specialColumnAdapter != null)
                                    specialColumnAdapter.notifyDataSetChanged();
                            }
                            columnListData.addAll(data);
                            specialColumnAdapter.notifyDataSetChanged();

                            // A short page closes the footer with no-more-data, so auto load-more
                            // stops asking for more pages.
                            isCanLoadMore = (data.size() < pageSize) ? false : true;
                            if (isCanLoadMore) {
                                refreshLayout.finishLoadMore();
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }

                            pageNum++;
                            loadMoreData = false;
                        }
                        // The whole accumulated list is cached after each page, so a recreated
                        // fragment sees every page loaded so far.
                        setCachedColumnData(columnListData);

                    } else {
                        //数据为空更新状态
                        if (refreshData) {
                            // An empty result still ends a pending refresh or load-more so their
                            // indicators stop; pageNum is not advanced.
                            EventBus.getDefault().post(new MainTabRefreshFinishedEvent(true));
                        }
                        if (loadMoreData) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }

                        refreshData = false;
                        loadMoreData = false;
                        isCanLoadMore = false;
                    }
                    checkAddEmptyView();

                } else if (resource.status == Status.ERROR) {
                    //更新状态
                    if (refreshData) {
                        EventBus.getDefault().post(new MainTabRefreshFinishedEvent(true));
                    }
                    if (loadMoreData) {
                        refreshLayout.finishLoadMore();
                    }

                    refreshData = false;
                    loadMoreData = false;
                    Utils.dismissWebProgressDialog();
                    checkAddEmptyView();
                }
            }
        });

    }

    private void requestAppStyleModelData() {
        //页面配置
        columnViewModel.requestAppStyleModelsData(String.valueOf(AppModelConfigManager.getInstance().getAppInfoId()), columnId);

    }

    /**
     * 专题配置
     */
    private void requestSpecialDataList(boolean refreshData, boolean loadMoreData) {
        if (refreshData) {
            pageNum = 1;
            refreshLayout.setNoMoreData(false);
            isCanLoadMore = true;
        }
        this.refreshData = refreshData;
        this.loadMoreData = loadMoreData;

        HashMap<String, Object> params = new HashMap<>();
        params.put("appInfoId", AppModelConfigManager.getInstance().getAppInfoId());
        // The request asks for page pageNum of pageSize items for this column, with pubSite fixed
        // at 2.
        params.put("pubSite", 2);
        params.put("homeId", columnId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        columnViewModel.requestSpecialColumnData(params);
    }


    private void setRootBackground() {
        // Does nothing while detached or with a null style type.
        if (getContext() != null && modelStyleType != null) {
            if (modelStyleType.equalsIgnoreCase("1")) {
                //白色
                this.rootView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            } else {
                this.rootView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
            }
        }
    }

    /**
     * Acts only when the list is empty and the adapter has an empty view; it switches that view's
     * text from the loading message to the empty message.
     */
    private void checkAddEmptyView() {
        if (specialColumnAdapter == null) {
            return;
        }
        if (!columnListData.isEmpty() || !specialColumnAdapter.hasEmptyView()) {
            //如果数据个数不为0或没有EmptyView，则return
            return;
        }
        FrameLayout frameLayout = specialColumnAdapter.getEmptyLayout();
        if (frameLayout != null) {
            View emptyView = frameLayout.findViewById(R.id.tv_empty_des);
            if (emptyView != null) {
                TextView mTvEmptyDes = (TextView) emptyView;
                mTvEmptyDes.setText(mTvEmptyDes.getContext().getResources().getString(R.string.txt_empty));
            }
        }
    }

    /**
     * Per-column keys, so fragments for different columns keep separate caches.
     */
    private String getCachedColumnDataKey() {
        return "key_page_column_data_" + columnId;
    }

    private String getCachedModelDataKey() {
        return "key_page_model_data_" + columnId;
    }


    /**
     * Runs in onCreate before initView, so the new empty lists are the ones the adapter wraps.
     */
    private void resetCachedData() {
        pageNum = 1;
        isCanLoadMore = true;
        columnListData = new ArrayList<>();
        appStyleModelsBeans = new ArrayList<>();
    }


    /**
     * Serializes the columnListData field, the same instance the observer passes in, and skips the
     * write when GsonUtil returns null.
     */
    private void setCachedColumnData(List<AppSpecialBean.RotationBean> data) {
        if (data != null) {
            String benString = GsonUtil.bean2String(columnListData);
            if (benString != null) {
                MMKV.defaultMMKV().encode(getCachedColumnDataKey(), benString);
            }
        }
    }

    private List<AppSpecialBean.RotationBean> getCachedColumnData() {
        // A missing or empty stored string gives a new empty list.
        String benString = MMKV.defaultMMKV().decodeString(getCachedColumnDataKey(), "");
        if (!TextUtils.isEmpty(benString)) {
            return new Gson().fromJson(benString, new TypeToken<List<AppSpecialBean.RotationBean>>() {
            }.getType());
        }
        return new ArrayList<>();
    }


    private void setCachedModelData(List<AppStyleModelsBean> data) {
        if (data != null) {
            String benString = GsonUtil.bean2String(appStyleModelsBeans);
            if (benString != null) {
                MMKV.defaultMMKV().encode(getCachedModelDataKey(), benString);
            }
        }
    }

    private List<AppStyleModelsBean> getCachedModelData() {
        // A value that fails to parse is logged and treated as no cache, giving an empty list.
        String benString = MMKV.defaultMMKV().decodeString(getCachedModelDataKey(), "");
        if (!TextUtils.isEmpty(benString)) {
            try {
                return new Gson().fromJson(benString, new TypeToken<List<AppStyleModelsBean>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new ArrayList<>();
    }

    /**
     * Acts only while this fragment is resumed, so tabs that are not in front ignore the event; it
     * refetches the style config and reloads page 1 in refresh mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMainTabDataEvent(RefreshMainTabDataEvent event) {
        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            requestAppStyleModelData();
            requestSpecialDataList(true, false);
        }
    }


    /**
     * Left empty because loading starts from onViewCreated through initData.
     */
    @Override
    void lazyLoadData() {

    }

    /**
     * Unregisters the EventBus subscriber made in onViewCreated and releases the ButterKnife view
     * bindings.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
