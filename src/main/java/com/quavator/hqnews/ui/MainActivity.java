/*
 * Hosts the app's main tab screen, a view pager of fragments whose tabs come from a
 * bottom-navigation list cached in MMKV under config_data_bottom and refreshed from the server.
 * Startup chains ViewModel requests: the app model list first, then the bottom navigation for that
 * model's id. Their observers store settings in MMKV and rebuild the pager only when the
 * navigation really changed. The activity also routes push payloads from PUSH_DATA to detail or
 * web screens, holds operate-ad dialogs back while a launcher ad runs, feeds audio URLs to
 * AudioPlayController and reports network type and region to analytics. initView must run before
 * initData and onResume, because it creates mmkv and the ViewModels that those methods call.
 */
package com.quavator.hqnews.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.common.UserInfoManager;
import com.base.common.WgLog;
import com.base.common.bean.BaseUserInfo;
import com.base.common.net.NetStateChangeObserver;
import com.base.common.net.NetStateChangeReceiver;
import com.base.common.net.NetworkType;
import com.base.common.net.Resource;
import com.base.common.net.ResultCallback;
import com.base.common.net.Status;
import com.base.common.util.DateTimeUtil;
import com.base.common.util.DownLoadImageUtils;
import com.base.common.util.LocalPathUtil;
import com.base.common.util.LogUtils;
import com.base.common.util.ThreadManager;
import com.base.common.util.ThreadManagerBackMain;
import com.base.common.util.ToastUtil;
import com.base.common.util.Utils;
import com.base.common.util.download.DownloadManager;
import com.base.common.view.ScrollableControlViewPager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.PushManager;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.quavator.hqnews.Bean.AccessControlBean;
import com.quavator.hqnews.Bean.AppModelListBean;
import com.quavator.hqnews.Bean.BottomNavDataBean;
import com.quavator.hqnews.Bean.ConfigInfo;
import com.quavator.hqnews.Bean.H5ParamsBean;
import com.quavator.hqnews.Bean.JsCallBackBean;
import com.quavator.hqnews.Bean.NewsDetailBean;
import com.quavator.hqnews.Bean.OperateAdBean;
import com.quavator.hqnews.Bean.RespAudioUrlWrapBean;
import com.quavator.hqnews.Bean.TaskDoingBean;
import com.quavator.hqnews.Bean.UserInfoBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.common.LocationService;
import com.quavator.hqnews.components.NavLinearLayout;
import com.quavator.hqnews.db.DbManager;
import com.quavator.hqnews.db.dao.PageRouteDao;
import com.quavator.hqnews.db.model.PageRoute;
import com.quavator.hqnews.event.AudioPlayEvent;
import com.quavator.hqnews.event.CenterUser;
import com.quavator.hqnews.event.LoginStatusEvent;
import com.quavator.hqnews.event.NewsDoingEvent;
import com.quavator.hqnews.fragment.MainIndexFragment;
import com.quavator.hqnews.fragment.MineFragment;
import com.quavator.hqnews.fragment.TikTokFragment;
import com.quavator.hqnews.fragment.WebViewFragment;
import com.quavator.hqnews.ui.dialog.MorePopWindow;
import com.quavator.hqnews.util.AdvertUtil;
import com.quavator.hqnews.util.AppModelConfigManager;
import com.quavator.hqnews.util.AudioPlayWindow;
import com.quavator.hqnews.util.CheckUpdate;
import com.quavator.hqnews.util.NewsUtils;
import com.quavator.hqnews.util.PageRouteManager;
import com.quavator.hqnews.util.PopBackgroundPermissionUtil;
import com.quavator.hqnews.util.TaskUtils;
import com.quavator.hqnews.util.UploadApk;
import com.quavator.hqnews.util.audioplay.AudioPlayController;
import com.quavator.hqnews.view.OperateAdDialog;
import com.quavator.hqnews.viewmodel.ConfigViewModel;
import com.quavator.hqnews.viewmodel.OperateViewModel;
import com.quavator.hqnews.viewmodel.UserActionViewModel;
import com.quavator.hqnews.viewmodel.UserViewModel;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * Acts as its own page-change listener, network-state observer and popup-menu listener. Only
 * add_btn clicks are handled in onClick, and the popup menu callbacks further down have empty
 * bodies.
 */
public class MainActivity extends BaseActivity implements ViewPager.OnPageChangeListener, NetStateChangeObserver, MorePopWindow.OnPopWindowItemClickListener {


    /**
     * onActivityResult only logs request codes at or above this value. That test comes before the
     * 1001 and detail-screen branches, so a code in this range never reaches them.
     */
    public static final int REQUESTCODE = 10000;

    /**
     * Intent extra keys. ADVERT carries the launcher ad list read in onCreate, PUSH_DATA carries
     * the push JSON string handed to doAction, and CURRENT_ITEM is the bundle key for the saved
     * tab index.
     */
    public static final String ADVERT = "advert";
    public static final String CURRENT_ITEM = "currentItem";
    public static final String CURRENT_TAB = "currentTab";
    public static final String PUSH_DATA = "pushData";
    @BindView(R.id.viewpager)
    ScrollableControlViewPager viewpager;
    @BindView(R.id.ll_bottom_nav)
    NavLinearLayout llBottomNav;
    @BindView(R.id.add_btn)
    ImageButton addBtn;
    @BindView(R.id.main_icon)
    ImageView mainIcon;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    /**
     * One fragment per bottom-nav entry, in the same order. initMainViewPager clears and refills
     * this same list instead of replacing it, because the adapter's getItem and getCount read it
     * directly.
     */
    private List<Fragment> mFragment = new ArrayList<>();
    /**
     * Index of the selected tab. onPageSelected updates it, onSaveInstanceState saves it and
     * onCreate restores it; initOther applies it to the pager and the status bar.
     */
    private int currentItem = 0;
    private BaseUserInfo user;
    private MorePopWindow morePopWindow;
    private SharedPreferences sharedPreferences;
    private String pushData = "";//推送过来的数据
    private String advert = "";
    private CheckUpdate checkUp = null;
    private ConfigViewModel appViewModel;
    private UserActionViewModel userActionViewModel;
    private UserViewModel userViewModel;
    private OperateViewModel operateViewModel;
    private TikTokFragment tikTokFragment;
    /**
     * Last pending-task result. It starts as an empty list in initView, so the first non-empty
     * server result goes to TaskUtils.taskDoing and later ones go to taskDoingUpData.
     */
    private List<TaskDoingBean> taskDoingBeans;
    private List<NewsDetailBean> newsDoingBeans;
    private List<String> resultPaths = new ArrayList<>();
    private List<BottomNavDataBean> bottomNavDataBeans = new ArrayList<>();
    /**
     * Operate ads that arrive while the launcher ad is still up are parked here. The AdvertUtil
     * success callback in onCreate then shows them.
     */
    private List<OperateAdBean> winAds = new ArrayList<>();
    /**
     * True from the moment a non-empty launcher ad list is passed to AdvertUtil until its success
     * or failure callback. While it is true, the operate-ad observer buffers ads into winAds
     * instead of showing them.
     */
    private boolean isShowLauncherAd = false;
    private int pageSelect;
    private int upLoadNum;

    /**
     * Mirrors the last connectivity callback and is written to MMKV under haveNet, so other code
     * can read the state without observing the receiver.
     */
    private boolean haveNet = true;
    private MMKV mmkv;
    private DbManager dbManager;
    /**
     * Created once on the first initMainViewPager call. Later rebuilds only call
     * notifyDataSetChanged on it.
     */
    FragmentPagerAdapter fragmentPagerAdapter = null;

    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.ll_main_top_bar)
    LinearLayout llMainTopBar;

    /**
     * NEW_TASK lets callers without an activity context start this screen, and CLEAR_TOP removes
     * activities stacked above an existing instance. The push payload is handled by doAction after
     * a short delay.
     */
    public static void start(Context context, String data) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        starter.putExtra(PUSH_DATA, data);
        context.startActivity(starter);
    }


    /**
     * 启动app
     *
     * @param context
     * @param data
     * @param advert
     */
    public static void start(Context context, String data, List advert) {
        // advert must really be Serializable, for example an ArrayList, or the cast throws
        // ClassCastException before the activity starts.
        Intent starter = new Intent(context, MainActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        starter.putExtra(PUSH_DATA, data);
        starter.putExtra(ADVERT, (Serializable) advert);
        context.startActivity(starter);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the tab index is saved; fragments and the navigation list are rebuilt from MMKV and
        // the network.
        super.onSaveInstanceState(outState);
        outState.putInt(CURRENT_ITEM, currentItem);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The field is overwritten here, and the delayed runnable reads the field when it runs. If
        // another intent arrives within the 500 ms, only the newer payload is handled, and it is
        // handled twice.
        pushData = intent.getStringExtra(PUSH_DATA);
        WgLog.i("ConversationListActivity", "ConversationListActivity.onNewIntent(ConversationListActivity.java:225):" + pushData);
        if (!TextUtils.isEmpty(pushData)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doAction(pushData);
                }
            }, 500);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // A launcher ad list in the intent sets isShowLauncherAd so that operate ads wait.
            // Success then shows whatever winAds holds, which does nothing if it is still empty.
            // Failure only clears the flag, so ads already buffered in winAds are not shown from
            // here. Any exception, such as a failed cast, leaves the flag false.
            List advert = (List) getIntent().getSerializableExtra(ADVERT);
            if (advert != null && advert.size() > 0) {
                isShowLauncherAd = true;
                AdvertUtil.init(this, advert, new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        isShowLauncherAd = false;
                        showOperateAdDialog(winAds);
                    }

                    @Override
                    public void onFail(String error) {
                        isShowLauncherAd = false;
                    }
                });
            } else {
                isShowLauncherAd = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (savedInstanceState != null) {
            // Restores the tab index saved by onSaveInstanceState. When there is no saved state
            // the field keeps its default of 0.
            currentItem = savedInstanceState.getInt(CURRENT_ITEM, 0);
        }

        WgLog.i("ConversationListActivity", "ConversationListActivity.onCreate(ConversationListActivity.java:214):");
        // Mode 0 is Context.MODE_PRIVATE. commit writes synchronously, so the cleared
        // ACTIVITIY_ACTION_MAIN value is on disk before the method goes on.
        sharedPreferences = getSharedPreferences("info", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("ACTIVITIY_ACTION_MAIN", "");
        edit.commit();
        DbManager.getInstance(this).openDb();
        // Subscribes the three @Subscribe handlers below. onDestroy unregisters them.
        EventBus.getDefault().register(this);

        // Runs downloadAd 10 seconds after creation, on the main looper. downloadAd itself hands
        // each download to a background pool.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                downloadAd();
            }
        }, 10000);

        // For a logged-in user this reports a record time of 1 with expType 1 to two endpoints. It
        // relies on userViewModel having already been set by initViewModel.
        if (UserInfoManager.getUser() != null) {
            upDataScore(1, 1);
            loginUpdate(1, 1);
        }
    }

    private void downloadAd() {
        //先查询对应的广告
        List<OperateAdBean> opa = null;
        try {
            if (!TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("splashAd", ""))) {
                opa = new Gson().fromJson(MMKV.defaultMMKV().decodeString("splashAd", ""), new TypeToken<List<OperateAdBean>>() {
                }.getType());
            }
        } catch (Exception e) {

        }
        if (opa != null && opa.size() > 0) {
            for (int i = 0; i < opa.size(); i++) {
                String url = opa.get(i).getUrl();
                // Entries with showType 2 are saved to the video directory and all others to the
                // image directory. Each URL gets its own task on ThreadManager's pool, so
                // downloads can finish in any order.
                if (opa.get(i).getShowType() == 2) {
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            final String localUrl = DownLoadImageUtils.downLoadImg(MainActivity.this, url, LocalPathUtil.getVideoPath());
                            WgLog.i("MainActivity", "run:downLoadImg=" + new File(localUrl).length());
                            WgLog.i("MainActivity", "run:DownloadManager===" + DownloadManager.getInstance().getContentLength(url));
                        }
                    };
                    ThreadManager.THREAD_POOL_EXECUTOR.execute(runnable);
                } else {
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            String localUrl = DownLoadImageUtils.downLoadImg(MainActivity.this, url, LocalPathUtil.getImagePath());
                        }
                    };
                    ThreadManager.THREAD_POOL_EXECUTOR.execute(runnable);
                }
            }
        }


    }


    private void requestWindowStatus() {

        //判断是否有后台弹窗权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(MainActivity.this)) {
            Intent intent = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            }
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 0);
        }


        if (!PopBackgroundPermissionUtil.hasPopupBackgroundPermission(MainActivity.this)) {
            ToastUtil.showToast("请打开后台弹窗权限");
            PopBackgroundPermissionUtil.start(MainActivity.this, 10001);
        } else {
            ToastUtil.showToast("已获取后台弹窗权限");
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        WgLog.i("MainActivity", "onResume:");
        // Registers for network callbacks and sends the cached region to analytics on each resume.
        // It also refreshes the comment and like access flags, whose result lands in the
        // selectAccessControlData observer.
        NetStateChangeReceiver.registerObserver(this);
        pushLocalEvent();
        appViewModel.selectAccessControl();
    }

    private void pushLocalEvent() {
        // Sends a RegionalAnalysis event only once a province has been cached under
        // key_last_location_province. City and district are read from their own keys and may be
        // null.
        if (!TextUtils.isEmpty(mmkv.decodeString("key_last_location_province"))) {
            Map<String, Object> evenValue = new HashMap<>();
            evenValue.put("wgprovince", mmkv.decodeString("key_last_location_province"));
            evenValue.put("wgcity", mmkv.decodeString("key_last_location_city"));
            evenValue.put("wgdistrict", mmkv.decodeString("key_last_location"));
            MobclickAgent.onEventObject(this, "RegionalAnalysis", evenValue);
        }
    }

    /**
     * Reports the connectivity code chosen in onNetConnected or onNetDisconnected as a
     * NetworkAnalysis event.
     */
    private void pushUMengEvent(String type) {
        Map<String, Object> evenValue = new HashMap<>();
        evenValue.put("type", type);
        MobclickAgent.onEventObject(this, "NetworkAnalysis", evenValue);
    }

    @Override
    protected void onPause() {
        super.onPause();
        WgLog.i("MainActivity", "onPause:");
    }


    private void initOther() {
        user = UserInfoManager.getUser();
        viewpager.setCurrentItem(currentItem);
        selectTab(currentItem);
    }

    @Override
    public void initData() {
        // Kicks off the app model, config and page-route requests. Their results arrive in the
        // observers registered by initViewModel, so initView must have run first.
        detailBeans = new ArrayList<>();

        appViewModel.requestAppModelList();
        appViewModel.requestConfigData("600");
        appViewModel.queryAll();



        // Builds the tabs from the cached navigation straight away, so the pager is filled before
        // the network answers. The bottom-nav observer rebuilds it later only if the server's list
        // differs.
        if (!TextUtils.isEmpty(mmkv.decodeString("config_data_bottom"))) {
            initMainViewPager();
        }


        // A payload in the intent that created the activity is dispatched after 1000 ms.
        // onNewIntent uses a 500 ms delay.
        pushData = getIntent().getStringExtra(PUSH_DATA);
        WgLog.i("ConversationListActivity", "ConversationListActivity.initData(ConversationListActivity.java:308):" + pushData);
        if (!TextUtils.isEmpty(pushData)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doAction(pushData);
                }
            }, 1000);
        }
        UploadApk.getIns().uploadVersion(this, false);

        bindAlias();

        // With no current user id, a userId left in the older info SharedPreferences is copied to
        // MMKV, and the profile is then fetched again.
        if (TextUtils.isEmpty(UserInfoManager.getUserId())) {
            requestOldUserInfo();
        }
        //请求广告位
        requestAdPositionData();


        //播放音频
        AudioPlayController.getInstance().setAudioUrlRequest(new AudioPlayController.AudioUrlRequest() {
            @Override
            public void reqAudioUrl(int position,String artical_id) {
                // Called by AudioPlayController when an item needs a URL. The position and article
                // id are passed through the request, so the observer can hand the URL back to the
                // matching item; the log shows the position counted from 1.
                if (!TextUtils.isEmpty(artical_id)) {
                    WgLog.d("AudioPlay","reqAudioUrl======position："+(position+1));
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("type", 1);
                    // audio_from 0 sends an empty speaker, and any other value sends the fixed
                    // speaker name.
                    params.put("speaker", (MMKV.defaultMMKV().decodeInt("audio_from", 0) == 0) ? "" : "aisjinger");
                    params.put("uuid", artical_id);
                    userActionViewModel.getNewsAudioUrlWrapData(params,position,artical_id);
                }
            }
        });
    }

    /**
     * 广告位请求
     */
    private void requestAdPositionData() {

        // The ads for position HH_APP, 6 arrive in the getAdByPositionData observer, which decides
        // whether to show them now or buffer them behind the launcher ad.
        operateViewModel.getAdByPosition("HH_APP", 6);



    }

    private void requestOldUserInfo() {
        SharedPreferences sharedPreferences = getSharedPreferences("info", 0);
        // Does nothing when the old preferences hold no userId. Otherwise it stores the id under
        // the MMKV userId key, asks for the profile and binds the push alias.
        String userId = sharedPreferences.getString("userId", "");
        if (!TextUtils.isEmpty(userId)) {
            MMKV.defaultMMKV().encode("userId", userId);
            requestUserInfo();
            bindAlias();
        }
    }

    private void bindAlias() {


        // The push alias is the user id, so nothing is bound until a user id exists.
        // requestOldUserInfo and initData both call this.
        if (!TextUtils.isEmpty(UserInfoManager.getUserId())) {
            PushManager.getInstance().bindAlias(MainActivity.this, UserInfoManager.getUserId());
            PushManager.getInstance().setSilentTime(this, 0, 0);
        }

    }

    private void requestTaskDoingData() {
        if ("600".equals("596")) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("", "");
            params.put("orderByColumn", "");
            params.put("pageNum", 1);
            params.put("pageSize", 2);
            params.put("reasonable", true);
            params.put("taskPending", 0);
            params.put("taskStatus", 0);
            params.put("userId", UserInfoManager.getUserId());
            userActionViewModel.getPendingOrHistoryTask(params);
        }
    }

    private void doAction(String message) {
        WgLog.i("ConversationListActivity", "ConversationListActivity.doAction(ConversationListActivity.java:326):" + message);
        // Push payloads take one of two shapes. A top-level type picks the task or volunteer
        // flows, and otherwise a path object with a storyType picks the content screen. Unknown
        // types and storyTypes are ignored.
        if (TextUtils.isEmpty(message)) {
            return;
        }

        JSONObject messageJson;
        try {
            // If the string is not valid JSON, the outer catch handles the exception and nothing
            // is opened. The second parse is declared final so the anonymous callbacks below can
            // read it.
            messageJson = new JSONObject(message);
            final JSONObject jsonObject = new JSONObject(message);//将字符穿转换为JSONObject对象
            try {
                if (!messageJson.isNull("type")) {

                    if (messageJson.optInt("type") == 10) {
                        // Type 10 resolves page route "32" asynchronously. The web screen opens
                        // only if both payload values are non-empty, and refreshTaskList is passed
                        // as the callback so the page can refresh the task list when it is done.
                        PageRouteManager.getInstance(this).getPageRouteUrl("32", new ResultCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                WgLog.i("MineFragment", "onSuccess:" + result);
                                HashMap<String, Object> params = new HashMap<>();
                                String id = jsonObject.optString("");
                                String taskId = jsonObject.optString("refTaskId");
                                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(taskId)) {
                                    params.put("", id);
                                    params.put("refTaskId", taskId);
                                    Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                                    intent.putExtra("key_url", result);
                                    intent.putExtra("data", new Gson().toJson(params));
                                    //刷新本地列表
                                    intent.putExtra("callBack", "refreshTaskList");
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onFail(String error) {
                                WgLog.i("MainActivity", "onFail:" + error);
                            }
                        });

                    } else if (messageJson.optInt("type") == 11) {
                        //跳转志愿互助
                        String zhiboUrl = messageJson.optString("url");
                        WgLog.i("MainActivity", "doAction:zhibo=======" + zhiboUrl);
                        // Type 11 opens the payload's url through PageRouteManager as an H5 page
                        // with blank title, color, thumb, description and share title.
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("title", "");
                        params.put("url", zhiboUrl);
                        params.put("", true);
                        params.put("color", "");
                        params.put("thumb", "");
                        params.put("des", "");
                        params.put("shareTitle", "");
                        params.put("callBackH5Method", "");

                        JsCallBackBean jsCallBackBean = new JsCallBackBean(null, new Gson().toJson(H5ParamsBean.create(params, "")), JsCallBackBean.OPEN_VOLUNTEER);
                        PageRouteManager.getInstance(this).jumpPageRoute(this, jsCallBackBean);
                    }
                } else {
                    WgLog.i("MainActivity", "doAction:458" + jsonObject.toString());
                    // Payloads without a type must carry a path object. A missing path or an empty
                    // storyType falls through and opens nothing.
                    JSONObject path = jsonObject.optJSONObject("path");
                    if (path != null) {
                        String storyType = path.optString("storyType");
                        if (!TextUtils.isEmpty(storyType)) {
                            if ("HREF".equals(storyType) || "ZHIBO".equals(storyType)) {
                                String href = path.optString("href");
                                // Links accepted by Utils.isActivityLink open in WebViewActivity
                                // together with the whole payload. If the link also needs a login
                                // and no user id exists, the login screen opens instead and
                                // nothing else happens. Every other href opens in
                                // X5WebviewActivity with the push title.
                                if (!TextUtils.isEmpty(href) && Utils.isActivityLink(href)) {
                                    if (Utils.isNeedLogin(href) && TextUtils.isEmpty(UserInfoManager.getUserId())) {
                                        LoginActivity.start(this);
                                        return;
                                    }
                                    HashMap<String, Object> params = new HashMap<>();
                                    params.put("", href);
                                    params.put("name", "");
                                    WebViewActivity.start(this, href, new Gson().toJson(jsonObject));
                                } else {
                                    HashMap<String, Object> params = new HashMap<>();
                                    params.put("title", !TextUtils.isEmpty(path.optString("pushTitle")) ? path.optString("pushTitle") : "");
                                    params.put("url", path.optString("href"));
                                    params.put("color", "");
                                    X5WebviewActivity.startActivity(this, new Gson().toJson(params), X5WebviewActivity.class);
                                }
                            } else if ("PHOTO".equals(storyType) || "GALLERY".equals(storyType)) {

                                // PHOTO/GALLERY, VIDEO and AUDIO first resolve a page route key
                                // ("3", "27", "22"), then open that route's URL with href and type
                                // as parameters; AUDIO also adds typeaudio. A failed lookup opens
                                // nothing.
                                PageRouteManager.getInstance(this).getPageRouteUrl("3", new ResultCallback<String>() {

                                    @Override
                                    public void onSuccess(String result) {
                                        HashMap<String, Object> params = new HashMap<>();
                                        params.put("", path.optString(""));
                                        params.put("url", path.optString("href"));
                                        params.put("type", path.optString("type"));
                                        WebViewActivity.start(MainActivity.this, result, new Gson().toJson(params));

                                    }

                                    @Override
                                    public void onFail(String error) {

                                    }
                                });


                            } else if ("VIDEO".equals(storyType)) {
                                PageRouteManager.getInstance(this).getPageRouteUrl("27", new ResultCallback<String>() {
                                    @Override
                                    public void onSuccess(String result) {
                                        HashMap<String, Object> params = new HashMap<>();
                                        params.put("", path.optString(""));
                                        params.put("url", path.optString("href"));
                                        params.put("type", path.optString("type"));
                                        WebViewActivity.start(MainActivity.this, result, new Gson().toJson(params));
                                    }

                                    @Override
                                    public void onFail(String error) {

                                    }
                                });
                            } else if ("COMPO".equals(storyType)) { //组合推送
                                // COMPO skips route lookup and sends the news detail screen a
                                // NewsDetailBean built from the push title and href.
                                Bundle data = new Bundle();
                                NewsDetailBean config = new NewsDetailBean();
                                config.setId(path.optString(""));
                                config.setTitle(path.optString("pushTitle"));
                                config.setUrl(path.optString("href"));
                                data.putParcelable("data", config);
                                Intent intent = new Intent(this, NewsDetailActivity.class);
                                intent.putExtras(data);
                                startActivity(intent);
                            } else if ("AUDIO".equals(storyType)) {//音频
                                PageRouteManager.getInstance(this).getPageRouteUrl("22", new ResultCallback<String>() {
                                    @Override
                                    public void onSuccess(String result) {
                                        HashMap<String, Object> params = new HashMap<>();
                                        params.put("", path.optString(""));
                                        params.put("url", path.optString("href"));
                                        params.put("type", path.optString("type"));
                                        params.put("typeaudio", "audiodetails");
                                        WebViewActivity.start(MainActivity.this, result, new Gson().toJson(params));
                                    }

                                    @Override
                                    public void onFail(String error) {

                                    }
                                });

                            }

                        }

                    }
                }
            } catch (Exception e) {
                // Exceptions after parsing, for example from the activity launches, are caught
                // here, so a bad payload never crashes the screen.
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViewModel() {

        // Each observer is tied to this activity's lifecycle and reacts only to SUCCESS or ERROR
        // resources, so loading states are ignored. The audio URL observer further down is the one
        // registered with observeForever instead.
        appViewModel = ViewModelProviders.of(this).get(ConfigViewModel.class);
        appViewModel.getConfigData().observe(this, new Observer<Resource<List<ConfigInfo>>>() {
            @Override
            public void onChanged(Resource<List<ConfigInfo>> listResource) {
                // Only the first ConfigInfo is kept. Its full JSON and app name go to MMKV, and an
                // error closes any web progress dialog and toasts the server message.
                if (listResource.status == Status.SUCCESS && listResource.data != null && listResource.data.size() > 0) {
                    ConfigInfo configInfo = listResource.data.get(0);
                    mmkv.encode("config_data_all", new Gson().toJson(configInfo));
                    mmkv.encode("config_app_name", configInfo.getApp_name());
                    WgLog.i("MainIndexFragment", "onChanged:" + listResource.toString());
                } else if (listResource.status == Status.ERROR) {
                    Utils.dismissWebProgressDialog();
                    ToastUtil.showToast(listResource.msg);
                }
            }
        });
        appViewModel.getAppModelList().observe(this, new Observer<Resource<List<AppModelListBean>>>() {
            @Override
            public void onChanged(Resource<List<AppModelListBean>> listResource) {
                // Uses only the first model. greyModeStatus 1 turns grey mode on and any other
                // value turns it off. The display flags and color are stored for other screens
                // before the bottom navigation is requested.
                if (listResource.status == Status.SUCCESS && listResource.data != null && listResource.data.size() > 0) {
                    WgLog.i("MainActivity", "onChanged:============");
                    AppModelListBean appModelListBean = listResource.data.get(0);
                    if (appModelListBean.getGreyModeStatus() == 1) {
                        setGray(true);
                    } else {
                        setGray(false);
                    }
                    LogUtils.i("" + appModelListBean.getGreyModeStatus());
                    mmkv.encode("config_data_greymodestatus", appModelListBean.getGreyModeStatus());
                    AppModelConfigManager.getInstance().setAppModelListBean(appModelListBean);
                    //更新main顶部
                    updateTopBar();
                    mmkv.encode("config_data_source_display", appModelListBean.getSourceDisplay());
                    mmkv.encode("config_data_audio_display", appModelListBean.getAudioDisplay());
                    mmkv.encode("config_data_time_display", appModelListBean.getTimeDisplay());
                    mmkv.encode("config_data_thirtyLogin_display", appModelListBean.getThirtyLogin());
                    mmkv.encode("config_data_color", appModelListBean.getColor());
                    // The bottom navigation is requested here, after the app model is stored in
                    // AppModelConfigManager, because its query uses that model's auto id.
                    appViewModel.requestBottomSelectByAppModelId(AppModelConfigManager.getInstance().getAutoId());
                } else if (listResource.status == Status.ERROR) {
                    WgLog.i("MainActivity", "onChanged:-------------");
                }
            }
        });

        appViewModel.getBottomModelListData().observe(this, new Observer<Resource<List<BottomNavDataBean>>>() {
            @Override
            public void onChanged(Resource<List<BottomNavDataBean>> listResource) {
                if (listResource.status == Status.SUCCESS && listResource.data != null && listResource.data.size() > 0) {
                    List<BottomNavDataBean> data = listResource.data;
                    if (data.size()>0){
                        // The first entry's bottom bar model type is stored for all tabs. Each
                        // entry's selected and unselected icons are then downloaded on the
                        // background pool, whether or not the pager is rebuilt.
                        mmkv.encode("config_data_bottombarmodeltype", data.get(0).getBottomBarModelType());
                        for (BottomNavDataBean bottomNavDataBean : data) {
                            Runnable runnable = new Runnable() {
                                @Override
                                public void run() {
                                    //下载未选中的图标
                                    if (!TextUtils.isEmpty(bottomNavDataBean.getUnselectButtonIcon())) {
                                        DownLoadImageUtils.downLoadImg(MainActivity.this, bottomNavDataBean.getUnselectButtonIcon(), LocalPathUtil.getBottomNavImagePath());
                                    }
                                    //下载选中的图标
                                    if (!TextUtils.isEmpty(bottomNavDataBean.getButtonIcon())) {
                                        DownLoadImageUtils.downLoadImg(MainActivity.this, bottomNavDataBean.getButtonIcon(), LocalPathUtil.getBottomNavImagePath());
                                    }
                                }
                            };
                            ThreadManager.THREAD_POOL_EXECUTOR.execute(runnable);
                        }
                    }
                    // Compares the new list with the cached one entry by entry. At the first
                    // difference the cache is overwritten and the pager rebuilt once, then the
                    // loop stops. If nothing differs, the cache is left as it is and the current
                    // tabs stay.
                    String bottomString = mmkv.decodeString("config_data_bottom");
                    if (!TextUtils.isEmpty(bottomString)) {
                        List<BottomNavDataBean> oldBottomBeans = new Gson().fromJson(bottomString, new TypeToken<List<BottomNavDataBean>>() {
                        }.getType());
                        if (oldBottomBeans != null && data != null && oldBottomBeans.size() == data.size()) {
                            for (int i = 0; i < data.size(); i++) {
                                // An entry differs when its function changed or its name or icon
                                // is empty or changed. For example, an entry with function 9 keeps
                                // name and icon but changes jumpUrl from x to y: this test passes,
                                // 9 is not one of the skipped functions, and the jumpUrl check
                                // below triggers the rebuild.
                                if (oldBottomBeans.get(i).getButtonFunction() != data.get(i).getButtonFunction() || TextUtils.isEmpty(oldBottomBeans.get(i).getButtonName()) || TextUtils.isEmpty(data.get(i).getButtonName())
                                        || !oldBottomBeans.get(i).getButtonName().equals(data.get(i).getButtonName())
                                        || TextUtils.isEmpty(oldBottomBeans.get(i).getButtonIcon()) || TextUtils.isEmpty(data.get(i).getButtonIcon())
                                        || !oldBottomBeans.get(i).getButtonIcon().equals(data.get(i).getButtonIcon())) {
                                    mmkv.encode("config_data_bottom", new Gson().toJson(data));
                                    initMainViewPager();
                                    break;
                                } else {
                                    //首页、我的、短视频标签不比较jumpUrl
                                    if (oldBottomBeans.get(i).getButtonFunction() == 1 || oldBottomBeans.get(i).getButtonFunction() == 17 || oldBottomBeans.get(i).getButtonFunction() == 5) {
                                        continue;
                                    }
                                    //WebViewFragment 还要比较jumpUrl
                                    if (TextUtils.isEmpty(oldBottomBeans.get(i).getJumpUrl()) || TextUtils.isEmpty(data.get(i).getJumpUrl())
                                            || !oldBottomBeans.get(i).getJumpUrl().equals(data.get(i).getJumpUrl())) {
                                        mmkv.encode("config_data_bottom", new Gson().toJson(data));
                                        initMainViewPager();
                                        break;
                                    }
                                }
                            }
                        } else {
                            // A different number of tabs always replaces the cache and rebuilds.
                            // The same happens when the cached JSON parses to null.
                            mmkv.encode("config_data_bottom", new Gson().toJson(data));
                            initMainViewPager();
                        }
                    } else {
                        // With nothing cached yet, which is the first run, the server list is
                        // stored and the pager is built from it.
                        mmkv.encode("config_data_bottom", new Gson().toJson(data));
                        initMainViewPager();
                    }
                } else if (listResource.status == Status.ERROR) {
                }
            }
        });

        appViewModel.queryAllList().observe(this, new Observer<Resource<List<PageRoute>>>() {
            @Override
            public void onChanged(Resource<List<PageRoute>> listResource) {
                if (listResource.status == Status.SUCCESS && listResource.data != null) {
                    // Page routes replace the local table on a worker thread, deletion before
                    // insertion, so the table never holds old and new routes together. If the DAO
                    // is null, the table keeps its old rows.
                    final List<PageRoute> data = listResource.data;
                    if (data.size() > 0) {
                        ThreadManagerBackMain.getInstance().runOnWorkThread(() -> {
                            PageRouteDao pageRouteDao = DbManager.getInstance(MainActivity.this).getPageRouteDao();
                            if (pageRouteDao == null) {
                                WgLog.i("Tools", "Tools.success(Tools.java:393):");
                                return;
                            }
                            pageRouteDao.deletePageRoutes();
                            pageRouteDao.insertPageRouteList(data);
                            ThreadManagerBackMain.getInstance().runOnUIThread(() -> {
                                WgLog.i("MainActivity", "onChanged:");
                            });
                        });
                    }
                    // The in-memory route list is set at once on the main thread, even when it is
                    // empty, without waiting for the database write.
                    PageRouteManager.getInstance(MainActivity.this).setPageRouteBeanList(data);
                } else if (listResource.status == Status.ERROR) {
                }
            }
        });

        appViewModel.selectAccessControlData().observe(this, new Observer<Resource<List<AccessControlBean>>>() {
            @Override
            public void onChanged(Resource<List<AccessControlBean>> listResource) {
                if (listResource.status == Status.SUCCESS && listResource.data != null) {
                    if (listResource.data.size() > 0) {
                        // Id 2 enables comments and id 1 enables likes, and other ids are ignored.
                        // For ids [1, 3], config_zan becomes true and config_comment false. An
                        // empty list or an error removes both keys, so readers fall back to their
                        // own defaults.
                        boolean config_comment = false;
                        boolean config_zan = false;
                        for (int i = 0; i < listResource.data.size(); i++) {
                            if (listResource.data.get(i).getId() == 2) {
                                config_comment = true;
                            } else if (listResource.data.get(i).getId() == 1) {
                                config_zan = true;
                            }
                        }
                        mmkv.encode("config_comment", config_comment);
                        mmkv.encode("config_zan", config_zan);

                    } else {
                        mmkv.remove("config_comment");
                        mmkv.remove("config_zan");
                    }
                } else if (listResource.status == Status.ERROR) {
                    mmkv.remove("config_comment");
                    mmkv.remove("config_zan");
                }
            }
        });

        userActionViewModel = ViewModelProviders.of(this).get(UserActionViewModel.class);

        userActionViewModel.getPendingOrHistoryTaskData().observe(this, new Observer<Resource<List<TaskDoingBean>>>() {
            @Override
            public void onChanged(Resource<List<TaskDoingBean>> listResource) {
                if (listResource.status == Status.SUCCESS && listResource.data != null) {
                    // Empty results are ignored. The first non-empty result calls
                    // TaskUtils.taskDoing, and later ones call taskDoingUpData, while the stored
                    // list is non-empty.
                    if (listResource.data.size() > 0) {
                        if (taskDoingBeans != null && taskDoingBeans.size() > 0) {
                            taskDoingBeans = listResource.data;
                            TaskUtils.taskDoingUpData(MainActivity.this, taskDoingBeans);
                        } else {
                            taskDoingBeans = listResource.data;
                            TaskUtils.taskDoing(MainActivity.this, taskDoingBeans);
                        }
                    }
                } else if (listResource.status == Status.ERROR) {
                }
            }
        });


        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        userViewModel.updateUserRecordTimeData().observe(this, new Observer<Resource<List<Void>>>() {
            @Override
            public void onChanged(Resource<List<Void>> listResource) {
                if (listResource.status == Status.SUCCESS && listResource.data != null) {

                } else if (listResource.status == Status.ERROR) {
                }
            }
        });

        userViewModel.loginUpdateData().observe(this, new Observer<Resource<List<Void>>>() {
            @Override
            public void onChanged(Resource<List<Void>> listResource) {
                if (listResource.status == Status.SUCCESS && listResource.data != null) {

                } else if (listResource.status == Status.ERROR) {
                }
            }
        });

        userViewModel.selectManageUserMainByIdForSecretData().observe(this, new Observer<Resource<List<UserInfoBean>>>() {
            @Override
            public void onChanged(Resource<List<UserInfoBean>> listResource) {
                if (listResource.status == Status.SUCCESS && listResource.data != null && listResource.data.size() > 0) {
                    // Stores the first profile in MMKV under userinfo and its fields under the id,
                    // name, phone and tenant keys. It then rebuilds the in-memory user in
                    // UserInfoManager and posts LoginStatusEvent(1) so subscribers refresh.
                    UserInfoBean userBean = listResource.data.get(0);
                    Gson gson = new Gson();
                    mmkv.encode("userinfo", gson.toJson(userBean));
                    if (userBean != null) {
                        mmkv.encode("userId", userBean.getAutoId());
                        mmkv.encode("userName", userBean.getPersonName());
                        mmkv.encode("userPhone", userBean.getMobile());
                        mmkv.encode("tenantid", userBean.getAppInfoId());


                        BaseUserInfo user = new BaseUserInfo(userBean.getPersonName(), userBean.getImgurl(), userBean.getAutoId(), userBean.getToken(), userBean.getRealName(),
                                userBean.getAppInfoId(), userBean.getMobile(), userBean.getEmail(), userBean.getSex());

                        UserInfoManager.setsUser(user);
                        EventBus.getDefault().post(new LoginStatusEvent(1));
                    }

                } else if (listResource.status == Status.ERROR) {
                }
            }
        });


        operateViewModel = ViewModelProviders.of(this).get(OperateViewModel.class);
        operateViewModel.getAdByPositionData().observe(this, new Observer<Resource<List<OperateAdBean>>>() {
            @Override
            public void onChanged(Resource<List<OperateAdBean>> listResource) {
                if (listResource.status == Status.SUCCESS && listResource.data != null) {
                    List<OperateAdBean> data = listResource.data;
                    // Non-empty ad lists are either parked in winAds while the launcher ad runs,
                    // or shown at once through showOperateAdDialog.
                    if (!data.isEmpty()) {
                        if (isShowLauncherAd) {
                            winAds = data;
                        } else {
                            showOperateAdDialog(data);
                        }
                    }
                } else if (listResource.status == Status.ERROR) {

                }
            }
        });

        // Registered with observeForever, so URLs reach AudioPlayController even when the activity
        // is not started. Only the first URL is used, and it is matched to the item by the
        // returned position and article id.
        userActionViewModel.getNewsAudioUrlWrapData().observeForever(new Observer<Resource<RespAudioUrlWrapBean>>() {
            @Override
            public void onChanged(Resource<RespAudioUrlWrapBean> listResource) {
                if (listResource.status == Status.SUCCESS && listResource.data != null) {
                    RespAudioUrlWrapBean data = listResource.data;
                    List<String> urlList = data.getUrlList();
                    if (urlList != null && !urlList.isEmpty()) {
                        String url = urlList.get(0);
                        AudioPlayController.getInstance().updateAudioUrl(data.getPosition(),data.getArticleId(),url);
                    }
                } else if (listResource.status == Status.ERROR) {

                }
            }
        });


    }

    private void updateTopBar() {
        // Only the first tab can have its top bar refreshed, and only when it is a
        // MainIndexFragment. With no fragments yet, nothing happens.
        if (!mFragment.isEmpty()) {
            Fragment fragment = mFragment.get(0);
            if (fragment instanceof MainIndexFragment) {
                //更新mainindex 顶部栏
                ((MainIndexFragment) fragment).updateTopBar();
            }
        }
    }

    /**
     * 上报用户记录时长
     *
     * @param expType
     * @param recordTime
     */
    private void upDataScore(int expType, long recordTime) {
        // Sends nothing without a logged-in user. Otherwise it reports recordTime under expType
        // for the current user; onActivityResult uses expType 3 for reading time from the detail
        // screen.
        if (UserInfoManager.getUser() == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", UserInfoManager.getUserId());
        params.put("expType", expType);
        params.put("recordTime", recordTime);
        userViewModel.updateUserRecordTime(params);
    }

    private void loginUpdate(int type, long timeLen) {
        if (UserInfoManager.getUser() == null) {
            return;
        }
        // Uses the same parameters as upDataScore but the loginUpdate endpoint. Its observer
        // ignores the result.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", UserInfoManager.getUserId());
        params.put("expType", type);
        params.put("recordTime", timeLen);
        userViewModel.loginUpdate(params);
    }


    /**
     * 申请定位权限并启动定位服务
     */
    private void checkPermission() {
        // Asks for coarse and fine location together. RxPermissions emits true only when both are
        // granted, and only then does the location service start; otherwise a toast tells the user
        // to grant it in settings.
        @SuppressLint("CheckResult") RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        startLocationService();
                    } else {
                        // 未获取权限
                        Toast.makeText(MainActivity.this, "未开启定位权限，请手动到设置去开去权限", Toast.LENGTH_SHORT).show();
                    }
                });

    }


    @Override
    public void initView() {

        // On API 21+ the content is laid out behind a transparent status bar. llMainTopBar is then
        // padded by the status bar height so its content starts below the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //根据上面设置是否对状态栏单独设置颜色
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        int flag = getWindow().getDecorView().getSystemUiVisibility();
        // Clears the light-status-bar flag only when it is the only flag set, for example 0x2000
        // becomes 0. Any other flag makes the equality fail and leaves the visibility as it is.
        if (flag == option) {
            getWindow().getDecorView().setSystemUiVisibility(flag & (~option));
        }
        mmkv = MMKV.defaultMMKV();

        llMainTopBar.setPadding(0, Utils.getStatusBarHeight(this), 0, 0);

        // mmkv is assigned above, and initOther and initViewModel run after the views are bound.
        // Later calls such as initMainViewPager and onResume depend on all three.
        ButterKnife.bind(this);
        taskDoingBeans = new ArrayList<>();
        newsDoingBeans = new ArrayList<>();
        addBtn.setOnClickListener(this);
        mainIcon.setVisibility(View.INVISIBLE);
        initOther();
        // Tapping a bottom item selects the pager page with the same index, so the bottom nav
        // order must match mFragment's order.
        llBottomNav.OnBottomItemClickListener(new NavLinearLayout.OnItemClickListener() {
            @Override
            public void onClick(int i) {
                selectTab(i);
            }
        });
        dbManager = DbManager.getInstance(this);
        initViewModel();
        clearBadgeStatu();
        // The receiver is registered once here. Observers are added in onResume and removed in
        // onDestroy.
        NetStateChangeReceiver.registerReceiver(this);
    }

    /**
     * 应用进来 清除角标
     */
    private void clearBadgeStatu() {
        if (Build.MANUFACTURER.equalsIgnoreCase("")) {
            //华为
            try {
                String launcherClassName = "";
                String packageName = getPackageName();
                PackageManager pm = getPackageManager();
                Intent launchIntent = pm.getLaunchIntentForPackage(packageName);
                ComponentName cn = launchIntent.getComponent();
                launcherClassName = cn.getClassName();
                Bundle localBundle = new Bundle();
                localBundle.putString("package", packageName);
                localBundle.putString("class", launcherClassName);
                localBundle.putInt("badgenumber", 0);
                getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, localBundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 启动定位的服务
     */
    private void startLocationService() {
        WgLog.i("ConversationListActivity", "ConversationListActivity.startLocationService(ConversationListActivity.java:321):");
        Intent intent = new Intent(this, LocationService.class);
        // API 26+ requires startForegroundService for a service started while the app may be in
        // the background. LocationService must then call startForeground soon, or the system stops
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    /**
     * 停止定位的服务
     */
    private void stopLocationService() {

        stopService(new Intent(this, LocationService.class));
    }


    private void initMainViewPager() {
        // Parses the cached navigation. A missing value or a parse error keeps the previous
        // bottomNavDataBeans, which starts as an empty list, so a bad cache produces no tabs
        // instead of a crash.
        try {
            if (!TextUtils.isEmpty(mmkv.decodeString("config_data_bottom"))) {
                bottomNavDataBeans = new Gson().fromJson(mmkv.decodeString("config_data_bottom"), new TypeToken<List<BottomNavDataBean>>() {
                }.getType());
            }
        } catch (Exception e) {

        }

        llBottomNav.setMainBottomData(bottomNavDataBeans);

        // Clears and refills the same list object that the adapter reads, so notifyDataSetChanged
        // below sees the new fragments.
        if (mFragment != null && mFragment.size() > 0) {
            mFragment.clear();
        }

        for (BottomNavDataBean bottomNavDataBean : bottomNavDataBeans) {
            int buttonFunction = bottomNavDataBean.getButtonFunction();
            // Functions 1, 5 and 17 map to fixed native fragments. Every other function opens a
            // WebViewFragment on its jumpUrl, which is why the bottom-nav comparison checks
            // jumpUrl only for those other functions. The TikTok instance is kept for
            // onActivityResult.
            switch (buttonFunction) {
                case 1://首页
                    mFragment.add(MainIndexFragment.newInstance());
                    break;
                case 5://我的
                    mFragment.add(MineFragment.newInstance());
                    break;
                case 17://短视频
                    tikTokFragment = TikTokFragment.newInstance();
                    mFragment.add(tikTokFragment);
                    break;
                default:
                    mFragment.add(WebViewFragment.newInstance(bottomNavDataBean.getJumpUrl(), ""));
                    break;
            }
        }
        if (fragmentPagerAdapter == null) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED,
            // and the other pages stop at STARTED.
            fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @Override
                public Fragment getItem(int i) {
                    return mFragment.get(i);
                }

                @Override
                public int getCount() {
                    return mFragment.size();
                }

                //id随缓存的底部导航而变：导航变了，新的fragment才被加上，不再按位置找回旧的
                @Override
                public long getItemId(int i) {
                    // The cached JSON's hash goes into the high 32 bits and the position into the
                    // low bits. A hash of 5 at position 2 gives 5 << 32 + 2 = 21474836482. Any
                    // change to the cached navigation changes every id.
                    return ((long) mmkv.decodeString("config_data_bottom", "").hashCode() << 32) + i;
                }

                @Override
                public int getItemPosition(Object object) {
                    // POSITION_NONE makes every notifyDataSetChanged remove and re-create all
                    // pages, so a rebuilt fragment list always replaces what is on screen.
                    return POSITION_NONE;
                }
            };
            viewpager.setAdapter(fragmentPagerAdapter);
            // The limit is the tab count at first creation, so all initial pages stay alive
            // instead of being destroyed when they scroll away.
            viewpager.setOffscreenPageLimit(mFragment.size());
        } else {
            fragmentPagerAdapter.notifyDataSetChanged();
        }


    }

    private void showOperateAdDialog(List<OperateAdBean> data) {
        // Walks the list from the end, so the dialog for index 0 is the last one myShow is called
        // on. Each ad's JSON and show time are stored under OPERATEAD_ and OPERATEAD_TIME_ plus
        // its id.
        if (data != null && data.size() > 0) {
            //倒序逐个展示
            for (int i = data.size() - 1; i >= 0; i--) {
                OperateAdBean operateAdBean = data.get(i);
                //根据接口id判断是否有缓存
                String operateJson = mmkv.decodeString("OPERATEAD_" + operateAdBean.getId(), "");
                if (!TextUtils.isEmpty(operateJson)) {
                    OperateAdBean mOperateAdBean = new Gson().fromJson(operateJson, OperateAdBean.class);
                    if (!TextUtils.isEmpty(mOperateAdBean.getId()) && !TextUtils.isEmpty(operateAdBean.getId()) && mOperateAdBean.getId().equals(operateAdBean.getId())) {//判断是否是同一个广告
                        // For an ad already cached under the same id, ejectRate 1 is skipped for
                        // good, and ejectRate 2 is skipped if it was last shown today. Any other
                        // rate is shown every time and its timestamp refreshed.
                        if (operateAdBean.getEjectRate() == 1) {//一次性广告
                            continue;
                        } else if (operateAdBean.getEjectRate() == 2 && DateTimeUtil.isTodayTime(mmkv.decodeLong("OPERATEAD_TIME_" + operateAdBean.getId()))) {//一天展示1次
                            continue;
                        }
                        mmkv.encode("OPERATEAD_" + operateAdBean.getId(), new Gson().toJson(operateAdBean).toString());
                        mmkv.encode("OPERATEAD_TIME_" + operateAdBean.getId(), System.currentTimeMillis());
                    } else {//如果不是同一个广告
                        mmkv.encode("OPERATEAD_" + operateAdBean.getId(), new Gson().toJson(operateAdBean).toString());
                        mmkv.encode("OPERATEAD_TIME_" + operateAdBean.getId(), System.currentTimeMillis());
                    }
                } else {//第一次
                    mmkv.encode("OPERATEAD_" + operateAdBean.getId(), new Gson().toJson(operateAdBean).toString());
                    mmkv.encode("OPERATEAD_TIME_" + operateAdBean.getId(), System.currentTimeMillis());
                }

                // The dialog's click callback is empty, so taps are handled only inside
                // OperateAdDialog.
                OperateAdDialog mOperateAdDialog = new OperateAdDialog(this);
                mOperateAdDialog.setBottomDialogOnClickListener(new OperateAdDialog.bottomDialogOnClickListener() {
                    @Override
                    public void onClicked(String articleId, int type) {

                    }
                });
                mOperateAdDialog.setData(operateAdBean);
                mOperateAdDialog.myShow();
            }
        }
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.add_btn:
                // Created lazily once and reused, with this activity as the item-click listener,
                // then shown anchored to the add button.
                if (morePopWindow == null) {
                    morePopWindow = new MorePopWindow(this, MainActivity.this);
                }
                morePopWindow.showPopupWindow(addBtn);
                break;
        }
    }

    /**
     * 检测升级的文件
     *
     * @param flag
     */
    @SuppressLint("CheckResult")
    private void checkUpdate(final boolean flag) {
        // CheckUpdate and its finish listener are set up once. Every finished check, whatever its
        // status, opens the dialog through creatDialog.
        if (checkUp == null) {
            checkUp = new CheckUpdate(this);
            checkUp.mSetOnUpdateFinishListener(new CheckUpdate.mOnUpdateFinishListener() {
                @Override
                public void mOnFinish(int check_status) {
                    checkUp.creatDialog();
                }
            });
        }
        checkUp.checkUpdate(flag);
    }

    @Override

    public void onPageSelected(int position) {
        // Keeps currentItem in step with swipes so that the saved state and selectTab match the
        // visible page.
        currentItem = position;
        selectTab(currentItem);
    }


    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void selectTab(int currentTab) {
        // Jumps without animation and re-applies the transparent status bar. Both branches add the
        // light-status-bar flag to the current visibility, so every tab gets dark status icons.
        viewpager.setCurrentItem(currentTab, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //根据上面设置是否对状态栏单独设置颜色
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        int flag = getWindow().getDecorView().getSystemUiVisibility();
        int option = 0;
        if (currentTab == 0) {
            option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            getWindow().getDecorView().setSystemUiVisibility(flag | option);
        } else {
            option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            getWindow().getDecorView().setSystemUiVisibility(flag | option);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the first back press of a key repeat. If the video manager consumes it for
        // the ITEM_BIG_VIDEO player, nothing else happens; otherwise the task moves to the
        // background and the activity is not finished. Both paths consume the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (VideoViewManager.instance().onBackPress("ITEM_BIG_VIDEO")) {
            } else {
                moveTaskToBack(false);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 再按一次退出应用
     */
    private long mExitTime;

    private void exit() {
        // A second call within 2000 ms of the first finishes and ends the process. For example,
        // calls at 0 ms and 1500 ms exit, while a call at 2500 ms only shows the toast again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCenterUser(CenterUser centerUser) {//刷新我的用户信息
        ///请求任务进度。内容
        requestTaskDoingData();
    }

    private List<NewsDetailBean> detailBeans;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshNewsFloating(NewsDoingEvent event) {//刷新浮窗文章列表
        // Replaces the floating article list with the event's list, without appending, and
        // refreshes the floating window. Events without a list are ignored.
        if (event != null && event.getNewsDetailBeanList() != null) {
            if (detailBeans == null) {
                detailBeans = new ArrayList<>();
            }
            if (detailBeans.size()>0){
                detailBeans.clear();
            }
            detailBeans.addAll(event.getNewsDetailBeanList());
            NewsUtils.taskDoingUpData(this,detailBeans);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioPlayListener(AudioPlayEvent event) {//当前正在播放的音频

        WgLog.i("MainActivity", "audioPlayListener:" + event.getState());
        // Only positive states open or update the floating audio window. Zero and negative states
        // are only logged.
        if (event.getState() > 0) {
            AudioPlayWindow.getInstance().play(this,event.getState(),event.getData());
        }
    }


    /**
     * 请求任务左下角浮窗
     */
    public void requestTaskData(){
        WgLog.i("MainActivity", "requestTaskData:----");
        // Needs a logged-in user and a stored int flag equal to 1, and otherwise does nothing.
        if (!TextUtils.isEmpty(UserInfoManager.getUserId()) && mmkv.decodeInt("", 0) == 1) {
            requestTaskDoingData();
        }
    }


    @Override
    protected void onDestroy() {
        // Unregisters EventBus and the network observer that onCreate and onResume registered.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        NetStateChangeReceiver.unRegisterObserver(this);
    }

    @Override
    public void onCreateGroupClick() {
    }

    private void requestUserInfo() {
        WgLog.i("SetActivity", "requestUserInfo:此处需要获取用户信息");
        HashMap<String, Object> params = new HashMap<>();
        // Fetches the profile for the current user id. The selectManageUserMainByIdForSecretData
        // observer stores the result and posts the login event.
        params.put("autoId", UserInfoManager.getUserId());
        userViewModel.selectManageUserMainByIdForSecret(params);
    }


    @Override
    public void onAddFriendClick() {
    }

    @Override
    public void onScanClick() {
    }

    @Override
    public void onStartChartClick() {
    }

    /**
     * 扫一扫
     */
    public void startScan() {

        // When the camera permission is granted the scanner opens under request code 1000.
        // onActivityResult then reads its codedContent extra.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {//先检查是否有权限
            ActivityCompat.requestPermissions(this, new String[]{}, 1);//再申请权限
        } else {
            startActivityForResult(new Intent(MainActivity.this, CaptureActivity.class), 1000);//有权限，启动活动
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored, and the request code then selects the handler.
        if (resultCode == RESULT_OK) {

            if (requestCode == 1000) {
                if (data != null) {
                    // A non-empty scan result is opened as an H5 page through the volunteer route,
                    // with blank title, color, thumb and description.
                    String result = data.getStringExtra("codedContent");
                    if (!TextUtils.isEmpty(result)) {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("title", "");
                        params.put("url", result);
                        params.put("color", "");
                        params.put("thumb", "");
                        params.put("des", "");
                        JsCallBackBean jsCallBackBean = new JsCallBackBean(null, new Gson().toJson(H5ParamsBean.create(params, "")), JsCallBackBean.OPEN_VOLUNTEER);
                        PageRouteManager.getInstance(this).jumpPageRoute(this, jsCallBackBean);
                    }
                    Log.e("", result + "");
                } else {
                    ToastUtil.showToast("");
                }
            } else if (requestCode >= REQUESTCODE) {
                WgLog.i("ConversationListActivity", "ConversationListActivity.onActivityResult(ConversationListActivity.java:1204):" + requestCode);
            } else if (requestCode == 1001) {
                if (data == null) {
                    return;
                }
                // Returns from the video detail screen with the list, index and page number, which
                // TikTokFragment uses to sync its feed. A missing or empty list, or no TikTok tab,
                // leaves the feed as it is.
                List artListData = (List) data.getSerializableExtra("videoData");
                int mPosition = data.getIntExtra("index", -1);
                int pageNo = data.getIntExtra("page_no", -1);
                LogUtils.i("pageNo:" + pageNo);
                if (artListData == null || artListData.isEmpty()) {
                    return;
                }
                if (tikTokFragment != null) {
                    tikTokFragment.refreshData(artListData, mPosition, pageNo);
                }

            } else if (requestCode == NewsDetailActivity.requestCode) {
                if (data == null) {
                    return;
                } else {
                    // Only positive reading times from the news detail screen are reported, under
                    // expType 3.
                    long timeLen = data.getLongExtra("recordTime", 0);
                    if (timeLen > 0) {
                        upDataScore(3, timeLen);
                    }
                }
            } else if (requestCode == 0) {
                if (data == null) {
                    return;
                }
                // Code 0 refreshes the profile only when the returned screen asks for it with
                // sCallBack set to requestUserInfo. The overlay settings screen opened by
                // requestWindowStatus also uses code 0.
                String str = data.getStringExtra("sCallBack");
                if (!TextUtils.isEmpty(str)) {
                    if ("requestUserInfo".equals(str)) {
                        requestUserInfo();
                    }
                }

            }
        }
    }



    @Override
    public void onNetDisconnected() {
        Log.i("tagg", "");
        // Stores the offline state under haveNet and reports code 0. mmkv is checked because it is
        // only assigned in initView.
        haveNet = false;
        if (mmkv != null) {
            mmkv.encode("haveNet", haveNet);

        }
        pushUMengEvent("0");

    }

    @Override
    public void onNetConnected(NetworkType networkType) {
        Log.i("tagg", "" + networkType.toString());
        // Stores the online state. The reported code starts at 0 and changes only when a branch
        // below matches the network type's text. Unknown becomes -1 and is also stored under
        // networkType.
        haveNet = true;
        if (mmkv != null) {
            mmkv.encode("haveNet", haveNet);

        }
        String type = "0";
        if ("".equals(networkType.toString())) {
            type = "4";
            if (mmkv != null) {
                mmkv.encode("networkType", "4");
            }

        } else if ("".equals(networkType.toString())) {
            type = "2";
            if (mmkv != null) {
                mmkv.encode("networkType", "2");
            }
        } else if ("".equals(networkType.toString())) {
            type = "3";
            if (mmkv != null) {
                mmkv.encode("networkType", "3");
            }
        } else if ("".equals(networkType.toString())) {
            type = "5";
            if (mmkv != null) {
                mmkv.encode("networkType", "5");
            }
        } else if ("".equals(networkType.toString())) {
            type = "1";
            if (mmkv != null) {
                mmkv.encode("networkType", "1");
            }
        } else if ("Unknown".equals(networkType.toString())) {
            type = "-1";
            if (mmkv != null) {
                mmkv.encode("networkType", "-1");
            }
        }
        pushUMengEvent(type);
    }

}
