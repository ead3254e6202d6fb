/*
 * Loads a column's short videos page by page through ColumnViewModel and shows them in a
 * two-column grid. requestListData records whether a call is a first page or a load-more and marks
 * a request as pending. The observer set up in initViewModel applies only a pending answer: it
 * appends to or replaces columnListData, advances page_no and stops the refresh layout's
 * animations. The list and page_no are shared with the player: a tap passes both to
 * TikTokActivity, and its result replaces them through refreshData, so a later load-more continues
 * where the player stopped. EventBus is registered for the view's lifetime so the fragment can
 * take the home page's refresh request.
 */
package com.quavator.hqnews.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.UserInfoManager;
import com.base.common.net.Resource;
import com.base.common.net.Status;
import com.base.common.util.LogUtils;
import com.quavator.hqnews.Bean.ColumnDataBean;
import com.quavator.hqnews.Bean.ColumnListDataBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.adapter.TikTokListAdapter;
import com.quavator.hqnews.event.MainTabRefreshFinishedEvent;
import com.quavator.hqnews.event.RefreshMainTabDataEvent;
import com.quavator.hqnews.tiktok.TikTokActivity;
import com.quavator.hqnews.ui.BaseActivity;
import com.quavator.hqnews.ui.TikTokSearchActivity;
import com.quavator.hqnews.viewmodel.ColumnViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Short videos of one column in a two-column grid, paged; a tap opens the player with the loaded
 * list (its result comes back to this fragment, to refreshData). As a bottom tab it shows its
 * own title bar with the search entry; as a column of the home page it refreshes with the home's
 * pull-to-refresh.
 */
public class TikTokFragment extends BaseLazyFragment {

    private RecyclerView tiktokVideoRv;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout llEmptyView;
    private TikTokListAdapter tikTokListAdapter;
    private ColumnViewModel columnViewModel;

    /**
     * Default column used when no arguments are given, as with the no-argument newInstance;
     * onCreate also keeps it if the argument is missing.
     */
    private String columnId = "7a136aee-01e6-4fbd-8cd3-9b25ea87923d";
    private boolean showTitle = true;
    /**
     * The page to ask for next (pages count from 0).
     */
    private int page_no = 0;
    /**
     * A page shorter than this ends paging: the observer turns load-more off when fewer than 10
     * items come back.
     */
    private int page_size = 10;
    /**
     * Set by each requestListData so the observer knows whether to append (true) or to start a
     * fresh list (false).
     */
    private boolean loadMoreData = false;
    /**
     * True only for a reload started by the home page's event, so the finished event is posted
     * once for that reload and never for the fragment's own pulls.
     */
    private boolean mainTabRefresh = false;
    /**
     * Guards the observer: a value delivered while no request from requestListData is pending is
     * ignored, so it cannot replace or extend the list a second time.
     */
    private boolean awaitingListData = false;
    /**
     * Backs the adapter; it is replaced wholesale on a fresh first page or by refreshData, and
     * appended to on load-more.
     */
    private List<ColumnListDataBean> columnListData = new ArrayList<>();

    public static TikTokFragment newInstance() {
        return new TikTokFragment();
    }

    public static TikTokFragment newInstance(String columnId, boolean showTitle) {
        Bundle args = new Bundle();
        args.putString("columnId", columnId);
        args.putBoolean("showTitle", showTitle);
        TikTokFragment fragment = new TikTokFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments keep the field defaults, so a fragment from newInstance() shows the
        // title bar and the default column.
        if (getArguments() != null) {
            columnId = getArguments().getString("columnId", columnId);
            showTitle = getArguments().getBoolean("showTitle", true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tiktok, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so each created view subscribes once;
        // EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);

        View titleLayout = view.findViewById(R.id.tiktok_title_layout);
        titleLayout.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.tiktok_search_iv).setOnClickListener(v ->
                BaseActivity.startActivity(getActivity(), columnId, TikTokSearchActivity.class));

        llEmptyView = view.findViewById(R.id.ll_empty_view);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        // The fragment has its own pull-to-refresh only while the title bar is shown; embedded in
        // the home page, reloads come through refreshMainTabDataEvent instead.
        refreshLayout.setEnableRefresh(showTitle);
        refreshLayout.setOnRefreshListener(refreshLayout -> requestListData(false));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> requestListData(true));

        tiktokVideoRv = view.findViewById(R.id.tiktok_video_rv);
        tiktokVideoRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        tikTokListAdapter = new TikTokListAdapter(getContext(), columnListData);
        tiktokVideoRv.setAdapter(tikTokListAdapter);
        // The player gets the loaded list, the tapped position and page_no, which is already the
        // next page to ask for; 1001 is the request code that onActivityResult checks.
        tikTokListAdapter.setOnItemClickListener((bean, position) ->
                TikTokActivity.start(this, 0, columnId, position, page_no, 0, columnListData, 1001));

        initViewModel();
    }

    @Override
    void lazyLoadData() {
        // Uses columnViewModel, so it may run only after onViewCreated has called initViewModel.
        requestListData(false);
    }

    private void initViewModel() {
        columnViewModel = ViewModelProviders.of(this).get(ColumnViewModel.class);
        columnViewModel.getColumnListData().observe(getViewLifecycleOwner(), new Observer<Resource<List<ColumnDataBean>>>() {
            @Override
            public void onChanged(Resource<List<ColumnDataBean>> listResource) {
                // Loading states change nothing; the refresh animation keeps running until a
                // success or a failure arrives.
                if (listResource.status == Status.LOADING) {
                    return;
                }
                if (!awaitingListData) {
                    return;
                }
                awaitingListData = false;
                // Only a successful, non-empty answer changes the list, and the videos are taken
                // from the first ColumnDataBean. On failure the list and page_no stay as they
                // were, so a retried load-more asks for the same page again.
                if (listResource.status == Status.SUCCESS && listResource.data != null
                        && !listResource.data.isEmpty() && listResource.data.get(0).getList() != null) {
                    List<ColumnListDataBean> videos = listResource.data.get(0).getList();
                    LogUtils.i("TikTokFragment:" + videos.size());
                    if (!loadMoreData) {
                        // A fresh list is created instead of calling clear(), so a list already
                        // handed to the player or to the adapter is not emptied in place.
                        columnListData = new ArrayList<>();
                    }
                    columnListData.addAll(videos);
                    tikTokListAdapter.setData(columnListData);
                    page_no++;
                    // Example with page_size 10: a first page of 10 items leaves load-more on and
                    // page_no at 1; a next page of 4 items makes 14 in all, sets page_no to 2 and
                    // switches load-more off.
                    refreshLayout.setNoMoreData(videos.size() < page_size);
                }
                // Both animations are stopped whichever gesture started the request and whether or
                // not it failed; the empty view then follows the list as it now stands.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                llEmptyView.setVisibility(columnListData.isEmpty() ? View.VISIBLE : View.GONE);
                // Posted after failures too, so the home page learns that its reload ended either
                // way.
                if (mainTabRefresh) {
                    mainTabRefresh = false;
                    EventBus.getDefault().post(new MainTabRefreshFinishedEvent(true));
                }
            }
        });
    }

    /**
     * Asks for the first page, or with loadMore for the next one.
     */
    private void requestListData(boolean loadMore) {
        loadMoreData = loadMore;
        awaitingListData = true;
        if (!loadMore) {
            // Load-more keeps page_no, which the observer has already moved past the last page
            // received.
            page_no = 0;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", page_no);
        map.put("pageSize", page_size);
        map.put("columnId", columnId);
        // Without a logged-in user, an empty userId is sent rather than leaving the key out.
        map.put("userId", UserInfoManager.getUserId() == null ? "" : UserInfoManager.getUserId());
        columnViewModel.requestColumnListData(map);
    }

    /** The player hands back the list it loaded, where it stopped and the next page. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only answers to the 1001 request started by a grid tap, returned with RESULT_OK and
        // extras, are used; an empty list is ignored so the grid is not wiped.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) {
            List<ColumnListDataBean> videos = (List<ColumnListDataBean>) data.getSerializableExtra(TikTokActivity.VIDEOSDATA);
            if (videos != null && !videos.isEmpty()) {
                refreshData(videos, data.getIntExtra(TikTokActivity.KEY_INDEX, -1), data.getIntExtra(TikTokActivity.PAGE_NO, -1));
            }
        }
    }

    /**
     * Takes over the list the player returns (it may have paged further); -1 leaves the scroll
     * position or the page as they are.
     */
    public void refreshData(List<ColumnListDataBean> contentList, int index, int pageNo) {
        // The player's list becomes the new backing list, so the next load-more appends to it and,
        // with pageNo, continues paging from where the player stopped.
        columnListData = contentList;
        tikTokListAdapter.setData(columnListData);
        if (index != -1) {
            tiktokVideoRv.scrollToPosition(index);
        }
        if (pageNo != -1) {
            page_no = pageNo;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMainTabDataEvent(RefreshMainTabDataEvent event) {
        // Fragments that are not resumed ignore the event, so only the one being shown reloads and
        // then posts MainTabRefreshFinishedEvent.
        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            mainTabRefresh = true;
            requestListData(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
