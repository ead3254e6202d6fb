/*
 * Shows a paged, pull-to-refresh list of articles from one fixed column and opens each tapped item
 * in the page that fits its story type. requestListData records whether the call is a refresh or a
 * load-more and sends the page parameters through ColumnViewModel. The LiveData observer set up in
 * initViewModel reads those flags back to append, replace or just end the refresh animation. The
 * fragment and NewsListAdapter3 share the columnListData list, which generateAudioPlayList also
 * reads when the audio player asks for a playlist.
 */
package com.quavator.hqnews.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.common.UserInfoManager;
import com.base.common.WgLog;
import com.base.common.net.ResultCallback;
import com.base.common.net.Status;
import com.base.common.util.ToastUtil;
import com.base.common.util.Utils;
import com.google.gson.Gson;
import com.martin.ads.vrlib.ui.Pano360ConfigBundle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavator.hqnews.Bean.AudioPlayItemBean;
import com.quavator.hqnews.Bean.ColumnListDataBean;
import com.quavator.hqnews.Bean.H5ParamsBean;
import com.quavator.hqnews.Bean.JsCallBackBean;
import com.quavator.hqnews.Bean.NewsDetailBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.adapter.NewsListAdapter3;
import com.quavator.hqnews.ui.LoginActivity;
import com.quavator.hqnews.ui.NewsDetailActivity;
import com.quavator.hqnews.ui.WebViewActivity;
import com.quavator.hqnews.util.PageRouteManager;
import com.quavator.hqnews.util.audioplay.AudioPlayController;
import com.quavator.hqnews.viewmodel.ColumnViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 任务详情下的文章
 */
public class TaskArtFragment extends BaseLazyFragment {
    @BindView(R.id.rv_main_index_nav)
    RecyclerView rvMainIndexNav;
    @BindView(R.id.iv_refresh_view)
    ImageView ivRefreshView;
    @BindView(R.id.tv_refresh_view)
    TextView tvRefreshView;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, which nulls
     * every bound view field.
     */
    Unbinder unbinder;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cl_layout)
    ConstraintLayout clLayout;
    private NewsListAdapter3 newsListAdapter;
    /**
     * Set by each requestListData call and read later by the observer; only the pair from the
     * latest request is kept.
     */
    private boolean refreshData = false;//是否需要刷新数据
    private boolean loadMoreData = false;//是否需要加载更多数据
    /**
     * Page number sent as pageNum. It starts at 0, goes up by one after each successful response
     * whose outer list is non-empty, and a refresh resets it to 0.
     */
    private int page_no = 0;
    private int page_size = 20;
    /**
     * The adapter holds this same instance, so it is changed only in place with clear and addAll;
     * reassigning it would leave the adapter showing the old list.
     */
    private List<ColumnListDataBean> columnListData = new ArrayList<>();
    private String searchData = "";

    private int type;
    private ColumnViewModel columnViewModel;
    /**
     * Column sent with every page request and written into the audio-play log lines.
     */
    private String mColumnId = "9068a94c-58f2-4e23-a409-6ec3e0b19257";

    /**
     * 实例化Fragment并传递参数
     */
    public static TaskArtFragment newInstance(int type) {
        // Stores type in the arguments Bundle, which onCreate reads back; arguments are restored
        // when the system recreates the fragment, unlike a constructor parameter.
        Bundle args = new Bundle();
        args.putInt("type", type);
        TaskArtFragment fragment = new TaskArtFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments set, type keeps its default of 0.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_art, container, false);
        // Fills the @BindView fields through TaskArtFragment_ViewBinding; the returned Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvMainIndexNav.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pull-down restarts from page 0 and pull-up asks for the next page. Both go through
        // requestListData, which tells the observer which case it is handling.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            requestListData(true, false);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            requestListData(false, true);
        });
        // The adapter shares columnListData, so the observer only needs to change the list in
        // place and call notifyDataSetChanged for the view to redraw.
        newsListAdapter = new NewsListAdapter3(columnListData, "2");
        newsListAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            // Ignores a position that no longer fits the list, such as a tap that arrives after a
            // refresh has shrunk it.
            if (position < 0 || position >= columnListData.size()) return;
            ColumnListDataBean item = columnListData.get(position);
            jumpNewsDetail(item);
        });
        rvMainIndexNav.setAdapter(newsListAdapter);
        // initViewModel must run first. It creates columnViewModel and attaches the observer, and
        // initData calls requestColumnListData on that model, which would still be null otherwise.
        initViewModel();
        initData();
    }

    private void initViewModel() {
        // The ViewModel is scoped to this fragment, while the observer is tied to the view
        // lifecycle, so it stops once the view is destroyed and the bound views are nulled.
        columnViewModel = ViewModelProviders.of(this).get(ColumnViewModel.class);
        columnViewModel.getColumnListData().observe(getViewLifecycleOwner(), listResource -> {
            if (listResource.status == Status.SUCCESS&& listResource.data != null) {
                // An empty outer list only ends whichever animation is running; the shown items
                // and page_no stay as they were.
                if (listResource.data.size()==0) {
                    if (loadMoreData) refreshLayout.finishLoadMore();
                    if (refreshData) refreshLayout.finishRefresh();
                    return;
                }
                // Articles are taken only from the list of the first element.
                ArrayList<ColumnListDataBean> dataBean = listResource.data.get(0).getList();
                // On load-more, an empty page marks the footer as having no more data; otherwise
                // the items are appended. Example: with 20 items and page_no 1, a page of 20 gives
                // 40 items and page_no 2.
                if (loadMoreData) {//加载更多
                    if (dataBean.size() == 0) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        columnListData.addAll(dataBean);
                        newsListAdapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore();
                    }
                    page_no++;
                } else {//刷新或直接访问
                    // On a refresh or the first load, the list is replaced rather than appended,
                    // and the empty view appears when the page has no items.
                    if (refreshData) {
                        refreshLayout.finishRefresh();
                    }
                    columnListData.clear();
                    columnListData.addAll(dataBean);
                    newsListAdapter.notifyDataSetChanged();
                    newsListAdapter.notifyDataSetChanged();
                    showEmptyView(columnListData.size() == 0);
                    page_no++;
                }
            } else if (listResource.status == Status.ERROR) {
                // On error, both the header and footer animations end whichever request failed.
                // The footer switches to no more data until a refresh clears it with
                // setNoMoreData(false).
                ToastUtil.showToast(listResource.msg);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    private void showEmptyView(boolean isShowEmpty) {
        // Only the empty view's visibility changes; the RecyclerView stays as it is.
        llEmptyView.setVisibility(isShowEmpty ? View.VISIBLE : View.GONE);
    }


    private void initData() {
        // Resets paging so the first request asks for page 0 and, with both flags false, is
        // handled as a replacement.
        page_no = 0;
        requestListData(false, false);
    }


    private void requestListData(boolean refreshData, boolean loadMoreData) {
        // A refresh restarts at page 0 and clears any no-more-data footer left by an earlier empty
        // load-more or an error.
        if (refreshData) {
            page_no = 0;
            refreshLayout.setNoMoreData(false);
        }
        // The flags are stored before the request is sent so the observer can read them when the
        // result arrives.
        this.refreshData = refreshData;
        this.loadMoreData = loadMoreData;
        HashMap<String, Object> params = new HashMap<>();
        params.put("columnId", mColumnId);
        // Example: the first load sends pageNum 0 and pageSize 20; after it succeeds, a pull-up
        // sends pageNum 1.
        params.put("pageNum", page_no);
        params.put("pageSize", page_size);
        params.put("userId", UserInfoManager.getUserId());
        // The result comes back through the LiveData observed in initViewModel, not as a return
        // value.
        columnViewModel.requestColumnListData(params);
    }


    /**
     * Chooses the destination from the story type and checks both getStoryType and getStroyType,
     * so a match in either counts. Types other than HREF, ZHIBO, PHOTO, VIDEO, COMPO and AUDIO do
     * nothing.
     */
    private void jumpNewsDetail(ColumnListDataBean modelIdBean) {
        if (modelIdBean == null) {
            return;
        }
        if ("HREF".equals(modelIdBean.getStoryType()) || "HREF".equals(modelIdBean.getStroyType())
                || "ZHIBO".equals(modelIdBean.getStoryType()) || "ZHIBO".equals(modelIdBean.getStroyType())) {
            // For HREF or ZHIBO items whose first ifvr entry is "97", the video URL opens in the
            // panorama player. The method returns even when that URL is empty, so such items never
            // reach the web routes below.
            if (modelIdBean.getAttributelist() != null && modelIdBean.getAttributelist().getIfvr() != null && modelIdBean.getAttributelist().getIfvr().size() > 0 && "97".equals(modelIdBean.getAttributelist().getIfvr().get(0))) {
                //VR
                if (!TextUtils.isEmpty(modelIdBean.getVideo_url())) {
                    Pano360ConfigBundle.newInstance().setFilePath(modelIdBean.getVideo_url()).startEmbeddedActivity(getActivity());
                }
                return;
            } else if (!TextUtils.isEmpty(modelIdBean.getVideo_url()) && Utils.isActivityLink(modelIdBean.getVideo_url())) {
                //跳转活动页面
                if (Utils.isNeedLogin(modelIdBean.getVideo_url()) && TextUtils.isEmpty(UserInfoManager.getUserId())) {
                    // An activity link that needs login sends a logged-out user to LoginActivity
                    // instead of opening the page.
                    LoginActivity.start(getActivity());
                    return;
                }
                // Otherwise the activity page opens in WebViewActivity, with the link passed both
                // as the URL and as the id in the JSON extras.
                Map<String, Object> data = new HashMap<>();
                data.put("id", modelIdBean.getVideo_url());
                data.put("name", modelIdBean.getTitle());
                WebViewActivity.start(getActivity(), modelIdBean.getVideo_url(), new Gson().toJson(data));
                return;
            }
            // The remaining HREF and ZHIBO items go through PageRouteManager as H5 params. For the
            // URL, a ZHIBO item, or an HREF item whose video URL contains "h5stream", uses
            // getVideo_url; a plain HREF item uses getUrl.
            Map<String, Object> data = new HashMap<>();
            data.put("title", !TextUtils.isEmpty(modelIdBean.getTitle()) ? modelIdBean.getTitle() : "");
            data.put("url", ("ZHIBO".equals(modelIdBean.getStoryType()) || "ZHIBO".equals(modelIdBean.getStroyType()) || (!TextUtils.isEmpty(modelIdBean.getVideo_url()) && modelIdBean.getVideo_url().contains("h5stream"))) ? modelIdBean.getVideo_url() : modelIdBean.getUrl());
            data.put("isQukLive", true);//是否跳转全域直播地址
            data.put("color", "#ffffff");
            // The thumbnail falls back from the image URL to the cover URL, then to an empty
            // string.
            data.put("thumb", !TextUtils.isEmpty(modelIdBean.getImage_url()) ? modelIdBean.getImage_url() : (!TextUtils.isEmpty(modelIdBean.getCoverUrl()) ? modelIdBean.getCoverUrl() : ""));
            data.put("des", "");
            data.put("shareTitle", !TextUtils.isEmpty(modelIdBean.getTitle()) ? modelIdBean.getTitle() : "");
            data.put("callBackH5Method", "");
            PageRouteManager.getInstance(getContext()).jumpPageRoute(getActivity(), new JsCallBackBean(null, new Gson().toJson(H5ParamsBean.create(data, "")), JsCallBackBean.OPEN_VOLUNTEER));
        } else if ("PHOTO".equals(modelIdBean.getStoryType()) || "PHOTO".equals(modelIdBean.getStroyType())) {
            // PHOTO, VIDEO and AUDIO first resolve a page URL by key, and the WebView is started
            // only in onSuccess. If the lookup fails, nothing opens.
            PageRouteManager.getInstance(getActivity()).getPageRouteUrl("3", new ResultCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("id", modelIdBean.getId());
                    params.put("url", modelIdBean.getUrl());
                    params.put("type", modelIdBean.getType());
                    WebViewActivity.start(getActivity(), data, new Gson().toJson(params));
                }

                @Override
                public void onFail(String message) {

                }
            });
        } else if ("VIDEO".equals(modelIdBean.getStoryType()) || "VIDEO".equals(modelIdBean.getStroyType())) {
            PageRouteManager.getInstance(getActivity()).getPageRouteUrl("27", new ResultCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("id", modelIdBean.getId());
                    params.put("url", modelIdBean.getUrl());
                    // VIDEO sends the fixed type 1 rather than the item's own type.
                    params.put("type", 1);
                    WebViewActivity.start(getActivity(), data, new Gson().toJson(params));
                }

                @Override
                public void onFail(String message) {

                }
            });
        } else if ("COMPO".equals(modelIdBean.getStoryType()) || "COMPO".equals(modelIdBean.getStroyType())) {
            // COMPO opens the native detail screen; null channel and column names are sent as
            // empty strings.
            NewsDetailBean newsDetailBean = new NewsDetailBean();
            newsDetailBean.setId(modelIdBean.getId());
            newsDetailBean.setTitle(modelIdBean.getTitle());
            newsDetailBean.setChannelName(modelIdBean.getChannelName() != null ? modelIdBean.getChannelName() : "");
            newsDetailBean.setColumnName(modelIdBean.getColumnName() != null ? modelIdBean.getColumnName() : "");
            newsDetailBean.setUrl(modelIdBean.getUrl());
            NewsDetailActivity.startActivity(getActivity(), newsDetailBean);
            // Registers a callback so the audio player can ask this fragment for a playlist built
            // from the current list. A new callback object is passed on each COMPO tap.
            AudioPlayController.getInstance().addPageCallBack(new AudioPlayController.NewsPageCallBack() {
                @Override
                public void fetchAudioPlayList() {
                    WgLog.d("AudioPlay", "fetchAudioPlayList======Column：" + mColumnId);
                    generateAudioPlayList();
                }
            });
        } else if ("AUDIO".equals(modelIdBean.getStoryType()) || "AUDIO".equals(modelIdBean.getStroyType())) {
            PageRouteManager.getInstance(getActivity()).getPageRouteUrl("22", new ResultCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("id", modelIdBean.getId());
                    params.put("url", modelIdBean.getUrl());
                    params.put("type", 1);
                    params.put("typeaudio", "audiodetails");
                    WebViewActivity.start(getActivity(), data, new Gson().toJson(params));
                    // For AUDIO, the callback is registered only after the route URL has resolved.
                    AudioPlayController.getInstance().addPageCallBack(new AudioPlayController.NewsPageCallBack() {
                        @Override
                        public void fetchAudioPlayList() {
                            WgLog.d("AudioPlay", "fetchAudioPlayList======Column：" + mColumnId);
                            generateAudioPlayList();
                        }
                    });
                }

                @Override
                public void onFail(String message) {

                }
            });

        }
    }

    /**
     * 音频播放列表
     */
    private void generateAudioPlayList() {
        // With nothing loaded, the player's list is left as it was rather than cleared.
        if (columnListData.isEmpty()) {
            return;
        }
        List<AudioPlayItemBean> audioPlayItemBeans = new ArrayList<>();
        // Keeps the list order and takes only COMPO and AUDIO items. Example: COMPO a, PHOTO b,
        // AUDIO c gives two entries: a as an article, and c with its video URL as the audio URL
        // and the audio-story flag set.
        for (ColumnListDataBean model : columnListData) {
            if ("COMPO".equals(model.getStoryType()) || "COMPO".equals(model.getStroyType())) {
                AudioPlayItemBean audioPlayItemBean = new AudioPlayItemBean();
                audioPlayItemBean.setArticleId(model.getId());
                audioPlayItemBean.setTitle(model.getTitle());
                audioPlayItemBeans.add(audioPlayItemBean);
            } else if ("AUDIO".equals(model.getStoryType()) || "AUDIO".equals(model.getStroyType())) {
                AudioPlayItemBean audioPlayItemBean = new AudioPlayItemBean();
                audioPlayItemBean.setArticleId(model.getId());
                audioPlayItemBean.setTitle(model.getTitle());
                audioPlayItemBean.setAudioUrl(model.getVideo_url());
                audioPlayItemBean.setAudioStory(true);
                audioPlayItemBeans.add(audioPlayItemBean);
            }
        }
        AudioPlayController.getInstance().setAudioPlayList(audioPlayItemBeans);
    }


    @Override
    void lazyLoadData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. It must run only once per onCreateView, since a second unbind
        // throws.
        unbinder.unbind();
    }
}
