/*
 * Builds the app's home screen: a collapsing header bar, an optional pinned column shown as a
 * RecyclerView of configurable modules, and a TabLayout paired with a ViewPager2 of news columns.
 * On start it shows the cached modules and the cached tab order, then asks ColumnViewModel for the
 * column list. The column observer takes out the pinned column, merges the fresh list with the
 * user's saved order in MMKV, rebuilds the tabs when they differ, and then requests the pinned
 * column's module list. The module observer creates placeholder items and requests each module's
 * content; the per-module observers hand results to ContentListAdapter by modelSort and cache them
 * under columnId. Taps on items are routed by jumpAction and jumpNewsDetail to web pages, native
 * screens or login.
 */
package com.quavator.hqnews.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.common.BaseApplication;
import com.base.common.UserInfoManager;
import com.base.common.WgLog;
import com.base.common.net.Resource;
import com.base.common.net.ResultCallback;
import com.base.common.util.GsonUtil;
import com.base.common.util.LogUtils;
import com.base.common.util.ThreadManagerBackMain;
import com.base.common.util.ToastUtil;
import com.base.common.util.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.martin.ads.vrlib.ui.Pano360ConfigBundle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;
import com.quavator.hqnews.Bean.AppSpecialBean;
import com.quavator.hqnews.Bean.AppStyleModelIdBean;
import com.quavator.hqnews.Bean.AppStyleModelIdWrapBean;
import com.quavator.hqnews.Bean.AppStyleModelsBean;
import com.quavator.hqnews.Bean.ChildrenColumnBean;
import com.quavator.hqnews.Bean.ColumnDataBean;
import com.quavator.hqnews.Bean.ColumnListDataBean;
import com.quavator.hqnews.Bean.ColumnModelWrapDataBean;
import com.quavator.hqnews.Bean.ConfigInfo;
import com.quavator.hqnews.Bean.ContentConfigWrapItemBean;
import com.quavator.hqnews.Bean.ContentItemBean;
import com.quavator.hqnews.Bean.ContentModelData;
import com.quavator.hqnews.Bean.H5ParamsBean;
import com.quavator.hqnews.Bean.JsCallBackBean;
import com.quavator.hqnews.Bean.NewsColumnBean;
import com.quavator.hqnews.Bean.NewsDetailBean;
import com.quavator.hqnews.Bean.NewsDetailShareNumBean;
import com.quavator.hqnews.Bean.SearchHotWordBean;
import com.quavator.hqnews.Bean.SpecialConfigClickBean;
import com.quavator.hqnews.Bean.SpecialModelWrapDataBean;
import com.quavator.hqnews.Bean.TopBarBean;
import com.quavator.hqnews.Bean.TopWeatherBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.adapter.ContentListAdapter;
import com.quavator.hqnews.components.IndexBarLinearLayout;
import com.quavator.hqnews.event.MainTabRefreshFinishedEvent;
import com.quavator.hqnews.event.RefreshMainTabDataEvent;
import com.quavator.hqnews.event.RefreshNavTitleEvent;
import com.quavator.hqnews.ui.FlyCardActivity2;
import com.quavator.hqnews.ui.LoginActivity;
import com.quavator.hqnews.ui.MainActivity;
import com.quavator.hqnews.ui.NewsDetailActivity;
import com.quavator.hqnews.ui.TaskDoingActivity;
import com.quavator.hqnews.ui.WebViewActivity;
import com.quavator.hqnews.ui.X5WebviewActivity;
import com.quavator.hqnews.util.AppModelConfigManager;
import com.quavator.hqnews.util.PageRouteManager;
import com.quavator.hqnews.util.ScrollReduceHelper;
import com.quavator.hqnews.viewmodel.ColumnViewModel;
import com.quavator.hqnews.viewmodel.ConfigViewModel;
import com.quavator.hqnews.viewmodel.UserActionViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import static com.base.common.net.Status.ERROR;
import static com.base.common.net.Status.SUCCESS;

/**
 * Lifecycle order matters. onCreate restores the pinned column's caches before any view exists.
 * onViewCreated wires the views and registers with EventBus, then calls initViewModel before
 * initData, so every observer is in place before initData sends its first requests. onDestroyView
 * reverses the EventBus registration and the ButterKnife binding.
 */
public class MainIndexFragment extends BaseFragment {
    private static final String TAG = "MainIndexFragment";

    private static final String KEY_PAGE_COLUMN_ID = "key_page_column_id";

    @BindView(R.id.lltab)
    LinearLayout llTab;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rl_index_header)
    IndexBarLinearLayout rlIndexHeader;
    @BindView(R.id.tb_layout_nav)
    TabLayout tbLayoutNav;
    @BindView(R.id.vp_main_index)
    ViewPager2 vpMainIndex;
    @BindView(R.id.iv_nav_more)
    ImageView ivNavMore;
    @BindView(R.id.main_top_container)
    FrameLayout mainTopContainer;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Set in onCreateView and released in onDestroyView, which clears the bound view fields.
     */
    Unbinder unbinder;
    /**
     * Built lazily in initContentConfigView over itemDataList. It stays null until the pinned
     * column's module view is first generated, so each update helper checks it for null and does
     * nothing until then.
     */
    private ContentListAdapter contentListAdapter;
    private ConfigViewModel appViewModel;
    private ColumnViewModel columnViewModel;
    /**
     * The channel dialog. shareFilesFragment dismisses it and builds a new one on every tap, so
     * hasRecomm and hasSubject are read again each time it opens.
     */
    private MyChannelFragment myChannelFragment;
    private UserActionViewModel userActionViewModel;

    private MMKV mmkv;
    /**
     * Tab titles kept parallel to navDatas; NavFragmentAdapter.getItemCount returns this size
     * while createFragment indexes navDatas, so refreshNavTitle rebuilds both together.
     */
    private List<String> titleDatas = new ArrayList<>();
    /**
     * Replaced as a whole by refreshNavTitle from the JSON stored in MMKV. The tab listener and
     * NavFragmentAdapter both index it by tab position.
     */
    private List<NewsColumnBean> navDatas = new ArrayList<>();
    /**
     * Id of the pinned column, and the suffix of both MMKV cache keys (model list and content
     * items). Empty means no pinned column, and requestMainTopModelData and
     * requestTopBannerModelData then send nothing.
     */
    private String columnId = "";
    /**
     * Assigned only in filterTabColumn. Once a pinned column has been found, later column lists
     * without one leave it unchanged.
     */
    private NewsColumnBean mainTopColumn = null;
    /**
     * Module definitions for the pinned column. The module observer refills it in place and caches
     * it; onCreate can also restore it from that cache.
     */
    private List<AppStyleModelsBean> appStyleModelsBeans = new ArrayList<>();
    /**
     * Content items for the pinned column. The same list instance is handed to the
     * ContentListAdapter constructor; initContentDataList and removeTopContentConfigView clear it
     * in place and refill it.
     */
    private List<ContentItemBean> itemDataList = new ArrayList<>();
    /**
     * Created once in initContentConfigView and moved into mainTopContainer by
     * generateContentConfigView.
     */
    private RecyclerView topRecyclerView;

    /**
     * Index of the tab the pager should show. The tab listener also uses it to snap back after a
     * tab that only launches another screen.
     */
    private int navPos = 1;
    /**
     * Position of the last tab that shows content inside the pager. Tabs that open an activity
     * restore navPos from it so the pager returns there.
     */
    private int lastNavPos = 0;

    CountDownTimer mCustomCountDownTimer = null;

    /**
     * Last top bar applied by setTopBarData, kept so updateTopBar can apply it again.
     */
    private TopBarBean topBarBean = null;

    /**
     * Runs on the main looper. A message with what == 100 asks the hosting MainActivity to request
     * task data; the tab listener sends one each time a content tab is selected.
     */
    private Handler mHander = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                ((MainActivity) getActivity()).requestTaskData();
            }

        }
    };
    /**
     * Flags passed to MyChannelFragment.newInstance when the channel dialog opens.
     */
    private boolean hasRecomm = false;
    private boolean hasSubject = false;

    /**
     * Uses an empty arguments bundle; all state comes from MMKV and the view models.
     */
    public static MainIndexFragment newInstance() {
        Bundle args = new Bundle();
        MainIndexFragment fragment = new MainIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * columnId goes to MMKV instead of the bundle, so onCreate can find the caches keyed by it
     * even on a fresh start. Any storage exception is printed and ignored.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            MMKV.defaultMMKV().encode("config_key_page_maintop_column_id", columnId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A stored, non-empty columnId loads the cached modules and content items for that column, so
     * initData can show the pinned area before the network answers. An empty one resets columnId
     * and both lists. Exceptions, including JSON parse failures from getCachedModelData, are
     * caught here and leave the lists as they were.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            columnId = MMKV.defaultMMKV().decodeString("config_key_page_maintop_column_id", "");
            if (TextUtils.isEmpty(columnId)) {
                resetCachedData();
            } else {
                appStyleModelsBeans = getCachedModelData();
                itemDataList = getCachedContentListData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager adds the view itself.
        View inflate = inflater.inflate(R.layout.fragment_main_index, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Zero insets let the header fill the whole toolbar width.
        toolbar.setContentInsetsRelative(0, 0);
        // Switches the header between two background modes as the app bar collapses. currMode
        // starts at 1, so the first callback at offset 0 already switches to mode 0 and sets the
        // bar mode.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            int currMode = 1;
            int newMode = 0;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // Threshold is half the scroll range minus 60dp. For example, a range of 600px at
                // 3x density gives 300 - 180 = 120px: an offset of -100 keeps mode 0 and -200
                // moves to mode 1. If half the range is below 60dp, the threshold is negative and
                // every offset, including 0, gives mode 1.
                int appBarHeight = appBarLayout.getTotalScrollRange();
                if (Math.abs(verticalOffset) <= (appBarHeight / 2 - Utils.dp2px(60.0F)))
                    newMode = 0;
                else
                    newMode = 1;
                // Only a change of mode reaches the header, so scrolling within one half does not
                // call setBarBackgroundMode over and over.
                if (currMode != newMode) {
                    currMode = newMode;
                    if (currMode == 0)
                        rlIndexHeader.setBarBackgroundMode(true);
                    else
                        rlIndexHeader.setBarBackgroundMode(false);
                }
            }
        });


        if ("600".equals("600")) {
            if (getContext() != null) {
                // The tab strip gets a white background with rounded top corners.
                llTab.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_white_round_top));
            }

            // A negative top margin of 15dp pulls the tab strip up over the bottom edge of the
            // header.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTab.getLayoutParams();
            layoutParams.topMargin = -Utils.dp2px(15.0F);
            llTab.setLayoutParams(layoutParams);
        }

        // The guard prevents registering twice, because register throws if this subscriber is
        // already registered. onDestroyView unregisters it again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mmkv = MMKV.defaultMMKV();

        // Callbacks from the header bar. The search, message and jump entries open web pages; the
        // others are not acted on.
        rlIndexHeader.OnTopItemClickListener(new IndexBarLinearLayout.OnItemClickListener() {
            @Override
            public void onScan() {

            }

            @Override
            public void onSearch(String hotWords) {//显示搜索，跳转h5
                // Resolves route "2" asynchronously and opens the returned URL in WebViewActivity.
                // The parameter map is empty, so Gson sends "{}". A failed lookup does nothing.
                PageRouteManager.getInstance(getContext()).getPageRouteUrl("2",
                        new ResultCallback<String>() {
                            @Override
                            public void onSuccess(String data) {

                                WgLog.i("MineFragment", "onSuccess:" + data);
                                HashMap<String, String> param = new HashMap<>();
                                WebViewActivity.start(getActivity(), data, new Gson().toJson(param));

                            }

                            @Override
                            public void onFail(String data) {

                            }
                        });
            }

            @Override
            public void onMessageClick() {//跳转消息页面
                // Messages need a signed-in user: without one the login screen opens and the route
                // lookup is skipped.
                if (UserInfoManager.getUser() == null) {
                    LoginActivity.start(getActivity());
                    return;
                }
                PageRouteManager.getInstance(getContext()).getPageRouteUrl("10",
                        new ResultCallback<String>() {
                            @Override
                            public void onSuccess(String data) {

                                WgLog.i("MineFragment", "onSuccess:" + data);
                                HashMap<String, String> param = new HashMap<>();
                                WebViewActivity.start(getActivity(), data, new Gson().toJson(param));

                            }

                            @Override
                            public void onFail(String data) {

                            }
                        });
            }

            @Override
            public void onMine() {

            }

            @Override
            public void onJump(String url) {//跳转web页面
                // Builds the standard H5 parameter set with only the url filled in and the colour
                // fixed to white. It is wrapped by H5ParamsBean.create and sent to
                // PageRouteManager as an OPEN_VOLUNTEER call.
                HashMap<String, String> param = new HashMap<>();
                param.put("title", "");
                param.put("url", url);
                param.put("color", "#ffffff");
                param.put("thumb", "");
                param.put("des", "");
                param.put("shareTitle", "");
                param.put("callBackH5Method", "");
                PageRouteManager.getInstance(getContext()).jumpPageRoute(getActivity(), new JsCallBackBean(null, new Gson().toJson(H5ParamsBean.create(param, "")), JsCallBackBean.OPEN_VOLUNTEER));
            }

            @Override
            public void onWeatherClick() {
            }

            @Override
            public void onCenterLogoClick() {

            }
        });

        tbLayoutNav.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // navPos here is the value from before this selection is handled.
                LogUtils.i("tbLayoutNav:" + navPos);

                View customView = tab.getCustomView();
                // Tabs without a custom view are skipped; refreshNavTitle attaches the custom
                // views right after the mediator creates the tabs.
                if (customView == null) {
                    return;
                }
                ImageView ivTab = customView.findViewById(R.id.tab_iv);
                TextView tvTab = customView.findViewById(R.id.tab_tv);
                // Selected style: main text colour, fake bold and the indicator image;
                // onTabUnselected reverses all three.
                tvTab.setTextColor(ContextCompat.getColor(getContext(), R.color.txt_main_one));
                tvTab.getPaint().setFakeBoldText(true);
                ivTab.setImageResource(R.drawable.tab_iv);

                // Tab positions map one to one onto navDatas because titleDatas, which the tabs
                // are built from, is filled from the same list in the same order.
                NewsColumnBean newsColumnBean = navDatas.get(tab.getPosition());

                // A column of type 3 with a target opens its address in X5WebviewActivity instead
                // of showing a page. JSON errors while building the payload are printed and the
                // page is not opened.
                if (newsColumnBean.getTargetExt() != null && newsColumnBean.getAppColumnType() == 3) {//跳转Web
                    String address = newsColumnBean.getTargetExt().getAddress();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("url", address);
                        jsonObject.put("title", "");
                        X5WebviewActivity.startActivity(getActivity(), jsonObject.toString(), X5WebviewActivity.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Moves the indicator, resets navPos to the last content tab, and returns the
                    // pager there 200ms later. Example: with lastNavPos 2 and tab 4 tapped, the
                    // pager goes back to page 2 after the delay.
                    tbLayoutNav.setScrollPosition(navPos, (lastNavPos - tab.getPosition()) * 1.0f, true);
                    navPos = lastNavPos;
                    // new Handler() takes the current thread's looper, which is the main one
                    // inside a tab callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            vpMainIndex.setCurrentItem(navPos);
                        }
                    }, 200);
                } else if (newsColumnBean.getColumnId().equals("fly")) {//跳转飞卡本地
                    tbLayoutNav.setScrollPosition(navPos, (lastNavPos - tab.getPosition()) * 1.0f, true);
                    navPos = lastNavPos;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            vpMainIndex.setCurrentItem(navPos);
                        }
                    }, 200);
                    if (getActivity() != null) {
                        getActivity().startActivity(new Intent(getActivity(), FlyCardActivity2.class));
                        getActivity().overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                    }
                } else {
                    // A normal content tab becomes both the current and the last content position,
                    // then message 100 goes to mHander.
                    navPos = tab.getPosition();
                    lastNavPos = tab.getPosition();
                    Message msg = new Message();
                    msg.what = 100;
                    msg.obj = newsColumnBean.getColumnId();
                    mHander.sendMessage(msg);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Tabs without a custom view are skipped here too.
                View customView = tab.getCustomView();
                if (customView == null) {
                    return;
                }
                ((ImageView) customView.findViewById(R.id.tab_iv)).setImageDrawable(null);
                TextView tvTab = customView.findViewById(R.id.tab_tv);
                if ("596".equals("600")) {
                    tvTab.setTextColor(ContextCompat.getColor(getContext(), R.color.color_F646566));
                } else {
                    tvTab.setTextColor(ContextCompat.getColor(getContext(), R.color.color_c3));
                }
                tvTab.getPaint().setFakeBoldText(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Three-second timer started with every view creation; its callbacks do nothing.
        mCustomCountDownTimer = new CountDownTimer(3 * 1000, 1000) {

            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {

            }
        }.start();


        // The more icon opens the channel dialog.
        ivNavMore.setOnClickListener(v -> shareFilesFragment());


        // Only pull-to-refresh is enabled; load-more and auto load-more are off.
        mRefreshLayout.setEnableOverScrollBounce(false);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull re-requests only the pinned column's banner and tells the tab pages to
                // reload through RefreshMainTabDataEvent. The spinner stops when
                // MainTabRefreshFinishedEvent arrives in mainRefreshFinishedEvent.
                refreshMainTopBannerData();

                EventBus.getDefault().post(new RefreshMainTabDataEvent());
            }
        });

        // Observers are registered before initData sends the first requests.
        initViewModel();
        initData();
    }

    /**
     * Builds one custom tab view: the tab at currentPosition gets the selected style and the
     * others get the plain one. It is inflated with a null parent, so TabLayout supplies the
     * layout params.
     */
    private View getTabView(List<String> list, int currentPosition, int position) {

        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_tab_view, null);

        ImageView imageView = inflate.findViewById(R.id.tab_iv);
        TextView textView = inflate.findViewById(R.id.tab_tv);
        textView.setText(list.get(position));
        // refreshNavTitle passes 0 here; the real selection is styled later by the tab listener.
        if (currentPosition == position) {
            imageView.setImageResource(R.drawable.tab_iv);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.txt_main_one));
            textView.getPaint().setFakeBoldText(true);
        } else {
            imageView.setImageDrawable(null);
            if ("596".equals("600")) {
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_F646566));
            } else {
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_c3));
            }
            textView.getPaint().setFakeBoldText(false);
        }

        return inflate;
    }

    /**
     * Any dialog still shown is dismissed and dropped, so each tap opens a fresh MyChannelFragment
     * in the child fragment manager.
     */
    private void shareFilesFragment() {
        if (myChannelFragment != null) {
            myChannelFragment.dismiss();
            myChannelFragment = null;
        }

        if (myChannelFragment == null) {
            myChannelFragment = MyChannelFragment.newInstance(hasRecomm, hasSubject);
        }
        myChannelFragment.show(getChildFragmentManager(), "Dialog");
    }

    private void initViewModel() {
        // View models come from ViewModelProviders.of(this), so they are scoped to the fragment
        // and outlive view recreation; only the observers are tied to the view.
        columnViewModel = ViewModelProviders.of(this).get(ColumnViewModel.class);
        appViewModel = ViewModelProviders.of(this).get(ConfigViewModel.class);
        // 请求顶部数据及初始化栏目
        columnViewModel.getAvailableNewsColumn().observe(getViewLifecycleOwner(), new Observer<Resource<List<NewsColumnBean>>>() {
            @Override
            public void onChanged(Resource<List<NewsColumnBean>> listResource) {
                // Only a successful, non-empty list reaches the merge. An empty list returns
                // before requestMainTopModelData, so no module request is sent; an error shows a
                // toast and still requests modules.
                if (listResource.status == SUCCESS && listResource.data != null) {
                    List<NewsColumnBean> listBean = listResource.data;
                    if (listBean.size() == 0) return;
                    // filterTabColumn removes the pinned column from listBean itself, so the
                    // pinned column never becomes a tab.
                    List<NewsColumnBean> configDatas = filterTabColumn(listBean);

                    // A pinned column in the response moves columnId, and with it both cache keys,
                    // to that column. With none, a previously shown pinned area is removed and the
                    // cached state reset, but only if its RecyclerView was ever built.
                    if (mainTopColumn != null) {
                        columnId = mainTopColumn.getColumnId();
                    } else if (!TextUtils.isEmpty(columnId)) {
                        if (topRecyclerView != null) {
                            removeTopContentConfigView();
                            resetCachedData();
                        }
                    }

                    // The stored raw column list is read only to tell a first run from a later
                    // one.
                    String columnStr = MMKV.defaultMMKV().decodeString("config_data_column");

                    // First run: the raw list and the ordered list are stored identically and the
                    // tabs are built at once from the ordered list.
                    if (TextUtils.isEmpty(columnStr)) {
                        mmkv.encode("config_data_column", new Gson().toJson(configDatas));
                        mmkv.encode("config_data_column_index", new Gson().toJson(configDatas));
                        refreshNavTitle();
                    } else {
                        // Later runs store the fresh raw list, then merge it with the saved order
                        // through ThreadManagerBackMain.runOnWorkThread.
                        mmkv.encode("config_data_column", new Gson().toJson(configDatas));
                        ThreadManagerBackMain.getInstance().runOnWorkThread(new Runnable() {
                            @Override
                            public void run() {

                                // finalConfigData holds the saved order filtered to columns still
                                // sent, configDataInsert holds columns that are neither ordered
                                // nor removed, configDataDelete holds the columns the user
                                // removed, and configListIndex holds the previously saved order.
                                List<NewsColumnBean> finalConfigData = new ArrayList<>();
                                List<NewsColumnBean> configDataInsert = new ArrayList<>();
                                List<NewsColumnBean> configDataDelete = null;
                                List<NewsColumnBean> configListIndex = null;
                                try {
                                    if (!TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("config_data_column_index"))) {
                                        String cacheTabDataIndex = MMKV.defaultMMKV().decodeString("config_data_column_index");
                                        configListIndex = new Gson().fromJson(cacheTabDataIndex, new TypeToken<List<NewsColumnBean>>() {
                                        }.getType());
                                        // Walks the saved order and takes the fresh server object
                                        // for each id, so names and types update while the user's
                                        // order stays. Example: saved [A, C, B] with server [A, B,
                                        // C, D] gives [A, C, B].
                                        for (int i = 0; i < configListIndex.size(); i++) {
                                            for (int j = 0; j < configDatas.size(); j++) {
                                                if (configListIndex.get(i).getColumnId().equals(configDatas.get(j).getColumnId())) {
                                                    finalConfigData.add(configDatas.get(j));
                                                }
                                            }
                                        }
                                    }

                                    // The removed list is trimmed to columns the server still
                                    // sends and written back.
                                    if (!TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("config_data_column_remove"))) {
                                        String cacheTabDataRemove = MMKV.defaultMMKV().decodeString("config_data_column_remove");
                                        configDataDelete = new Gson().fromJson(cacheTabDataRemove, new TypeToken<List<NewsColumnBean>>() {
                                        }.getType());

                                        // Example: removed [X, B] with server [A, B, C, D] drops X
                                        // and keeps [B].
                                        for (int i = 0; i < configDataDelete.size(); i++) {
                                            boolean isFlag = false;
                                            for (int j = 0; j < configDatas.size(); j++) {
                                                if (configDataDelete.get(i).getColumnId().equals(configDatas.get(j).getColumnId())) {
                                                    isFlag = true;
                                                }
                                            }
                                            if (!isFlag) {//栏目已不在最新数据中
                                                // The i-- compensates for the shift after remove, so
                                                // the next element is not skipped.
                                                configDataDelete.remove(i);
                                                i--;
                                            }
                                        }
                                        mmkv.encode("config_data_column_remove", new Gson().toJson(configDataDelete));
                                    }

                                    // The union of ordered and removed columns; a server column
                                    // found in neither is new.
                                    List<NewsColumnBean> configListIndexRemove = new ArrayList<>();
                                    configListIndexRemove.addAll(finalConfigData);
                                    if (configDataDelete != null) {
                                        configListIndexRemove.addAll(configDataDelete);
                                    }
                                    // Continuing the example: D is in neither list, so it becomes
                                    // the only insert.
                                    for (int i = 0; i < configDatas.size(); i++) {
                                        boolean isHaveOld = false;
                                        //更新的栏目数据在index中未找见的数据
                                        for (int j = 0; j < configListIndexRemove.size(); j++) {
                                            if (configDatas.get(i).getColumnId().equals(configListIndexRemove.get(j).getColumnId())) {
                                                isHaveOld = true;
                                            }
                                        }

                                        if (!isHaveOld) {
                                            configDataInsert.add(configDatas.get(i));
                                        }
                                    }

                                    //将新数据插入到index中
                                    if (configDataInsert.size() > 0 && configListIndex != null) {
                                        // New columns go to the end of the saved order, giving [A,
                                        // C, B, D] in the example.
                                        finalConfigData.addAll(configDataInsert);
                                    }
                                    // Rebuilds the list from configDatas objects in
                                    // finalConfigData order, which becomes the new stored order.
                                    List<NewsColumnBean> finalShowConfigData = new ArrayList<>();
                                    for (int i = 0; i < finalConfigData.size(); i++) {
                                        for (int j = 0; j < configDatas.size(); j++) {
                                            if (finalConfigData.get(i).getColumnId().equals(configDatas.get(j).getColumnId())) {
                                                finalShowConfigData.add(configDatas.get(j));
                                            }
                                        }
                                    }

                                    // Stored before the change check, because checkTabDataChanged
                                    // re-sorts the list in place by displayOrder.
                                    mmkv.encode("config_data_column_index", new Gson().toJson(finalShowConfigData));

                                    // Despite its name, isSameFlag is true when the tabs changed.
                                    // Only then are the tabs rebuilt, through runOnUIThread. An
                                    // unchanged order keeps the current pages and selection.
                                    boolean isSameFlag = checkTabDataChanged(configListIndex, finalShowConfigData);
                                    if (isSameFlag) {
                                        ThreadManagerBackMain.getInstance().runOnUIThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                refreshNavTitle();
                                            }
                                        });
                                    }
                                } catch (Exception e) {
                                }
                            }
                        });
                    }
                } else if (listResource.status == ERROR) {
                    // An error only shows its message; execution still reaches the module request
                    // below.
                    ToastUtil.showToast(listResource.msg);
                }
                // Uses whatever columnId holds now: the new pinned column, the one restored in
                // onCreate, or empty, in which case nothing is sent.
                requestMainTopModelData();
            }
        });

        // Observed with the view lifecycle as owner, so these observers end with this fragment's view.
        // Observers registered again after the view is recreated replace the old ones.
        appViewModel.getTopbarModelListData().observe(getViewLifecycleOwner(), new Observer<Resource<List<TopBarBean>>>() {
            @Override
            public void onChanged(Resource<List<TopBarBean>> listResource) {
                // The first top bar entry is cached as JSON so the next initData can show it
                // before the network answers.
                if (listResource.status == SUCCESS && listResource.data != null && listResource.data.size() >= 1) {
                    TopBarBean topBarBean = listResource.data.get(0);
                    MMKV.defaultMMKV().encode("config_data_top", new Gson().toJson(topBarBean));
                    setTopBarData(topBarBean);
                } else if (listResource.status == ERROR) {
                    //什么都不显示
                }
            }
        });

        columnViewModel.getAppStyleModelsData().observe(getViewLifecycleOwner(), new Observer<Resource<List<AppStyleModelsBean>>>() {
            @Override
            public void onChanged(Resource<List<AppStyleModelsBean>> listResource) {
                // A successful module list replaces appStyleModelsBeans in place and caches it. A
                // non-empty list rebuilds the view and placeholders, caches the placeholders, then
                // requests each module's content. An empty one removes the pinned area and caches
                // an empty item list.
                if (listResource.status == SUCCESS && listResource.data != null) {
                    appStyleModelsBeans.clear();
                    appStyleModelsBeans.addAll(listResource.data);
                    setCachedModelData(appStyleModelsBeans);
                    if (!appStyleModelsBeans.isEmpty()) {
                        generateContentConfigView();

                        initContentDataList();

                        setCachedContentListData(itemDataList);

                        checkAndRequestModelData();
                    } else {
                        removeTopContentConfigView();
                    }
                } else if (listResource.status == ERROR) {
                    // Errors close the web progress dialog and show the message.
                    Utils.dismissWebProgressDialog();
                    ToastUtil.showToast(listResource.msg, true);
                }
            }
        });

        columnViewModel.getTopBannerModelsData().observe(getViewLifecycleOwner(), new Observer<Resource<List<AppStyleModelsBean>>>() {
            @Override
            public void onChanged(Resource<List<AppStyleModelsBean>> listResource) {
                // Only the first rotation module triggers a banner data request; the loop stops
                // after it. An empty list removes the pinned area.
                if (listResource.status == SUCCESS && listResource.data != null) {
                    List<AppStyleModelsBean> dataBeans = listResource.data;
                    if (!dataBeans.isEmpty()) {
                        for (AppStyleModelsBean modelsBean : dataBeans) {
                            if (modelsBean.getModelType() == ContentListAdapter.ITEM_TYPE_MODEL_ROTATION) {
                                columnViewModel.requestTopBannerModelIdData(String.valueOf(AppModelConfigManager.getInstance().getAppInfoId()), modelsBean.getAutoId(), modelsBean.getModelSort(), false);
                                break;
                            }
                        }
                    } else {
                        removeTopContentConfigView();
                    }
                } else if (listResource.status == ERROR) {
                    Utils.dismissWebProgressDialog();
                    ToastUtil.showToast(listResource.msg);
                }
            }
        });

        columnViewModel.getTopBannerModelIdWrapData().observe(getViewLifecycleOwner(), new Observer<Resource<AppStyleModelIdWrapBean>>() {
            @Override
            public void onChanged(Resource<AppStyleModelIdWrapBean> listResource) {
                // Each banner item is wrapped as kind 1, the model-id slot, and replaces the
                // module at modelSort. The resulting item list is cached.
                if (listResource.status == SUCCESS && listResource.data != null) {
                    AppStyleModelIdWrapBean wrapBean = listResource.data;
                    List<AppStyleModelIdBean> modelDataList = wrapBean.getAppStyleModelIdBeanList();
                    if (modelDataList != null && !modelDataList.isEmpty()) {
                        // The first constructor argument of ContentConfigWrapItemBean matches the
                        // filled slot: 1 with the model-id bean, 2 with the column item, 3 with
                        // the rotation item, as used across these observers.
                        List<ContentConfigWrapItemBean> modelIdDataList = new CopyOnWriteArrayList<>();
                        for (AppStyleModelIdBean itemBean : modelDataList) {
                            ContentConfigWrapItemBean item = new ContentConfigWrapItemBean(1, itemBean, null, null);
                            modelIdDataList.add(item);
                        }
                        if (modelIdDataList != null && !modelIdDataList.isEmpty()) {
                            int modelSort = wrapBean.getModelSort();
                            updateContentItemData(modelSort, modelIdDataList);
                            setCachedContentListData(itemDataList);
                        }
                    }
                } else if (listResource.status == ERROR) {
                    Utils.dismissWebProgressDialog();
                    ToastUtil.showToast(listResource.msg);
                }
            }
        });

        columnViewModel.getAppStyleModelIdWrapData().observe(getViewLifecycleOwner(), new Observer<Resource<AppStyleModelIdWrapBean>>() {
            @Override
            public void onChanged(Resource<AppStyleModelIdWrapBean> listResource) {
                // An empty or missing item list is ignored. News models go to updateNewsModelData
                // as raw beans; all other models are wrapped as kind 1 and replace the module at
                // modelSort.
                if (listResource.status == SUCCESS && listResource.data != null) {
                    AppStyleModelIdWrapBean wrapBean = listResource.data;
                    List<AppStyleModelIdBean> modelDataList = wrapBean.getAppStyleModelIdBeanList();
                    if (modelDataList == null || modelDataList.isEmpty()) {
                        return;
                    }

                    if (wrapBean.isNewsModel()) {
                        int modelSort = wrapBean.getModelSort();
                        updateNewsModelData(modelSort, modelDataList);

                        setCachedContentListData(itemDataList);
                    } else {
                        List<ContentConfigWrapItemBean> modelIdDataList = new CopyOnWriteArrayList<>();
                        for (AppStyleModelIdBean itemBean : modelDataList) {
                            ContentConfigWrapItemBean item = new ContentConfigWrapItemBean(1, itemBean, null, null);
                            modelIdDataList.add(item);
                        }
                        if (modelIdDataList != null && !modelIdDataList.isEmpty()) {
                            int modelSort = wrapBean.getModelSort();
                            updateContentItemData(modelSort, modelIdDataList);

                            setCachedContentListData(itemDataList);
                        }
                    }

                } else if (listResource.status == ERROR) {
                    Utils.dismissWebProgressDialog();
                    ToastUtil.showToast(listResource.msg, true);
                }
            }
        });

        columnViewModel.getColumnModelWrapData().observe(getViewLifecycleOwner(), new Observer<Resource<ColumnModelWrapDataBean>>() {
            @Override
            public void onChanged(Resource<ColumnModelWrapDataBean> resourceListResource) {
                // Only the first ColumnDataBean is used. Its items are wrapped as kind 2 and
                // replace the module at modelSort.
                if (resourceListResource.status == SUCCESS && resourceListResource.data != null) {
                    ColumnModelWrapDataBean wrapBean = resourceListResource.data;
                    List<ColumnDataBean> columnDataBeanList = wrapBean.getColumnDataBeanList();
                    if (columnDataBeanList != null && !columnDataBeanList.isEmpty()) {
                        ColumnDataBean columnBean = columnDataBeanList.get(0);
                        List<ColumnListDataBean> modelDataList = columnBean.getList();
                        if (modelDataList != null) {
                            List<ContentConfigWrapItemBean> modelIdDataList = new CopyOnWriteArrayList<>();
                            for (ColumnListDataBean itemBean : modelDataList) {
                                ContentConfigWrapItemBean item = new ContentConfigWrapItemBean(2, null, itemBean, null);
                                modelIdDataList.add(item);
                            }
                            if (modelIdDataList != null && !modelIdDataList.isEmpty()) {
                                int modelSort = wrapBean.getModelSort();
                                updateContentItemData(modelSort, modelIdDataList);

                                setCachedContentListData(itemDataList);
                            }
                        }
                    }
                } else if (resourceListResource.status == ERROR) {
                    Utils.dismissWebProgressDialog();
                    ToastUtil.showToast(resourceListResource.msg, true);
                }
            }
        });

        columnViewModel.getSpecialModelWrapData().observe(getViewLifecycleOwner(), new Observer<Resource<SpecialModelWrapDataBean>>() {
            @Override
            public void onChanged(Resource<SpecialModelWrapDataBean> wrapDataBeanResource) {
                // Only the rotation list of the first special bean is used. Its items are wrapped
                // as kind 3 and replace the module at modelSort.
                if (wrapDataBeanResource.status == SUCCESS && wrapDataBeanResource.data != null) {
                    SpecialModelWrapDataBean wrapBean = wrapDataBeanResource.data;
                    List<AppSpecialBean> appSpecialBeanList = wrapBean.getAppSpecialBeanList();
                    if (appSpecialBeanList != null && !appSpecialBeanList.isEmpty()) {
                        List<AppSpecialBean.RotationBean> rotation = appSpecialBeanList.get(0).getRotation();
                        if (rotation != null && !rotation.isEmpty()) {
                            List<ContentConfigWrapItemBean> modelIdDataList = new CopyOnWriteArrayList<>();
                            for (AppSpecialBean.RotationBean itemBean : rotation) {
                                ContentConfigWrapItemBean item = new ContentConfigWrapItemBean(3, null, null, itemBean);
                                modelIdDataList.add(item);
                            }
                            if (modelIdDataList != null && !modelIdDataList.isEmpty()) {
                                int modelSort = wrapBean.getModelSort();
                                updateContentItemData(modelSort, modelIdDataList);

                                setCachedContentListData(itemDataList);
                            }
                        }
                    }
                } else if (wrapDataBeanResource.status == ERROR) {
                    Utils.dismissWebProgressDialog();
                    ToastUtil.showToast(wrapDataBeanResource.msg, true);
                }
            }
        });

        appViewModel.getWeatherData().observe(getViewLifecycleOwner(), new Observer<Resource<List<TopWeatherBean>>>() {
            @Override
            public void onChanged(Resource<List<TopWeatherBean>> listResource) {
                if (listResource.status == SUCCESS && listResource.data != null && !listResource.data.isEmpty()) {
                    // Only the first weather entry is shown.
                    rlIndexHeader.updateWeatherData(listResource.data.get(0));
                }
            }
        });

        appViewModel.getSearchHotWordData().observe(getViewLifecycleOwner(), new Observer<Resource<List<SearchHotWordBean>>>() {
            @Override
            public void onChanged(Resource<List<SearchHotWordBean>> listResource) {
                if (listResource.status == SUCCESS && listResource.data != null && !listResource.data.isEmpty()) {
                    // The whole hot word list goes to the header.
                    rlIndexHeader.updateHotSearchData(listResource.data);
                }
            }
        });

        appViewModel.getUnreadCountData().observe(getViewLifecycleOwner(), new Observer<Resource<List<Integer>>>() {
            @Override
            public void onChanged(Resource<List<Integer>> listResource) {
                if (listResource.status == SUCCESS && listResource.data != null && !listResource.data.isEmpty()) {
                    // The first number in the list is the unread count shown on the header.
                    rlIndexHeader.updateUnReadData(listResource.data.get(0));
                }
            }
        });

        // 用户行为数据
        userActionViewModel = ViewModelProviders.of(this).get(UserActionViewModel.class);

        // The read or share count result is observed here; neither branch acts on it.
        userActionViewModel.addReadOrShareNumData().observe(getViewLifecycleOwner(), new Observer<Resource<List<NewsDetailShareNumBean>>>() {
            @Override
            public void onChanged(Resource<List<NewsDetailShareNumBean>> listResource) {
                if (listResource.status == SUCCESS && listResource.data != null && listResource.data.size() > 0) {

                } else if (listResource.status == ERROR) {

                }
            }
        });
    }

    /**
     * Shows the cached pinned area only when both the modules and the items were restored. Then it
     * builds the tabs from cache, requests the live column list, applies a cached top bar if there
     * is one, and requests the live top bar config.
     */
    private void initData() {
        if (appStyleModelsBeans != null && !appStyleModelsBeans.isEmpty() &&
                itemDataList != null && !itemDataList.isEmpty()) {
            generateContentConfigView();
            updateContentData();


        }

        refreshNavTitle();

        columnViewModel.requestAvailableNewsColumn(AppModelConfigManager.getInstance().getAppInfoId(), AppModelConfigManager.getInstance().getAutoId());

        String topbar = mmkv.decodeString("config_data_top");
        if (!TextUtils.isEmpty(topbar)) {
            setTopBarData(new Gson().fromJson(topbar, TopBarBean.class));
        }
        requestTopBarModelConfig();
    }

    /**
     * Pull-to-refresh reloads only the banner of the pinned area, not its full module list.
     */
    private void refreshMainTopBannerData() {
        requestTopBannerModelData();
    }

    /**
     * Prefers the user-ordered list and falls back to the raw server list. If both are empty,
     * navDatas keeps its previous contents.
     */
    private void refreshNavTitle() {
        String navSelectData = "";
        if (!TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("config_data_column_index"))) {//说明缓存过
            navSelectData = MMKV.defaultMMKV().decodeString("config_data_column_index");
            navDatas = new Gson().fromJson(navSelectData, new TypeToken<List<NewsColumnBean>>() {
            }.getType());
        } else {
            if (!TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("config_data_column"))) {
                navSelectData = MMKV.defaultMMKV().decodeString("config_data_column");
                navDatas = new Gson().fromJson(navSelectData, new TypeToken<List<NewsColumnBean>>() {
                }.getType());
            }
        }

        if ("596".equals("600")) {
            if (navDatas != null) {
                NewsColumnBean newsColumnBean = new NewsColumnBean();
                newsColumnBean.setName("飞卡阅读");
                newsColumnBean.setColumnId("fly");
                navDatas.add(0, newsColumnBean);
                navPos = 1;
            } else {
                navPos = 0;
            }
        } else {
            navPos = 0;
        }


        // Titles are rebuilt from navDatas so that positions in both lists match.
        titleDatas.clear();
        for (int i = 0; i < navDatas.size(); i++) {
            titleDatas.add(navDatas.get(i).getName());
        }

        // A new adapter on every rebuild makes ViewPager2 create fresh pages. Two pages on each
        // side are kept alive.
        vpMainIndex.setAdapter(new NavFragmentAdapter(this));
        vpMainIndex.setOffscreenPageLimit(2);
        // A new mediator is attached on every rebuild. It names the tabs from titleDatas; the
        // custom views set below then replace that text.
        new TabLayoutMediator(tbLayoutNav, vpMainIndex, (tab, position) -> tab.setText(titleDatas.get(position))).attach();
        // A tab titled "推荐" (compared ignoring case) becomes the start tab, and the last such
        // match wins. With no match, navPos stays as set above.
        for (int i = 0; i < titleDatas.size(); i++) {
            TabLayout.Tab tab = tbLayoutNav.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(titleDatas, 0, i));
            }
            if ("推荐".equalsIgnoreCase(titleDatas.get(i))) {
                navPos = i;
            }
        }
        // Selecting the start tab fires onTabSelected, which gives it the selected style.
        vpMainIndex.setCurrentItem(navPos);
        ScrollReduceHelper.reduceScrollSensitivity(vpMainIndex);
    }

    /**
     * Registers the header's data callbacks before giving it the bar data and the fragment
     * lifecycle, so the header can ask for weather, hot words and unread counts on its own.
     */
    private void setTopBarData(TopBarBean barBean) {
        topBarBean = barBean;
        rlIndexHeader.setOnCheckReqDataCallBack(new IndexBarLinearLayout.OnCheckReqDataCallBack() {
            @Override
            public void onReqWeatherData() {
                requestWeatherData();
            }

            @Override
            public void onReqHotSearchData() {
                requestSearchHotWordData();
            }

            @Override
            public void onReqUnReadData() {
                requestUnreadCountData();
            }
        });
        rlIndexHeader.setMainTopData(barBean, getLifecycle());
    }

    /**
     * Applies the last top bar again; it does nothing until one has been set.
     */
    public void updateTopBar() {
        WgLog.d("TopBar", "updateTopBar===");
        if (topBarBean != null) {
            setTopBarData(topBarBean);
        }
    }

    private void requestTopBarModelConfig() {
        // The returned bars arrive through the top bar observer.
        appViewModel.requestTopBarSelectByAppModelId(AppModelConfigManager.getInstance().getAutoId());
    }

    /**
     * The weather location id comes from the ConfigInfo stored under "config_data_all". A fixed id
     * is used when that config or its id is missing.
     */
    private void requestWeatherData() {
        String configInfoData = mmkv.decodeString("config_data_all");
        if (!TextUtils.isEmpty(configInfoData)) {
            ConfigInfo configInfo = new Gson().fromJson(configInfoData, ConfigInfo.class);
            if (!TextUtils.isEmpty(configInfo.getWeatherAddressId())) {
                appViewModel.requestWeatherData(configInfo.getWeatherAddressId());
            } else {
                appViewModel.requestWeatherData("101291002");
            }
        } else {
            appViewModel.requestWeatherData("101291002");
        }
    }

    private void requestSearchHotWordData() {
        appViewModel.requestSearchHotWordData(String.valueOf(AppModelConfigManager.getInstance().getAppInfoId()));
    }

    private void requestUnreadCountData() {
        // Sent only for a signed-in user; onResume calls this so the badge updates when the screen
        // comes back.
        if (!TextUtils.isEmpty(UserInfoManager.getUserId())) {
            appViewModel.requestUnreadCountData(UserInfoManager.getUserId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        requestUnreadCountData();
    }

    private void requestMainTopModelData() {
        // Nothing is sent while no pinned column is known.
        if (!TextUtils.isEmpty(columnId)) {
            columnViewModel.requestAppStyleModelsData(String.valueOf(AppModelConfigManager.getInstance().getAppInfoId()), columnId);
        }
    }

    private void requestTopBannerModelData() {
        // Same guard; the result reaches the banner observer.
        if (!TextUtils.isEmpty(columnId)) {
            columnViewModel.requestTopBannerModelsData(String.valueOf(AppModelConfigManager.getInstance().getAppInfoId()), columnId);
        }
    }

    /**
     * Removes only the first column with isTop == 1 from the given list and stores it in
     * mainTopColumn. A list without one leaves mainTopColumn unchanged. The list is changed in
     * place and then returned.
     */
    private List<NewsColumnBean> filterTabColumn(List<NewsColumnBean> listBean) {
        if (listBean != null && !listBean.isEmpty()) {
            for (Iterator<NewsColumnBean> it = listBean.iterator(); it.hasNext(); ) {
                NewsColumnBean columnBean = it.next();
                if (columnBean.getIsTop() == 1) {//说明是需要置顶的数据
                    mainTopColumn = columnBean;
                    it.remove();
                    break;
                }
            }
        }
        return listBean;
    }

    private void updateContentData() {
        // Redraws the items that were restored from cache.
        if (contentListAdapter != null) {
            contentListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The adapter replaces the module at modelSort and rebuilds its visible list. Before the
     * adapter exists the data is not applied.
     */
    private void updateContentItemData(int modelSort, List<ContentConfigWrapItemBean> irtemList) {
        if (contentListAdapter != null) {
            contentListAdapter.updateModelItemData(modelSort, irtemList);
            contentListAdapter.updateAllListData();
        }
    }

    private void updateNewsModelData(int modelSort, List<AppStyleModelIdBean> irtemList) {
        // Same pattern for news modules, which the adapter receives as raw model-id beans.
        if (contentListAdapter != null) {
            contentListAdapter.updateNewsModelData(modelSort, irtemList);
            contentListAdapter.updateAllListData();
        }
    }

    /**
     * The RecyclerView is detached from any old parent before it is added, because a View with a
     * parent cannot be added again and addView would throw.
     */
    private void generateContentConfigView() {
        initContentConfigView();
        ViewGroup parent = (ViewGroup) topRecyclerView.getParent();
        if (parent != null) {
            parent.removeView(topRecyclerView);
        }
        mainTopContainer.addView(topRecyclerView);
    }

    private void initContentDataList() {
        // Works on a copy so appStyleModelsBeans itself keeps all modules.
        List<AppStyleModelsBean> tempModelsBeans = new ArrayList<>(appStyleModelsBeans);
        Iterator<AppStyleModelsBean> iterator = tempModelsBeans.iterator();
        while (iterator.hasNext()) {
            AppStyleModelsBean modelsBean = iterator.next();
            // !hasNext() after next() marks the last element, so only a trailing homepage news
            // module with content source 2 and contentNum -1 is dropped. Example: [banner,
            // news(source 2, num -1)] leaves [banner].
            if (!iterator.hasNext() && modelsBean.getModelType() == ContentListAdapter.ITEM_TYPE_MODEL_HOMEPAGENEWSLIST && modelsBean.getContentSource() == 2 && modelsBean.getContentNum() == -1) {
                iterator.remove();
            }
        }
        // Cleared in place and redrawn before refilling, since the adapter holds this same list.
        itemDataList.clear();

        if (contentListAdapter != null) {
            contentListAdapter.notifyDataSetChanged();
        }

        if (!tempModelsBeans.isEmpty()) {
            // One placeholder per module, with an empty ContentModelData. The per-module observers
            // fill it later by modelSort.
            for (AppStyleModelsBean modelBean : tempModelsBeans) {
                ContentItemBean itemBean = new ContentItemBean();
                itemBean.setContentType(modelBean.getModelType());
                itemBean.setModelSort(modelBean.getModelSort());
                ContentModelData modelData = new ContentModelData(modelBean, new ArrayList<>());
                itemBean.setModelData(modelData);
                itemBean.setColumnListDataBean(null);
                itemBean.setShowColumnName(false);
                itemDataList.add(itemBean);
            }
        }

        if (contentListAdapter != null) {
            // the adapter fills its staging list with each module's data; updateAllListData shows it
            contentListAdapter.initContentDataList(appStyleModelsBeans);
            contentListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Detaches the pinned area, empties the items, and caches that empty list under the current
     * columnId.
     */
    private void removeTopContentConfigView() {
        if (topRecyclerView != null) {
            ViewGroup parent = (ViewGroup) topRecyclerView.getParent();
            if (parent != null) {
                parent.removeView(topRecyclerView);
            }
        }
        itemDataList.clear();
        setCachedContentListData(itemDataList);
    }

    private void initContentConfigView() {
        if (topRecyclerView == null) {
            // The application context is used when the fragment is not attached to an activity.
            Context mContext = getActivity();
            if (mContext == null) {
                mContext = BaseApplication.getApplication().getApplicationContext();
            }
            topRecyclerView = new RecyclerView(mContext);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            topRecyclerView.setLayoutManager(manager);
        }
        // The adapter is created once, over itemDataList and the fragment's lifecycle.
        if (contentListAdapter == null) {
            contentListAdapter = new ContentListAdapter(itemDataList, getLifecycle());
            topRecyclerView.setAdapter(contentListAdapter);
        }
        // The click listener is replaced on every call.
        contentListAdapter.setOnContentClickListener(new ContentListAdapter.OnContentClickListener() {
            @Override
            public void onSpecialItemClick(SpecialConfigClickBean bean) {
            }

            @Override
            public void onBannerItemClick(AppStyleModelIdBean bean) {
                WgLog.i(TAG, "onBannerItemClick:" + bean.getContentSource());
                // isModel = 1 makes jumpAction's content source 3 branch use the module
                // parameters.
                bean.setIsModel(1);
                jumpAction(bean);
            }

            @Override
            public void onNoticeItemClick(AppStyleModelIdBean bean) {
                WgLog.i(TAG, "onNoticeItemClick:" + bean.getTitle());
                // Notices with content source 2 are treated as source 1, so they open through the
                // news detail branch instead of the column page.
                if (bean.getContentSource() == 2) {
                    bean.setContentSource(1);
                }

                jumpAction(bean);
            }

            @Override
            public void onQuickItemClick(AppStyleModelIdBean bean) {
                WgLog.i(TAG, "onQuickItemClick:" + bean.getTitle());
                jumpAction(bean);
            }

            @Override
            public void onLongPictureClick(AppStyleModelIdBean bean) {
                WgLog.i(TAG, "onLongPictureClick:" + bean.getTitle());
                jumpAction(bean);
            }

            @Override
            public void onNewsItemClick(ColumnListDataBean bean) {
                WgLog.i(TAG, "onNewsItemClick:" + bean.getTitle());

                jumpNewsDetail(bean);
            }

            @Override
            public void onNewsAudioClick(ColumnListDataBean bean) {
                ToastUtil.showToast("Audio 播报");
            }

            @Override
            public void onSpecialItemModelIdTypeClick(AppStyleModelsBean modelsBean, AppStyleModelIdBean modelBean) {
                AppStyleModelsBean.SpecialExtBean specialExt = modelsBean.getSpecialExt();
                if (specialExt == null || specialExt.getTypeList() == null || specialExt.getTypeList().isEmpty()) {
                    return;
                }
                // Only the first type entry decides the action. Radio 1 opens the item's target as
                // news detail, 2 to 5 go through jumpAction, and any other value does nothing.
                List<AppStyleModelsBean.SpecialExtBean.TypeListBean> typeListBeans = specialExt.getTypeList();
                AppStyleModelsBean.SpecialExtBean.TypeListBean typeListBean = typeListBeans.get(0);
                switch (typeListBean.getRadio()) {
                    case 1:
                        jumpNewsDetail(modelBean.getTargetExt());
                        break;
                    case 2:
                        jumpAction(modelBean);
                        break;
                    case 3:
                        jumpAction(modelBean);
                        break;
                    case 4:
                        jumpAction(modelBean);
                        break;
                    case 5:
                        jumpAction(modelBean);
                        break;
                    default:
                        break;

                }
            }

            @Override
            public void onSpecialItemColumnTypeClick(AppStyleModelsBean modelsBean, ColumnListDataBean columnListDataBean) {
                jumpNewsDetail(columnListDataBean);
            }

            @Override
            public void onSpecialItemSpecialTypeClick(AppStyleModelsBean modelsBean, AppSpecialBean.RotationBean rotationBean) {
                // Converts a rotation item into a column target with content source 3, so
                // jumpAction chooses the page by its contentId.
                ColumnListDataBean columnListDataBean = new ColumnListDataBean();
                columnListDataBean.setTitle(rotationBean.getTitle());
                columnListDataBean.setDetailUrl(rotationBean.getDetailUrl());
                columnListDataBean.setColumnId("" + rotationBean.getId());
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
                modelIdBean.setArticleId("" + rotationBean.getId());
                modelIdBean.setContentSource(3);
                jumpAction(modelIdBean);
            }

            @Override
            public void onSpecialMoreClick(AppStyleModelsBean modelsBean, String type, String name) {
                // Reads the first type entry. For "column" and "theme" it also reads the first
                // moreList entry; a missing entry gives empty ids.
                AppStyleModelsBean.SpecialExtBean specialExt = modelsBean.getSpecialExt();
                AppStyleModelsBean.SpecialExtBean.TypeListBean typeListBean = null;
                AppStyleModelsBean.SpecialExtBean.TypeListBean.MoreListBean moreListBean = null;
                if (specialExt == null || specialExt.getTypeList() == null || specialExt.getTypeList().isEmpty()) {

                } else {
                    List<AppStyleModelsBean.SpecialExtBean.TypeListBean> typeListBeans = specialExt.getTypeList();
                    typeListBean = typeListBeans.get(0);
                    if (type.equalsIgnoreCase("column") || type.equalsIgnoreCase("theme")) {
                        List<AppStyleModelsBean.SpecialExtBean.TypeListBean.MoreListBean> moreListBeans = typeListBean.getMoreList();
                        moreListBean = moreListBeans == null || moreListBeans.isEmpty() ? null : moreListBeans.get(0);
                    }
                }

                ColumnListDataBean columnListDataBean = new ColumnListDataBean();
                AppStyleModelIdBean modelIdBean = new AppStyleModelIdBean();
                // The switch is case-sensitive. "column" opens a column page (source 2), "theme"
                // opens the contentId -1 column page under source 3, and "url" opens an H5 page
                // (source 4). Other types set no content source.
                switch (type) {
                    case "column":
                        columnListDataBean.setTitle(name);
                        columnListDataBean.setId(moreListBean == null ? "" : moreListBean.getColumnId());
                        modelIdBean.setContentSource(2);
                        break;
                    case "theme":
                        columnListDataBean.setTitle(moreListBean == null ? "" : moreListBean.getTitle());
                        columnListDataBean.setColumnId(moreListBean == null ? "" : "" + moreListBean.getColumnId());
                        columnListDataBean.setContentId(-1);
                        modelIdBean.setContentSource(3);
                        break;
                    case "url":
                        modelIdBean.setTitle(typeListBean == null ? "" : typeListBean.getName());
                        modelIdBean.setUrl(typeListBean == null ? "" : typeListBean.getUrl());
                        modelIdBean.setCoverUrl("");
                        modelIdBean.setContentSource(4);
                        break;
                    default:
                        break;
                }
                modelIdBean.setTargetExt(columnListDataBean);
                jumpAction(modelIdBean);
            }

            @Override
            public void onColumnMoreClick(AppStyleModelsBean modelsBean, String title) {
                // The module's strategyId serves as the column id for the column page (source 2).
                ColumnListDataBean columnListDataBean = new ColumnListDataBean();
                columnListDataBean.setTitle(title);
                columnListDataBean.setId(modelsBean.getStrategyId());
                AppStyleModelIdBean modelIdBean = new AppStyleModelIdBean();
                modelIdBean.setTargetExt(columnListDataBean);
                modelIdBean.setContentSource(2);
                jumpAction(modelIdBean);
            }
        });
    }

    /**
     * Dispatches on content source: 1 news by story type, 2 column page, 3 special or column by
     * contentId, 4 H5 or task, 5 external link, 6 mini-program. Other values and a null bean do
     * nothing.
     */
    private void jumpAction(AppStyleModelIdBean modelIdBean) {
        if (modelIdBean == null) {
            return;
        }

        switch (modelIdBean.getContentSource()) {
            case 1:
                // 跳转新闻详情
                if (modelIdBean.getTargetExt() != null && ("HREF".equals(modelIdBean.getTargetExt().getStoryType()) || "ZHIBO".equals(modelIdBean.getTargetExt().getStoryType()) || "ZHIBO".equals(modelIdBean.getTargetExt().getStroyType()) || "HREF".equals(modelIdBean.getTargetExt().getStroyType()))) {
                    try {
                        addReadNum(modelIdBean.getTargetExt().getId(), modelIdBean.getTargetExt().getColumnName(), modelIdBean.getTargetExt().getUrl());
                    } catch (Exception e) {
                    }
                    // 是VR
                    if (modelIdBean.getTargetExt().getAttributelist() != null && modelIdBean.getTargetExt().getAttributelist().getIfvr() != null && modelIdBean.getTargetExt().getAttributelist().getIfvr().size() > 0 && "97".equals(modelIdBean.getTargetExt().getAttributelist().getIfvr().get(0))) {
                        if (!TextUtils.isEmpty(modelIdBean.getTargetExt().getVideo_url())) {
                            // 跳转VR
                            Pano360ConfigBundle.newInstance().setFilePath(modelIdBean.getTargetExt().getVideo_url()).startEmbeddedActivity(getActivity());
                        }
                    } else if (!TextUtils.isEmpty(modelIdBean.getTargetExt().getVideo_url()) && Utils.isActivityLink(modelIdBean.getTargetExt().getVideo_url())) {
                        // 需要登录判断
                        if (Utils.isNeedLogin(modelIdBean.getTargetExt().getVideo_url()) && TextUtils.isEmpty(UserInfoManager.getUserId())) {
                            LoginActivity.start(getActivity());
                        } else {
                            HashMap<String, String> hrefParam = new HashMap<>();
                            hrefParam.put("id", modelIdBean.getTargetExt().getVideo_url());
                            hrefParam.put("name", modelIdBean.getTitle());
                            WebViewActivity.start(getActivity(), modelIdBean.getTargetExt().getVideo_url(), new Gson().toJson(hrefParam));
                        }
                    } else if (modelIdBean.getTargetExt().getProperties() != null && !TextUtils.isEmpty(modelIdBean.getTargetExt().getProperties().getLinkType()) && modelIdBean.getTargetExt().getProperties().getLinkType().equals("1")) {
                        PageRouteManager.getInstance(getActivity()).getPageRouteUrl("41",
                                new ResultCallback<String>() {
                                    @Override
                                    public void onSuccess(String data) {

                                        if (modelIdBean.getTargetExt().getProperties().getSpecialInfoBean() != null) {
                                            ColumnListDataBean.PropertiesBean.SpecialInfoBean specialInfoBean = modelIdBean.getTargetExt().getProperties().getSpecialInfoBean();
                                            HashMap<String, Object> param = new HashMap<>();
                                            param.put("id", specialInfoBean.getId());
                                            param.put("name", specialInfoBean.getTitle());
                                            param.put("pubSite", specialInfoBean.getPubSite());
                                            param.put("homeId", specialInfoBean.getHomeId());
                                            param.put("contentId", specialInfoBean.getContentId());
                                            param.put("data", new Gson().toJson(specialInfoBean));
                                            param.put("content", specialInfoBean.getContent());
                                            param.put("timeType", 1);
                                            WebViewActivity.start(getActivity(), data, new Gson().toJson(param));
                                        }
                                    }

                                    @Override
                                    public void onFail(String data) {

                                    }
                                });
                    } else {
                        // GO 策划专题和新闻H5页面
                        HashMap<String, Object> param = new HashMap<>();
                        // Title and share title fall back from the bean's title to the target's
                        // title, then to "". ZHIBO items use the video URL as the page URL.
                        param.put("title", !TextUtils.isEmpty(modelIdBean.getTitle()) ? modelIdBean.getTitle() : (!TextUtils.isEmpty(modelIdBean.getTargetExt().getTitle()) ? modelIdBean.getTargetExt().getTitle() : ""));
                        param.put("url", "ZHIBO".equals(modelIdBean.getTargetExt().getStoryType()) || "ZHIBO".equals(modelIdBean.getTargetExt().getStroyType()) ? modelIdBean.getTargetExt().getVideo_url() : modelIdBean.getTargetExt().getUrl());
                        param.put("color", "#ffffff");
                        param.put("thumb", !TextUtils.isEmpty(modelIdBean.getTargetExt().getImage_url()) ? modelIdBean.getTargetExt().getImage_url() : (!TextUtils.isEmpty(modelIdBean.getCoverUrl()) ? modelIdBean.getCoverUrl() : ""));
                        param.put("des", "");
                        param.put("shareTitle", !TextUtils.isEmpty(modelIdBean.getTitle()) ? modelIdBean.getTitle() : (!TextUtils.isEmpty(modelIdBean.getTargetExt().getTitle()) ? modelIdBean.getTargetExt().getTitle() : ""));
                        param.put("callBackH5Method", "");
                        PageRouteManager.getInstance(getContext()).jumpPageRoute(getActivity(), new JsCallBackBean(null, new Gson().toJson(H5ParamsBean.create(param, "")), JsCallBackBean.OPEN_VOLUNTEER));
                    }
                } else if (modelIdBean.getTargetExt() != null && ("PHOTO".equals(modelIdBean.getTargetExt().getStoryType()) || "PHOTO".equals(modelIdBean.getTargetExt().getStroyType()))) {
                    // 跳转图集WebView
                    PageRouteManager.getInstance(getActivity()).getPageRouteUrl("3",
                            new ResultCallback<String>() {
                                @Override
                                public void onSuccess(String data) {

                                    HashMap<String, Object> param = new HashMap<>();
                                    param.put("id", modelIdBean.getTargetExt().getId());
                                    param.put("url", modelIdBean.getTargetExt().getUrl());
                                    param.put("type", modelIdBean.getTargetExt().getType());
                                    WebViewActivity.start(getActivity(), data, new Gson().toJson(param));

                                }

                                @Override
                                public void onFail(String data) {

                                }
                            });
                } else if (modelIdBean.getTargetExt() != null && ("VIDEO".equals(modelIdBean.getTargetExt().getStoryType()) || "VIDEO".equals(modelIdBean.getTargetExt().getStroyType()))) {
                    // 跳转视频H5页面
                    PageRouteManager.getInstance(getActivity()).getPageRouteUrl("27",
                            new ResultCallback<String>() {
                                @Override
                                public void onSuccess(String data) {

                                    HashMap<String, Object> param = new HashMap<>();
                                    param.put("id", modelIdBean.getTargetExt().getId());
                                    param.put("url", modelIdBean.getTargetExt().getUrl());
                                    param.put("type", 1);
                                    WebViewActivity.start(getActivity(), data, new Gson().toJson(param));

                                }

                                @Override
                                public void onFail(String data) {

                                }
                            });

                } else if (modelIdBean.getTargetExt() != null && ("COMPO".equals(modelIdBean.getTargetExt().getStoryType()) || "COMPO".equals(modelIdBean.getTargetExt().getStroyType()))) {
                    // 跳转策划专题
                    NewsDetailBean detailBean = new NewsDetailBean();
                    detailBean.setId(modelIdBean.getTargetExt() == null ? modelIdBean.getArticleId() : modelIdBean.getTargetExt().getId());
                    detailBean.setTitle(modelIdBean.getTargetExt() == null ? modelIdBean.getTitle() : modelIdBean.getTargetExt().getTitle());
                    detailBean.setChannelName(modelIdBean.getTargetExt() == null ? "" : modelIdBean.getTargetExt().getChannelName());
                    detailBean.setColumnName(modelIdBean.getTargetExt() == null ? "" : modelIdBean.getTargetExt().getColumnName());
                    detailBean.setUrl(modelIdBean.getTargetExt() == null ? modelIdBean.getUrl() : modelIdBean.getTargetExt().getUrl());
                    NewsDetailActivity.startActivity(getActivity(), detailBean);

                } else if (modelIdBean.getTargetExt() != null && ("AUDIO".equals(modelIdBean.getTargetExt().getStoryType()) || "AUDIO".equals(modelIdBean.getTargetExt().getStroyType()))) {
                    // 跳转声音
                    PageRouteManager.getInstance(getActivity()).getPageRouteUrl("22",
                            new ResultCallback<String>() {
                                @Override
                                public void onSuccess(String data) {

                                    HashMap<String, Object> param = new HashMap<>();
                                    param.put("id", modelIdBean.getTargetExt().getId());
                                    param.put("url", modelIdBean.getTargetExt().getUrl());
                                    param.put("type", 1);//1:文稿 2：栏目
                                    param.put("typeaudio", "audiodetails");//音频类型
                                    WebViewActivity.start(getActivity(), data, new Gson().toJson(param));

                                }

                                @Override
                                public void onFail(String data) {

                                }
                            });
                } else {
                    // GO 策划专题和新闻H5页面
                    HashMap<String, Object> param = new HashMap<>();
                    // Any other story type, or no target at all, opens the bean's own URL as an H5
                    // page, taking title and cover from the target when it has them.
                    param.put("title", modelIdBean.getTargetExt() != null && !TextUtils.isEmpty(modelIdBean.getTargetExt().getTitle()) ? modelIdBean.getTargetExt().getTitle() : modelIdBean.getTitle());
                    param.put("url", modelIdBean.getUrl());
                    param.put("color", "#ffffff");
                    param.put("thumb", modelIdBean.getTargetExt() != null && !TextUtils.isEmpty(modelIdBean.getTargetExt().getCoverUrl()) ? modelIdBean.getTargetExt().getCoverUrl() : modelIdBean.getCoverUrl());
                    param.put("des", "");
                    param.put("shareTitle", modelIdBean.getTargetExt() != null && !TextUtils.isEmpty(modelIdBean.getTargetExt().getTitle()) ? modelIdBean.getTargetExt().getTitle() : modelIdBean.getTitle());
                    param.put("callBackH5Method", "");
                    PageRouteManager.getInstance(getContext()).jumpPageRoute(getActivity(), new JsCallBackBean(null, new Gson().toJson(H5ParamsBean.create(param, "")), JsCallBackBean.OPEN_VOLUNTEER));
                }
                break;
            case 2:
                // 跳转栏目
                PageRouteManager.getInstance(getActivity()).getPageRouteUrl("25",
                        new ResultCallback<String>() {
                            @Override
                            public void onSuccess(String data) {

                                WgLog.i("MineFragment", "onSuccess:" + data);
                                HashMap<String, Object> param = new HashMap<>();
                                param.put("id", !TextUtils.isEmpty(modelIdBean.getTargetExt().getId()) ? modelIdBean.getTargetExt().getId() : modelIdBean.getArticleId());
                                param.put("name", !TextUtils.isEmpty(modelIdBean.getTargetExt().getTitle()) ? modelIdBean.getTargetExt().getTitle() : modelIdBean.getTitle());
                                WebViewActivity.start(getActivity(), data, new Gson().toJson(param));

                            }

                            @Override
                            public void onFail(String data) {

                            }
                        });

                break;
            case 3:
                // 跳转专题/栏
                if (modelIdBean.getTargetExt() != null && (modelIdBean.getTargetExt().getContentId() == 0 || modelIdBean.getTargetExt().getContentId() == 1)) {
                    PageRouteManager.getInstance(getActivity()).getPageRouteUrl("41",
                            new ResultCallback<String>() {
                                @Override
                                public void onSuccess(String data) {
                                    HashMap<String, Object> param = new HashMap<>();
                                    JSONObject jsonObject = new JSONObject();
                                    // Taps outside modules send the article or target id with a
                                    // JSON of special ids. Module taps (isModel 1) send the
                                    // articleId when contentId is 0, otherwise twoColumnId, plus
                                    // flat special fields.
                                    if (modelIdBean.getIsModel() != 1) {
                                        //点击栏目中属性查看专题专栏
                                        param.put("id", !TextUtils.isEmpty(modelIdBean.getArticleId()) ? modelIdBean.getArticleId() : (modelIdBean.getTargetExt() != null && !TextUtils.isEmpty(modelIdBean.getTargetExt().getId()) ? modelIdBean.getTargetExt().getId() : ""));

                                        try {
                                            jsonObject.put("specialIds", modelIdBean.getTargetExt().getId());
                                            jsonObject.put("pubSite", modelIdBean.getTargetExt().getPubSite());
                                            jsonObject.put("homeId", modelIdBean.getTargetExt().getHomeId());
                                            jsonObject.put("contentId", modelIdBean.getTargetExt().getContentId());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        param.put("id", modelIdBean.getTargetExt().getContentId() == 0 ? modelIdBean.getArticleId() : modelIdBean.getTargetExt().getTwoColumnId());//栏目id
                                        param.put("isModel", 1);//是否是模块专题
                                        param.put("specialIds", modelIdBean.getTargetExt().getId());//直接取专题id
                                        param.put("pubSite", modelIdBean.getTargetExt().getPubSite());
                                        param.put("homeId", modelIdBean.getTargetExt().getHomeId());
                                        param.put("contentId", 1);
                                    }


                                    try {
                                        // detailUrl falls back to the cover URL, and content falls
                                        // back to the bean's title.
                                        jsonObject.put("detailUrl", !TextUtils.isEmpty(modelIdBean.getTargetExt().getDetailUrl()) ? modelIdBean.getTargetExt().getDetailUrl() : modelIdBean.getTargetExt().getCoverUrl());
                                        jsonObject.put("content", !TextUtils.isEmpty(modelIdBean.getTargetExt().getContent()) ? modelIdBean.getTargetExt().getContent() : modelIdBean.getTitle());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    param.put("data", jsonObject.toString());
                                    param.put("name", !TextUtils.isEmpty(modelIdBean.getTargetExt().getTitle()) ? modelIdBean.getTargetExt().getTitle() : modelIdBean.getTitle());//栏目中的名字
                                    WebViewActivity.start(getActivity(), data, new Gson().toJson(param));

                                }

                                @Override
                                public void onFail(String data) {

                                }
                            });
                } else if (modelIdBean.getTargetExt() != null && modelIdBean.getTargetExt().getContentId() == 2) {
                    // 跳转专题
                    HashMap<String, Object> param = new HashMap<>();
                    param.put("title", !TextUtils.isEmpty(modelIdBean.getTargetExt().getTitle()) ? modelIdBean.getTargetExt().getTitle() : modelIdBean.getTitle());
                    param.put("url", modelIdBean.getTargetExt().getContentUrl());
                    param.put("color", "#ffffff");
                    param.put("thumb", !TextUtils.isEmpty(modelIdBean.getTargetExt().getCoverUrl()) ? modelIdBean.getTargetExt().getCoverUrl() : modelIdBean.getCoverUrl());
                    param.put("des", "");
                    param.put("shareTitle", !TextUtils.isEmpty(modelIdBean.getTargetExt().getTitle()) ? modelIdBean.getTargetExt().getTitle() : modelIdBean.getTitle());
                    param.put("callBackH5Method", "");
                    PageRouteManager.getInstance(getContext()).jumpPageRoute(getActivity(), new JsCallBackBean(null, new Gson().toJson(H5ParamsBean.create(param, "")), JsCallBackBean.OPEN_VOLUNTEER));
                } else if (modelIdBean.getTargetExt() != null && modelIdBean.getTargetExt().getContentId() == 3) {
                    PageRouteManager.getInstance(getActivity()).getPageRouteUrl("42",
                            new ResultCallback<String>() {
                                @Override
                                public void onSuccess(String data) {
                                    HashMap<String, Object> param = new HashMap<>();
                                    JSONObject jsonObject = new JSONObject();
                                    // Same split as route "41", but module taps use threeColumnId,
                                    // and columnColor is also sent.
                                    if (modelIdBean.getIsModel() != 1) {
                                        //点击栏目中属性查看专题专栏
                                        param.put("id", !TextUtils.isEmpty(modelIdBean.getArticleId()) ? modelIdBean.getArticleId() : (modelIdBean.getTargetExt() != null && !TextUtils.isEmpty(modelIdBean.getTargetExt().getId()) ? modelIdBean.getTargetExt().getId() : ""));

                                        try {
                                            jsonObject.put("specialIds", modelIdBean.getTargetExt().getId());
                                            jsonObject.put("pubSite", modelIdBean.getTargetExt().getPubSite());
                                            jsonObject.put("homeId", modelIdBean.getTargetExt().getHomeId());
                                            jsonObject.put("contentId", modelIdBean.getTargetExt().getContentId());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        param.put("id", modelIdBean.getTargetExt().getThreeColumnId());
                                        param.put("isModel", 1);//是否是模块专题
                                        param.put("specialIds", modelIdBean.getTargetExt().getId());//直接取专题id
                                        param.put("pubSite", modelIdBean.getTargetExt().getPubSite());
                                        param.put("homeId", modelIdBean.getTargetExt().getHomeId());
                                        param.put("contentId", 3);
                                    }


                                    try {
                                        jsonObject.put("detailUrl", !TextUtils.isEmpty(modelIdBean.getTargetExt().getDetailUrl()) ? modelIdBean.getTargetExt().getDetailUrl() : modelIdBean.getTargetExt().getCoverUrl());
                                        jsonObject.put("content", !TextUtils.isEmpty(modelIdBean.getTargetExt().getContent()) ? modelIdBean.getTargetExt().getContent() : modelIdBean.getTitle());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    param.put("data", jsonObject.toString());
                                    param.put("name", !TextUtils.isEmpty(modelIdBean.getTargetExt().getTitle()) ? modelIdBean.getTargetExt().getTitle() : modelIdBean.getTitle());//栏目中的名字
                                    param.put("columnColor", modelIdBean.getTargetExt().getColumnColor());
                                    WebViewActivity.start(getActivity(), data, new Gson().toJson(param));

                                }

                                @Override
                                public void onFail(String data) {

                                }
                            });
                } else if (modelIdBean.getTargetExt() != null && modelIdBean.getTargetExt().getContentId() == -1) {
                    PageRouteManager.getInstance(getActivity()).getPageRouteUrl("26",
                            new ResultCallback<String>() {
                                @Override
                                public void onSuccess(String data) {
                                    HashMap<String, Object> param = new HashMap<>();
                                    // Column pages get the target's columnId and title, or "" when
                                    // there is no title.
                                    param.put("id", modelIdBean.getTargetExt().getColumnId());
                                    param.put("name", !TextUtils.isEmpty(modelIdBean.getTargetExt().getTitle()) ? modelIdBean.getTargetExt().getTitle() : "");
                                    WebViewActivity.start(getActivity(), data, new Gson().toJson(param));

                                }

                                @Override
                                public void onFail(String data) {

                                }
                            });
                }

                break;
            case 4:
                // 跳转h5
                if (!TextUtils.isEmpty(modelIdBean.getUrl()) && modelIdBean.getUrl().endsWith("#/task")) {
                    if (TextUtils.isEmpty(UserInfoManager.getUserId())) {
                        LoginActivity.start(getActivity());
                        return;
                    }
                    if (mmkv.decodeInt("is2center", 0) == 1) {
                        TaskDoingActivity.start(getActivity(), "");
                    } else {
                        ToastUtil.showToast("非两中心用户");
                    }
                } else {
                    // Any other empty URL is ignored; a non-empty one opens as H5 with the bean's
                    // cover as thumbnail.
                    if (TextUtils.isEmpty(modelIdBean.getUrl())) {
                        return;
                    }
                    HashMap<String, Object> param = new HashMap<>();
                    param.put("title", !TextUtils.isEmpty(modelIdBean.getTitle()) ? modelIdBean.getTitle() : modelIdBean.getTargetExt().getTitle());
                    param.put("url", modelIdBean.getUrl());
                    param.put("color", "#ffffff");
                    param.put("thumb", modelIdBean.getCoverUrl());
                    param.put("des", "");
                    param.put("shareTitle", !TextUtils.isEmpty(modelIdBean.getTitle()) ? modelIdBean.getTitle() : modelIdBean.getTargetExt().getTitle());
                    param.put("callBackH5Method", "");
                    PageRouteManager.getInstance(getContext()).jumpPageRoute(getActivity(), new JsCallBackBean(null, new Gson().toJson(H5ParamsBean.create(param, "")), JsCallBackBean.OPEN_VOLUNTEER));

                }

                break;
            case 5:
                // Links go through the same login check as activity links. A null or empty link
                // opens nothing.
                if (modelIdBean.getTargetExt() != null && modelIdBean.getTargetExt().getLink() != null) {
                    if (Utils.isNeedLogin(modelIdBean.getTargetExt().getLink()) && TextUtils.isEmpty(UserInfoManager.getUserId())) {
                        LoginActivity.start(getActivity());
                    } else {

                        if (TextUtils.isEmpty(modelIdBean.getTargetExt().getLink())) {
                            return;
                        }
                        HashMap<String, Object> param = new HashMap<>();
                        param.put("id", !TextUtils.isEmpty(modelIdBean.getArticleId()) ? modelIdBean.getArticleId() : modelIdBean.getTargetExt().getLink());
                        param.put("name", modelIdBean.getTitle());
                        WebViewActivity.start(getActivity(), modelIdBean.getTargetExt().getLink(), new Gson().toJson(param));
                    }
                }
                break;
            case 6://小程序跳转 有2个路径
                if (!TextUtils.isEmpty(modelIdBean.getUrl())) {
                    HashMap<String, Object> param = new HashMap<>();
                    // Splits at "?openPath=", which is 10 characters long. Example:
                    // "abc?openPath=pages/x" gives id "abc" and url "pages/x". Without the marker,
                    // the whole URL is the id.
                    if (modelIdBean.getUrl().contains("?openPath=")) {
                        param.put("id", modelIdBean.getUrl().substring(0, modelIdBean.getUrl().indexOf("?openPath=")));
                        param.put("url", modelIdBean.getUrl().substring(modelIdBean.getUrl().indexOf("?openPath=") + 10));
                    } else {
                        param.put("id", modelIdBean.getUrl());
                    }
                    PageRouteManager.getInstance(getContext()).jumpPageRoute(getActivity(), new JsCallBackBean(null, new Gson().toJson(H5ParamsBean.create(param, "")), JsCallBackBean.OPEN_WECHAT_APPLET));
                }

                break;
            default:


                break;
        }
    }

    /**
     * Mirrors jumpAction's content source 1 branch for a bare ColumnListDataBean. Story types
     * other than the five handled here open nothing.
     */
    private void jumpNewsDetail(ColumnListDataBean modelIdBean) {
        if (modelIdBean == null) {
            return;
        }

        if ("HREF".equals(modelIdBean.getStoryType()) || "ZHIBO".equals(modelIdBean.getStoryType()) || "ZHIBO".equals(modelIdBean.getStroyType()) || "HREF".equals(modelIdBean.getStroyType())) {
            try {
                addReadNum(modelIdBean.getId(), modelIdBean.getColumnName(), modelIdBean.getUrl());
            } catch (Exception e) {
            }
            // 是VR
            if (modelIdBean.getAttributelist() != null && modelIdBean.getAttributelist().getIfvr() != null && modelIdBean.getAttributelist().getIfvr().size() > 0 && "97".equals(modelIdBean.getAttributelist().getIfvr().get(0))) {
                if (!TextUtils.isEmpty(modelIdBean.getVideo_url())) {
                    // 跳转VR
                    Pano360ConfigBundle.newInstance().setFilePath(modelIdBean.getVideo_url()).startEmbeddedActivity(getActivity());
                }
            } else if (!TextUtils.isEmpty(modelIdBean.getVideo_url()) && Utils.isActivityLink(modelIdBean.getVideo_url())) {
                // 需要登录判断
                if (Utils.isNeedLogin(modelIdBean.getVideo_url()) && TextUtils.isEmpty(UserInfoManager.getUserId())) {
                    LoginActivity.start(getActivity());
                } else {
                    HashMap<String, Object> hrefParam = new HashMap<>();
                    hrefParam.put("id", modelIdBean.getVideo_url());
                    hrefParam.put("name", modelIdBean.getTitle());
                    WebViewActivity.start(getActivity(), modelIdBean.getVideo_url(), new Gson().toJson(hrefParam));
                }
            } else if (modelIdBean.getProperties() != null && !TextUtils.isEmpty(modelIdBean.getProperties().getLinkType()) && modelIdBean.getProperties().getLinkType().equals("1")) {
                PageRouteManager.getInstance(getActivity()).getPageRouteUrl("41",
                        new ResultCallback<String>() {
                            @Override
                            public void onSuccess(String data) {

                                if (modelIdBean.getProperties().getSpecialInfoBean() != null) {
                                    ColumnListDataBean.PropertiesBean.SpecialInfoBean specialInfoBean = modelIdBean.getProperties().getSpecialInfoBean();
                                    HashMap<String, Object> param = new HashMap<>();
                                    param.put("id", specialInfoBean.getId());
                                    param.put("name", specialInfoBean.getTitle());
                                    param.put("pubSite", specialInfoBean.getPubSite());
                                    param.put("homeId", specialInfoBean.getHomeId());
                                    param.put("contentId", specialInfoBean.getContentId());
                                    param.put("data", new Gson().toJson(specialInfoBean));
                                    param.put("content", specialInfoBean.getContent());
                                    param.put("timeType", 1);
                                    WebViewActivity.start(getActivity(), data, new Gson().toJson(param));
                                }
                            }

                            @Override
                            public void onFail(String data) {

                            }
                        });
            } else {
                // GO 策划专题和新闻H5页面
                HashMap<String, Object> param = new HashMap<>();
                param.put("title", !TextUtils.isEmpty(modelIdBean.getTitle()) ? modelIdBean.getTitle() : "");
                // ZHIBO uses the video URL. Any other item prefers a video URL containing
                // "h5stream" and falls back to the page URL. isQukLive is always sent as true
                // here.
                param.put("url", "ZHIBO".equals(modelIdBean.getStoryType()) || "ZHIBO".equals(modelIdBean.getStroyType()) ? modelIdBean.getVideo_url() : (!TextUtils.isEmpty(modelIdBean.getVideo_url()) && modelIdBean.getVideo_url().contains("h5stream") ? modelIdBean.getVideo_url() : modelIdBean.getUrl()));
                param.put("isQukLive", true);
                param.put("color", "#ffffff");
                param.put("thumb", !TextUtils.isEmpty(modelIdBean.getImage_url()) ? modelIdBean.getImage_url() : (!TextUtils.isEmpty(modelIdBean.getCoverUrl()) ? modelIdBean.getCoverUrl() : ""));
                param.put("des", "");
                param.put("shareTitle", !TextUtils.isEmpty(modelIdBean.getTitle()) ? modelIdBean.getTitle() : "");
                param.put("callBackH5Method", "");
                PageRouteManager.getInstance(getContext()).jumpPageRoute(getActivity(), new JsCallBackBean(null, new Gson().toJson(H5ParamsBean.create(param, "")), JsCallBackBean.OPEN_VOLUNTEER));
            }
        } else if ("PHOTO".equals(modelIdBean.getStoryType()) || "PHOTO".equals(modelIdBean.getStroyType())) {
            // 跳转图集WebView
            PageRouteManager.getInstance(getActivity()).getPageRouteUrl("3",
                    new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String data) {

                            HashMap<String, Object> param = new HashMap<>();
                            param.put("id", modelIdBean.getId());
                            param.put("url", modelIdBean.getUrl());
                            param.put("type", modelIdBean.getType());
                            WebViewActivity.start(getActivity(), data, new Gson().toJson(param));

                        }

                        @Override
                        public void onFail(String data) {

                        }
                    });
        } else if ("VIDEO".equals(modelIdBean.getStoryType()) || "VIDEO".equals(modelIdBean.getStroyType())) {
            // 跳转视频H5页面
            PageRouteManager.getInstance(getActivity()).getPageRouteUrl("27",
                    new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String data) {

                            HashMap<String, Object> param = new HashMap<>();
                            param.put("id", modelIdBean.getId());
                            param.put("url", modelIdBean.getUrl());
                            param.put("type", 1);
                            WebViewActivity.start(getActivity(), data, new Gson().toJson(param));

                        }

                        @Override
                        public void onFail(String data) {

                        }
                    });
        } else if ("COMPO".equals(modelIdBean.getStoryType()) || "COMPO".equals(modelIdBean.getStroyType())) {
            // 跳转策划专题
            NewsDetailBean detailBean = new NewsDetailBean();
            // Missing channel and column names become "" before NewsDetailActivity starts.
            detailBean.setId(modelIdBean.getId());
            detailBean.setTitle(modelIdBean.getTitle());
            detailBean.setChannelName(modelIdBean.getChannelName() == null ? "" : modelIdBean.getChannelName());
            detailBean.setColumnName(modelIdBean.getColumnName() == null ? "" : modelIdBean.getColumnName());
            detailBean.setUrl(modelIdBean.getUrl());
            NewsDetailActivity.startActivity(getActivity(), detailBean);
        } else if ("AUDIO".equals(modelIdBean.getStoryType()) || "AUDIO".equals(modelIdBean.getStroyType())) {
            // 跳转声音
            PageRouteManager.getInstance(getActivity()).getPageRouteUrl("22",
                    new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String data) {

                            HashMap<String, Object> param = new HashMap<>();
                            param.put("id", modelIdBean.getId());
                            param.put("url", modelIdBean.getUrl());
                            param.put("type", 1);//1:文稿 2：栏目
                            param.put("typeaudio", "audiodetails");//音频类型
                            WebViewActivity.start(getActivity(), data, new Gson().toJson(param));

                        }

                        @Override
                        public void onFail(String data) {

                        }
                    });
        }
    }


    /**
     * Records a read (type 1) for the story with the current user id; the result comes back
     * through addReadOrShareNumData.
     */
    public void addReadNum(String storyId, String columnName, String newsUrl) {
        HashMap<String, Object> paramUserInfo = new HashMap<>();
        paramUserInfo.put("storyId", storyId);
        paramUserInfo.put("type", 1);
        paramUserInfo.put("userId", UserInfoManager.getUserId());
        paramUserInfo.put("isRequestHeaderParams", 0);
        paramUserInfo.put("name", columnName);
        paramUserInfo.put("newsUrl", newsUrl);
        userActionViewModel.addReadOrShareNum(paramUserInfo);
    }

    /**
     * Model cache key per pinned column; for example, columnId "12" gives
     * "key_page_model_data_12".
     */
    private String getCachedModelDataKey() {
        return "key_page_model_data_" + columnId;
    }

    /**
     * Serializes appStyleModelsBeans with GsonUtil under the current column key. A null argument
     * or a null JSON string skips the write.
     */
    private void setCachedModelData(List<AppStyleModelsBean> data) {
        if (data != null) {
            String stringData = GsonUtil.bean2String(appStyleModelsBeans);
            if (stringData != null) {
                MMKV.defaultMMKV().encode(getCachedModelDataKey(), stringData);
            }
        }
    }

    private List<AppStyleModelsBean> getCachedModelData() {
        // A parse failure here is not caught locally; it reaches the catch in onCreate.
        String cachedStringData = MMKV.defaultMMKV().decodeString(getCachedModelDataKey(), "");
        if (!TextUtils.isEmpty(cachedStringData)) {
            return new Gson().fromJson(cachedStringData, new TypeToken<List<AppStyleModelsBean>>() {
            }.getType());
        } else {
            return new ArrayList<>();
        }
    }

    private String getCachedContentDataKey() {
        // Content cache key per pinned column, in the same pattern as the model key.
        return "key_page_content_data_" + columnId;
    }

    private void setCachedContentListData(List<ContentItemBean> data) {
        if (data != null) {
            String stringData = GsonUtil.bean2String(data);
            // A null JSON string from GsonUtil skips the write.
            if (stringData != null) {
                MMKV.defaultMMKV().encode(getCachedContentDataKey(), stringData);
            }
        }
    }

    private List<ContentItemBean> getCachedContentListData() {
        String cachedStringData = MMKV.defaultMMKV().decodeString(getCachedContentDataKey(), "");
        // Malformed JSON is printed and read as an empty list, so the pinned area then starts
        // empty.
        if (!TextUtils.isEmpty(cachedStringData)) {
            try {
                return new Gson().fromJson(cachedStringData, new TypeToken<List<ContentItemBean>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
                return new ArrayList<>();
            }
        } else {
            return new ArrayList<>();
        }
    }

    private void resetCachedData() {
        // New empty lists replace the old ones instead of clearing them in place.
        columnId = "";
        appStyleModelsBeans = new ArrayList<>();
        itemDataList = new ArrayList<>();
    }

    // 按模块类型及数据源请求各模块数据
    private void checkAndRequestModelData() {
        // Sends one content request per module; each result arrives in an observer keyed by
        // modelSort. Special small-picture modules use their first type entry: radio 1 or 3 picks
        // the request by source, radio 2, 4 or 5 uses the generic request. Homepage news modules
        // set the news flag to true.
        for (AppStyleModelsBean modelsBean : appStyleModelsBeans) {
            if (modelsBean.getModelType() == ContentListAdapter.ITEM_TYPE_MODEL_SPECIALSMALLPICTURE) {
                AppStyleModelsBean.SpecialExtBean specialExt = modelsBean.getSpecialExt();
                if (specialExt == null || specialExt.getTypeList() == null || specialExt.getTypeList().isEmpty()) {
                    continue;
                }
                AppStyleModelsBean.SpecialExtBean.TypeListBean typeListBean = specialExt.getTypeList().get(0);
                switch (typeListBean.getRadio()) {
                    case 1:
                    case 3:
                        String typeName = typeListBean.getSource();
                        if (!TextUtils.isEmpty(typeName)) {
                            switch (typeName) {
                                case "columnArticle":// 按栏目源
                                    // Column source: the first child's columnId with pageSize from
                                    // number, where 0 becomes 3. Example: number 0 gives pageSize
                                    // 3; number 5 gives 5.
                                    if (typeListBean.getChildList() != null && !typeListBean.getChildList().isEmpty()) {
                                        String typeId = typeListBean.getChildList().get(0).getColumnId();
                                        if (!TextUtils.isEmpty(typeId)) {
                                            int numInt = typeListBean.getNumber() == 0 ? 3 : typeListBean.getNumber();
                                            HashMap<String, Object> paramIndex = new HashMap<>();
                                            paramIndex.put("columnId", typeId);
                                            paramIndex.put("pageNum", 0);
                                            paramIndex.put("pageSize", numInt);
                                            paramIndex.put("userId", UserInfoManager.getUserId());
                                            columnViewModel.requestColumnModelData(paramIndex, modelsBean.getModelSort());
                                        }
                                    }
                                    break;
                                case "themeArticle":// 按主题源
                                case "themeColumn":// 自由组合
                                    // Theme sources use the first child's homeId with pubSite 2
                                    // and the same page size rule. An empty homeId sends nothing.
                                    if (typeListBean.getChildList() != null && !typeListBean.getChildList().isEmpty()) {
                                        String homeId = typeListBean.getChildList().get(0).getHomeId();
                                        if (!TextUtils.isEmpty(homeId)) {
                                            int numInt = typeListBean.getNumber() == 0 ? 3 : typeListBean.getNumber();
                                            HashMap<String, Object> paramIndex = new HashMap<>();
                                            paramIndex.put("appInfoId", AppModelConfigManager.getInstance().getAppInfoId());
                                            paramIndex.put("pubSite", 2);
                                            paramIndex.put("homeId", homeId);
                                            paramIndex.put("pageNum", 0);
                                            paramIndex.put("pageSize", numInt);
                                            columnViewModel.requestSpecialModelData(paramIndex, modelsBean.getModelSort());
                                        }
                                    }
                                    break;
                                case "assigArticle":
                                case "assignTopic":
                                    // This branch passes the literal "600" as the first argument,
                                    // where the other branches pass the app info id.
                                    columnViewModel.requestConfigsByStyleModelIdData("600", modelsBean.getAutoId(), modelsBean.getModelSort(), false);
                                    break;
                                default:

                                    break;
                            }
                        }
                        break;
                    case 2:
                    case 4:
                    case 5:
                        columnViewModel.requestConfigsByStyleModelIdData(String.valueOf(AppModelConfigManager.getInstance().getAppInfoId()), modelsBean.getAutoId(), modelsBean.getModelSort(), false);
                        break;
                    default:
                        break;
                }
            } else if (modelsBean.getModelType() == ContentListAdapter.ITEM_TYPE_MODEL_HOMEPAGENEWSLIST) {
                // The news flag set here later makes isNewsModel route the result to
                // updateNewsModelData.
                columnViewModel.requestConfigsByStyleModelIdData(String.valueOf(AppModelConfigManager.getInstance().getAppInfoId()), modelsBean.getAutoId(), modelsBean.getModelSort(), true);
            } else {
                columnViewModel.requestConfigsByStyleModelIdData(String.valueOf(AppModelConfigManager.getInstance().getAppInfoId()), modelsBean.getAutoId(), modelsBean.getModelSort(), false);
            }
        }
    }


    /**
     * Returns true when the tabs differ: no old list but a non-empty new one, different sizes, or
     * any pair that differs in id, type or name after sorting both by displayOrder. Both lists are
     * sorted in place. A null new list, equal lists or any exception give false.
     */
    private boolean checkTabDataChanged(List<NewsColumnBean> cacheData, List<NewsColumnBean> newData) {
        boolean changed = false;
        try {
            if (cacheData == null && newData != null && !newData.isEmpty()) {
                changed = true;
            } else if (cacheData != null && newData != null && cacheData.size() != newData.size()) {
                changed = true;
            } else if (cacheData != null && newData != null) {
                // Example: old [A(1), B(2)] and new [B(2), A(1)] sort to the same order, so a pure
                // reorder with unchanged displayOrder counts as no change.
                Collections.sort(cacheData, new Comparator<NewsColumnBean>() {
                    @Override
                    public int compare(NewsColumnBean o1, NewsColumnBean o2) {
                        return Integer.compare(o1.getDisplayOrder(), o2.getDisplayOrder());
                    }
                });
                Collections.sort(newData, new Comparator<NewsColumnBean>() {
                    @Override
                    public int compare(NewsColumnBean o1, NewsColumnBean o2) {
                        return Integer.compare(o1.getDisplayOrder(), o2.getDisplayOrder());
                    }
                });
                for (int i = 0; i < newData.size(); i++) {
                    NewsColumnBean cacheBean = cacheData.get(i);
                    NewsColumnBean newBean = newData.get(i);
                    if (!newBean.getColumnId().equals(cacheBean.getColumnId())) {
                        changed = true;
                        break;
                    } else if (newBean.getAppColumnType() != cacheBean.getAppColumnType()) {
                        changed = true;
                        break;
                    } else if (!newBean.getName().equals(cacheBean.getName())) {
                        changed = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return changed;
    }

    /**
     * Any RefreshNavTitleEvent rebuilds the tabs from the order stored in MMKV.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshNavTitleEvent(RefreshNavTitleEvent event) {
        if (event != null) {
            refreshNavTitle();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainRefreshFinishedEvent(MainTabRefreshFinishedEvent event) {
        // The null check covers an event that arrives after the views were unbound.
        if (mRefreshLayout != null) {

            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated, so a recreated view registers again
        // cleanly.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Creates one page per column; it is rebuilt with the tabs in every refreshNavTitle.
     */
    private class NavFragmentAdapter extends FragmentStateAdapter {

        public NavFragmentAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {

            NewsColumnBean columnBean = navDatas.get(position);
            // Type 1 gives a special column page, 3 and 4 a function page with functionUrl ("" if
            // null), 5 a programme page, and 7 the short-video page. Type 6 falls through to the
            // special column page at the end; every other type gives a column page.
            switch (columnBean.getAppColumnType()) {
                case 1:
                    return SpecialColumnFragment.newInstance(columnBean.getColumnId(), columnBean.getAppColumnType());
                case 3:
                case 4:
                    // 跳转本地函数
                    return FunctionFragment.newInstance("", columnBean.getFunctionUrl() != null ? columnBean.getFunctionUrl() : "");
                case 5:
                    return DemandProgramFragment.newInstance(columnBean.getColumnId());
                case 6:
                    break;
                case 7:
                    return TikTokFragment.newInstance(columnBean.getColumnId(), false);

                default:
                    // Gson builds List fields as ArrayList, so the cast holds for columns read in
                    // refreshNavTitle. An empty child list gives a flat column page; a null or
                    // non-empty one gives the nested page.
                    ArrayList<ChildrenColumnBean> list = (ArrayList<ChildrenColumnBean>) navDatas.get(position).getChildrenColumn();
                    if (list != null && list.isEmpty()) {
                        return MainIndexNavFragment.newInstance(navDatas.get(position).getColumnId(), false);
                    }
                    return NestedMainIndexNavFragment.newInstance((ArrayList<ChildrenColumnBean>) navDatas.get(position).getChildrenColumn(), navDatas.get(position).getColumnId(), navDatas.get(position).getName());
            }

            return SpecialColumnFragment.newInstance(columnBean.getColumnId(), columnBean.getAppColumnType());
        }

        @Override
        public int getItemCount() {
            // The count comes from titleDatas, which refreshNavTitle fills from navDatas so the
            // two sizes match.
            return titleDatas.size();
        }
    }

}
