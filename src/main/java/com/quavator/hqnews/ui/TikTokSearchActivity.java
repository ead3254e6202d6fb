/*
 * Searches one column's short videos by keyword and shows the results in a paged two-column grid.
 * Every trigger (the keyboard search action, the search button, the clear icon, pull-to-refresh
 * and load-more) goes through requestListData. That method records in refreshData/loadMoreData
 * which kind of request this is, builds the query from the current page_no and asks
 * ColumnViewModel to search. The observer set up in initViewModel reads those flags to decide
 * whether to replace or append columnListData, which refresh/load-more indicator to finish and
 * when to advance page_no. Tapping a cell opens TikTokActivity with the list, and its result for
 * request code 1001 can hand back a new list, scroll position and page.
 */
package com.quavator.hqnews.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.base.common.UserInfoManager;
import com.base.common.net.Resource;
import com.base.common.net.Status;
import com.base.common.util.LogUtils;
import com.base.common.util.ToastUtil;
import com.base.common.util.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quavator.hqnews.Bean.ColumnListDataBean;
import com.quavator.hqnews.Bean.TikTokSearchDataBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.adapter.TikTokListAdapter;
import com.quavator.hqnews.tiktok.TikTokActivity;
import com.quavator.hqnews.viewmodel.ColumnViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TikTokSearchActivity extends BaseActivity {


    @BindView(R.id.main_icon)
    ImageView mainIcon;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_main_search_bar)
    LinearLayout llMainSearchBar;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.tiktok_video_rv)
    RecyclerView tiktokVideoRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    private TikTokListAdapter tikTokListAdapter;

    /**
     * Zero-based page index sent as pageNum. It is reset to 0 by a new search or a refresh and
     * incremented after each successful response, so the next load-more asks for the following
     * page.
     */
    private int page_no = 0;
    /**
     * A first page shorter than this many items means there is nothing more to load.
     */
    private int page_size = 10;
    /**
     * These flags hold the mode of the latest request, set in requestListData; the observer uses
     * whatever values are current when a response arrives.
     */
    private boolean refreshData = false;
    private boolean loadMoreData = false;
    /**
     * Once false, load-more gestures are ignored until a refresh or a new search sets it back
     * to true.
     */
    private boolean isCanLoadMore = true;

    private ColumnViewModel columnViewModel;

    /**
     * The list shown by the adapter and passed to TikTokActivity. A first page replaces it and a
     * load-more appends to it.
     */
    public List<ColumnListDataBean> columnListData = new ArrayList<>();

    /**
     * Only the IME search action starts a fresh search from page 0, but returning true consumes
     * every editor action.
     */
    private TextView.OnEditorActionListener eidtActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page_no = 0;
                isCanLoadMore = true;
                // Clears any earlier "no more data" state on the footer so that load-more can fire
                // again for the new keyword.
                refreshLayout.setNoMoreData(false);
                // Neither refresh nor load-more, so the observer treats the response as a new
                // first page and replaces the list.
                requestListData(false, false);
            }
            return true;
        }
    };

    @Override
    protected int initLayout() {
        return R.layout.activity_tik_tok_search;
    }

    /**
     * This default is overwritten in initData by the "data" intent extra, which becomes the
     * columnId of each search.
     */
    private String titTokColumnId = "7a136aee-01e6-4fbd-8cd3-9b25ea87923d";

    @Override
    public void initView() {
        etSearch.setHint("请输入关键词");
        mainIcon.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        ivClear.setOnClickListener(this);
        etSearch.setOnEditorActionListener(eidtActionListener);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the box holds text.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (ivClear.getVisibility() != View.VISIBLE) {
                        ivClear.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (ivClear.getVisibility() != View.GONE) {
                        ivClear.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestListData(true, false);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After the list is marked as having no more data, load-more gestures send no
                // request until a refresh or new search resets the flag.
                if (isCanLoadMore) {
                    requestListData(false, true);
                }
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        tiktokVideoRv.setLayoutManager(new GridLayoutManager(this, 2));
        tikTokListAdapter = new TikTokListAdapter(this, new ArrayList<>());
        tiktokVideoRv.setAdapter(tikTokListAdapter);
        tikTokListAdapter.setOnItemClickListener(new TikTokListAdapter.AddItemClickLinstener() {
            @Override
            public void click(ColumnListDataBean item, int position) {
                // Request code 1001 is matched in onActivityResult to take back the list and page
                // the player screen ends on.
                TikTokActivity.start(TikTokSearchActivity.this, 0, titTokColumnId, position, page_no,1, columnListData, 1001);
            }
        });
    }

    @Override
    public void initData() {
        // getStringExtra returns null when the extra is absent.
        titTokColumnId = getIntent().getStringExtra("data");
        initViewModel();
        if (columnListData != null && !columnListData.isEmpty()) {
            tikTokListAdapter.setData(columnListData);
        }
    }

    /**
     * Replaces the grid with a list from the player screen. An index or pageNo of -1 keeps the
     * current scroll or page. Example: index 5 and pageNo 3 scroll to item 5, and the next
     * load-more requests page 3.
     */
    public void refreshData(List<ColumnListDataBean> contentList, int index, int pageNo) {
        columnListData = contentList;
        tikTokListAdapter.setData(columnListData);
        if (index != -1) {
            tiktokVideoRv.scrollToPosition(index);
        }
        if (pageNo != -1) {
            page_no = pageNo;
        }
    }

    private void initViewModel() {
        columnViewModel = ViewModelProviders.of(this).get(ColumnViewModel.class);
        columnViewModel.getSearchUserSprintData().observe(this, new androidx.lifecycle.Observer<Resource<List<TikTokSearchDataBean>>>() {
            @Override
            public void onChanged(Resource<List<TikTokSearchDataBean>> resource) {
                // Loading is closed on success with data or on error. Other statuses leave it
                // open.
                if (resource.status == Status.SUCCESS && resource.data != null) {
                    closeLoading();
                    // Only the first element's sprint list is used. A null list or an empty
                    // response falls to the no-results branch below.
                    if (resource.data.size() > 0 && resource.data.get(0).getSprintList() != null) {
                        // The load-more path appends and returns early, so the first-page handling
                        // below neither replaces the list nor toggles the empty view.
                        if (loadMoreData) {

                            if (resource.data.size() == 0) {
                                isCanLoadMore = false;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                columnListData.addAll(resource.data.get(0).getSprintList());
                                tikTokListAdapter.setData(columnListData);
                                refreshLayout.finishLoadMore();
                            }
                            Utils.dismissWebProgressDialog();
                            page_no++;
                            return;
                        }

                        if (refreshData) {
                            refreshLayout.finishRefresh();
                        }
                        // A first-page result replaces the whole list.
                        columnListData = resource.data.get(0).getSprintList();

                        // Example: with page_size 10, a page of 7 items disables load-more and
                        // shows the no-more-data footer, while exactly 10 keeps load-more enabled.
                        if (columnListData.size() < page_size) {
                            isCanLoadMore = false;
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        tikTokListAdapter.setData(columnListData);

                        llEmptyView.setVisibility(columnListData.size() > 0 ? View.GONE : View.VISIBLE);
                    } else {
                        // When there are no results, load-more stops. On a load-more the existing
                        // items stay; otherwise the grid is cleared and the empty view shown.
                        isCanLoadMore = false;
                        refreshLayout.finishLoadMoreWithNoMoreData();

                        if (refreshData) {
                            refreshLayout.finishRefresh();
                        }
                        if (!loadMoreData) {
                            columnListData = new ArrayList<>();
                            tikTokListAdapter.setData(columnListData);
                            llEmptyView.setVisibility(View.VISIBLE);
                        }
                    }
                    Utils.dismissWebProgressDialog();
                    // page_no advances after every successful response, including one with no
                    // results.
                    page_no++;

                } else if (resource.status == Status.ERROR) {
                    // page_no is not advanced on error, so retrying asks for the same page again.
                    closeLoading();
                    Utils.dismissWebProgressDialog();
                    if (refreshData) {
                        refreshLayout.finishRefresh(false);
                    }
                    if (loadMoreData) {
                        refreshLayout.finishLoadMore(false);
                    }
                }
            }
        });
    }

    /**
     * The keyword must be non-empty. Otherwise a prompt toast appears and any refresh or load-more
     * indicator that is running is finished, so it does not keep spinning.
     */
    private void requestListData(boolean isRefresh, boolean isLoadMore) {
        if (TextUtils.isEmpty(etSearch.getText().toString())) {
            ToastUtil.showToast("请输入关键词");
            if (isRefresh) {
                refreshLayout.finishRefresh();
            }
            if (isLoadMore) {
                refreshLayout.finishLoadMore();
            }
            return;
        }
        LogUtils.i("requestListData:" + titTokColumnId);
        // Only a refresh resets paging here. The search button and IME action reset it themselves
        // before calling, and load-more keeps the current page_no.
        if (isRefresh) {
            page_no = 0;
            refreshLayout.setNoMoreData(false);
            isCanLoadMore = true;
        }
        this.refreshData = isRefresh;
        this.loadMoreData = isLoadMore;
        HashMap<String, Object> searchParam = new HashMap<>();
        searchParam.put("columnId",
                titTokColumnId);
        searchParam.put("pageNum", page_no);
        searchParam.put("pageSize", page_size);
        searchParam.put("content", "");
        // The keyword is sent under both key spellings.
        searchParam.put("keyWord", etSearch.getText().toString());
        searchParam.put("keyword", etSearch.getText().toString());
        searchParam.put("endTime", "");
        searchParam.put("startTime", "");
        searchParam.put("title", "");
        searchParam.put("sort", "2");
        searchParam.put("loginUserId", UserInfoManager.getUserId() == null ? "" : UserInfoManager.getUserId());
        // The observer closes this on success with data or on error.
        loading();
        columnViewModel.searchUserSprint(searchParam);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarMode(this, false, R.color.white);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_icon:
                finish();
                break;
            // With the box now empty, requestListData only shows the prompt toast, so the current
            // results stay on screen.
            case R.id.iv_clear:
                etSearch.setText("");
                etSearch.clearFocus();
                requestListData(false, false);
                break;
            case R.id.tv_search://搜索
                page_no = 0;
                isCanLoadMore = true;
                refreshLayout.setNoMoreData(false);
                requestListData(false, false);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1001) {
            if (data != null) {
                // A null or empty list leaves the grid as it is. A missing index or page_no
                // arrives as -1, which refreshData treats as "keep current".
                List<ColumnListDataBean> videoData = (List<ColumnListDataBean>) data.getSerializableExtra("videoData");
                int index = data.getIntExtra("index", -1);
                int pageNo = data.getIntExtra("page_no", -1);
                LogUtils.i("pageNo:" + pageNo);
                if (videoData != null && !videoData.isEmpty()) {
                    refreshData(videoData, index, pageNo);
                }
            }
        }
    }
}
