/*
 * Builds a news home page: a pull-to-refresh list, a 16:9 slideshow banner, a paged grid of
 * shortcut entries with dot indicators, a hot-news block, and an optional pinned item at the top
 * of the list. onCreateView wires the views, then starts the banner, the pinned item and the grid,
 * hot-news and link loads through iniData. The main list does not load there: onResume and
 * pull-down restart it at offset 0, and pull-up increments offset and appends the next page. State
 * is shared through fields: offset, the requestedUrls guard, looperDataList behind banner clicks,
 * and stickTopDataRequester, whose stored item goes back on top after each list update.
 * assembleNodes turns server JSON into channels whose typeId picks the detail screen in goDetail.
 */
package com.norrenia.honghecms.app.frag;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norrenia.core.exception.ApiException;
import com.norrenia.core.network.JsonHelper;
import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.act.DemandVideoActivity;
import com.norrenia.honghecms.app.act.NewsDetailVideoActivity;
import com.norrenia.honghecms.app.act.SliderMenuActivity;
import com.norrenia.honghecms.app.act.YuanyangLiveActs;
import com.norrenia.honghecms.app.adapter.GridItemAdapter;
import com.norrenia.honghecms.app.adapter.ListViewAdapter;
import com.norrenia.honghecms.app.adapter.MyViewPagerAdapter;
import com.norrenia.honghecms.app.business.CityWindowManager;
import com.norrenia.honghecms.app.business.DataFileCacheManager;
import com.norrenia.honghecms.app.business.DataRequest;
import com.norrenia.honghecms.app.business.HeadlineListManager;
import com.norrenia.honghecms.app.business.HomeMulitiyHelper;
import com.norrenia.honghecms.app.model.CityWindowInfo;
import com.norrenia.honghecms.app.model.GradItemEntity;
import com.norrenia.honghecms.app.model.SocirtyNewsEntity;
import com.norrenia.honghecms.app.util.Util;
import com.norrenia.honghecms.app.util.UtilHelp;
import com.norrenia.honghecms.app.view.banner.BannerDataHelper;
import com.norrenia.honghecms.app.view.banner.BannerItem;
import com.norrenia.honghecms.app.view.banner.BaseBanner;
import com.norrenia.honghecms.app.view.banner.SimpleImageBanner;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Serves as its own pull-to-refresh listener (pull-down reloads, pull-up pages) and as a gesture
 * listener whose callbacks only log or toast and never consume an event.
 */
public class HomePageFragment extends Fragment implements PullToRefreshBase.OnRefreshListener2<ListView>, GestureDetector.OnGestureListener {
    private final String TAG = HomePageFragment.class.getSimpleName();
    /**
     * A float, so the division in initPageView is done in floating point before rounding up. For
     * example, 17 entries / 8 = 2.125, which gives 3 pages.
     */
    private static final float GRID_PAGE_SIZE = 8;
    /**
     * Same value as Activity.RESULT_OK; onActivityResult forwards only results carrying this code.
     */
    public static final int RESULT_OK = -1;

    private PullToRefreshListView pullListview;
    /**
     * Message code that myHander answers with a reload prompt.
     */
    private final int NETWORK_BUSY = 0x36;
    private HeadlineListManager dataRequester;
    private ListViewAdapter adapter;

    private int mScreenWidth;
    private ListView list;
    /**
     * Column type taken from the "type" argument in onCreateView. It picks the banner URL, decides
     * whether the pinned item is loaded (type 1 only), and is passed to every HeadlineListManager
     * built here.
     */
    private int mCLoumnType = -1;
    private LinearLayout dotLayout;
    private SimpleImageBanner topBanner;
    private LinearLayout mTopnewsExtendView;
    private LinearLayout mhotTopExtendView;
    private HeadlineListManager looperDataRequester;

    private ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> looperDataList;
    private HeadlineListManager stickTopDataRequester;
    /**
     * Replaced in onCreateView by a 16:9 height derived from the screen width.
     */
    private int destheight = 250;
    /**
     * Page index of the main list. Pull-up increments it before requesting, a failed request steps
     * it back, and resume or pull-down resets it to 0. The hot and today-top loads also pass
     * offset > 0 to their cache managers.
     */
    private int offset = 0;
    /**
     * City window captured when the view is created; the banner callback checks its title and type
     * to decide whether to prepend the live entry.
     */
    CityWindowInfo nodeInfo = null;
    private ImageView _qicaiBar;
    /**
     * True for types 1, 103 and 115 or when ColumnTYPE reports a banner for the type. It only
     * gates the banner reload on pull-down; the first banner load in onCreateView always runs.
     */
    private boolean mBshowViewPager;
    private ImageButton mLoadRetryBtn;
    private RelativeLayout mRelativeLayoutFail;


    /*******************paper***************************/
    private ArrayList<GridView> mGridarray;
    private MyViewPagerAdapter myadapter;
    private ViewPager viewPager;

    /**
     * Last visible list position recorded when a touch scroll starts; at idle it is compared with
     * the new last position to detect scrolling down.
     */
    int lvIndext = -1;
    ImageView[] mNativeImgaes = new ImageView[2];
    /**
     * Number of grid pages, set by initPageView and read by createSmallCircle, so the grid must be
     * built before the dots.
     */
    int PageCount = 0;
    /**
     * Dot width and height in pixels, applied directly to the layout params without dp conversion.
     */
    private int imgSize = 20;
    private int img_normal = R.drawable.location_off;
    private int img_select = R.drawable.location_on;
    /**
     * One dot per grid page, in page order, so the index of a dot equals its page index in
     * onPageSelected.
     */
    private List<ImageView> dotViewLists = new ArrayList<ImageView>();
    /**
     * Filled by getQicaiUrl. Until its request finishes, the bar click passes the empty string as
     * the page URL.
     */
    private String mStrQicaiUrl = "";//七彩云链接
    /*******************paper***************************/
    public Handler myHander = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == NETWORK_BUSY) {
                if (getActivity() != null) {
                    AlertDialog adig = new AlertDialog.Builder(getActivity()).setTitle("提示")
                            .setMessage("网络繁忙，是否重新加载数据.....？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Calling onResume directly reloads the main list from offset
                                    // 0; it also runs the superclass onResume.
                                    onResume();
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int which) {
                                    mRelativeLayoutFail.setVisibility(View.VISIBLE);
                                    pullListview.setVisibility(View.GONE);
                                    list.setVisibility(View.GONE);

                                }
                            }).create();

                    adig.show();
                } else {
                    mRelativeLayoutFail.setVisibility(View.VISIBLE);
                    pullListview.setVisibility(View.GONE);
                    list.setVisibility(View.GONE);
                }
            }
            return false;
        }
    });
    HeadlineListManager mTopDataRequester = null;
    /**
     * Only getTopData, getTodayTopNews and getHotNews consult this list. Banner, pinned-item, link
     * and cloud-bar loads are never deduplicated.
     */
    ArrayList<String> requestedUrls = new ArrayList<>();

    /**
     * Stores the column type under "type", which onCreateView reads back. Type 1, for example,
     * enables the pinned item and the banner reload.
     */
    public static HomePageFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        HomePageFragment fragment = new HomePageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }


    /**
     * Reports a vertical fling when the vertical travel exceeds 100 px in either direction and the
     * horizontal speed exceeds 200. Any exception, such as a null event, is only printed, and the
     * method returns false in every case so the event is never consumed.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        try {
            float x = e2.getX() - e1.getX();
            float y = e2.getY() - e1.getY();
            final float dp35 = Util.dp2px(getActivity(), 35);
            final float dp35Again = Util.dp2px(getActivity(), 35);
            x = Math.abs(x);
            y = Math.abs(y);
            if (e2.getY() - e1.getY() > 100
                    && Math.abs(velocityX) > 200) {
                Log.i("MyGesture", "Fling down");
                Toast.makeText(getActivity(), "Fling down", Toast.LENGTH_SHORT).show();
            } else if (e1.getY() - e2.getY() > 100
                    && Math.abs(velocityX) > 200) {
                Log.i("MyGesture", "Fling up");
                Toast.makeText(getActivity(), "Fling up", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return false;
    }

    /**
     * Caches the screen width in pixels here, before onCreateView sizes the banner from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        mScreenWidth = dm.widthPixels;
    }

    /**
     * The order matters: read the arguments, create the list requester with its callback, inflate
     * and wire the views, size the banner, start the banner and pinned-item loads, attach list
     * listeners, find the pager, then iniData. The main list itself is first requested in
     * onResume, which checks that the adapter created here exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCLoumnType = bundle.getInt("type");
            // Types 103 and 115 have dedicated slideshow URLs in getLooperImageData; type 1 uses
            // ColumnTYPE's banner URL or the default slideshow.
            mBshowViewPager = mCLoumnType == 1
                    || mCLoumnType == 103
                    || mCLoumnType == 115 || ColumnTYPE.isHasBannerViewByType(getContext(), mCLoumnType);
        }
        nodeInfo = CityWindowManager.getInstance().getCurrentCityWindowInfo();
        // Main list requester for this column. It is only started from onResume and the pull
        // callbacks, never from this method.
        dataRequester = new HeadlineListManager(getActivity(), "1", mCLoumnType);
        dataRequester.setCallback(new DataRequest.DataCallback<ArrayList<SocirtyNewsEntity.SocirtyNewsChannel>>() {
            @Override
            public void onSuccess(boolean isAppend, ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> data) {
                // The refresh indicator is stopped on success and on failure, so the pull header
                // never stays stuck.
                if (pullListview != null) {
                    pullListview.onRefreshComplete();
                }
                if (adapter != null && data != null) {
                    // After each update, the pinned item stored by getStickTopData, if any, is
                    // inserted at position 0 so it appears first.
                    adapter.update(data, isAppend);
                    if (stickTopDataRequester != null) {
                        SocirtyNewsEntity.SocirtyNewsChannel stickTop = stickTopDataRequester.getmStickTopChnnal();
                        if (stickTop != null) {
                            adapter.insertItem(stickTop, 0);
                        }
                    }
                }
            }

            @Override
            public void onFail(ApiException e) {
                e.printStackTrace();
                // Undoes the increment made by onPullUpToRefresh, so the next pull-up asks for the
                // same page again. For example, offset 3 fails and becomes 2, and the next pull-up
                // requests 3 again.
                if (offset > 0)
                    offset--;
                if (pullListview != null) {
                    pullListview.onRefreshComplete();
                }
                Log.e("MyDocxFragment", "get data fail");
            }
        });

        View view = inflater.inflate(R.layout.home_custom, container, false);
        dotLayout = view.findViewById(R.id.navigation_loaction_group);
        mTopnewsExtendView = view.findViewById(R.id.home_top_extend_biew);
        mhotTopExtendView = view.findViewById(R.id.hot_news_layout);
        _qicaiBar = view.findViewById(R.id.home_qicai_bar);
        // Opens the web fragment titled for the cloud bar with whatever URL getQicaiUrl has stored
        // so far.
        _qicaiBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SliderMenuActivity.class);
                intent.putExtra("fragment_title", "七彩云");
                intent.putExtra("fragment_url", mStrQicaiUrl);
                intent.putExtra("fragment_name", BaseAndroidWebFragment.class.getName());
                startActivity(intent);
            }
        });
        plisyLay = view.findViewById(R.id.plist_layout);
        mRelativeLayoutFail = view.findViewById(R.id.load_fail_layout);
        mLoadRetryBtn = view.findViewById(R.id.reload_btn);
        // Retry restarts the main list through onResume at offset 0.
        mLoadRetryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onResume();
            }
        });
        pullListview = view.findViewById(R.id.news_scroll_layout);
        pullListview.setOnRefreshListener(this);
        // BOTH enables pull-down (reload from page 0) and pull-up (next page).
        pullListview.setMode(PullToRefreshBase.Mode.BOTH);
        // The inner ListView that receives the adapter and the click and scroll listeners.
        list = pullListview.getRefreshableView();
        
        adapter = new ListViewAdapter(getActivity());
        list.setAdapter(adapter);
        /****************banner*********************************/
        topBanner = view.findViewById(R.id.simple_img_banner);
        // Keeps a 16:9 ratio in integer pixels. For example, a 1080 px width gives 1080 * 9 / 16 =
        // 607 px.
        destheight = mScreenWidth * 9 / 16;
        // The cast requires the banner's params to be LinearLayout params. When none exist yet,
        // new ones are built with the same width and height.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topBanner.getLayoutParams();
        if (params == null) {
            params = new LinearLayout.LayoutParams(mScreenWidth, destheight);
        } else {
            params.width = mScreenWidth;
            params.height = destheight;
        }
        topBanner.setLayoutParams(params);
        topBanner.setDelay(4);
        topBanner.setPeriod(4);
        // looperDataList is the same list the banner items were built from, including any
        // prepended live entry, so a banner position maps to the same channel. The bounds check
        // covers clicks after the list has changed.
        topBanner.setOnItemClickL(new BaseBanner.OnItemClickL() {
            @Override
            public void onItemClick(int position) {
                if (looperDataList != null) {
                    if (position >= 0 && position < looperDataList.size()) {
                        bannerClick(looperDataList.get(position));
                    }
                }
            }
        });
        // The banner is requested on every view creation regardless of mBshowViewPager.
        getLooperImageData();
        if (mCLoumnType == 1) {
            getStickTopData();
        }
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Relies on the list adapter tagging each row with its ViewHolder, which carries
                // the channel and its position.
                ListViewAdapter.ViewHolder vmHolder = (ListViewAdapter.ViewHolder) view.getTag();
                goDetail(vmHolder.item, vmHolder.pos);
            }
        });
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A touch scroll records the last visible row. When scrolling settles further down
                // than that row, showSerachWnd(false) is called.
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        int scrolled = view.getLastVisiblePosition();
                        if (scrolled > lvIndext) {
                            showSerachWnd(false);
                        }
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        lvIndext = view.getLastVisiblePosition();
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        //1.initView
        viewPager = view.findViewById(R.id.myviewpager);

        iniData();
        return view;
    }

    /**
     * Converts each channel to a banner item, taking the image from newsThumb and the caption from
     * newsTitle.
     */
    private BannerDataHelper<SocirtyNewsEntity.SocirtyNewsChannel> bannerDataHelper = new BannerDataHelper<SocirtyNewsEntity.SocirtyNewsChannel>() {

        @Override
        public BannerItem changeToBannerItem(SocirtyNewsEntity.SocirtyNewsChannel data) {
            BannerItem item = new BannerItem();
            item.imgUrl = data.newsThumb;
            item.title = data.newsTitle;
            return item;
        }

    };


    /**
     * Fetches one block on an io thread: base URL + addr + ".json", parsed by assembleNodes,
     * keeping only the first channel. On the main thread, createTopNewsItem then appends it under
     * the given name. An ApiException only yields a null channel.
     */
    private void getTopData(String name, String addr) {
        String url = App.getInstance().getmSession().getBaseUrl() + addr + ".json";
        // requestedUrls holds every URL already requested in this load cycle, and iniData clears it, so
        // each top block or hot list is fetched and added to its layout at most once per cycle.
        // Without this guard a repeat call would append duplicate views.
        if (requestedUrls.size() > 0) {
            if (requestedUrls.contains(url)) {
                return;
            }
        }
        requestedUrls.add(url);
        Observable.just(new Httparma(name, url)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .map(new Func1<Httparma, Httparma<SocirtyNewsEntity.SocirtyNewsChannel>>() {
                    @Override
                    public Httparma<SocirtyNewsEntity.SocirtyNewsChannel> call(Httparma param) {
                        SocirtyNewsEntity.SocirtyNewsChannel chnnel = null;
                        try {
                            JSONObject obj = JsonHelper.httpGetJson((String) param.param, null);
                            if (obj != null) {
                                ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> clist = assembleNodes(obj);
                                if (clist != null && clist.size() > 0) {
                                    chnnel = clist.get(0);
                                }
                            }
                        } catch (ApiException e) {
                            e.printStackTrace();
                        }
                        // A null channel, from a failed request or an empty result, still reaches
                        // onNext, and createTopNewsItem skips it.
                        return new Httparma<>(param.name, chnnel);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Httparma<SocirtyNewsEntity.SocirtyNewsChannel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Httparma<SocirtyNewsEntity.SocirtyNewsChannel> result) {
                        if (result != null) {
                            createTopNewsItem(result.name, result.param);
                        }

                    }
                });
    }

    /**
     * Starts a new load cycle: clearing the guard list lets getHotNews and the other guarded loads
     * fetch again, then it requests hot news, the grid entries and the cloud-bar link.
     */
    public void iniData() {
        requestedUrls.clear();
        getHotNews();
        getLinkAddr();

        getQicaiUrl();
    }

    /******************************分块区域管理*********************************/
    public void getLinkAddr() {
        // initPageView must run before createSmallCircle in the callback, because it sets the
        // PageCount the dots are built from.
        HomeMulitiyHelper.getInstance().initData();
        HomeMulitiyHelper.getInstance().setCallback(new HomeMulitiyHelper.OnDataInitLister() {
            @Override
            public void getData(ArrayList<GradItemEntity> list) {
                initPageView(list);
                createSmallCircle();
            }
        });
    }

    /**
     * Cache manager for grid entries. It reads the "result" array into GradItemEntity objects,
     * rewrites each icon through UtilHelp.getImagePath, and for "service" links also parses
     * field_link_url_list into child beans. A null object or a missing or empty array returns
     * null. An exception mid-loop is printed, and the entries parsed so far are returned.
     */
    DataFileCacheManager dataLickCacheManager = new DataFileCacheManager<ArrayList<GradItemEntity>>(
            App.getInstance().getApplicationContext()
            , "637"
            , "honghetoplist.txt") {
        @Override
        public ArrayList<GradItemEntity> jsonToBean(JSONObject jsonObject) {
            ArrayList<GradItemEntity> dlist = null;

            try {
                if (jsonObject == null)
                    return null;

                JSONArray arr = jsonObject.optJSONArray("result");

                if (arr != null && arr.length() > 0) {
                    dlist = new ArrayList<>();
                    for (int i = 0; i < arr.length(); i++) {
                        // A non-object element throws ClassCastException, which the outer catch
                        // handles, ending the parse with the entries collected so far.
                        JSONObject op = (JSONObject) arr.get(i);
                        if (op == null || TextUtils.isEmpty(op.toString())) {
                            continue;
                        }
                        GradItemEntity entry = new Gson().fromJson(op.toString(), GradItemEntity.class);
                        String path = UtilHelp.getImagePath(entry.getField_iconimage());
                        entry.setField_iconimage(path);
                        // Only entries whose link type is "service" get child URLs; other entries
                        // keep whatever the Gson mapping produced.
                        if (TextUtils.equals("service", entry.getField_linktype())) {
                            if (op.has("field_link_url_list")) {
                                JSONArray urlArr = op.optJSONArray("field_link_url_list");
                                if (urlArr != null && urlArr.length() > 0) {
                                    ArrayList<GradItemEntity.ChildColumnBean> childs = new ArrayList<>();
                                    for (int k = 0; k < urlArr.length(); k++) {
                                        JSONObject chd = (JSONObject) urlArr.get(k);
                                        GradItemEntity.ChildColumnBean child = new Gson().fromJson(chd.toString(), GradItemEntity.ChildColumnBean.class);
                                        childs.add(child);
                                    }
                                    entry.setChildUrls(childs);
                                }
                            }
                        }
                        dlist.add(entry);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return dlist;
        }
    };

    /******************************分块区域管理*********************************/


    DataFileCacheManager dataFileCacheManager = new DataFileCacheManager<ArrayList<SocirtyNewsEntity.SocirtyNewsChannel>>(
            App.getInstance().getApplicationContext()
            , "45"
            , "honghehotlist.txt") {
        // Hot-news parsing is delegated to assembleNodes; any exception it lets through turns into
        // a null result.
        @Override
        public ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> jsonToBean(JSONObject jsonObject) {
            ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> socityNewsAarry = null;
            try {
                socityNewsAarry = assembleNodes(jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return socityNewsAarry;
        }
    };
    DataFileCacheManager dataFileTodayTopManager = new DataFileCacheManager<ArrayList<SocirtyNewsEntity.SocirtyNewsChannel>>(
            App.getInstance().getApplicationContext()
            , "145"
            , "honghetoplist.txt") {
        // Same parsing as the hot-news cache, used for the today-top block.
        @Override
        public ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> jsonToBean(JSONObject jsonObject) {
            ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> socityNewsAarry = null;
            try {
                socityNewsAarry = assembleNodes(jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return socityNewsAarry;
        }
    };

    /**
     * 今日头条
     */
    public void getTodayTopNews() {
        // Loads the today-top block once per cycle through its cache manager and shows only the
        // first returned channel.
        String url = App.getInstance().getmSession().getBaseUrl() + "/services/sevice_news_toutiao_1st.json";
        if (requestedUrls.size() > 0) {
            if (requestedUrls.contains(url)) {
                return;
            }
        }
        requestedUrls.add(url);
        DataRequest.HttpParams topparams = new DataRequest.HttpParamsBuilder()
                .setUrl(url)
                .setToken(App.getInstance().getCurrentToken())
                .build();
        // The flag is whether the main list is past its first page, the same value getHotNews
        // passes.
        dataFileTodayTopManager.getData(topparams, offset > 0)
                .setCallback(new DataRequest.DataCallback<ArrayList<SocirtyNewsEntity.SocirtyNewsChannel>>() {
                    @Override
                    public void onSuccess(boolean isAppend, ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> result) {
                        if (result != null && result.size() > 0) {
                            if (mTopnewsExtendView != null) {
                                // Clears the block first, so one fetch replaces everything in
                                // mTopnewsExtendView, including any rows createTopNewsItem added
                                // there.
                                mTopnewsExtendView.removeAllViews();
                            }
                            View view = createChildNewsItem(result.get(0));
                            mTopnewsExtendView.addView(view);
                        }
                    }

                    @Override
                    public void onFail(ApiException e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 热点
     */
    public void getHotNews() {
        // Page 0 with page size 10 is fixed in the URL, so at most what the server returns for
        // that page is shown.
        String url = App.getInstance().getmSession().getBaseUrl() + "/services/sevice_news_hot.json?page=0&pagesize=10";
        if (requestedUrls.size() > 0) {
            if (requestedUrls.contains(url)) {
                return;
            }
        }
        requestedUrls.add(url);
        DataRequest.HttpParams params = new DataRequest.HttpParamsBuilder()
                .setUrl(url)
                .setToken(App.getInstance().getCurrentToken())
                .build();
        dataFileCacheManager.getData(params, offset > 0)
                .setCallback(new DataRequest.DataCallback<ArrayList<SocirtyNewsEntity.SocirtyNewsChannel>>() {
                    @Override
                    public void onSuccess(boolean isAppend, ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> result) {
                        if (result != null && result.size() > 0) {
                            if (mhotTopExtendView != null) {
                                // The old rows are removed before adding, so a repeat delivery
                                // does not duplicate the list. Each channel gets one row, in
                                // result order.
                                mhotTopExtendView.removeAllViews();
                            }
                            for (int i = 0; i < result.size(); i++) {
                                View view = createChildNewsItem(result.get(i));
                                mhotTopExtendView.addView(view);
                            }
                        }
                    }

                    @Override
                    public void onFail(ApiException e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 七彩云
     */
    public void getQicaiUrl() {
        // Reads field_ad_link from the first "result" element on an io thread and stores it on the
        // main thread. Request and JSON errors yield the empty string; any other exception reaches
        // onError and leaves mStrQicaiUrl unchanged.
        String url = App.getInstance().getmSession().getBaseUrl() + "/services/app_link_7caiyun.json";
        Observable.just(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String param) {
                        String tagUrl = "";
                        try {
                            JSONObject json = JsonHelper.httpGetJson(param, null);
                            JSONArray result = json.getJSONArray("result");
                            if (result != null && result.length() != 0) {
                                JSONObject js = (JSONObject) result.get(0);
                                if (js != null) {
                                    tagUrl = js.optString("field_ad_link");
                                }
                            }
                        } catch (ApiException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return tagUrl;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(String url) {
                        // optString returns "" rather than null for a missing key, so an empty
                        // link still overwrites the stored URL.
                        if (url != null) {
                            mStrQicaiUrl = url;
                        }
                    }
                });
    }


    /**
     * Inflates one list-style row with its stick-top badge hidden. The channel is stored as the
     * view tag, which the click handler reads back to open goDetail without a list position. It
     * needs an attached activity for the inflater.
     */
    public View createChildNewsItem(SocirtyNewsEntity.SocirtyNewsChannel info) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.news_news_list_line_item, null);
        TextView title = view.findViewById(R.id.news_list_item_title);
        ImageView thumb = view.findViewById(R.id.news_news_list_item_image);
        TextView des = view.findViewById(R.id.news_list_item_content);
        TextView time = view.findViewById(R.id.news_list_item_source);
        TextView isTopbtn = view.findViewById(R.id.isStickTopBtn);
        isTopbtn.setVisibility(View.GONE);
        title.setText(info.newsTitle);
        des.setText(info.newsContent);
        Util.LoadThumebImage(thumb, info.newsThumb, null);
        time.setText(info.newsTime);
        view.setTag(info);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SocirtyNewsEntity.SocirtyNewsChannel channel = (SocirtyNewsEntity.SocirtyNewsChannel) view.getTag();
                if (channel != null) {
                    goDetail(channel);
                }

            }
        });
        return view;
    }


    /**
     * Appends one headed block (the name becomes the header) to mTopnewsExtendView without
     * clearing it; a null channel adds nothing. Title, thumbnail and time are set only when
     * non-null.
     */
    public void createTopNewsItem(String name, SocirtyNewsEntity.SocirtyNewsChannel info) {
        if (info != null) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.home_top_news_item, null);
            TextView title = view.findViewById(R.id.top_news_title_tx);
            ImageView thumb = view.findViewById(R.id.top_home_item_image);
            TextView des = view.findViewById(R.id.news_home_item_title);
            TextView time = view.findViewById(R.id.news_home_item_time);
            title.setText(name);
            if (info.newsTitle != null) {
                des.setText(info.newsTitle);
            }
            if (info.newsThumb != null) {
                Util.LoadThumebImage(thumb, info.newsThumb, null);
            }
            if (info.newsTime != null) {
                time.setText(info.newsTime);
            }
            view.setTag(info);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SocirtyNewsEntity.SocirtyNewsChannel channel = (SocirtyNewsEntity.SocirtyNewsChannel) view.getTag();
                    if (channel != null) {
                        goDetail(channel);
                    }

                }
            });
            mTopnewsExtendView.addView(view);
        }
    }

    /**
     * 远程消息
     *
     * @param jsonObject
     * @return ArrayList<SocirtyNewsEntity.SocirtyNewsChannel>
     * @throws ApiException
     */
    ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> assembleNodes(JSONObject jsonObject) throws ApiException {

        // Builds one channel per element of "result". A missing array, or a null jsonObject, is
        // caught before the list exists, so null is returned. A failure partway through the loop
        // returns the channels parsed so far.
        ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> socityNewsAarry = null;
        try {
            JSONArray result = jsonObject.getJSONArray("result");
            if (result == null) {
                return null;
            }
            socityNewsAarry = new ArrayList<>();
            for (int i = 0; i < result.length(); i++) {
                JSONObject item = (JSONObject) result.get(i);
                SocirtyNewsEntity.SocirtyNewsChannel snews = new SocirtyNewsEntity.SocirtyNewsChannel();
                if (!item.isNull("nid")) {
                    snews.id = item.getLong("nid");
                }
                // A missing node_type counts as "news". news, politics, yingji_tongggao, museum
                // and zimeiti map to 0 (article screen); active and shixianzhichuang map to 2 (web
                // page); special_topic maps to 11; anything else maps to 1 (video screen).
                String typrs = item.optString("node_type", "news");
                if (typrs.equals("news") || typrs.equals("politics") || typrs.equals("yingji_tongggao") || typrs.equals("museum") || typrs.equals("zimeiti")) {
                    snews.typeId = 0;
                } else if (typrs.equals("active")) {
                    snews.typeId = 2;
                } else if (typrs.equals("shixianzhichuang")) {
                    snews.typeId = 2;
                } else if (typrs.equals("special_topic")) {
                    snews.typeId = 11;
                } else {
                    snews.typeId = 1;
                }

                snews.newsTitle = item.optString("node_title");
                // Takes the first non-empty field in this fixed order, with the first element of
                // field_sales_image as the last resort. optString gives "" for missing keys, so
                // each test moves on. For example, an item with only field_museum_thumb gets it
                // after eight empty checks.
                String img = item.optString("field_news_video_thumb_app");
                if (img == null || img.isEmpty()) {
                    img = item.optString("field_news_thumb");
                }

                if (img == null || img.isEmpty()) {
                    img = item.optString("field_new_app_slideshow");
                }

                if (img == null || img.isEmpty()) {
                    img = item.optString("field_media_video_thumb");
                }

                if (img == null || img.isEmpty()) {
                    img = item.optString("field_video_thumb");
                }

                if (img == null || img.isEmpty()) {
                    img = item.optString("field_job_logo");
                }

                if (img == null || img.isEmpty()) {
                    img = item.optString("field_food_thumb");
                }
                if (img == null || img.isEmpty()) {
                    img = item.optString("field_politics_image");
                }
                if (img == null || img.isEmpty()) {
                    img = item.optString("field_museum_thumb");
                }

                if (img == null || img.isEmpty()) {
                    img = item.optString("field_active_image");
                }

                if (img == null || img.isEmpty()) {
                    img = item.optString("field_news_photos");
                }

                if (img == null || img.isEmpty()) {
                    img = item.optString("field_shixian_linkimage");
                }
                if (img == null || img.isEmpty()) {
                    img = item.optString("field_zimeiti_thumb");
                }
                if (img == null || img.isEmpty()) {
                    img = item.optString("field_special_slideshow");
                }
                if (img == null || img.isEmpty()) {
                    img = item.optString("field_live_thumb");
                }
                if (img == null || img.isEmpty()) {
                    JSONArray imgs = item.optJSONArray("field_sales_image");
                    if (imgs != null && imgs.length() > 0) {
                        img = imgs.getString(0);
                    }
                }
                // The chosen value, possibly empty, is always passed through Util.getImagePath.
                snews.newsThumb = Util.getImagePath(img);
                snews.newsContent = item.optString("field_job_intro");
                snews.specialServer = item.optString("field_special_server");
                // field_job_intro wins when present; otherwise the body text is used. Both may
                // later be replaced by an active URL or a zhengwulink value.
                if (snews.newsContent.equals("")) {
                    snews.newsContent = Util.getStringIsNull(item.optString("body"));
                }
                if (item.has("node_created")) {
                    // node_created is in seconds and is scaled to milliseconds before formatting
                    // as yyyy-MM-dd. For example, 1500000000 becomes 1500000000000.
                    long ctime = item.getLong("node_created");
                    snews.newsTime = UtilHelp.getTimeFormatText("yyyy-MM-dd", ctime * 1000);
                }

                // The active-time fallback applies only when newsTime is exactly the empty string.
                if ("".equals(snews.newsTime)) {
                    snews.newsTime = item.optString("field_active_time");
                }

                // An active URL overrides newsContent and forces typeId 7, which goDetail opens in
                // the web fragment. The array form is read first; when the value is not an array,
                // the raw string form is used if it is neither empty nor "[]".
                if (item.has("field_active_url") && !item.isNull("field_active_url")) {
                    JSONArray arr = item.optJSONArray("field_active_url");
                    if (arr != null && arr.length() != 0) {
                        snews.newsContent = arr.getString(0);
                        snews.typeId = 7;
                    }

                    String actiurl = item.optString("field_active_url");
                    if (arr == null && actiurl != null && !TextUtils.isEmpty(actiurl) && !TextUtils.equals("[]", actiurl)) {
                        snews.newsContent = actiurl;
                        snews.typeId = 7;
                    }
                }

                // Checked last, so a zhengwulink value replaces newsContent even after an active
                // URL set it, while typeId stays as already chosen.
                if (item.has("field_zhengwulink")) {
                    snews.newsContent = item.optString("field_zhengwulink");
                }

                // optInt yields 0 for a missing counter or comment count.
                snews.counter = item.optInt("node_counter_totalcount");
                snews.author = item.optString("field_zimeiti_author");
                snews.commengNumber = item.optInt("node_comment_statistics_comment_count");
                socityNewsAarry.add(snews);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return socityNewsAarry;
    }


    /**
     * Rebuilds the dot row from scratch: old dots are dropped, then PageCount square dots of
     * imgSize px with 10 px side margins are added, the first one selected. Zero pages leave the
     * row empty.
     */
    public void createSmallCircle() {
        if (dotViewLists != null && !dotViewLists.isEmpty()) {
            dotViewLists.clear();
        }
        dotLayout.removeAllViews();
        for (int i = 0; i < PageCount; i++) {
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            params.leftMargin = 10;
            params.rightMargin = 10;
            params.height = imgSize;
            params.width = imgSize;
            if (i == 0) {//  First one will default select
                imageView.setBackgroundResource(img_select);
            } else {
                imageView.setBackgroundResource(img_normal);
            }
            dotLayout.addView(imageView, params);
            dotViewLists.add(imageView);
        }
    }

    /**
     * @param mListData
     * @see 初始化展示
     */
    public void initPageView(ArrayList<GradItemEntity> mListData) {
        // For example, 9 entries give ceil(1.125) = 2 pages, and 0 entries give 0 pages and an
        // empty pager.
        PageCount = (int) Math.ceil(mListData.size() / GRID_PAGE_SIZE);
        mGridarray = new ArrayList<GridView>();
        // GridView
        for (int i = 0; i < PageCount; i++) {
            GridView appPage = new GridView(getActivity());

            appPage.setHorizontalScrollBarEnabled(false);
            appPage.setVerticalScrollBarEnabled(false);
            // Every page receives the full entry list plus its page index, and four columns are
            // used per page.
            appPage.setAdapter(new GridItemAdapter(getActivity(), mListData, i));
            appPage.setNumColumns(4);
            mGridarray.add(appPage);
            // Hands the full list to the shared helper; when there are no pages this is never
            // called.
            HomeMulitiyHelper.getInstance().setmDllist(mListData);
        }
        myadapter = new MyViewPagerAdapter(getActivity(), mGridarray);

        viewPager.setAdapter(myadapter);// 绑定适配器
        viewPager.setCurrentItem(0);
        // The listener keeps the dot row in step with the visible page.
        viewPager.setOnPageChangeListener(new NaticePageChangeListener());
    }

    /**
     * typeId 11 opens the headline fragment for the type derived from specialServer. Otherwise id
     * -1, the prepended live entry, opens the live activity, and anything else goes to goDetail
     * with position -1.
     */
    private void bannerClick(SocirtyNewsEntity.SocirtyNewsChannel newsChannel) {
        if (newsChannel == null)
            return;
        if (newsChannel.typeId == 11) {
            Intent intent = new Intent(getContext(), SliderMenuActivity.class);
            intent.putExtra("fragment_name", HeadLineFragment.class.getName());
            intent.putExtra("fragment_title", newsChannel.newsTitle);
            intent.putExtra("type", ColumnTYPE.getTypeBySeverUrl(getContext(), newsChannel.specialServer));
            startActivity(intent);
        } else {
            if (newsChannel.id == -1) {
                Intent intent = new Intent(getActivity(), YuanyangLiveActs.class);
                startActivity(intent);
            } else {
                goDetail(newsChannel, -1);
            }
        }
    }

    /**
     * Only onPageSelected has an effect; the scroll-state and scrolled callbacks do nothing.
     */
    private final class NaticePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
            switch (state) {
                case ViewPager.SCROLL_STATE_DRAGGING:
                    break;
                case ViewPager.SCROLL_STATE_SETTLING:
                    break;
                case ViewPager.SCROLL_STATE_IDLE:
                    break;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int pageIndex) {
            int position = pageIndex;
            // Indices beyond the dot list are ignored. The net effect is that only the selected
            // dot is highlighted. For example, with 3 pages and page 1 selected, dots 0 and 2
            // become normal and dot 1 becomes selected.
            if (dotViewLists != null && position < dotViewLists.size()) {
                for (int i = 0; i < dotViewLists.size(); i++) {
                    dotViewLists.get(position).setBackgroundResource(img_select);
                    if (position != i) {
                        dotViewLists.get(i).setBackgroundResource(img_normal);
                    }
                }
            }
        }

    }

    LinearLayout plisyLay;

    public void showSerachWnd(boolean flag) {
    }

    /**
     * Packs the list position, id (cast to int) and comment count. typeId 0 opens the article
     * activity, 1 the video activity, and any other value the web fragment with newsContent as its
     * URL. typeId is also the request code.
     */
    private void goDetail(SocirtyNewsEntity.SocirtyNewsChannel channel, int listPos) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("pos", listPos);
        bundle.putInt("index", (int) channel.id);
        bundle.putInt("commenNumber", channel.commengNumber);
        int typeId = channel.typeId;
        if (typeId == 0) {
            intent.setClass(getContext(), NewsDetailVideoActivity.class);
        } else if (typeId == 1) {
            intent.setClass(getContext(), DemandVideoActivity.class);
        } else {
            intent.setClass(getContext(), SliderMenuActivity.class);
            intent.putExtra("fragment_title", channel.newsTitle);
            intent.putExtra("fragment_url", channel.newsContent);
            intent.putExtra("fragment_thumb", channel.newsThumb);
            intent.putExtra("fragment_name", BaseAndroidWebFragment.class.getName());
        }
        intent.putExtras(bundle);

        // When nested, the outermost fragment starts the activity, so its onActivityResult
        // receives the result.
        if (getRootFragment() != null) {
            getRootFragment().startActivityForResult(intent, typeId);
        } else {
            startActivityForResult(intent, typeId);
        }
    }


    /**
     * Same routing as the overload above but without the "pos" extra; used by rows built in
     * createChildNewsItem and createTopNewsItem.
     */
    private void goDetail(SocirtyNewsEntity.SocirtyNewsChannel channel) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("index", (int) channel.id);
        bundle.putInt("commenNumber", channel.commengNumber);
        int typeId = channel.typeId;
        if (typeId == 0) {
            intent.setClass(getContext(), NewsDetailVideoActivity.class);
        } else if (typeId == 1) {
            intent.setClass(getContext(), DemandVideoActivity.class);
        } else {
            intent.setClass(getContext(), SliderMenuActivity.class);
            intent.putExtra("fragment_title", channel.newsTitle);
            intent.putExtra("fragment_url", channel.newsContent);
            intent.putExtra("fragment_thumb", channel.newsThumb);
            intent.putExtra("fragment_name", BaseAndroidWebFragment.class.getName());
        }
        intent.putExtras(bundle);

        if (getRootFragment() != null) {
            getRootFragment().startActivityForResult(intent, typeId);
        } else {
            startActivityForResult(intent, typeId);
        }
    }

    /**
     * Walks up parent fragments to the outermost one. It returns null when this fragment is not
     * nested, so callers fall back to starting the activity themselves.
     */
    private Fragment getRootFragment() {
        Fragment fragment = getParentFragment();
        if (fragment == null) {
            return null;
        }
        while (fragment.getParentFragment() != null) {
            fragment = fragment.getParentFragment();
        }
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are dropped and never reach the superclass.
        if (resultCode == RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter exists only after onCreateView. Each resume reloads page 0 and replaces the
        // list contents, since the first argument is false.
        if (adapter != null) {
            offset = 0;
            dataRequester.start(false, offset);
        }
    }


    /**
     * Reloads the main list from page 0, the banner when mBshowViewPager is set, and the pinned
     * item for type 1. Hot news and the grid are not refreshed here.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        offset = 0;
        dataRequester.start(false, offset);
        if (mBshowViewPager)
            getLooperImageData();


        if (mCLoumnType == 1) {
            getStickTopData();
        }
        showSerachWnd(true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // offset is raised before the request and stepped back in onFail if the request fails.
        offset++;
        dataRequester.start(true, offset);
        showSerachWnd(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Types 103 and 115 use fixed slideshow URLs. Other types use ColumnTYPE's banner path when
     * non-empty, else the default slideshow. The requester is created once and reused, and the
     * request carries no token.
     */
    private void getLooperImageData() {
        String url = App.getInstance().getmSession().getBaseUrl() + "/services/sevice_zhuanti_slideshow.json";
        if (mCLoumnType == 103) {
            url = App.getInstance().getmSession().getBaseUrl() + "/services/main_news_hekoutoutiao_slideshow.json";
        } else if (mCLoumnType == 115) {
            url = App.getInstance().getmSession().getBaseUrl() + "/services/main_news_yuanyangtoutiao_slideshow.json";
        } else {
            String tempUrl = ColumnTYPE.getTypeBannerUrl(getContext(), mCLoumnType);
            if (!TextUtils.isEmpty(tempUrl)) {
                url = App.getInstance().getmSession().getBaseUrl() + "/" + tempUrl + ".json";
            }
        }
        DataRequest.HttpParams params = new DataRequest.HttpParamsBuilder()
                .setUrl(url)
                .setToken(null)
                .build();
        if (looperDataRequester == null) {
            looperDataRequester = new HeadlineListManager(getActivity(), "1", mCLoumnType, true);
        }
        looperDataRequester.getData(params, false)
                .setCallback(new DataRequest.DataCallback<ArrayList<SocirtyNewsEntity.SocirtyNewsChannel>>() {
                    @Override
                    public void onSuccess(boolean isAppend, ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> data) {
                        looperDataList = data;
                        // For one specific city window, matched by node title and type, a
                        // placeholder channel with id -1 is prepended. This is skipped when the
                        // first item already has id -1, so refreshes do not stack copies. Since
                        // looperDataList is the same list as data, the banner shows the entry too.
                        if (nodeInfo != null && TextUtils.equals("元阳电视台", nodeInfo.getNodeTitle())
                                && TextUtils.equals("shixianlanmu", nodeInfo.getNodeType())
                                && looperDataList != null) {
                            if (looperDataList.size() > 0) {
                                SocirtyNewsEntity.SocirtyNewsChannel first = looperDataList.get(0);
                                if (first.id != -1) {
                                    SocirtyNewsEntity.SocirtyNewsChannel liveEntry = new SocirtyNewsEntity.SocirtyNewsChannel(-1L, "def_yuanyang");
                                    looperDataList.add(0, liveEntry);
                                }
                            }

                        }
                        // A null result leaves the banner showing its old items while
                        // looperDataList is now null, so banner clicks are ignored.
                        if (data == null) {
                            return;
                        }
                        if (topBanner != null) {
                            // The banner is given the converted items and its auto-scroll
                            // restarts.
                            SimpleImageBanner banner =
                                    (SimpleImageBanner) topBanner.setSource(bannerDataHelper.getBannerItems(data));
                            banner.startScroll();
                        }
                    }

                    @Override
                    public void onFail(ApiException e) {

                    }
                });
    }

    /**
     * Takes the first channel from the pinned-news service, flags it isStickTop, inserts it at
     * position 0, and stores it in its requester so the main list callback can put it back after
     * every update. The requester is reused, and failures are silent.
     */
    private void getStickTopData() {
        String url = App.getInstance().getmSession().getBaseUrl() + "/services/sevice_news_list_zhiding.json";
        DataRequest.HttpParams params = new DataRequest.HttpParamsBuilder()
                .setUrl(url)
                .setToken(null)
                .build();
        if (stickTopDataRequester == null) {
            stickTopDataRequester = new HeadlineListManager(getActivity(), "5", mCLoumnType, true);
        }
        stickTopDataRequester.getData(params, false)
                .setCallback(new DataRequest.DataCallback<ArrayList<SocirtyNewsEntity.SocirtyNewsChannel>>() {
                    @Override
                    public void onSuccess(boolean isAppend, ArrayList<SocirtyNewsEntity.SocirtyNewsChannel> data) {
                        if (data != null && data.size() > 0) {
                            SocirtyNewsEntity.SocirtyNewsChannel channel = data.get(0);
                            channel.isStickTop = 1;
                            adapter.insertItem(channel, 0);
                            stickTopDataRequester.setmStickTopChnnal(channel);
                        }
                    }

                    @Override
                    public void onFail(ApiException e) {

                    }
                });
    }

    /**
     * Pairs a block name with a payload: first the request URL string, then the parsed channel.
     * The enclosing fragment reads the private fields directly.
     */
    public class Httparma<T> {
        private String name;
        private T param;

        public Httparma(String name, T param) {
            this.name = name;
            this.param = param;
        }
    }


}
