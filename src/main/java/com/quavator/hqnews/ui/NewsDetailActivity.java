/*
 * Shows one news article. It reads a NewsDetailBean from the launch intent, fetches the full
 * record through UserActionViewModel, renders the HTML body in a WebView, and lists up to three
 * recommendations and a paged comment list below it. Comment, like, favourite and share actions go
 * out through the view model. The LiveData observers registered in initViewModel write the results
 * back into newsDetailBean, commentBeanList and the bottom NewsCommentLayout. The WebView gets
 * jQuery-based font scaling, an image-preview URL scheme and fullscreen video, and the title bar
 * toggles article audio that can continue in an overlay window after leaving. Dwell time runs from
 * startParam (once detail data is shown), minus onPause/onResume gaps, to endParam in
 * onBackPressed, which encrypts the log and posts it with Volley.
 */
package com.quavator.hqnews.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.base.common.UserInfoManager;
import com.base.common.WgLog;
import com.base.common.net.ResultCallback;
import com.base.common.net.Status;
import com.base.common.util.DateTimeUtil;
import com.base.common.util.DownLoadImageUtils;
import com.base.common.util.ImageLoadHelper;
import com.base.common.util.MD5Util;
import com.base.common.util.ThreadManagerBackMain;
import com.base.common.util.ToastUtil;
import com.base.common.util.Utils;
import com.base.common.view.BaseTextView;
import com.base.common.view.CommonDialog;
import com.bumptech.glide.Glide;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.mmkv.MMKV;
import com.quavator.hqnews.Bean.AppSpecialBean;
import com.quavator.hqnews.Bean.AppStyleModelIdBean;
import com.quavator.hqnews.Bean.AppStyleModelsBean;
import com.quavator.hqnews.Bean.AudioPlayItemBean;
import com.quavator.hqnews.Bean.ColumnListDataBean;
import com.quavator.hqnews.Bean.CommentStatusBean;
import com.quavator.hqnews.Bean.ContentItemBean;
import com.quavator.hqnews.Bean.H5ParamsBean;
import com.quavator.hqnews.Bean.JsCallBackBean;
import com.quavator.hqnews.Bean.NewsCommentBean;
import com.quavator.hqnews.Bean.NewsDetailBean;
import com.quavator.hqnews.Bean.PostLog;
import com.quavator.hqnews.Bean.SpecialConfigClickBean;
import com.quavator.hqnews.MyApp;
import com.quavator.hqnews.R;
import com.quavator.hqnews.adapter.ContentListAdapter;
import com.quavator.hqnews.adapter.NewsCommentAdapter;
import com.quavator.hqnews.components.NewsCommentLayout;
import com.quavator.hqnews.event.BackSaveLog;
import com.quavator.hqnews.event.NewsCollectStatusEvent;
import com.quavator.hqnews.event.NewsDoingEvent;
import com.quavator.hqnews.event.NewsLikeStatusEvent;
import com.quavator.hqnews.util.AudioPlayWindow;
import com.quavator.hqnews.util.DesUtil;
import com.quavator.hqnews.util.JsInteration;
import com.quavator.hqnews.util.NewsFloatingView;
import com.quavator.hqnews.util.NewsUtils;
import com.quavator.hqnews.util.PageRouteManager;
import com.quavator.hqnews.util.PopBackgroundPermissionUtil;
import com.quavator.hqnews.util.PosterUtil;
import com.quavator.hqnews.util.PreviewImageUtil;
import com.quavator.hqnews.util.ShareUtil;
import com.quavator.hqnews.util.audio.AudioPlayManager;
import com.quavator.hqnews.util.audio.IAudioPlayListener;
import com.quavator.hqnews.util.audioplay.AudioPlayController;
import com.quavator.hqnews.view.BottomCirTraDialog;
import com.quavator.hqnews.view.FontSizeBottomDialog;
import com.quavator.hqnews.view.PosterDialog;
import com.quavator.hqnews.viewmodel.UserActionViewModel;
import com.quavator.hqnews.viewmodel.UserViewModel;

import java.io.File;
import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsDetailActivity extends BaseActivity {

    /**
     * Launches the page with the given bean stored under the "data" key, which initView reads back
     * with getParcelable. Any caller that does not use these helpers must put the same extra, or
     * initView has no bean to work with.
     */
    public static void startActivity(Context context, NewsDetailBean newsDetailBean) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", newsDetailBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Same as startActivity, but for a result under requestCode. Both back handlers set RESULT_OK
     * with a "recordTime" extra holding the seconds since onCreate, so the caller can read the
     * dwell time in onActivityResult.
     */
    public static void startActivityForResult(Activity activity, NewsDetailBean newsDetailBean) {
        Intent intent = new Intent(activity, NewsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", newsDetailBean);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent,requestCode);
    }

    /**
     * Request code passed to startActivityForResult; callers match it in onActivityResult.
     */
    public static int requestCode = 10;

    private String modelStyleType = "2";
    /**
     * Recommendations kept from the detail response: only items with coverType 1, and at most
     * three of them. generateAudioPlayList also builds its playlist from this list.
     */
    private List<ColumnListDataBean> recommendLists = new ArrayList<>();
    /**
     * Rows shown by the recommendation adapter, filled once from recommendLists 500 ms after
     * showData.
     */
    private List<ContentItemBean> mNewsList = new ArrayList<>();
    private ContentListAdapter adapter;
    /**
     * Next comment page to request. It is reset to 1 when the sort or the whole page is refreshed,
     * and incremented after every non-empty page.
     */
    private int pageNo = 1;
    private int pageSize = 100;
    /**
     * Top-level comments backing newsCommentAdapter. mPosition indexes into this list, and each
     * entry's getCommentsList holds its replies, indexed by mChildPosition.
     */
    private List<NewsCommentBean> commentBeanList;
    private NewsCommentAdapter newsCommentAdapter;
    /**
     * First audio URL returned by getNewAudioById; while it is empty, the title-bar audio button
     * does nothing.
     */
    private String mAudioUrl = "";
    private int mAudioStatus = 1;
    private JSONObject mAudioPlayParams;
    private Handler mHandler = new Handler();
    /**
     * Articles handed to NewsUtils and posted in a NewsDoingEvent on back; initData resets it to
     * an empty list.
     */
    private List<NewsDetailBean> detailBeans;
    /**
     * Set in onCreate. The back handlers subtract it from the current time to report dwell
     * seconds, and skip the result while it is still 0.
     */
    private long onCreateTime = 0l;
    /**
     * Image src values collected from the page by getImages(); they form the gallery opened
     * through the image-preview scheme.
     */
    private List<String> images = new ArrayList<>();
    private String previewImg = "";
    /**
     * Sort key for comment queries, either "new" or "hot", sent as queryType.
     */
    private String commentSort = "new";
    private PostLog postLog;
    /**
     * Last keyboard state seen by addSoftInputListener, where true means hidden. Focus is cleared
     * only on a shown-to-hidden change.
     */
    private boolean isHide = true;

    @BindView(R.id.ns_news_detail_content)
    ConsecutiveScrollerLayout nsNewsDetailContent;
    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.iv_title_bar_right_1)
    ImageView ivTitleBarRight1;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.tv_news_detail_title)
    BaseTextView tvNewsDetailTitle;
    @BindView(R.id.tv_news_detail_time)
    BaseTextView tvNewsDetailTime;
    @BindView(R.id.iv_news_detail_logo)
    ImageView ivNewsDetailLogo;
    @BindView(R.id.tv_news_detail_name)
    BaseTextView tvNewsDetailName;
    @BindView(R.id.ll_news_detail_share_one)
    LinearLayout llNewsDetailShareOne;
    @BindView(R.id.ll_news_detail_share_two)
    LinearLayout llNewsDetailShareTwo;
    @BindView(R.id.tv_news_detail_content)
    WebView tvNewsDetailContent;
    @BindView(R.id.rv_news_detail_recommend)
    RecyclerView rvNewsDetailRecommend;
    @BindView(R.id.rv_news_detail_comment)
    RecyclerView rvNewsDetailComment;
    @BindView(R.id.ll_news_detail_bottom)
    NewsCommentLayout llNewsDetailBottom;
    @BindView(R.id.tv_news_detail_comment)
    BaseTextView tvNewsDetailComment;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.iv_refresh_view)
    ImageView ivRefreshView;
    @BindView(R.id.tv_refresh_view)
    TextView tvRefreshView;
    @BindView(R.id.ll_news_detail_share_three)
    LinearLayout llNewsDetailShareThree;
    @BindView(R.id.ll_news_detail_share_four)
    LinearLayout llNewsDetailShareFour;
    @BindView(R.id.iv_news_detail_qr)
    ImageView ivNewsDetailQr;
    @BindView(R.id.v_news_detail_recommend)
    View vNewsDetailRecommend;
    @BindView(R.id.v_news_detail_bottom)
    View vNewsDetailBottom;
    @BindView(R.id.tv_news_detail_comment_more)
    BaseTextView tvNewsDetailCommentMore;
    @BindView(R.id.ll_comment_sort)
    LinearLayout llCommentSort;
    @BindView(R.id.iv_comment_sort_hot)
    BaseTextView ivCommentSortHot;
    @BindView(R.id.iv_comment_sort_new)
    BaseTextView ivCommentSortNew;
    @BindView(R.id.ll_center_share)
    LinearLayout llCenterShare;
    @BindView(R.id.ll_news_detail_root)
    LinearLayout llNewsDetailRoot;
    @BindView(R.id.tv_news_detail_source1)
    BaseTextView tvNewsDetailSource1;
    @BindView(R.id.ll_detail_source)
    LinearLayout llDetailSource;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.iv_news_detail_more)
    TextView ivNewsDetailMore;
    @BindView(R.id.tv_title_bar_back)
    TextView tvTitleBarBack;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.tv_news_detail_share)
    BaseTextView tvNewsDetailShare;

    @BindView(R.id.rl_comment_sort)
    RelativeLayout rlCommentSort;
    @BindView(R.id.fl_comment_more)
    FrameLayout flCommentMore;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.ll_news_detail_card)
    LinearLayout llNewsDetailCard;
    @BindView(R.id.fl_out_title_recommend)
    FrameLayout flOutTitleRecommend;
    @BindView(R.id.tv_news_detail_auth)
    BaseTextView tvNewsDetailAuth;
    @BindView(R.id.tv_news_detail_bianji)
    BaseTextView tvNewsDetailBianji;
    @BindView(R.id.outer_empty_view)
    FrameLayout outerEmptyView;

    private String data;
    /**
     * Index of the tapped top-level comment, or -1 when none. The comment, like and delete
     * observers read it later, so it must still point at the same entry when the response arrives.
     */
    private int mPosition = -1;
    /**
     * Index of the tapped reply within commentBeanList.get(mPosition).getCommentsList(), or -1
     * when the action targets a top-level comment. The delete observer uses -1 to choose between
     * removing one reply and removing a whole comment.
     */
    private int mChildPosition = -1;
    private int commmentType = 0;//0 新闻评论 1一级评论 2二级评论
    /**
     * Log payload built by startParam. It is null before detail data is shown and again after
     * endParam, which makes later endParam calls skip sending.
     */
    private JSONObject postLogData = null;
    /**
     * Form fields for the Volley log request; the same map is reused across endParam calls and
     * returned as-is from getParams.
     */
    private Map<String, String> param = new HashMap<>();
    private String id;
    /**
     * Id of the article whose dwell time is being tracked. It stays null until startParam, so
     * onResume and onPause record no timestamps before detail data arrives.
     */
    private String newsId = null;
    /**
     * Epoch millis of startParam and of the last end call; the reported duration is endTime minus
     * startTime minus the time spent paused.
     */
    private Long startTime = 0L;
    private Long endTime = 0L;
    /**
     * Submit endpoint taken from the payload's submit_url; an empty value stops both backSaveLog
     * and endParam from saving or posting.
     */
    private String url = "";
    /**
     * Timestamps from onPause and onResume, appended in pairs once newsId is set, so index i of
     * each list brackets one period away from the page.
     */
    private List<Long> onPauseList = null;
    private List<Long> onResumeList = null;
    /**
     * isFly, isCard and jumpUrl come from the launch bean and keep those values after the detail
     * response replaces newsDetailBean.
     */
    private boolean isFly = false;
    private boolean isCard = false;
    private String jumpUrl = "";
    /**
     * True when the launch bean already had a column name. In that case requestOtherData has
     * already requested comments, and showData must not request them again.
     */
    private boolean haveColumnName = false;
    /**
     * True from the moment the audio button starts playback until it is stopped or completes. It
     * drives the button icon and whether onBackPressed hands audio to the floating window.
     */
    private boolean audioPlay = false;

    /**
     * A single shared MATCH_PARENT params instance, used both for the video view inside
     * fullscreenContainer and for the container inside the decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * customView is non-null exactly while a WebView video is shown fullscreen; showCustomView and
     * hideCustomView use it to ignore repeated calls.
     */
    private View customView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Volley queue from MyApp, assigned at the end of initView; postData drops the request while
     * it is null.
     */
    private RequestQueue queue;
    /**
     * Client id read from MMKV "clientid" in initView. Being static, it holds the value from the
     * most recently opened detail page.
     */
    public static String cid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binds the annotated view fields against the activity's content view.
        ButterKnife.bind(this);
        // Start of the dwell period reported in the "recordTime" result.
        onCreateTime = System.currentTimeMillis();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_news_detail;
    }

    private UserActionViewModel userActionViewModel;
    private NewsDetailBean newsDetailBean = null;

    /**
     * Reads the launch bean, then sets up the layout, adapters, bottom comment bar and WebView,
     * and registers listeners. initViewModel runs in here, so its observers exist before initData
     * sends any request.
     */
    @Override
    public void initView() {
        // Registered so backSave receives events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The extras must carry the bean under "data"; everything below dereferences it.
        newsDetailBean = (NewsDetailBean) getIntent().getExtras().getParcelable("data");
        isFly = newsDetailBean.isFly();
        isCard = newsDetailBean.isCard();
        jumpUrl = newsDetailBean.getJumpUrl();
        commentBeanList = new ArrayList<>();

        // Any vertical scroll makes the bottom bar show its comment action again.
        nsNewsDetailContent.setOnVerticalScrollChangeListener(new ConsecutiveScrollerLayout.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollY) {
                llNewsDetailBottom.showCommentAction();
            }
        });
        nsNewsDetailContent.setVerticalScrollBarEnabled(false);
        nsNewsDetailContent.setHorizontalScrollBarEnabled(false);
        nsNewsDetailContent.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The author card row shows only for card launches; showData also fills it when the bean
        // carries an individual app id.
        llNewsDetailCard.setVisibility(isCard ? View.VISIBLE : View.GONE);
        // The source line, share row, recommendations and comments stay hidden until the WebView
        // reports 100 percent progress, so they never appear under an empty article.
        showOrHideBottomContent(false);
        initViewModel();

        rvNewsDetailRecommend.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ContentListAdapter(mNewsList, getLifecycle(), true);
        // Night mode is read once from MMKV "nightChecked" and passed to the adapters so they can
        // pick their colours.
        adapter.setNight(MMKV.defaultMMKV().decodeBool("nightChecked", false));
        adapter.setOnContentClickListener(new ContentListAdapter.OnContentClickListener() {


            @Override
            public void onColumnMoreClick(AppStyleModelsBean bean, String id) {
            }

            @Override
            public void onSpecialMoreClick(AppStyleModelsBean bean, String title, String id) {
            }

            @Override
            public void onBannerItemClick(AppStyleModelIdBean bean) {

            }

            @Override
            public void onNoticeItemClick(AppStyleModelIdBean bean) {
            }

            @Override
            public void onNewsItemClick(ColumnListDataBean bean) {
                jumpNewsDetail(bean);
            }

            @Override
            public void onQuickItemClick(AppStyleModelIdBean bean) {

            }

            @Override
            public void onSpecialItemClick(SpecialConfigClickBean bean) {
            }

            @Override
            public void onSpecialItemColumnTypeClick(AppStyleModelsBean modelsBean, ColumnListDataBean columnListDataBean) {
            }

            @Override
            public void onSpecialItemModelIdTypeClick(AppStyleModelsBean modelsBean, AppStyleModelIdBean modelIdBean) {
            }

            @Override
            public void onSpecialItemSpecialTypeClick(AppStyleModelsBean modelsBean, AppSpecialBean.RotationBean rotationBean) {
            }

            @Override
            public void onNewsAudioClick(ColumnListDataBean bean) {
            }

            @Override
            public void onLongPictureClick(AppStyleModelIdBean bean) {
            }
        });
        llEmptyView.setBackgroundColor(getResources().getColor(R.color.white));
        rvNewsDetailRecommend.setAdapter(adapter);
        // Bottom bar actions: 0 sends a comment, 1 toggles the article like, 2 toggles the
        // favourite and 3 opens the share sheet. Actions 0 to 2 need a logged-in user; without one
        // they open LoginActivity and stop.
        llNewsDetailBottom.setActionCommentClick(new NewsCommentLayout.actionCommentClick() {
            @Override
            public void click(int action, String comment) {
                HashMap<String, Object> hashMap = new HashMap<>();
                if (action == 0) {
                    if (UserInfoManager.getUser() == null) {
                        LoginActivity.start(NewsDetailActivity.this);
                        return;
                    }
                    // The map shape depends on commmentType, which the comment adapter's reply
                    // action sets. A top-level comment uses the article id as pid. A reply to a
                    // comment (1) uses that comment's id as pid and superiorId, with its author as
                    // receiver. A reply to a reply (2) keeps the parent comment id as pid, but
                    // takes beContent, receiverId and superiorId from the child at mChildPosition.
                    if (commmentType == 0) {
                        hashMap.put("appName", newsDetailBean.getColumnName());
                        hashMap.put("content", comment);
                        hashMap.put("newsType", 1);
                        hashMap.put("newsUrl", newsDetailBean.getUrl());
                        hashMap.put("pid", newsDetailBean.getId());
                        hashMap.put("portraitUrl", UserInfoManager.getUserIcon());
                        hashMap.put("topContentId", newsDetailBean.getId());
                        hashMap.put("topContentType", "2");
                        hashMap.put("type", "2");
                        hashMap.put("userId", UserInfoManager.getUserId());
                        hashMap.put("username", UserInfoManager.getUserName());
                    } else if (commmentType == 1) {
                        hashMap.put("appName", newsDetailBean.getColumnName());
                        hashMap.put("content", comment);
                        hashMap.put("newsType", 1);
                        hashMap.put("newsUrl", newsDetailBean.getUrl());
                        hashMap.put("pid", commentBeanList.get(mPosition).getCommentId());
                        hashMap.put("portraitUrl", UserInfoManager.getUserIcon());
                        hashMap.put("topContentId", newsDetailBean.getId());
                        hashMap.put("topContentType", "2");
                        hashMap.put("type", "2");
                        hashMap.put("userId", UserInfoManager.getUserId());
                        hashMap.put("username", UserInfoManager.getUserName());
                        hashMap.put("beContent", commentBeanList.get(mPosition).getContent());
                        hashMap.put("receiverId", commentBeanList.get(mPosition).getUserId());
                        hashMap.put("superiorId", commentBeanList.get(mPosition).getCommentId());
                    } else if (commmentType == 2) {
                        hashMap.put("appName", newsDetailBean.getColumnName());
                        hashMap.put("content", comment);
                        hashMap.put("newsType", 1);
                        hashMap.put("newsUrl", newsDetailBean.getUrl());
                        hashMap.put("pid", commentBeanList.get(mPosition).getCommentId());
                        hashMap.put("portraitUrl", UserInfoManager.getUserIcon());
                        hashMap.put("topContentId", newsDetailBean.getId());
                        hashMap.put("topContentType", "2");
                        hashMap.put("type", "2");
                        hashMap.put("userId", UserInfoManager.getUserId());
                        hashMap.put("username", UserInfoManager.getUserName());
                        hashMap.put("beContent", commentBeanList.get(mPosition).getCommentsList().get(mChildPosition).getContent());
                        hashMap.put("receiverId", commentBeanList.get(mPosition).getCommentsList().get(mChildPosition).getUserId());
                        hashMap.put("superiorId", commentBeanList.get(mPosition).getCommentsList().get(mChildPosition).getCommentId());
                    }
                    // The addNewsCommentData observer closes the loading indicator on both success
                    // and error.
                    loading();
                    userActionViewModel.addNewsComment(hashMap);
                } else if (action == 1) {
                    if (UserInfoManager.getUser() == null) {
                        LoginActivity.start(NewsDetailActivity.this);
                        return;
                    }
                    // beUserId falls back to an empty string when the bean has no properties.
                    hashMap.put("beUserId", newsDetailBean.getProperties() == null ? "" : newsDetailBean.getProperties().getCreatorId());
                    hashMap.put("blogId", newsDetailBean.getId());
                    hashMap.put("likeType", 2);
                    hashMap.put("likeTypeDetail", 2);
                    hashMap.put("userId", UserInfoManager.getUserId());
                    // The trailing 0 selects the like observer's article branch, which flips
                    // newlike and adjusts the count.
                    userActionViewModel.newsLike(hashMap, newsDetailBean.getId(), 0);//0 新闻 1一级 2二级
                } else if (action == 2) {
                    if (UserInfoManager.getUser() == null) {
                        LoginActivity.start(NewsDetailActivity.this);
                        return;
                    }
                    // Favourites are keyed by the article URL, with the whole bean serialized as
                    // jsonData.
                    hashMap.put("type", "2");
                    String data = new Gson().toJson(newsDetailBean);
                    hashMap.put("userFavorites", newsDetailBean.getUrl());
                    hashMap.put("jsonData", new Gson().toJson(newsDetailBean));
                    hashMap.put("userId", UserInfoManager.getUserId());
                    // isFav decides between delete and add; the two observers flip it only when
                    // the server answers with code 0.
                    if (newsDetailBean.isFav()) {
                        userActionViewModel.delUserFavorites(hashMap, newsDetailBean.getId(), 0);
                    } else {
                        userActionViewModel.addCollectNews(hashMap, newsDetailBean.getId(), 0);
                    }

                } else if (action == 3) {
                    showShared();
                }
            }
        });

        tvTitleBarTitle.setText("新闻详情");
        ivTitleBarRight.setVisibility(View.VISIBLE);
        ivTitleBarRight1.setImageResource(R.mipmap.icon_yinyue);
        ivTitleBarRight1.setVisibility(View.VISIBLE);
        ivTitleBarRight1.setPadding(Utils.dp2px(5.0F), Utils.dp2px(5.0F), Utils.dp2px(5.0F), Utils.dp2px(5.0F));
        ImageLoadHelper.loadImage(this, R.mipmap.icon_bar_more, ivTitleBarRight);
        ivTitleBarRight.setOnClickListener(this::onClick);
        ivTitleBarRight1.setOnClickListener(this::onClick);
        tvNewsDetailCommentMore.setOnClickListener(this::onClick);
        ivTitleBarBack.setOnClickListener(this::onClick);
        ivNewsDetailLogo.setOnClickListener(this::onClick);
        llNewsDetailShareOne.setOnClickListener(this::onClick);
        llNewsDetailShareTwo.setOnClickListener(this::onClick);
        llNewsDetailShareThree.setOnClickListener(this::onClick);
        llNewsDetailShareFour.setOnClickListener(this::onClick);
        rvNewsDetailComment.setLayoutManager(new LinearLayoutManager(this));
        newsCommentAdapter = new NewsCommentAdapter(this);
        newsCommentAdapter.setNight(MMKV.defaultMMKV().decodeBool("nightChecked", false));
        // Comment adapter callbacks. Both record the tapped indices first, because the like,
        // delete and reply results are applied later through mPosition and mChildPosition.
        newsCommentAdapter.OnAdapterItemClickListener(new NewsCommentAdapter.OnAdapterClickListener() {
            @Override
            public void onClick(int position, int action) {
                if (UserInfoManager.getUser() == null) {
                    LoginActivity.start(NewsDetailActivity.this);
                    return;
                }
                mPosition = position;
                // Clearing the child index marks the target as a top-level comment for the delete
                // and reply paths.
                mChildPosition = -1;
                if (action == 0) {//点赞
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("blogId", newsDetailBean.getId());
                    map.put("likeType", 2);
                    map.put("likeTypeDetail", 2);
                    map.put("commentId", commentBeanList.get(position).getCommentId());
                    map.put("userId", UserInfoManager.getUserId());
                    map.put("beUserId", commentBeanList.get(position).getUserId());
                    // Passes the comment id, its row and 1, so the like observer's type 1 branch
                    // toggles that top-level comment.
                    userActionViewModel.newsLike(map, commentBeanList.get(position).getCommentId(), position, 1);
                } else if (action == 1) {//删除
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("commentId", commentBeanList.get(position).getCommentId());
                    map.put("userId", commentBeanList.get(position).getUserId());
                    // userId and currentUser both carry the comment author's id.
                    map.put("currentUser", commentBeanList.get(position).getUserId());

                    userActionViewModel.deleteByCommentId(map);
                } else if (action == 2) {//评论
                    // Switches the next send into reply mode. The input is only focused here; the
                    // request goes out when the user submits in the bottom bar.
                    commmentType = 1;
                    llNewsDetailBottom.commentFocus();
                }
            }

            @Override
            public void onChildClick(int position, int childPosition, int action) {
                if (UserInfoManager.getUser() == null) {
                    LoginActivity.start(NewsDetailActivity.this);
                    return;
                }
                mPosition = position;
                mChildPosition = childPosition;
                if (action == 0) {//点赞
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("blogId", newsDetailBean.getId());
                    map.put("likeType", 2);
                    map.put("likeTypeDetail", 2);
                    map.put("commentId", commentBeanList.get(position).getCommentsList().get(childPosition).getCommentId());
                    map.put("userId", UserInfoManager.getUserId());
                    map.put("beUserId", commentBeanList.get(position).getCommentsList().get(childPosition).getUserId());
                    // Sends the parent comment's id and row with type 2. The observer finds the
                    // reply through mChildPosition, so that field must not change before the
                    // response arrives.
                    userActionViewModel.newsLike(map, commentBeanList.get(position).getCommentId(), position, 2);
                } else if (action == 1) {//删除
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("commentId", commentBeanList.get(position).getCommentsList().get(childPosition).getCommentId());
                    map.put("userId", commentBeanList.get(position).getCommentsList().get(childPosition).getUserId());
                    map.put("currentUser", commentBeanList.get(position).getCommentsList().get(childPosition).getUserId());
                    userActionViewModel.deleteByCommentId(map);
                } else if (action == 2) {//评论
                    commmentType = 2;
                    llNewsDetailBottom.commentFocus();
                }
            }
        });
        rvNewsDetailComment.setAdapter(newsCommentAdapter);
        // Empty-state image and text shown by llEmptyView when a comment query returns nothing.
        ivRefreshView.setImageResource(R.mipmap.bg_nocomment);
        tvRefreshView.setText("还没有评论，快来抢沙发~");

        // The two literals are equal, so this always runs and the centre share row starts hidden;
        // showOrHideBottomContent(true) makes it visible again once the page has loaded.
        if ("600".equals("600")) {
            llCenterShare.setVisibility(View.GONE);
        }


        /*webview content是否使用宽页面*/
        tvNewsDetailContent.getSettings().setUseWideViewPort(false);
        /*webview content是否支持js*/
        tvNewsDetailContent.getSettings().setJavaScriptEnabled(true);
        /*設置适应屏幕*/
        tvNewsDetailContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Turns off remote WebView debugging; this API exists only from KitKat on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(false);
        }
        //允许文件方式访问类似js地址
        tvNewsDetailContent.getSettings().setAllowFileAccess(true);
        /*webview content支持缩放*/
        tvNewsDetailContent.getSettings().setSupportZoom(false);
        /*webview content支持缩放*/
        tvNewsDetailContent.getSettings().setBuiltInZoomControls(false);
        /*隐藏缩放按钮*/
        tvNewsDetailContent.getSettings().setDisplayZoomControls(false);
        tvNewsDetailContent.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        tvNewsDetailContent.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // The app cache is placed under the app's external files directory "webcache", set just
        // below.
        tvNewsDetailContent.getSettings().setAppCacheEnabled(true);

        /***** 设置缓存 ****/
        File file = getApplicationContext().getExternalFilesDir("webcache");
        String appCachePath = file.toString();
        //设置缓存地址
        tvNewsDetailContent.getSettings().setAppCachePath(appCachePath);
        tvNewsDetailContent.getSettings().setDomStorageEnabled(true);

// 启动数据库功能
        tvNewsDetailContent.getSettings().setDatabaseEnabled(true);

        /*webview content 添加js接口*/
        tvNewsDetailContent.addJavascriptInterface(new JsInteration(this, mHandler, tvNewsDetailContent), "nativeFun");
        // The progress dialog stays up until onProgressChanged reaches 100.
        Utils.showWebProgressDialog(this);
        // Only navigation is customised here; the page lifecycle callbacks just log.
        tvNewsDetailContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                WgLog.i("NewsDetailActivity", "onPageStarted:");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                WgLog.i("NewsDetailActivity", "onPageFinished:");
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                WgLog.i("NewsDetailActivity", "onPageCommitVisible:");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WgLog.i("NewsDetailActivity", "shouldOverrideUrlLoading:" + url);
                // For http(s) links, documents and apk files (matched by URL suffix) go to an
                // external browser. Every other http link opens in X5WebviewActivity with the URL
                // wrapped in JSON, and the WebView stays on the article. The default handling is
                // reached only if building that JSON fails.
                if (url.startsWith("http")) {
                    if (url.endsWith("pdf") || url.endsWith("doc") || url.endsWith("docx") || url.endsWith("xlsx") || url.endsWith("xls") || url.endsWith("apk")) {
                        downloadByBrowser(url);
                        return true;
                    } else {
                        if (url.startsWith("intent://")) {
                            try {
                                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                                intent.addCategory("android.intent.category.BROWSABLE");
                                intent.setComponent(null);
                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                                    intent.setSelector(null);
                                }
                                List<ResolveInfo> resolveInfoList = getPackageManager().queryIntentActivities(intent, 0);
                                if (resolveInfoList.size() > 0) {
                                    startActivityIfNeeded(intent, -1);
                                }
                                return true;
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            }
                        }else{

                            try {
                                JSONObject object = new JSONObject();
                                object.put("url", url);
                                X5WebviewActivity.startActivity(NewsDetailActivity.this, object.toString(), X5WebviewActivity.class);
                                return true;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                } else if (url.startsWith("image-preview")) {
                    // Strips the 14-character "image-preview:" prefix written by
                    // registerImageClickAction, so "image-preview:a.jpg" gives "a.jpg". The
                    // gallery opens at that src's index in images, or at 0 when it is not found.
                    previewImg = url.substring(14);
                    if (!TextUtils.isEmpty(previewImg)) {
                        int currentPosition = 0;
                        for (int i = 0; i < images.size(); i++) {
                            if (previewImg.equals(images.get(i))) {
                                currentPosition = i;
                                break;
                            }
                        }
                        PreviewImageUtil.init(NewsDetailActivity.this, images, currentPosition, getLifecycle(), true);
                    }
                    return true;
                } else if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        if (!isFinishing()) {
                            startActivity(intent);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }
        });
        tvNewsDetailContent.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                WgLog.i("NewsDetailActivity", "onProgressChanged:" + newProgress);
                // All post-load work happens once progress reaches 100: dismiss the dialog, tag
                // text for font scaling, apply the saved size, hide video download controls, read
                // the image list, hook image clicks and reveal the content below the article.
                // These scripts rely on the jQuery and the two functions injected into the page
                // head by showData.
                if (newProgress == 100) {
                    Utils.dismissWebProgressDialog();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // Adds the wg_largeText class to text elements inside .detailHtml; the
                        // style rule appended below and the ones from fontsizeReset target that
                        // class.
                        tvNewsDetailContent.evaluateJavascript("javascript:" + "$('.detailHtml').find(\"p, span, li, h1, h2, h3,h5, h6,div,a\").addClass('wg_largeText');", null);
                    } else {
                        tvNewsDetailContent.loadUrl("javascript:" + "$('.detailHtml').find(\"p, span, li, h1, h2, h3,h5, h6,div,a\").addClass('wg_largeText');");
                    }

                    // Saved size in px from MMKV "fontsize", where 0 keeps the page's own sizes. A
                    // stored 20 is formatted from a float, so the injected rule reads font-size:
                    // 20.0px.
                    float size = (float) MMKV.defaultMMKV().decodeInt("fontsize", 0);
                    WgLog.i("NewsDetailActivity", "onProgressChanged:size===" + size);
                    if (size != 0) {//0表示正常字体
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            tvNewsDetailContent.evaluateJavascript("javascript:" + String.format("var style = document.createElement('style'); style.innerHTML = '.wg_largeText { font-size:  %spx !important;}'; document.head.appendChild(style);", String.valueOf(size)), null);
                        } else {
                            tvNewsDetailContent.loadUrl("javascript:" + "var style = document.createElement('style'); style.innerHTML = '.wg_largeText { font-size:  %spx !important;}'; document.head.appendChild(style);");
                        }
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // Sets controlsList to nodownload on every video, so the player's built-in
                        // download control is hidden.
                        tvNewsDetailContent.evaluateJavascript("javascript:" + "$('video').attr(\"controlsList\",\"nodownload\")", null);
                    } else {
                        tvNewsDetailContent.loadUrl("javascript:" + "$('video').attr(\"controlsList\",\"nodownload\")");
                    }
                    // evaluateJavascript returns the value JSON-encoded, so the quotes are
                    // stripped before splitting. A page with two images returns "\"a.jpg,b.jpg\""
                    // and images becomes [a.jpg, b.jpg]. The list is cleared first so a reload
                    // does not duplicate entries.
                    tvNewsDetailContent.evaluateJavascript("javascript:getImages()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            WgLog.i("NewsDetailActivity", "onReceiveValue:" + s);
                            if (!TextUtils.isEmpty(s)) {
                                try {
                                    String imgs = s.replace("\"", "");
                                    String[] srcArray = imgs.split(",");
                                    if (images != null) {
                                        images.clear();
                                    } else {
                                        images = new ArrayList<>();
                                    }
                                    for (String src : srcArray) {
                                        WgLog.i("NewsDetailActivity", "onReceiveValue:" + src);
                                        images.add(src);
                                    }
                                } catch (Exception e) {
                                }
                            }
                        }
                    });
                    // Makes images that are not wrapped in a link navigate to image-preview:<src>,
                    // which shouldOverrideUrlLoading turns into the gallery.
                    tvNewsDetailContent.evaluateJavascript("javascript:registerImageClickAction()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            WgLog.i("NewsDetailActivity", "onReceiveValue:registerImageClickAction==" + s);
                        }
                    });
                    // Reveals the source line, share row, recommendations and comments now that
                    // the article body has rendered.
                    showOrHideBottomContent(true);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // Moves the video view into a fullscreen container on the decor view and lets the
                // sensor rotate the screen. Hiding the video also leaves the orientation on
                // SENSOR.
                showCustomView(view, callback);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                hideCustomView();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
        });

        // Changing the sort restarts paging from page 1, so the observer replaces commentBeanList
        // instead of appending to it.
        ivCommentSortNew.setOnClickListener(v -> {
            commentSort = "new";
            ivCommentSortNew.setSelected(true);
            ivCommentSortHot.setSelected(false);
            pageNo = 1;
            requestCommentData();
        });
        ivCommentSortHot.setOnClickListener(v -> {
            commentSort = "hot";
            ivCommentSortHot.setSelected(true);
            ivCommentSortNew.setSelected(false);
            pageNo = 1;
            requestCommentData();
        });

        addSoftInputListener();//隐藏评论输入框时，清除输入框焦点

        changeNightStatus();

        // PostLog supplies the device fields, location and encryption key used by startParam,
        // endParam and backSaveLog.
        postLog = PostLog.getInstance();
        postLog.init();
        cid = MMKV.defaultMMKV().decodeString("clientid");

        // The pause/resume timestamp lists must exist before the first onResume and onPause;
        // endParam clears them after every call.
        onPauseList = new ArrayList<>();
        onResumeList = new ArrayList<>();
        queue = MyApp.getQueue();

    }

    /**
     * Only switches into night colours. In day mode the layout's own colours stay, so calling this
     * with night mode off changes nothing.
     */
    private void changeNightStatus() {
        if (MMKV.defaultMMKV().decodeBool("nightChecked", false)) {//切换到夜间模式
            llNewsDetailRoot.setBackgroundResource(R.color.skin_view_background1);
            tvNewsDetailTitle.setTextColor(getResources().getColor(R.color.skin_txt_main_color1));
            tvNewsDetailName.setTextColor(getResources().getColor(R.color.skin_txt_main_color1));
            tvNewsDetailComment.setTextColor(getResources().getColor(R.color.skin_txt_main_color1));
            llTitleBar.setBackgroundResource(R.color.skin_view_background1);
            ivTitleBarBack.setImageResource(R.mipmap.finish_radio);
            vDivider.setBackgroundResource(R.color.ripple_color);
            llNewsDetailBottom.setNight(true);
            llEmptyView.setBackgroundResource(R.color.skin_view_background1);
            vNewsDetailBottom.setBackgroundResource(R.color.ripple_color);
            vNewsDetailRecommend.setBackgroundResource(R.color.ripple_color);
            tvNewsDetailContent.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
            setStatusBarMode(this, false, R.color.skin_view_background1);
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.skin_view_background1));//底部导航栏
        }
    }

    /**
     * 使用系统浏览器下载
     */
    private void downloadByBrowser(String url) {
        // Opens the URL in any app registered as browsable and leaves the download to that app.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        //Note：注意下载的url一定是http://或者https://开头的链接
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Builds a JavaScript resetImg function with one block per entry of the adBlockDiv string
     * array. Each block hides every element with class headerBox, so an array of three entries
     * yields three identical hiding passes; the entries themselves are not read.
     */
    public String getDivJs(Context context) {
        StringBuilder builder = new StringBuilder("");
        builder.append("javascript:function resetImg() {");
        final String[] adBlockDiv = context.getResources().getStringArray(R.array.adBlockDiv);
        for (int i = 0; i < adBlockDiv.length; i++) {
            builder.append("var adDiv" + i + "= document.getElementsByClassName('headerBox');");
            builder.append("if(adDiv" + i + " != null){var x; for (x = 0; x < adDiv" + i + ".length; x++) {adDiv" + i + "[x].style.display='none';}}");
        }
        builder.append("}");
        return builder.toString();
    }

    /**
     * Reports a score event for the logged-in user and does nothing when logged out. Callers pass
     * 2 on open, 7 after a comment, 8 after a favourite, 9 for share sheet actions and 15 after a
     * like, each with recordTime 1.
     */
    private void upDataScore(int expType, long recordTime) {
        if (UserInfoManager.getUser() == null) return;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("userId", UserInfoManager.getUserId());
        hashMap.put("expType", expType);
        hashMap.put("recordTime", recordTime);
        userViewModel.updateUserRecordTime(hashMap);
    }

    /**
     * Starts the detail request and then runs requestOtherData without waiting for it. Because the
     * detail response arrives asynchronously, haveColumnName is already set when showData runs.
     * refreshNews calls this again to reload everything.
     */
    @Override
    public void initData() {
        detailBeans = new ArrayList<>();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", newsDetailBean.getId());
        hashMap.put("type", 1);
        hashMap.put("userId", UserInfoManager.getUserId());
        userActionViewModel.requestNewsDetailData(hashMap);
        requestOtherData();
    }

    /**
     * Requests one page of comments using the current pageNo and commentSort. The "more" button
     * calls this directly, because the observer has already advanced pageNo.
     */
    private void requestCommentData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("pid", newsDetailBean.getId());
        hashMap.put("type", 2);
        hashMap.put("userId", UserInfoManager.getUserId());
        hashMap.put("pageNo", pageNo);
        hashMap.put("pageSize", pageSize);
        hashMap.put("appName", newsDetailBean.getColumnName());
        hashMap.put("newsType", "1");
        hashMap.put("queryType", commentSort);

        userActionViewModel.getNewsComments(hashMap);
    }

    private UserViewModel userViewModel;

    /**
     * Registers every LiveData observer against this activity's lifecycle. Each observer runs on
     * the main thread and reads shared fields such as newsDetailBean, commentBeanList, mPosition
     * and pageNo.
     */
    private void initViewModel() {
        userActionViewModel = ViewModelProviders.of(this).get(UserActionViewModel.class);
        // A successful response replaces newsDetailBean with the server copy only when it holds at
        // least one record; an empty list keeps the launch bean and shows nothing.
        userActionViewModel.getNewsDetailData().observe(this, res -> {
            if (res.status == Status.SUCCESS) {
                if (res.data != null) {
                    closeLoading();
                    if (res.data.size() > 0) {
                        newsDetailBean = res.data.get(0);
                        showData();
                    }
                }
            } else if (res.status == Status.ERROR) {
                ToastUtil.showToast(res.msg);
                closeLoading();
            }
        });
        // Shows the first image of the first QR record. When records or images are missing, the QR
        // view keeps its current visibility.
        userActionViewModel.getNewsDetailQRData().observe(this, res -> {
            if (res.status == Status.SUCCESS) {
                if (res.data != null) {
                    if (res.data.size() > 0) {
                        if (res.data.get(0).getImageJsonArr() != null && res.data.get(0).getImageJsonArr().size() > 0) {
                            String url = res.data.get(0).getImageJsonArr().get(0).getUrl();
                            if (!TextUtils.isEmpty(url)) {
                                ivNewsDetailQr.setVisibility(View.VISIBLE);
                                ImageLoadHelper.loadImage(this, url, ivNewsDetailQr);
                            } else {
                                ivNewsDetailQr.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });
        // After a comment is posted, reply mode and the remembered indices are reset, so the next
        // send is a top-level comment again.
        userActionViewModel.addNewsCommentData().observe(this, res -> {
            if (res.status == Status.SUCCESS) {
                closeLoading();
                toast(res.msg);

                llNewsDetailBottom.commentSuccess();
                commmentType = 0;
                mPosition = -1;
                mChildPosition = -1;
                upDataScore(7, 1);
            } else if (res.status == Status.ERROR) {
                closeLoading();
                toast(res.msg);
            }
        });
        // Type 1 toggles a top-level comment at the returned position, type 2 a reply at
        // mChildPosition under it, and anything else the article. Each toggle adds or removes one
        // like and scores only when the result is liked: a comment at 4 likes goes to 5 on like
        // and back to 4 on unlike. The indices are cleared afterwards.
        userActionViewModel.getNewsLikeRes().observe(this, res -> {
            if (res.status == Status.SUCCESS) {
                if (res.data != null) {
                    if (res.data.getType() == 1) {//点赞
                        commentBeanList.get(res.data.getPosition()).setNewLike(!commentBeanList.get(res.data.getPosition()).isNewLike());
                        if (commentBeanList.get(res.data.getPosition()).isNewLike()) {
                            commentBeanList.get(res.data.getPosition()).setNewLikeNum(commentBeanList.get(res.data.getPosition()).getNewLikeNum() + 1);
                            upDataScore(15, 1);
                        } else {
                            commentBeanList.get(res.data.getPosition()).setNewLikeNum(commentBeanList.get(res.data.getPosition()).getNewLikeNum() - 1);
                        }
                        newsCommentAdapter.notifyItemChanged(res.data.getPosition());
                    } else if (res.data.getType() == 2) {//点赞
                        commentBeanList.get(res.data.getPosition()).getCommentsList().get(mChildPosition).setNewLike(
                                !commentBeanList.get(res.data.getPosition()).getCommentsList().get(mChildPosition).isNewLike());
                        if (commentBeanList.get(res.data.getPosition()).getCommentsList().get(mChildPosition).isNewLike()) {
                            commentBeanList.get(res.data.getPosition()).getCommentsList().get(mChildPosition).setNewLikeNum(
                                    commentBeanList.get(res.data.getPosition()).getCommentsList().get(mChildPosition).getNewLikeNum() + 1);
                            upDataScore(15, 1);
                        } else {
                            commentBeanList.get(res.data.getPosition()).getCommentsList().get(mChildPosition).setNewLikeNum(
                                    commentBeanList.get(res.data.getPosition()).getCommentsList().get(mChildPosition).getNewLikeNum() - 1);
                        }
                        newsCommentAdapter.notifyItemChanged(res.data.getPosition());
                    } else {
                        // The article branch updates the bottom bar through refreshComment and
                        // broadcasts the new state in a NewsLikeStatusEvent.
                        newsDetailBean.setNewlike(!newsDetailBean.isNewlike());
                        if (newsDetailBean.isNewlike()) {
                            newsDetailBean.setNewLike_num(newsDetailBean.getNewLike_num() + 1);
                            upDataScore(15, 1);
                        } else {
                            newsDetailBean.setNewLike_num(newsDetailBean.getNewLike_num() - 1);
                        }
                        refreshComment();
                        EventBus.getDefault().post(new NewsLikeStatusEvent(res.data.getNewsId(), newsDetailBean.isNewlike()));
                    }
                    mPosition = -1;
                    mChildPosition = -1;
                    ToastUtil.showToast(res.msg);
                }

            } else if (res.status == Status.ERROR) {
                toast(res.msg);
            }
        });
        userActionViewModel.getAddCollectNewsRes().observe(this, res -> {
            // A success status alone is not enough; code must also be 0 before the favourite flag
            // is set and broadcast in a NewsCollectStatusEvent.
            if (res.status == Status.SUCCESS && res.code == 0) {
                newsDetailBean.setFav(true);
                refreshComment();
                ToastUtil.showToast(res.msg);
                upDataScore(8, 1);
                if (res.data != null) {
                    EventBus.getDefault().post(new NewsCollectStatusEvent(res.data.getNewsId(), true));
                }
            } else if (res.status == Status.ERROR) {
                toast(res.msg);
            }
        });
        userActionViewModel.getDelUserFavoritesRes().observe(this, res -> {
            if (res.status == Status.SUCCESS && res.code == 0) {
                newsDetailBean.setFav(false);
                refreshComment();
                ToastUtil.showToast(res.msg);
                if (res.data != null) {
                    EventBus.getDefault().post(new NewsCollectStatusEvent(res.data.getNewsId(), false));
                }
            } else if (res.status == Status.ERROR) {
                toast(res.msg);
            }
        });
        userActionViewModel.getNewsCommentsData().observe(this, res -> {
            if (res.status == Status.SUCCESS) {
                if (res.data != null) {
                    if (res.data.size() > 0) {
                        // Page 1 replaces the list with the response list itself; later pages
                        // append to it.
                        if (pageNo == 1) {
                            commentBeanList = res.data;
                        } else {
                            commentBeanList.addAll(res.data);
                        }
                        newsCommentAdapter.setData(commentBeanList);
                        // A page of exactly pageSize items suggests more remain. With 100 per
                        // page, 100 results show the button and 37 hide it.
                        tvNewsDetailCommentMore.setVisibility(res.data.size() == pageSize ? View.VISIBLE : View.GONE);
                        llEmptyView.setVisibility(commentBeanList.size() == 0 ? View.VISIBLE : View.GONE);
                        // Only adjusts the list when it is already shown, so comments stay hidden
                        // until showOrHideBottomContent(true).
                        if (rvNewsDetailComment.getVisibility() == View.VISIBLE) {
                            rvNewsDetailComment.setVisibility(commentBeanList.size() == 0 ? View.GONE : View.VISIBLE);
                        }
                        pageNo++;
                        // The header and the bottom bar show res.total, the server's count, not
                        // the size of the loaded list.
                        tvNewsDetailComment.setText("全部评论(" + res.total + ")");
                        llNewsDetailBottom.upDataCommentNum(res.total);
                        llCommentSort.setVisibility(View.VISIBLE);
                    } else {
                        // An empty page hides the sort row but leaves pageNo and the loaded list
                        // unchanged.
                        tvNewsDetailComment.setText("全部评论");
                        llEmptyView.setVisibility(View.VISIBLE);
                        llCommentSort.setVisibility(View.INVISIBLE);
                    }
                }
            } else if (res.status == Status.ERROR) {
                tvNewsDetailComment.setText("全部评论");
                llEmptyView.setVisibility(View.VISIBLE);
                llCommentSort.setVisibility(View.INVISIBLE);
            }
        });
        // The first URL becomes the audio source. On error the button turns invisible but keeps
        // its layout space.
        userActionViewModel.getNewAudioByIdData().observe(this, res -> {
            if (res.status == Status.SUCCESS) {
                if (res.data != null && res.data.size() > 0) {
                    mAudioUrl = res.data.get(0);
                    ivTitleBarRight1.setVisibility(View.VISIBLE);
                    WgLog.i("NewsDetailActivity", "onChanged:" + mAudioUrl);
                }
            } else if (res.status == Status.ERROR) {
                ivTitleBarRight1.setVisibility(View.INVISIBLE);
            }
        });
        userActionViewModel.addReadOrShareNumData().observe(this, res -> {
            if (res.status == Status.SUCCESS) {
                if (res.data != null && res.data.size() > 0) {

                }
            } else if (res.status == Status.ERROR) {
            }
        });
        userActionViewModel.deleteByCommentIdData().observe(this, res -> {
            if (res.status == Status.SUCCESS) {
                if (res.data != null) {
                    // The remembered indices decide what is removed. With both set, that reply is
                    // removed and the whole list redrawn; with only the top-level index, that
                    // comment row is removed.
                    if (mPosition > -1 && mChildPosition > -1) {
                        commentBeanList.get(mPosition).getCommentsList().remove(mChildPosition);
                        newsCommentAdapter.notifyDataSetChanged();
                    } else if (mPosition > -1 && mChildPosition == -1) {
                        commentBeanList.remove(mPosition);
                        newsCommentAdapter.notifyItemRemoved(mPosition);
                    }
                    ToastUtil.showToast(res.msg);
                }
            } else if (res.status == Status.ERROR) {
                ToastUtil.showToast(res.msg);
            }
        });

        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        userViewModel.updateUserRecordTimeData().observe(this, res -> {
            if (res.status == Status.SUCCESS) {
                if (res.data != null && res.data.size() > 0) {

                }
            } else if (res.status == Status.ERROR) {
            }
        });
    }

    /**
     * Renders the fetched bean: title, publish line, HTML body, credits, recommendations, author
     * card and bottom bar state. It then starts the QR request and dwell-time logging, and returns
     * at once when there is no bean.
     */
    private void showData() {
        if (newsDetailBean == null) return;
        tvNewsDetailTitle.setText(!TextUtils.isEmpty(newsDetailBean.getTitle()) ? newsDetailBean.getTitle() : "新闻详情");
        String time = "";
        if (!TextUtils.isEmpty(newsDetailBean.getPubDate())) {
            // Server times may put an ISO 'T' between date and time. It is replaced by a space so
            // the value matches sdf_yyyy_MM_dd_HH_mm_ss, then reformatted without seconds; if
            // parsing fails, the unformatted text is shown.
            if (newsDetailBean.getPubDate().contains("T")) {
                time = newsDetailBean.getPubDate().replace("T", " ");
            } else {
                time = newsDetailBean.getPubDate();
            }
        }
        if (!TextUtils.isEmpty(time)) {
            try {
                time = DateTimeUtil.format(DateTimeUtil.dateToLongStamp(time, DateTimeUtil.sdf_yyyy_MM_dd_HH_mm_ss),
                        DateTimeUtil.sdf_yyyy_MM_dd_HH_mm);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        time = time + "  ";
        // The source falls back to the app name, so the line always reads "<source> | <time>" with
        // two trailing spaces.
        String source = !TextUtils.isEmpty(newsDetailBean.getSource()) ? newsDetailBean.getSource() : getString(R.string.app_name);
        tvNewsDetailTime.setText(source + " | " + time);

        // Head content for the article page: a viewport locked to device width with no user
        // scaling, a remote jQuery script and stylesheet, and two functions the WebChromeClient
        // calls after loading. getImages returns all img src values joined by commas, and
        // registerImageClickAction hooks clicks on images whose parent is not an anchor.
        String meta = "<meta charset='UTF-8' />"
                + "<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0m,viewport-fit=cover' />"
                + "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache, must-revalidate'/>"
                + "<script src=\"https://apps.bdimg.com/libs/jquery/2.1.4/jquery.min.js\"></script>"
                + "<script>" +
                "function getImages(){" +
                "    var objs = document.getElementsByTagName(\"img\");" +
                "           var imgScr = '';" +
                "   for(var i=0;i<objs.length;i++){" +
                "      imgScr = imgScr + objs[i].src; if(i<objs.length-1){imgScr = imgScr + ','} };" +
                "  return imgScr;};" +
                "function registerImageClickAction(){" +
                "    var imgs=document.getElementsByTagName('img');" +
                "   var length=imgs.length;" +
                "  for(var i=0;i<length;i++){"
                + "     img=imgs[i];"
                + "if (img.parentNode.tagName !== 'A') {"
                + "  img.onclick=function(){"
                + "     window.location.href='image-preview:'+this.src}}}}"
                + "</script>"
                + "<link rel=\"stylesheet\" href=\"http://static.example:28086/app/css/storyDetail.css\">";

        // The body goes inside a div with class detailHtml, the scope the font-scaling script
        // searches; night mode adds nightModeActive for the stylesheet.
        String html = "<!DOCTYPE html><html><head>"
                + meta
                + "</head><body><div "
                + (MMKV.defaultMMKV().decodeBool("nightChecked", false) ? "class='nightModeActive detailHtml tinyEditorMobile'" : "class='detailHtml tinyEditorMobile'")
                + ">"
                + newsDetailBean.getContent() + "</div></body></html>";
        // The asset base URL makes relative references in the HTML resolve against the app's
        // assets folder.
        tvNewsDetailContent.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);


        // Editor names are joined without separators, so a list of "A" and "B" shows as "AB". When
        // the list is empty, the bean keeps any editor it already had.
        if (null != newsDetailBean.getAttributelist()) {
            if (newsDetailBean.getAttributelist().getBianji() != null && newsDetailBean.getAttributelist().getBianji().size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < newsDetailBean.getAttributelist().getBianji().size(); i++) {
                    stringBuffer.append(newsDetailBean.getAttributelist().getBianji().get(i));
                }
                newsDetailBean.setEditor(stringBuffer.toString());
            }
        }

        tvNewsDetailSource1.setVisibility(!TextUtils.isEmpty(newsDetailBean.getSource()) ? View.VISIBLE : View.GONE);
        tvNewsDetailAuth.setVisibility(TextUtils.isEmpty(newsDetailBean.getAuthor()) ? View.GONE : View.VISIBLE);
        tvNewsDetailBianji.setVisibility(!TextUtils.isEmpty(newsDetailBean.getEditor()) ? View.VISIBLE : View.GONE);
        tvNewsDetailAuth.setText("作者：" + (!TextUtils.isEmpty(newsDetailBean.getAuthor()) ? newsDetailBean.getAuthor() : ""));
        tvNewsDetailSource1.setText("来源：" + newsDetailBean.getSource());
        tvNewsDetailBianji.setText("编辑：" + newsDetailBean.getEditor());

        // Keeps at most three recommendations with coverType 1, because the loop stops right after
        // the third one is added. recommendLists is cleared only in refreshNews.
        if (newsDetailBean.getRecommend().size() > 0) {
            for (ColumnListDataBean it : newsDetailBean.getRecommend()) {
                if (it.getCoverType() == 1) {
                    recommendLists.add(it);
                }
                if (recommendLists.size() > 2) {
                    break;
                }
            }
            // The recommendation rows are added 500 ms later as content type 101, without column
            // names.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    List<ContentItemBean> list = new ArrayList<>();
                    for (ColumnListDataBean it : recommendLists) {
                        ContentItemBean itemBean = new ContentItemBean();
                        itemBean.setContentType(101);
                        itemBean.setColumnListDataBean(it);
                        itemBean.setShowColumnName(false);
                        list.add(itemBean);
                    }
                    mNewsList.addAll(list);
                    adapter.notifyDataSetChanged();
                }

            }, 500);
        }


        // The author card is filled for card launches or when the bean names an individual app; a
        // missing image or name falls back to the default avatar or an empty string.
        if (isCard || (newsDetailBean.getMapProperties() != null && !TextUtils.isEmpty(newsDetailBean.getMapProperties().getIndividualAppIdString()))) {
            ImageLoadHelper.loadRoundImage(this, newsDetailBean.getMapProperties() != null && !TextUtils.isEmpty(newsDetailBean.getMapProperties().getSubscribeImage()) ? newsDetailBean.getMapProperties().getSubscribeImage() : "",
                    Utils.dp2px(18.0F), ivNewsDetailLogo, R.mipmap.icon_dafult_header, R.mipmap.icon_dafult_header);
            tvNewsDetailName.setText(newsDetailBean.getMapProperties() != null && !TextUtils.isEmpty(newsDetailBean.getMapProperties().getFirstPass()) ? newsDetailBean.getMapProperties().getFirstPass() : "");
        }
        // Comment likes are allowed unless the article's canLike is "0" or the MMKV flag
        // "config_zan" is set.
        newsCommentAdapter.setCanZan(!"0".equals(newsDetailBean.getCanLike()) && !MMKV.defaultMMKV().decodeBool("config_zan", false));
        refreshComment();
        // clientParam starts dwell-time logging, so onResume and onPause record timestamps only
        // from this point on.
        requestDetailQRData();
        clientParam();
        // When the launch bean had a column name, comments and the read count were already
        // requested in requestOtherData; otherwise they go out now with the fetched bean.
        if (!haveColumnName) {
            requestCommentAndReadData();
        }
    }

    /**
     * Asks for the article audio with a speaker chosen from MMKV "audio_from", records the open
     * score, and requests comments early when the launch bean already has a column name.
     */
    private void requestOtherData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", 1);
        hashMap.put("speaker", MMKV.defaultMMKV().decodeInt("audio_from", 0) == 0 ? "aisjiuxu" : "aisjinger");
        hashMap.put("uuid", newsDetailBean.getId());
        userActionViewModel.getNewAudioById(hashMap);

        upDataScore(2, 1);
        if (newsDetailBean != null && !TextUtils.isEmpty(newsDetailBean.getColumnName())) {
            haveColumnName = true;
            requestCommentAndReadData();
        } else {
            haveColumnName = false;
        }
    }

    /**
     * Reports one read of the article (type 1) and loads the first comment page with the "new" tab
     * marked selected.
     */
    private void requestCommentAndReadData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("storyId", newsDetailBean.getId());
        hashMap.put("type", 1);
        hashMap.put("userId", UserInfoManager.getUserId());
        hashMap.put("isRequestHeaderParams", 0);
        hashMap.put("name", newsDetailBean.getColumnName());
        hashMap.put("newsUrl", newsDetailBean.getUrl());
        userActionViewModel.addReadOrShareNum(hashMap);
        requestCommentData();
        ivCommentSortNew.setSelected(true);
    }

    /**
     * Fetches the QR record by a fixed id and the article type; the QR observer displays the
     * result.
     */
    private void requestDetailQRData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", newsDetailBean.getType());
        hashMap.put("userId", UserInfoManager.getUserId());
        hashMap.put("id", "WS64fb20c2e4b07fd117fdce0c");
        userActionViewModel.requestNewsDetailQRData(hashMap);
    }

    /**
     * Pushes the article's comment permission, like count, like state, like permission and
     * favourite state to the bottom bar; call it after any of these change.
     */
    private void refreshComment() {
        llNewsDetailBottom.setNewsDetail(new CommentStatusBean(0,
                false,
                newsDetailBean.getCanComment(),
                newsDetailBean.getNewLike_num(),
                newsDetailBean.isNewlike(),
                newsDetailBean.getCanLike(), 0, newsDetailBean.isFav()));
    }

    /**
     * Formats a count in units of ten thousand with one decimal, rounding half-even: 15000 gives
     * "1.5万", 123456 gives "12.3万" and 0 gives "0.0万".
     */
    public static String formatToTenThousand(double number) {
        DecimalFormat df = new DecimalFormat("0.0万");
        return df.format(number / 10000);
    }

    @Override
    public void onClick(View v) {
        // Central click handler for the title bar, share row, comment "more" button and logo; the
        // four share rows pass shareType 2, 1, 4 and 3 to ShareUtil.
        switch (v.getId()) {
            case R.id.ll_news_detail_share_one:
                detailShare(2);
                break;
            case R.id.ll_news_detail_share_two:
                detailShare(1);
                break;
            case R.id.tv_news_detail_comment_more:
                requestCommentData();
                break;
            case R.id.iv_news_detail_logo:
                // The logo opens jumpUrl from the launch bean, with the individual app id and
                // column id passed as JSON parameters.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("id", newsDetailBean.getMapProperties() != null && !TextUtils.isEmpty(newsDetailBean.getMapProperties().getIndividualAppIdString()) ? newsDetailBean.getMapProperties().getIndividualAppIdString() : "");
                hashMap.put("name", "");
                hashMap.put("columnId", newsDetailBean.getColumnId());
                WebViewActivity.start(this, jumpUrl, new Gson().toJson(hashMap));
                break;
            case R.id.iv_title_bar_back:
                // Dwell seconds use integer division: created at 1,000,000 ms and tapped at
                // 1,095,500 ms gives 95.
                long onResumeTime = System.currentTimeMillis();
                //计算用户停留的时长
                if(onCreateTime!=0){
                    long recordTime = (onResumeTime - onCreateTime) / 1000;
                    Intent result = new Intent();
                    result.putExtra("recordTime", recordTime);
                    setResult(RESULT_OK, result);
                }
                onBackPressed();
                break;
            case R.id.iv_title_bar_right:
                showShared();
                break;
            case R.id.iv_title_bar_right_1:
                // The button toggles playback. With audio playing, it stops and resets the icon;
                // otherwise playback starts on a worker thread and the overlay prompt may appear.
                // Nothing happens until the audio URL has arrived.
                if (!TextUtils.isEmpty(mAudioUrl)) {
                    Uri uri = Uri.parse(mAudioUrl);
                    if (audioPlay) {
                        audioPlay = false;
                        AudioPlayManager.getInstance().stopPlay();
                        Glide.with(this).load(R.mipmap.icon_yinyue).skipMemoryCache(false).into(ivTitleBarRight1);
                    } else {
                        // audioPlay is set before playback actually starts, so a second tap stops
                        // it; onStart and onComplete switch the icon on the UI thread.
                        audioPlay = true;
                        ThreadManagerBackMain.getInstance().runOnWorkThread(new Runnable() {
                            @Override
                            public void run() {
                                AudioPlayManager.getInstance().startPlay(NewsDetailActivity.this, uri, new IAudioPlayListener() {
                                    @Override
                                    public void onStart(Uri playingUri) {
                                        ThreadManagerBackMain.getInstance().runOnUIThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                audioPlay = true;
                                                Glide.with(NewsDetailActivity.this).load(R.mipmap.icon_yinyue1).skipMemoryCache(false).into(ivTitleBarRight1);
                                            }
                                        });

                                    }

                                    @Override
                                    public void onStop(Uri playingUri) {
                                    }

                                    @Override
                                    public void onComplete(Uri playingUri) {
                                        ThreadManagerBackMain.getInstance().runOnUIThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                audioPlay = false;
                                                Glide.with(NewsDetailActivity.this).load(R.mipmap.icon_yinyue).skipMemoryCache(false).into(ivTitleBarRight1);
                                            }
                                        });

                                    }
                                });
                            }
                        });
                        // Closes any floating player window, then checks overlay permission
                        // through requestWindowStatus.
                        AudioPlayWindow.getInstance().destroy();
                        requestWindowStatus();
                    }
                    Log.d("P_startPlayRecord", uri.toString());
                }
                break;
            case R.id.ll_news_detail_share_three:
                detailShare(4);
                break;
            case R.id.ll_news_detail_share_four:
                detailShare(3);
                break;
            default:
                break;
        }

    }

    /**
     * Shares the article's title, summary, cover and URL through the given channel; does nothing
     * without a bean.
     */
    private void detailShare(int shareType) {
        if (newsDetailBean == null) return;
        ShareUtil.shareNews(this, shareType, newsDetailBean.getTitle(), newsDetailBean.getSummary(), newsDetailBean.getImg_cut_url(), newsDetailBean.getUrl());
    }

    /**
     * The hardware back key sets the same recordTime result as the title-bar back button before
     * the default handling reaches onBackPressed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long onResumeTime = System.currentTimeMillis();
            //计算用户停留的时长
            if(onCreateTime!=0){
                long recordTime = (onResumeTime - onCreateTime) / 1000;
                Intent result = new Intent();
                result.putExtra("recordTime", recordTime);
                setResult(RESULT_OK, result);
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Request code for the overlay permission screen; the dialog below is built once and reused.
     */
    private int overLaysCode = 1001;
    private CommonDialog dialog;

    /**
     * Prompts for overlay permission only on Android M and later, only when it is not granted, and
     * only while MMKV "OVERLAY" is still 0. Declining stores 1 so the prompt never returns;
     * onResume stores 2 once permission is granted.
     */
    private void requestWindowStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this) && MMKV.defaultMMKV().decodeInt("OVERLAY", 0) == 0) {
            if (dialog == null) {
                dialog = new CommonDialog(this);
                dialog.setCancelable(false);
                dialog.setTitle("开启悬浮功能");
                dialog.setPositive("开启");
                dialog.setNegtive("暂不开启");
                dialog.setMessage("播放效果悬浮在其它页面之上，需要您在系统设置中手动开通系统权限。点击取消后关闭悬浮效果。");
                dialog.setSingle(false);
                dialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        PopBackgroundPermissionUtil.start(NewsDetailActivity.this, overLaysCode);
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                        MMKV.defaultMMKV().encode("OVERLAY", 1);
                    }
                });
            }
            dialog.show();
        }
    }


    /**
     * Adds the WebView's fullscreen video view on top of the decor view and hides the status bar;
     * a second call while one is shown is ignored.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (customView != null) {
            return;
        }
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FrameLayout(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    /**
     * Reverses showCustomView and tells the WebView, through the saved callback, that the custom
     * view is gone.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
    }

    /**
     * setFlags with mask FLAG_FULLSCREEN clears the flag when visible is true and sets it
     * otherwise.
     */
    private void setStatusBarVisibility(boolean visible) {
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onBackPressed() {
        WgLog.i("WebViewActivity", "onBackPressed:=====");
        // A page callback is popped on every exit but invoked only when audio moves to the
        // floating window, where it rebuilds the playlist.
        AudioPlayController.NewsPageCallBack back = AudioPlayController.getInstance().popPageCallBack();
        // Playing audio continues in AudioPlayWindow from the current position, converted from ms
        // to seconds. This happens only when overlay permission was granted (OVERLAY 2) and the
        // page was not opened with isFly.
        if (audioPlay && !TextUtils.isEmpty(mAudioUrl)) {
            int currentPosition = AudioPlayManager.getInstance().getCurrentTime();
            WgLog.i("NewsDetailActivity", "onBackPressed:" + currentPosition);
            if (MMKV.defaultMMKV().decodeInt("OVERLAY") == 2
                    && !isFly) {
                AudioPlayItemBean audioPlayItemBean = new AudioPlayItemBean();
                audioPlayItemBean.setArticleId(newsDetailBean != null ? newsDetailBean.getId() : "");
                audioPlayItemBean.setTitle(newsDetailBean != null ? newsDetailBean.getTitle() : "");
                audioPlayItemBean.setAudioUrl(mAudioUrl);
                audioPlayItemBean.setCurrentTime(currentPosition / 1000);
                AudioPlayWindow.getInstance().play(this, 1, audioPlayItemBean);
                if (back != null) {
                    back.fetchAudioPlayList();
                }
            }
        }

        // Passing the field itself means endParam's id check only requires that logging has
        // started; the log is posted once and the state cleared.
        endParam(newsId);
        // When detailBeans holds articles, the floating news view is removed and the list is
        // handed on through a NewsDoingEvent.
        if (detailBeans != null && detailBeans.size() > 0) {
            try {
                NewsFloatingView.getInstance(this).destroy();
            } catch (Exception e) {
            }
            EventBus.getDefault().post(new NewsDoingEvent(detailBeans));
        }
        // finish is called directly instead of the default back handling.
        finish();
    }

    /**
     * Resets paging, sort, lists and audio, then reruns initData to reload the article, audio,
     * open score and comments.
     */
    private void refreshNews() {
        pageNo = 1;
        commentBeanList.clear();
        recommendLists.clear();
        mNewsList.clear();
        commentSort = "new";
        if (audioPlay) {
            audioPlay = false;
            AudioPlayManager.getInstance().stopPlay();
            Glide.with(this).load(R.mipmap.icon_yinyue).skipMemoryCache(false).into(ivTitleBarRight1);
        }
        try {
            AudioPlayWindow.getInstance().destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        initData();
    }

    /**
     * The list order maps dialog positions to action codes, so position 5 yields 7 and position 6
     * yields 6; showShared reads names back with the same index.
     */
    private BottomCirTraDialog showDialog(BottomCirTraDialog.SelectDialogListener listener) {
        names = new ArrayList<>();
        names.add(1);
        names.add(2);
        names.add(3);
        names.add(4);
        names.add(5);
        names.add(7);
        names.add(6);
        names.add(8);
        names.add(11);
        BottomCirTraDialog bottomCirTraDialog = new BottomCirTraDialog(this, listener, names);
        if (!isFinishing()) {
            bottomCirTraDialog.show();
        }

        return bottomCirTraDialog;
    }

    /**
     * Poster actions by position: 0 gives 1, 1 gives 2 and 2 gives 10.
     */
    private PosterDialog posterImage(PosterDialog.SelectDialogListener listener, String title, String imgUrl, String url) {
        posters = new ArrayList<>();
        posters.add(1);
        posters.add(2);
        posters.add(10);
        PosterDialog bottomDialog = new PosterDialog(this, R.style.ActionSheetDialogStyle, listener, posters, title, imgUrl, url);
        if (!isFinishing()) {
            bottomDialog.show();
        }

        return bottomDialog;
    }

    private List<Integer> names = null;
    private List<Integer> posters = null;

    /**
     * Every tapped item scores 9. Code 7 opens the font-size dialog, 8 the poster dialog and 11
     * reloads the page; any other code is passed to ShareUtil as the share type. Codes 1 to 4 are
     * also reported as a share (type 2) of this article, while 5 and 6 are shared without being
     * counted.
     */
    private void showShared() {
        showDialog((view, alertDialog, id, index) -> {
            upDataScore(9, 1);
            if (names != null && id < names.size()) {
                int action = names.get(id);
                if (action == 7) {
                    fontsizeReset();
                } else if (action == 8) {
                    showPoster();

                } else if (action == 9) {
                    if (null == detailBeans) {
                        detailBeans = new ArrayList<>();
                    }
                    if (detailBeans.size() > 0) {
                        detailBeans.clear();
                        detailBeans.add(newsDetailBean);
                        NewsUtils.taskDoingUpData(NewsDetailActivity.this, detailBeans);
                    } else {
                        detailBeans.add(newsDetailBean);
                        NewsUtils.taskDoing(NewsDetailActivity.this, detailBeans);
                    }
                } else if (action == 11) {
                    refreshNews();

                }  else {
                    ShareUtil.shareNews(this, action, newsDetailBean.getTitle(), newsDetailBean.getSummary(), newsDetailBean.getImg_cut_url(), newsDetailBean.getUrl());
                }

                if (action == 1 || action == 2 || action == 3 || action == 4) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("storyId", newsDetailBean.getId());
                    hashMap.put("type", 2);
                    hashMap.put("userId", UserInfoManager.getUser() != null ? UserInfoManager.getUserId() : "");
                    hashMap.put("isRequestHeaderParams", 2);
                    hashMap.put("name", newsDetailBean.getColumnName());
                    hashMap.put("newsUrl", newsDetailBean.getUrl());
                    userActionViewModel.addReadOrShareNum(hashMap);
                }

            }

        });
    }

    /**
     * Code 10 saves the rendered poster to the album. Codes 1 and 2 render the poster view to a
     * bitmap on a worker thread, then share it on the UI thread to the two PosterUtil targets.
     */
    private void showPoster() {
        posterImage((view, posterView, id, type) -> {
            upDataScore(9, 1);
            if (posters != null && id < posters.size()) {
                int action = posters.get(id);
                if (action == 10) {
                    // RxPermissions asks for both storage permissions; the save runs on a worker
                    // thread only when all of them are granted.
                    new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                        if (granted) {
                            ToastUtil.showToast("保存中...");
                            ThreadManagerBackMain.getInstance().runOnWorkThread(() -> DownLoadImageUtils.downLoadViewToAlbum(this, posterView));

                        } else {
                            Toast.makeText(this, "未授予权限,部分功能将受限。", Toast.LENGTH_SHORT).show();
                        }
                    });

                } else {
                    final Bitmap[] bitmap = {null};
                    ThreadManagerBackMain.getInstance().runOnWorkThread(new Runnable() {
                        @Override
                        public void run() {
                            // 生成海报图片后按所选渠道分享
                            Bitmap draw = DownLoadImageUtils.getViewBitmap(posterView);
                            final Bitmap bitmap1 = bitmap[0] != null ? bitmap[0] : draw;

                            if (action == 1) {
                                ThreadManagerBackMain.getInstance().runOnUIThread(() -> {
                                    PosterUtil.SHARE_MEDIA media = PosterUtil.SHARE_MEDIA.WEIXIN;
                                    PosterUtil.getInstance().share(NewsDetailActivity.this, media, draw, bitmap1, newsDetailBean.getUrl());
                                });
                            } else if (action == 2) {
                                ThreadManagerBackMain.getInstance().runOnUIThread(() -> {
                                    PosterUtil.SHARE_MEDIA media = PosterUtil.SHARE_MEDIA.WEIXIN_CIRCLE;
                                    PosterUtil.getInstance().share(NewsDetailActivity.this, media, draw, bitmap1, newsDetailBean.getUrl());
                                });
                            }

                        }
                    });
                }

            }


        }, newsDetailBean.getTitle(), newsDetailBean.getImg_cut_url(), newsDetailBean.getUrl());
    }

    /**
     * Watches global layout changes of the decor view to detect the keyboard. With a 1920 px
     * window the threshold is 1920 / 3 * 2 = 1280, so a visible height of 1800 counts as hidden
     * and 1000 as shown.
     */
    private void addSoftInputListener() {
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                //可见区域超过窗口高度的三分之二时认为键盘已隐藏
                if (rect.bottom - rect.top > decorView.getHeight() / 3 * 2) {
                    // Only a shown-to-hidden change clears the comment input focus; repeated
                    // layouts while the keyboard stays hidden do nothing.
                    if (!isHide) {
                        Log.i("ssss", "键盘隐藏");
                        if (llNewsDetailBottom != null) {
                            llNewsDetailBottom.clearFocusEditText();
                        }
                    }
                    isHide = true;
                } else {
                    isHide = false;
                }
            }
        });
    }

    /**
     * Stops this page's audio, then unregisters from EventBus, pairing the register in initView.
     */
    @Override
    protected void onDestroy() {
        audioPlay = false;
        AudioPlayManager.getInstance().stopPlay();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Routes a recommendation by story type, checking both getStoryType and getStroyType. HREF and
     * ZHIBO count a read and open either a web page or an H5 route. PHOTO, VIDEO and AUDIO look up
     * a route URL by code and open it in WebViewActivity, and COMPO opens another
     * NewsDetailActivity. Nothing happens for other types.
     */
    private void jumpNewsDetail(ColumnListDataBean bean) {
        if (bean == null) return;
        if ("HREF".equals(bean.getStoryType()) || "ZHIBO".equals(bean.getStoryType()) || "ZHIBO".equals(bean.getStroyType()) || "HREF".equals(bean.getStroyType())) {
            try {
                addReadNum(bean.getId(), bean.getColumnName(), bean.getUrl());
            } catch (Exception e) {

            }
            // Activity links open in WebViewActivity, except that a link needing login sends a
            // user with no id to LoginActivity instead.
            if (!TextUtils.isEmpty(bean.getVideo_url()) && Utils.isActivityLink(bean.getVideo_url())) {
                if (Utils.isNeedLogin(bean.getVideo_url()) && TextUtils.isEmpty(UserInfoManager.getUserId())) {
                    LoginActivity.start(this);
                } else {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("id", bean.getVideo_url());
                    hashMap.put("name", bean.getTitle());
                    WebViewActivity.start(this, bean.getVideo_url(), new Gson().toJson(hashMap));
                }

                return;
            } else {
                HashMap<String, Object> h5ParamsBean = new HashMap<>();
                h5ParamsBean.put("title", !TextUtils.isEmpty(bean.getTitle()) ? bean.getTitle() : "");
                // The H5 URL is the article URL, unless the story is ZHIBO or its video URL
                // contains "h5stream"; then the video URL is used.
                h5ParamsBean.put("url", !"ZHIBO".equals(bean.getStoryType())
                        && (TextUtils.isEmpty(bean.getVideo_url()) || !bean.getVideo_url().contains("h5stream")) ?
                        bean.getUrl() : bean.getVideo_url());
                h5ParamsBean.put("isQukLive", true);
                h5ParamsBean.put("color", "#ffffff");
                h5ParamsBean.put("thumb", !TextUtils.isEmpty(bean.getImage_url()) ? bean.getImage_url() : !TextUtils.isEmpty(bean.getCoverUrl()) ? bean.getCoverUrl() : "");
                h5ParamsBean.put("des", "");
                h5ParamsBean.put("shareTitle", !TextUtils.isEmpty(bean.getTitle()) ? bean.getTitle() : "");
                h5ParamsBean.put("callBackH5Method", "");
                PageRouteManager.getInstance(this).jumpPageRoute(this, new JsCallBackBean(null,
                        new Gson().toJson(H5ParamsBean.create(h5ParamsBean, "")), JsCallBackBean.OPEN_VOLUNTEER));
            }
        } else if ("PHOTO".equals(bean.getStoryType()) || "PHOTO".equals(bean.getStroyType())) {
            // Nothing opens if the route lookup fails.
            PageRouteManager.getInstance(this).getPageRouteUrl("3", new ResultCallback<String>() {
                @Override
                public void onSuccess(String url) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("id", bean.getId());
                    hashMap.put("url", bean.getUrl());
                    hashMap.put("type", bean.getType());
                    WebViewActivity.start(NewsDetailActivity.this, url, new Gson().toJson(hashMap));
                }

                @Override
                public void onFail(String msg) {

                }
            });
        } else if ("VIDEO".equals(bean.getStoryType()) || "VIDEO".equals(bean.getStroyType())) {
            PageRouteManager.getInstance(this).getPageRouteUrl("27", new ResultCallback<String>() {
                @Override
                public void onSuccess(String url) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("id", bean.getId());
                    hashMap.put("url", bean.getUrl());
                    hashMap.put("type", 1);
                    WebViewActivity.start(NewsDetailActivity.this, url, new Gson().toJson(hashMap));
                }

                @Override
                public void onFail(String msg) {

                }
            });
        } else if ("COMPO".equals(bean.getStoryType()) || "COMPO".equals(bean.getStroyType())) {
            NewsDetailBean newsDetail = new NewsDetailBean();
            newsDetail.setId(bean.getId());
            newsDetail.setTitle(bean.getTitle());
            newsDetail.setChannelName(bean.getChannelName() != null ? bean.getChannelName() : "");
            newsDetail.setColumnName(bean.getColumnName() != null ? bean.getColumnName() : "");
            newsDetail.setUrl(bean.getUrl());
            NewsDetailActivity.startActivity(this, newsDetail);
            // Registers a callback so that, when audio is handed to the floating window,
            // generateAudioPlayList builds the playlist from this page's recommendations.
            AudioPlayController.getInstance().addPageCallBack(new AudioPlayController.NewsPageCallBack() {
                @Override
                public void fetchAudioPlayList() {
                    WgLog.d("AudioPlay", "fetchAudioPlayList======NewsDetail：" + (newsDetailBean != null ? newsDetailBean.getId() : ""));
                    generateAudioPlayList();
                }
            });
        } else if ("AUDIO".equals(bean.getStoryType()) || "AUDIO".equals(bean.getStroyType())) {
            PageRouteManager.getInstance(this).getPageRouteUrl("22", new ResultCallback<String>() {
                @Override
                public void onSuccess(String url) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("id", bean.getId());
                    hashMap.put("url", bean.getUrl());
                    hashMap.put("type", 1);
                    hashMap.put("typeaudio", "audiodetails");
                    WebViewActivity.start(NewsDetailActivity.this, url, new Gson().toJson(hashMap));

                    AudioPlayController.getInstance().addPageCallBack(new AudioPlayController.NewsPageCallBack() {
                        @Override
                        public void fetchAudioPlayList() {
                            WgLog.d("AudioPlay", "fetchAudioPlayList======NewsDetail：" + (newsDetailBean != null ? newsDetailBean.getId() : ""));
                            generateAudioPlayList();
                        }
                    });
                }

                @Override
                public void onFail(String msg) {

                }
            });
        }
    }

    /**
     * Counts one read (type 1) of a recommendation, with the same fields that
     * requestCommentAndReadData sends for this article.
     */
    public void addReadNum(String id, String columnName, String url) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("storyId", id);
        hashMap.put("type", 1);
        hashMap.put("userId", UserInfoManager.getUserId());
        hashMap.put("isRequestHeaderParams", 0);
        hashMap.put("name", columnName);
        hashMap.put("newsUrl", url);
        userActionViewModel.addReadOrShareNum(hashMap);
    }

    /**
     * Builds the floating player's playlist from recommendLists. COMPO stories are added with id
     * and title only; AUDIO stories also get their video URL as the audio URL and the audio-story
     * flag. Other types are skipped, and an empty recommendation list leaves the controller's
     * playlist unchanged.
     */
    private void generateAudioPlayList() {
        if (!recommendLists.isEmpty()) {
            List<AudioPlayItemBean> arrayList = new ArrayList<>();
            for (int i = 0; i < recommendLists.size(); i++) {
                ColumnListDataBean listDataBean = recommendLists.get(i);
                if ("COMPO".equals(listDataBean.getStoryType()) || "COMPO".equals(listDataBean.getStroyType())) {
                    AudioPlayItemBean audioPlayItemBean = new AudioPlayItemBean();
                    audioPlayItemBean.setArticleId(listDataBean.getId());
                    audioPlayItemBean.setTitle(listDataBean.getTitle());
                    arrayList.add(audioPlayItemBean);
                } else if ("AUDIO".equals(listDataBean.getStoryType()) || "AUDIO".equals(listDataBean.getStroyType())) {
                    AudioPlayItemBean audioPlayItemBean = new AudioPlayItemBean();
                    audioPlayItemBean.setArticleId(listDataBean.getId());
                    audioPlayItemBean.setTitle(listDataBean.getTitle());
                    audioPlayItemBean.setAudioUrl(listDataBean.getVideo_url());
                    audioPlayItemBean.setAudioStory(true);
                    arrayList.add(audioPlayItemBean);
                }
            }
            AudioPlayController.getInstance().setAudioPlayList(arrayList);
        }
    }

    /**
     * Shows or hides everything below the article body as one group.
     */
    private void showOrHideBottomContent(boolean isShow) {
        llDetailSource.setVisibility(isShow ? View.VISIBLE : View.GONE);
        llCenterShare.setVisibility(isShow ? View.VISIBLE : View.GONE);
        vNewsDetailRecommend.setVisibility(isShow ? View.VISIBLE : View.GONE);
        flOutTitleRecommend.setVisibility(isShow ? View.VISIBLE : View.GONE);
        rvNewsDetailRecommend.setVisibility(isShow ? View.VISIBLE : View.GONE);
        rlCommentSort.setVisibility(isShow ? View.VISIBLE : View.GONE);
        rvNewsDetailComment.setVisibility(isShow ? View.VISIBLE : View.GONE);
        outerEmptyView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        flCommentMore.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * The dialog is built once. Reset (17) stores 0, strips wg_largeText from all elements and
     * removes every style element in the head. Any other size re-tags text, stores the size and
     * appends a new style rule. The rules pile up with equal weight, so the latest wins: choosing
     * 18 then 22 leaves 22px in effect.
     */
    private void fontsizeReset() {
        if (fontSizeBottomDialog == null) {
            fontSizeBottomDialog = new FontSizeBottomDialog(NewsDetailActivity.this);
            fontSizeBottomDialog.setBottomDialogOnClickListener(new FontSizeBottomDialog.bottomDialogOnClickListener() {
                @Override
                public void onClicked(int size) {
                    if (size == 17) {//重置
                        MMKV.defaultMMKV().encode("fontsize", 0);
                        // 去除 wg_largeText 类
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            tvNewsDetailContent.evaluateJavascript("javascript:" +
                                            "var elements = document.getElementsByClassName('wg_largeText');                         while (elements.length > 0) {                             elements[0].classList.remove('wg_largeText');                         }"
                                    , null);
                        } else {
                            tvNewsDetailContent.loadUrl("javascript:" +
                                    "var elements = document.getElementsByClassName('wg_largeText');                         while (elements.length > 0) {                             elements[0].classList.remove('wg_largeText');                         }");
                        }
                        MMKV.defaultMMKV().encode("fontsize", 0);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            tvNewsDetailContent.evaluateJavascript("javascript:"
                                    +
                                    "var head = document.head;                                  var styleTags = head.getElementsByTagName('style');                                  for (var i = 0; i < styleTags.length; i++) {                                      head.removeChild(styleTags[i]);                                  }", null);
                        } else {
                            tvNewsDetailContent.loadUrl("javascript:"
                                    +
                                    "var head = document.head;                                  var styleTags = head.getElementsByTagName('style');                                  for (var i = 0; i < styleTags.length; i++) {                                      head.removeChild(styleTags[i]);                                  }");
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            tvNewsDetailContent.evaluateJavascript("javascript:" + "$('.detailHtml').find(\"p, span, li, h1, h2, h3,h5, h6,div,a\").addClass('wg_largeText');", null);
                        } else {
                            tvNewsDetailContent.loadUrl("javascript:" + "$('.detailHtml').find(\"p, span, li, h1, h2, h3,h5, h6,div,a\").addClass('wg_largeText');");
                        }
                        MMKV.defaultMMKV().encode("fontsize", size);
                        WgLog.i("NewsDetailActivity", "onClicked:" + size);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            tvNewsDetailContent.evaluateJavascript("javascript:" + String.format("var style = document.createElement('style'); style.innerHTML = '.wg_largeText { font-size:  %spx !important;}'; document.head.appendChild(style);", size + ""), null);
                        } else {
                            tvNewsDetailContent.loadUrl("javascript:" + "var style = document.createElement('style'); style.innerHTML = '.wg_largeText { font-size:  %spx !important;}'; document.head.appendChild(style);");
                        }
                    }

                }
            });
            fontSizeBottomDialog.initFontsize();
        }
        fontSizeBottomDialog.myShow();
    }

    private FontSizeBottomDialog fontSizeBottomDialog;

    /**
     * Resume times are recorded only while dwell logging is active. Overlay permission granted in
     * settings is picked up here by storing OVERLAY 2.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (newsId != null) {
            onResumeList.add(new Date().getTime());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                MMKV.defaultMMKV().encode("OVERLAY", 2);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause times pair by index with the following resume times in endParam and backSaveLog.
        if (newsId != null) {
            onPauseList.add(new Date().getTime());
        }
    }

    /**
     * Collects user and article fields, including the submit URL and app id, into the log payload
     * and hands it to startParam; a JSON error leaves a partial payload.
     */
    private void clientParam() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", UserInfoManager.getUserId());
            // Name and avatar are included only when a user id exists.
            if (!TextUtils.isEmpty(UserInfoManager.getUserId())) {
                jsonObject.put("uname", UserInfoManager.getUserName());
                jsonObject.put("uimgageUrl", UserInfoManager.getUserIcon());
            }
            jsonObject.put("news_title", newsDetailBean.getTitle());
            jsonObject.put("news_url", newsDetailBean.getUrl());
            jsonObject.put("news_id", newsDetailBean.getId());
            jsonObject.put("news_copyright", newsDetailBean.getSource());
            jsonObject.put("news_type", newsDetailBean.getType());
            jsonObject.put("news_channel_id", newsDetailBean.getColumnId());
            jsonObject.put("submit_url", "http://log.example:10018/log_api/checkLogByAppname");
            jsonObject.put("app_info_id", "600");
            jsonObject.put("news_productId", newsDetailBean.getProductId());
            jsonObject.put("news_pubtime", newsDetailBean.getPubDate());
            jsonObject.put("news_columnId", newsDetailBean.getColumnId());
            jsonObject.put("news_columnName", newsDetailBean.getColumnName());
            jsonObject.put("news_textType", newsDetailBean.getTextType());
            jsonObject.put("news_keyword", newsDetailBean.getKeywords());
            jsonObject.put("appname", getString(R.string.app_name));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        startParam(jsonObject.toString());
    }

    /**
     * Creates and initialises the PostLog singleton on first use if initView has not already done
     * so.
     */
    public PostLog getPostLog() {
        if (postLog == null) {
            postLog = PostLog.getInstance();
            postLog.init();
        }
        return postLog;
    }

    /**
     * EventBus delivers BackSaveLog on the main thread; only events flagged isBack save the log.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backSave(BackSaveLog backSaveLog) {
        WgLog.i("NewsDetailActivity", "backSave:--------");
        if (backSaveLog.isBack()) {
            backSaveLog();
        }
    }

    /**
     * Computes the current dwell duration and stores the encrypted payload, time, token and submit
     * URL in MMKV "logData" without sending them; postData removes that entry whenever a request
     * is sent. Unlike endParam, it leaves the tracking state untouched.
     */
    public void backSaveLog() {
        endTime = new Date().getTime();//停留时长
        if (url == null || url.equals("")) {
            return;
        }

        if (postLogData != null && newsId != null) {
            try {
                Long onPauseTotal = 0L;
                if (onPauseList != null && onPauseList.size() > 0
                        && onResumeList != null && onResumeList.size() > 0) {
                    for (int i = 0; i < onResumeList.size(); i++) {
                        // Each pair subtracts a pause time from the following resume time: paused
                        // at 10,000 ms and resumed at 25,000 ms removes 15,000 ms from the
                        // duration.
                        long p = onResumeList.get(i) - onPauseList.get(i);
                        onPauseTotal = onPauseTotal + p;
                    }
                }
                long duration = endTime - startTime - onPauseTotal;
                postLogData.put("duration", duration);
                postLogData.put("lt", endTime);
                if (getPostLog().getLat() != null && !getPostLog().getLat().equals("")) {
                    postLogData.put("lat", getPostLog().getLat());
                }
                if (getPostLog().getLot() != null && !getPostLog().getLot().equals("")) {
                    postLogData.put("lot", getPostLog().getLot());
                }
                if (getPostLog().getCountry() != null && !getPostLog().getCountry().equals("")) {
                    postLogData.put("country", getPostLog().getCountry());
                }
                if (getPostLog().getProvince() != null && !getPostLog().getProvince().equals("")) {
                    postLogData.put("province", getPostLog().getProvince());
                }
                if (getPostLog().getCity() != null && !getPostLog().getCity().isEmpty()) {
                    postLogData.put("city", getPostLog().getCity());
                }
                // json_data is the payload DES-encrypted with PostLog's key, and token is the MD5
                // of that ciphertext followed by the time and the key.
                String data = DesUtil.encrypt(postLogData.toString(), getPostLog().getKey());
                String token = MD5Util.string2MD5(data + endTime + getPostLog().getKey());

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("time", endTime + "");
                jsonObject.put("json_data", DesUtil.encrypt(postLogData.toString(), getPostLog().getKey()));
                jsonObject.put("token", token);
                jsonObject.put("submitUrl", url);
                MMKV.defaultMMKV().encode("logData", jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        WgLog.i("NewsDetailActivity", "backSaveLog:=========");
    }

    /**
     * Starts a dwell period. It records startTime, parses the payload, keeps news_id and
     * submit_url, and adds the device fields plus the start time as ft. A payload without those
     * keys throws a JSONException, which is only logged and leaves newsId unset.
     */
    public void startParam(String data) {
        Log.i("hyy", "startParam:" + data);
        try {
            startTime = new Date().getTime();
            postLogData = new JSONObject(data);
            newsId = postLogData.getString("news_id");
            url = postLogData.getString("submit_url");

            postLogData.put("df", getPostLog().getDf());
            postLogData.put("ov", getPostLog().getOf());
            postLogData.put("lang", getPostLog().getLang());
            postLogData.put("sw", getPostLog().getSw());
            postLogData.put("sh", getPostLog().getSh());
            postLogData.put("of", getPostLog().getOf());
            postLogData.put("ef", getPostLog().getEf());
            postLogData.put("u_cookie", getPostLog().getU_cookie());
            postLogData.put("ft", startTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends a dwell period and posts it when the given id matches the tracked one and a payload
     * exists. Duration is end minus start minus pauses: 120,000 ms on the page with one 15,000 ms
     * pause reports 105,000.
     */
    public void endParam(String newsId) {
        Log.i("hyy", "endParam:" + newsId);
        endTime = new Date().getTime();
        if (this.newsId != null && newsId != null && this.newsId.equals(newsId) && postLogData != null) {
            try {
                Long onPauseTotal = 0L;
                if (onPauseList != null && onPauseList.size() > 0) {
                    for (int i = 0; i < onPauseList.size(); i++) {
                        long p = onResumeList.get(i) - onPauseList.get(i);
                        onPauseTotal = onPauseTotal + p;
                    }
                }
                long duration = endTime - startTime - onPauseTotal;
                postLogData.put("duration", duration);
                postLogData.put("lt", endTime);
                try {
                    if (getPostLog().getLat() != null && !getPostLog().getLat().equals("")) {
                        postLogData.put("lat", getPostLog().getLat());
                    }
                    if (getPostLog().getLot() != null && !getPostLog().getLot().equals("")) {
                        postLogData.put("lot", getPostLog().getLot());
                    }
                    if (getPostLog().getCountry() != null && !getPostLog().getCountry().equals("")) {
                        postLogData.put("country", getPostLog().getCountry());
                    }
                    if (getPostLog().getProvince() != null && !getPostLog().getProvince().equals("")) {
                        postLogData.put("province", getPostLog().getProvince());
                    }
                    if (getPostLog().getCity() != null && !getPostLog().getCity().isEmpty()) {
                        postLogData.put("city", getPostLog().getCity());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Form fields: the end time, the encrypted payload, the MD5 token over ciphertext,
                // time and key, and the last stored location under district.
                param.put("time", endTime + "");
                param.put("json_data", DesUtil.encrypt(postLogData.toString(), getPostLog().getKey()));
                String token = MD5Util.string2MD5(DesUtil.encrypt(postLogData.toString(), getPostLog().getKey()) + endTime + getPostLog().getKey());
                param.put("token", token);
                param.put("district", !TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("key_last_location")) ? MMKV.defaultMMKV().decodeString("key_last_location") : "");
                if (url == null || url.equals("")) {
                    return;
                }
                postData(url, param);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Tracking state is cleared on every call, matched or not, so a second call sends nothing
        // until startParam runs again.
        postLogData = null;
        this.newsId = null;
        onResumeList.clear();
        onPauseList.clear();
    }

    /**
     * Sends the log as a form POST with app and device id headers, after first removing the MMKV
     * "logData" copy; the response and any error are only logged.
     */
    public void postData(String url, Map<String, String> param) {
        MMKV.defaultMMKV().remove("logData");
        StringRequest mPostRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        Log.i("hyy", "用户画像：" + url + ":====" + s);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Log.e("hyy", "用户画像：" + url + ":" + volleyError.getMessage());
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("app_info_id", "600");
                headers.put("device_uuid", MMKV.defaultMMKV().decodeString("clientid"));
                return headers;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Returns the shared param map itself, so the body holds whatever the map contains
                // when Volley builds the request.
                return param;
            }
        };

        if (queue != null) {
            queue.add(mPostRequest);
        }
    }
}
