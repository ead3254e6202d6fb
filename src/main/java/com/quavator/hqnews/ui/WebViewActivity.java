/*
 * Hosts a bridged web page (MWebView) that opens the URL passed in the launching Intent, with a
 * timestamp appended, and turns the page's JavaScript requests into native work. JsApi reports
 * each request to a ResultCallback as a JsCallBackBean, and its action code picks the work: share,
 * pick or shoot media and upload it, open the editor, location, video or poster screens, preview
 * images, refresh the user, or start and end a reading log. Child activities answer in
 * onActivityResult, which passes their data back to a named page handler through callHandler. The
 * activity also runs a draggable annotation panel, fullscreen video from the page, and the WebView
 * file chooser. It also times each article between startParam and endParam, leaving out the spans
 * between onPause and onResume, and then posts the signed log with Volley or caches it in MMKV.
 */
package com.quavator.hqnews.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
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
import com.base.common.bean.BaseUserInfo;
import com.base.common.bean.BottomDataBean;
import com.base.common.net.ResultCallback;
import com.base.common.net.Status;
import com.base.common.pictureSelect.PictureSelectorUtils;
import com.base.common.util.LocalPathUtil;
import com.base.common.util.LogUtils;
import com.base.common.util.MD5Util;
import com.base.common.util.NavigationBarUtil;
import com.base.common.util.DownLoadImageUtils;
import com.base.common.util.OkHttpUtil;
import com.base.common.util.ThreadManager;
import com.base.common.util.ThreadManagerBackMain;
import com.base.common.util.ToastUtil;
import com.base.common.util.UploadUtils;
import com.base.common.util.Utils;
import com.base.common.view.BottomSelectDialog;
import com.base.common.view.CommonDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mmkv.MMKV;
import com.quavator.hqnews.Bean.JsCallBackBean;
import com.quavator.hqnews.Bean.PostLog;
import com.quavator.hqnews.Bean.PostilDetailBean;
import com.quavator.hqnews.Bean.UserInfoBean;
import com.quavator.hqnews.MyApp;
import com.quavator.hqnews.R;
import com.quavator.hqnews.event.BackSaveLog;
import com.quavator.hqnews.event.LoginStatusEvent;
import com.quavator.hqnews.location.LocationActivity;
import com.quavator.hqnews.ui.dialog.SelectCategoryPopWindow;
import com.quavator.hqnews.ui.dialog.SelectTimePopWindow;
import com.quavator.hqnews.util.AndroidBug5497Workaround;
import com.quavator.hqnews.util.AudioPlayWindow;
import com.quavator.hqnews.util.DesUtil;
import com.quavator.hqnews.util.JsApi;
import com.quavator.hqnews.util.MediaUtility;
import com.quavator.hqnews.util.PopBackgroundPermissionUtil;
import com.quavator.hqnews.util.PreviewImageUtil;
import com.quavator.hqnews.util.ShareUtil;
import com.quavator.hqnews.util.audio.AudioRecordManager;
import com.quavator.hqnews.util.audio.IAudioRecordListener;
import com.quavator.hqnews.view.PosterDialog;
import com.quavator.hqnews.view.TopCirTraDialog;
import com.quavator.hqnews.view.ZoomImageView;
import com.quavator.hqnews.viewmodel.UserViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.rxjava3.functions.Consumer;

import okhttp3.Call;
import okhttp3.Callback;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.MWebView;
import wendu.dsbridge.OnReturnValue;

/**
 * The page drives this activity: almost every field below is set from bridge calls, child-activity
 * results or the reading-log methods, not from the layout.
 */
public class WebViewActivity extends BaseActivity {
    public static int ALL_COMMENTS_REQUEST = 1000;
    public static int EDIT_COMMENTS_REQUEST = 1002;
    public static int EDIT_IMG_REQUEST = 1001;
    public static int OTHER_WRITING = 10000;
    /**
     * Static, so it is shared by every instance; initView overwrites it with the "clientid" value
     * from the default MMKV store.
     */
    public static String cid = "";
    private static final String AUDIO_DIR_NAME = "audio_cache";
    /**
     * Passed to AudioRecordManager as the longest recording allowed.
     */
    private static final int MAX_VOICE_TIME = 60;// 录音最长时间
    /**
     * The start helpers write the literal "key_url", which equals this constant, so initView finds
     * the URL whichever helper launched the screen.
     */
    public static final String KEY_URL = "key_url";
    /**
     * Set, with fileUrl and commonCode, only when a bridge callback carries an action that matches
     * no branch in the dispatcher; it keeps that request's handler, data and action code.
     */
    CompletionHandler<String> mHandle;
    UserViewModel userViewModel;
    @BindView(R.id.wb_content)
    MWebView wbContent;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.tv_title_bar_back)
    TextView tvTitleBarBack;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.iv_title_bar_right_1)
    ImageView ivTitleBarRight1;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.iv_no_network)
    ImageView ivNoNetwork;
    @BindView(R.id.screenshot_iv)      // 截屏图片
            ImageView screenshotIv;
    @BindView(R.id.scale_iv)
    ZoomImageView scaleIv;
    @BindView(R.id.comments_rv)
    RecyclerView commentsRv;
    @BindView(R.id.tv_no_network)
    TextView tvNoNetwork;
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;
    @BindView(R.id.be_annotated)
    TextView beAnnotated;
    @BindView(R.id.tv_postil_all)
    TextView tvPostilAll;
    //设计稿的图片预览 View
    @BindView(R.id.img_preview_layout)
    RelativeLayout imgPreviewLayout;
    //设计稿的图片预览 关闭按钮
    @BindView(R.id.preview_close_iv)
    ImageView previewCloseIv;
    @BindView(R.id.webview_root)
    RelativeLayout webviewRoot;
    @BindView(R.id.pre_tv)
    TextView preTv;
    @BindView(R.id.publish_comments_tv)
    TextView publishCommentsTv;
    @BindView(R.id.v_divider)
    View vDivider;
    private File mAudioDir; // 语音存储目录
    private String mTitle;
    private String mUrl;
    private String data;
    /**
     * Only the exact string "1" makes onPageFinished show the native title bar; null, empty or any
     * other value hides it.
     */
    private String isShowNav = null;
    private ClipboardManager cm;
    private String mCameraFilePath;//拍照保存的本地图片地址（绝对路径）
    private List<String> imagePaths = new ArrayList<>();
    private List<JsonObject> resultPaths = new ArrayList<>();
    ProgressDialog mProgressDialog;
    private CommonDialog dialog;
    /**
     * One request code serves all three chooser intents (camera, gallery, any file), so
     * onActivityResult cannot tell which option produced the result and works it out from the
     * returned data and mCameraFilePath.
     */
    private int REQUEST_CODE_FILE_CHOOSER = 1;
    /**
     * The WebView waits on this callback after onShowFileChooser returns true; it must get exactly
     * one onReceiveValue, with either a Uri array or null, before the page's file input can open a
     * chooser again, which is why every exit path clears it.
     */
    private ValueCallback<Uri[]> mUploadCallBackAboveL;
    private PopupWindow popupWindow;
    private View contentView;
    private int postilY = 0;// 批注的摆放位置
    private int postilDownY;// 拖动批注时，手指摁下屏幕的位置
    private int postilNum;
    private int postilLimit;
    private String requestUrl = null;
    private String commentStr = null;
    private String msg = null;
    private int itemPostion = 0;
    /**
     * Annotation items currently loaded for the panel; the publish button reads only the first
     * item's signType and signId, and hiding the panel empties the list.
     */
    private List<PostilDetailBean.DataBean.SignsBeanX.SignsBean> resList = new ArrayList<>();
    private List<PostilDetailBean.DataBean.SignsBeanX.SignsBean> allResList = new ArrayList<>();
    private String callBack;
    /**
     * When true on Android M and above, onActionModeStarted hides the text-selection toolbar.
     */
    private boolean commentsJurisdiction = false;
    private String localImgPath = null;
    int commonCode = 0;
    private MMKV mmkv = null;
    String fileUrl;
    private boolean isAudioDetail = false;
    /**
     * Reading-log record for the article that is open: created by startParam from the page's JSON,
     * filled with device and timing fields, and set back to null by endParam.
     */
    private JSONObject postLogData = null;
    /**
     * Form fields for the log POST. The map is a field reused across endParam calls, so each call
     * overwrites the keys it sets rather than starting empty.
     */
    private Map<String, String> param = new HashMap<>();
    private String newsId = null;
    /**
     * Both are epoch milliseconds; startParam sets startTime, and endParam and backSaveLog set
     * endTime just before computing the duration.
     */
    private Long startTime = 0L;
    private Long endTime = 0L;
    /**
     * The submit_url given by the page in startParam; while it is empty, backSaveLog caches
     * nothing and endParam posts nothing.
     */
    private String url = "";
    /**
     * Pause and resume timestamps, added only while newsId is set, so only breaks during a logged
     * article count; index i of each list is read as one break. Both lists are created in initView
     * and emptied by endParam.
     */
    private List<Long> onPauseList = null;
    private List<Long> onResumeList = null;
    /**
     * Read from the launch data only in audio mode; when true, leaving with the back key destroys
     * the floating audio player instead of showing it.
     */
    private boolean isFly = false;
    /**
     * Request code handed to PopBackgroundPermissionUtil when the user agrees to open the
     * overlay-permission settings.
     */
    private int overLaysCode = 1001;
    private RequestQueue queue;
    /**
     * Share types in the poster dialog's item order, so an item position from the dialog indexes
     * straight into this list.
     */
    List<Integer> posters = null;
    /**
     * Filters used when requestInfo is called with null: an empty signType leaves the signType
     * parameter out, and sortType is "desc" for newest first or "" once the user picks the
     * old-release option.
     */
    String signType = "";
    String sortType = "desc";
    LinearLayout llPostilParent;
    LinearLayout llPostTitle;
    private int allItemPostion = 0;
    /**
     * A non-null customView means page video is shown fullscreen; the back key and hideCustomView
     * check it first.
     */
    private View customView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Shared by the fullscreen holder and the video view it wraps, so both fill the decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private PostLog postLog;
    private int clickTag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // @BindView fields are looked up in the activity's current view hierarchy, so binding has
        // to come after super.onCreate.
        ButterKnife.bind(this);
        // Static reference to the most recently created instance, giving static callers a way to
        // reach the live screen.
        webViewActivity = this;

    }

    /**
     * Opens the page with only a URL: no "data" or "callBack" extra, so audio mode stays off and a
     * back press returns an empty sCallBack.
     */
    public static void start(Context context, String Url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("key_url", Url);
        context.startActivity(intent);
    }

    public static WebViewActivity webViewActivity;

    public static void start(Context context, String Url, String data) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("key_url", Url);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity start this screen; the URL and
     * data are passed as in the other helpers.
     */
    public static void receiveStartActivity(Context context, String Url, String data) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_URL, Url);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }


    /**
     * The result arrives in the caller's onActivityResult under requestCode; this screen always
     * finishes with RESULT_OK and the extras sCallBack and sData.
     */
    public static void startForResule(Activity activity, String Url, String data, int requestCode) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("key_url", Url);
        intent.putExtra("data", data);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * callBack is echoed back as the result's sCallBack, so a calling WebViewActivity that used
     * request code 0 can call that page handler with sData when this screen closes.
     */
    public static void startActivityForResult(Activity activity, String Url, String data, String callBack, int requestCode) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("key_url", Url);
        intent.putExtra("data", data);
        intent.putExtra("callBack", callBack);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same extras as startActivityForResult but with no result expected; callBack still goes to
     * JsApi and into the result this screen sets on finish.
     */
    public static void startActivity(Context context, String Url, String data, String callBack) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("key_url", Url);
        intent.putExtra("data", data);
        intent.putExtra("callBack", callBack);
        context.startActivity(intent);
    }


    /**
     * ActionMode.hide takes a duration in milliseconds, so the floating selection toolbar is
     * hidden only briefly each time a selection mode starts, and only when commentsJurisdiction is
     * true.
     */
    @Override
    public void onActionModeStarted(ActionMode mode) {
        super.onActionModeStarted(mode);
        WgLog.i("", "onActionModeStarted");

        if (commentsJurisdiction && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //也可以hide其它按钮
            mode.hide(10);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // New MATCH_PARENT params replace the web view's params on every resume, adding the
        // navigation bar height as a bottom margin; any earlier layout rules on the web view are
        // dropped.
        int navigationBarHeight = NavigationBarUtil.getNavigationBarHeightIfRoom(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.bottomMargin = navigationBarHeight;
        wbContent.setLayoutParams(params);
        // Resume times are kept only while an article log is open; paired with the onPause entries
        // they mark breaks that endParam subtracts from the reading time.
        if (newsId != null) {
            onResumeList.add(new Date().getTime());
        }
        // Coming back from the overlay settings screen ends here: OVERLAY 2 records that
        // permission is now granted, which the back-key path requires before it lets the audio
        // player float.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                MMKV.defaultMMKV().encode("OVERLAY", 2);
            }
        }

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_webview;
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed and nulled before super.onDestroy; paths that may run later,
        // such as layoutScroll and onKeyUp, check it for null before calling into the page.
        if (wbContent != null) {
            wbContent.clearHistory();
            wbContent.destroy();
            wbContent = null;
        }
        super.onDestroy();
        // Pairs with the register call at the start of initView, so backSave receives BackSaveLog
        // events only while this screen exists.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {

        // EventBus needs at least one @Subscribe method on the registered object; here that is
        // backSave.
        EventBus.getDefault().register(this);

        AndroidBug5497Workaround.assistActivity(this);
        setTransparent();
        // 动态设置布局高度
        llPostTitle = findViewById(R.id.ll_postil_title_new);
        // The panel's title row is its drag handle. Returning true claims the whole gesture, so
        // MOVE and UP events keep arriving after DOWN.
        llPostTitle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("tagg", "  event.getRawY()=" + event.getRawY());
                // Updated for every event before the switch, so on ACTION_UP it holds the release
                // position that layoutScroll compares with postilDownY.
                postilY = (int) event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Log.i("tagg", "ACTION_DOWN" + " event.getX()=" + event.getX()
                                + "  event.getY()=" + event.getY());

                        // The press point decides in layoutScroll which band of the screen the
                        // drag began in.
                        postilDownY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.i("tagg", "ACTION_UP" + " event.getX()=" + event.getX()
                                + "  event.getY()=" + event.getY());
                        // On release the panel snaps to a hidden, 400dp or full-height state,
                        // depending on where the drag began and which way it went.
                        layoutScroll();
                        break;
                    case MotionEvent.ACTION_MOVE: {
                        Log.i("tagg", "ACTION_MOVE" + " event.getX()=" + event.getX()
                                + "  event.getY()=" + event.getY());
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) llPostilParent.getLayoutParams();
                        // Dragging up into the status bar makes the panel full screen height.
                        if (event.getRawY() <= Utils.getStatusBarHeight(WebViewActivity.this)) {
                            lp.height = Utils.getScreenHeight();
                        } else {
                            // Height follows the finger plus a 60dp allowance, e.g. screen 1920px,
                            // finger at 800px, 60dp = 180px at 3x density: 1920 - 800 + 180 =
                            // 1300px.
                            lp.height = Utils.getScreenHeight() - (int)event.getRawY() + Utils.dp2px(60);
                        }
                        llPostilParent.setLayoutParams(lp);
                    }
                    break;
                }
                return true;
            }
        });
        // Clicks go to the activity's onClick; the panel's listener is set only after
        // llPostilParent is looked up, and the touch handler above runs only later, on a gesture,
        // when the field is already assigned.
        tvPostilAll.setOnClickListener(this);
        llPostilParent = findViewById(R.id.ll_postil_new);
        // onClick has no case for the panel, but a listener makes it clickable, so taps on its
        // empty area stop there.
        llPostilParent.setOnClickListener(this);
        // The timestamp is added further down, so mUrl here is the raw URL from the caller.
        mUrl = getIntent().getStringExtra(KEY_URL);
        data = getIntent().getStringExtra("data");
        WgLog.i("WebViewActivity", "initView:" + data);
        // The optional "data" extra is JSON; an empty or malformed value just leaves audio mode
        // off, since parse errors are only printed.
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // Audio mode is on only when "typeaudio" equals "audiodetails"; the result is also
                // handed to JsApi below.
                String timeaudio = jsonObject.optString("typeaudio", "");
                isAudioDetail = "audiodetails".equals(timeaudio);
                if (isAudioDetail) {
                    // Audio mode first destroys any floating player left from before, then asks
                    // for overlay permission if it is missing.
                    isFly = jsonObject.optBoolean("", false);
                    AudioPlayWindow.getInstance().destroy();
                    requestWindowStatus();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Each load gets a new timestamp query parameter so the cache cannot serve an older copy.
        // The separator depends on whether a query exists: "a/b?x=1" becomes "a/b?x=1&timestamp=…"
        // and "a/b" becomes "a/b?timestamp=…".
        if (!TextUtils.isEmpty(mUrl)) {
            if (mUrl.indexOf("?") > -1) {
                mUrl = mUrl + "&timestamp=" + System.currentTimeMillis();
            } else {
                mUrl = mUrl + "?timestamp=" + System.currentTimeMillis();
            }
        }

        isShowNav = getIntent().getStringExtra("isShowNav");
        callBack = getIntent().getStringExtra("callBack");

        // Top padding equal to the status bar height keeps the title bar's contents out from under
        // the status bar.
        llTitleBar.setPadding(0, Utils.getStatusBarHeight(this), 0, 0);
        //设置图片弹窗 的距离
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgPreviewLayout.getLayoutParams();
        // The image preview panel sits below the status bar plus a 40dp title area.
        layoutParams.setMargins(0, Utils.getStatusBarHeight(this) + Utils.dp2px(40), 0, 0);
        imgPreviewLayout.setLayoutParams(layoutParams);
        publishCommentsTv.setOnClickListener(this);
        // JsApi gets the audio flags, launch data and callBack, and forwards each page request
        // here as a JsCallBackBean. Bridge calls arrive off the main thread, so every branch that
        // touches views or starts activities posts to the UI thread first; the log start and end
        // branches run on the calling thread.
        wbContent.addJavascriptObject(new JsApi(this, isAudioDetail, isFly, data, callBack, new ResultCallback<JsCallBackBean>() {
            @Override
            public void onSuccess(JsCallBackBean bean) {
                // Almost every branch expects getData() to be a JSON string with a nested "data"
                // object, and an empty string makes the branch return without doing anything.
                if (bean.getAction() == JsCallBackBean.SELECT_MEDIA_FILES) {
                    // selectMedia checks permissions and opens the picker or the capture screen;
                    // its result comes back through onActivityResult or its own upload callback.
                    ThreadManagerBackMain.getInstance().runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            selectMedia(bean);
                        }
                    });
                } else if (bean.getAction() == JsCallBackBean.SHARE) {
                    ThreadManagerBackMain.getInstance().runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            // Shares a link: shareType, title, des, thumbUrl and url come from the
                            // nested "data" object, and a missing object stops here.
                            String data = bean.getData();
                            if (TextUtils.isEmpty(data)) {
                                return;
                            }
                            try {
                                // optJSONObject returns null instead of throwing, so a body
                                // without "data" is handled by the null check rather than the
                                // catch.
                                JSONObject optJSONObject = new JSONObject(data).optJSONObject("data");
                                if (optJSONObject == null) {
                                    return;
                                }
                                ShareUtil.shareNews(WebViewActivity.this, optJSONObject.optInt("shareType"), optJSONObject.optString("title"), optJSONObject.optString("des"), optJSONObject.optString("thumbUrl"), optJSONObject.optString("url"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if (bean.getAction() == JsCallBackBean.OPEN_WECHAT_APPLET) {
                    // Builds a mini program launch request from the nested data; path is set only
                    // when non-empty, and the request goes through the app-wide WX API.
                    ThreadManagerBackMain.getInstance().runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            String data = bean.getData();
                            if (TextUtils.isEmpty(data)) {
                                return;
                            }
                            try {
                                JSONObject optJSONObject = new JSONObject(data).optJSONObject("data");
                                String userName = optJSONObject.optString("");
                                String path = optJSONObject.optString("path");
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                req.userName = userName;
                                if (path != null && !path.isEmpty()) {
                                    req.path = path;
                                }
                                req.miniprogramType = 0;
                                MyApp.getWXApi().sendReq(req);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if (bean.getAction() == JsCallBackBean.OPEN_VOLUNTEER) {
                    // Forwards the nested data object, as a JSON string, to X5WebviewActivity; it
                    // is not started for a result.
                    ThreadManagerBackMain.getInstance().runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            String data = bean.getData();
                            if (TextUtils.isEmpty(data)) {
                                return;
                            }
                            try {
                                JSONObject optJSONObject = new JSONObject(data).optJSONObject("data");
                                if (optJSONObject == null) {
                                    return;
                                }
                                // Extras go through X5WebviewActivity's own start helper, which
                                // sets this activity as the launcher.
                                X5WebviewActivity.startActivity(WebViewActivity.this, optJSONObject.toString(), X5WebviewActivity.class);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if (bean.getAction() == JsCallBackBean.START_EDITOR) {
                    // The editor is opened for a result under START_EDITOR, and onActivityResult
                    // passes its reply to the page handler named in callBackH5Method.
                    ThreadManagerBackMain.getInstance().runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            String data = bean.getData();
                            if (TextUtils.isEmpty(data)) {
                                return;
                            }
                            try {
                                // optJSONObject("data") returning null would throw
                                // NullPointerException here, which the JSONException catch does
                                // not cover.
                                EditActivity.startForResult(WebViewActivity.this, new JSONObject(data).optJSONObject("data").toString(), JsCallBackBean.START_EDITOR, EditActivity.class);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if (bean.getAction() == JsCallBackBean.PLAY_VIDEO) {
                    // Hands the nested data JSON to the video player screen without expecting a
                    // result.
                    ThreadManagerBackMain.getInstance().runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            String data = bean.getData();
                            if (TextUtils.isEmpty(data)) {
                                return;
                            }
                            try {
                                VideoPlayActivity3.startActivity(WebViewActivity.this, new JSONObject(data).optJSONObject("data").toString(), VideoPlayActivity3.class);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if (bean.getAction() == JsCallBackBean.TOLOCATION) {
                    // Location picking needs fine location: without it the branch shows the
                    // explanation dialog, asks for the permission and returns, so the page has to
                    // send the request again after the user grants it.
                    ThreadManagerBackMain.getInstance().runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            // 0 is PackageManager.PERMISSION_GRANTED, so any other value means not
                            // granted.
                            if (ContextCompat.checkSelfPermission(WebViewActivity.this, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                                new TopCirTraDialog(WebViewActivity.this, "android.permission.ACCESS_FINE_LOCATION").show();
                                ActivityCompat.requestPermissions(WebViewActivity.this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1);
                                return;
                            }
                            String data = bean.getData();
                            if (TextUtils.isEmpty(data)) {
                                return;
                            }
                            try {
                                // LocationActivity answers under TOLOCATION, and that reply is
                                // passed back to the page by callBakH5.
                                LocationActivity.startForResult(WebViewActivity.this, new JSONObject(data).optJSONObject("data").toString(), JsCallBackBean.TOLOCATION, LocationActivity.class);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if (bean.getAction() == JsCallBackBean.PREVIEW_IMAGE) {
                    // Image preview needs a non-empty "imageArr" of URLs; "index" picks the first
                    // image shown and is 0 when absent.
                    ThreadManagerBackMain.getInstance().runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            String data = bean.getData();
                            if (TextUtils.isEmpty(data)) {
                                return;
                            }
                            try {
                                JSONObject optJSONObject = new JSONObject(data).optJSONObject("data");
                                JSONArray optJSONArray = optJSONObject.optJSONArray("imageArr");
                                if (optJSONArray != null && optJSONArray.length() > 0) {
                                    ArrayList arrayList = new ArrayList();
                                    for (int i = 0; i < optJSONArray.length(); i++) {
                                        arrayList.add(optJSONArray.optString(i));
                                    }
                                    // Passing the activity lifecycle lets PreviewImageUtil tie the
                                    // preview to this screen's lifecycle.
                                    PreviewImageUtil.init(WebViewActivity.this, arrayList, optJSONObject.optInt("index"), getLifecycle());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if (bean.getAction() == JsCallBackBean.SHARE_IMAGE) {
                    // Shares a single image by URL using shareType from the nested data.
                    ThreadManagerBackMain.getInstance().runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            String data = bean.getData();
                            if (TextUtils.isEmpty(data)) {
                                return;
                            }
                            try {
                                JSONObject optJSONObject = new JSONObject(data).optJSONObject("data");
                                ShareUtil.shareImage(WebViewActivity.this, optJSONObject.optInt("shareType"), optJSONObject.optString("url"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if (bean.getAction() == JsCallBackBean.SHARE) {
                    ThreadManagerBackMain.getInstance().runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            String data = bean.getData();
                            if (TextUtils.isEmpty(data)) {
                                return;
                            }
                            try {
                                JSONObject optJSONObject = new JSONObject(data).optJSONObject("data");
                                ShareUtil.shareNews(WebViewActivity.this, optJSONObject.optInt("shareType"), optJSONObject.optString("title"), optJSONObject.optString("des"), optJSONObject.optString("thumbUrl"), optJSONObject.optString("url"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if (bean.getAction() == JsCallBackBean.UPDATA_USERINFO) {
                    // Refreshes the signed-in user; the reply arrives later in the LiveData
                    // observer set up in initModel, which stores the user and posts a login event.
                    ThreadManagerBackMain.getInstance().runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            HashMap hashMap = new HashMap();
                            hashMap.put("autoId", UserInfoManager.getUserId());
                            userViewModel.selectManageUserMainByIdForSecret(hashMap);
                        }
                    });
                } else if (bean.getAction() == JsCallBackBean.PLAY_AUDIO) {
                    // Runs the same user-refresh request as UPDATA_USERINFO.
                    ThreadManagerBackMain.getInstance().runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            HashMap hashMap = new HashMap();
                            hashMap.put("autoId", UserInfoManager.getUserId());
                            userViewModel.selectManageUserMainByIdForSecret(hashMap);
                        }
                    });
                } else if (bean.getAction() == JsCallBackBean.POSTLOG_START) {
                    // Opens a reading log for the article described in the bean's JSON.
                    startParam(bean.getData());
                } else if (bean.getAction() == JsCallBackBean.POSTLOG_END) {
                    // Closes the reading log; it is posted only if the id in the JSON matches the
                    // open log's newsId.
                    endParam(bean.getData());
                } else if (bean.getAction() == JsCallBackBean.OPEN_POSTER) {
                    ThreadManagerBackMain.getInstance().runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            String data = bean.getData();
                            if (TextUtils.isEmpty(data)) {
                                return;
                            }
                            try {
                                JSONObject optJSONObject = new JSONObject(data).optJSONObject("data");
                                // The dialog's item clicks go to onPosterItemClick; title,
                                // thumbUrl and url come from the nested data object.
                                posterImage(this::onPosterItemClick, optJSONObject.optString("title"), optJSONObject.optString("thumbUrl"), optJSONObject.optString("url"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Position indexes posters, which posterImage filled in dialog order; a
                        // missing list or an out-of-range position does nothing.
                        private void onPosterItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (posters == null || position >= posters.size()) {
                                return;
                            }
                            // Positions 0, 1 and 2 map to share types 1, 4 and 10.
                            int shareType = posters.get(position).intValue();
                            // 10 saves the poster to the album, any other value shares it
                            if (shareType == 10) {
                                // Saving needs both storage permissions; RxPermissions emits a
                                // single true only when every requested permission is granted.
                                new RxPermissions(WebViewActivity.this).request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").subscribe((Consumer<Boolean>) granted -> onStoragePermissionResult(view, granted));
                                return;
                            }
                            // A one-slot array lets the worker runnable hand the captured bitmap
                            // to the UI runnable it posts.
                            Bitmap[] bitmapArr = new Bitmap[1];
                            bitmapArr[0] = null;
                            // The clicked item view is rendered to a bitmap on a worker thread,
                            // and the share runs on the UI thread only when a bitmap came back.
                            ThreadManagerBackMain.getInstance().runOnWorkThread(new Runnable() {
                                @Override
                                public void run() {
                                    bitmapArr[0] = DownLoadImageUtils.getCacheBitmapFromView(view);
                                    if (bitmapArr[0] != null) {
                                        ThreadManagerBackMain.getInstance().runOnUIThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ShareUtil.sharePic(WebViewActivity.this, shareType, bitmapArr[0]);
                                            }
                                        });
                                    }
                                }
                            });
                        }

                        // When permission is granted the view is drawn into the album on a worker
                        // thread; when refused only a toast is shown.
                        private void onStoragePermissionResult(View view, Boolean granted) {
                            if (granted.booleanValue()) {
                                ToastUtil.showToast("");
                                ThreadManagerBackMain.getInstance().runOnWorkThread(() -> DownLoadImageUtils.downLoadViewToAlbum(WebViewActivity.this, view));
                            } else {
                                Toast.makeText(WebViewActivity.this, "", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    // Any other action is stored for later use: its completion handler, data and
                    // action code overwrite the previous unmatched request.
                    mHandle = bean.getHandler();
                    fileUrl = bean.getData();
                    commonCode = bean.getAction();
                }
            }

            @Override
            public void onFail(String errorMsg) {
            }
        }), null);

        // All settings are applied before loadUrl so the first page load already uses them.
        WebSettings settings = wbContent.getSettings();

        settings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放
        // JavaScript must be on for the bridge object registered above to be reachable from the
        // page.
        settings.setJavaScriptEnabled(true);
        // Remote debugging is switched off; the call is static, so it affects every WebView in the
        // process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MWebView.setWebContentsDebuggingEnabled(false);
        }
        wbContent.getSettings().setAllowFileAccess(true);// 设置允许访问文件数据
        wbContent.getSettings().setSupportZoom(false);
        wbContent.getSettings().setBuiltInZoomControls(false);
        wbContent.getSettings().setDisplayZoomControls(false);
        // Allows window.open from script without a user gesture.
        wbContent.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Media on the page may start playing without a tap.
        wbContent.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // The application cache lives in the app's external files directory under "webcache".
        wbContent.getSettings().setAppCacheEnabled(true);
        String appCachePath = getApplicationContext().getExternalFilesDir("webcache").toString();
        wbContent.getSettings().setAppCachePath(appCachePath);
        wbContent.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // DOM storage and the database API are both enabled for the page's own storage.
        wbContent.getSettings().setDomStorageEnabled(true);
        wbContent.getSettings().setDatabaseEnabled(true);
        wbContent.setWebChromeClient(new MyWebChromeClient());

        // Each page start shows the shared web progress dialog and each finish dismisses it; the
        // title bar's visibility is decided again on every finished page.
        wbContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                Utils.showWebProgressDialog(WebViewActivity.this);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                if (!TextUtils.isEmpty(isShowNav) && isShowNav.equals("1")) {
                    llTitleBar.setVisibility(View.VISIBLE);
                    tvTitleBarTitle.setText("");
                } else {
                    llTitleBar.setVisibility(View.GONE);
                }
                Utils.dismissWebProgressDialog();
            }

        });
        wbContent.setWebChromeClient(new MyWebChromeClient());
        wbContent.loadUrl(mUrl);
        // The title-bar arrow finishes the screen through onBackPressed, so it neither steps back
        // through web history nor ends the reading log the way the back key does in onKeyUp.
        ivTitleBarBack.setOnClickListener(view -> onBackPressed());

        // The back arrow's touch area is fixed at 35dp wide.
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) ivTitleBarBack.getLayoutParams();
        layoutParams1.width = Utils.dp2px(35);
        ivTitleBarBack.setLayoutParams(layoutParams1);
        wbContent.getSettings().setBuiltInZoomControls(true);

        WgLog.i("WebViewActivity", "WebViewActivity.initView(WebViewActivity.java:330):" + mUrl);
        screenshotIv.setOnClickListener(this);
        previewCloseIv.setOnClickListener(this);
        // PostLog is a shared singleton; init fills the device fields that startParam and endParam
        // copy into the log.
        postLog = PostLog.getInstance();
        postLog.init();
        // Read once per screen start and stored in the static cid; postData reads the same key
        // again for its header.
        cid = MMKV.defaultMMKV().decodeString("clientid");
        // The lists must exist before onResume or onPause add to them; they add only when newsId
        // is set, which happens after the page calls startParam.
        onPauseList = new ArrayList<Long>();
        onResumeList = new ArrayList<Long>();
        // The app-wide Volley queue; postData sends nothing when it is null.
        queue = MyApp.getQueue();


    }

    /**
     * Fills posters with share types 1, 4 and 10 in dialog order before creating the dialog, so a
     * clicked position maps directly to a type. The three strings are passed through to
     * PosterDialog in the order the caller gives.
     */
    final PosterDialog posterImage(PosterDialog.SelectDialogListener listener, String small, String nickname, String imgurl) {
        posters = new ArrayList<>();
        posters.add(1);
        posters.add(4);
        posters.add(10);
        PosterDialog posterImage = new PosterDialog(this, R.style.ActionSheetDialogStyle, listener, posters, small, nickname, imgurl);
        // A dialog is not shown on a finishing activity, since its window token may already be
        // gone; the dialog is still returned.
        if (!this.isFinishing())
            posterImage.show();
        return posterImage;
    }

    //申请窗口权限
    private void requestWindowStatus() {
        // Runs only on Android M and above and only while overlay permission is missing; otherwise
        // nothing is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            // The dialog is built once and reused, and it cannot be cancelled, so the user has to
            // pick one of its two buttons.
            if (dialog == null) {
                dialog = new CommonDialog(this);
                dialog.setCancelable(false);
                dialog.setTitle("开启悬浮功能");
                dialog.setPositive("");
                dialog.setNegtive("");
                dialog.setMessage("播放效果悬浮在其它页面之上，需要您在系统设置中手动开通系统权限。点击取消后关闭悬浮效果。");
                dialog.setSingle(false);
                dialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {

                        // Opens the system overlay settings; onResume checks the permission again
                        // when the user returns.
                        PopBackgroundPermissionUtil.start(WebViewActivity.this, overLaysCode);

                        dialog.dismiss();

                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                        // OVERLAY 1 records the refusal, so the back-key path destroys the player
                        // instead of floating it.
                        MMKV.defaultMMKV().encode("OVERLAY", 1);
                    }
                });
            }
            dialog.show();
        }
    }

    /**
     * Snaps the annotation panel after a drag, based on where the drag began (postilDownY) and
     * where it was released (postilY). With a 1920px screen the thirds end at 640 and 1280:
     * pressing at 900 and releasing at 1000 hides it, pressing at 300 and releasing at 500 sets
     * 400dp, and pressing at 900 and releasing at 700 sets full height. Drags of 20px or less, or
     * drags that began in the bottom third, leave the height the move events set.
     */
    private void layoutScroll() {
        // A downward drag of more than 20px that began in the middle third closes the panel with a
        // 200ms slide down by its own height.
        if (postilDownY < (Utils.getScreenHeight() * 2 / 3) && (Utils.getScreenHeight() / 3) <= postilDownY && (postilY - postilDownY) > 20) {
            // 隐藏
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
            animation.setDuration(200);
            llPostilParent.startAnimation(animation);
            llPostilParent.setVisibility(View.GONE);
            // Emptying the list and calling closePostData keeps native and page state in step when
            // the panel closes.
            resList.clear();
            if (wbContent != null) {
                wbContent.callHandler("closePostData", new Object[]{});
            }
        } else {
            // A downward drag that began in the top third shrinks the panel to 400dp.
            if ((postilDownY < (Utils.getScreenHeight() / 3)) && (postilY - postilDownY) > 20) {
                TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, postilY / Utils.getScreenHeight());
                animation.setDuration(1000);
                llPostilParent.startAnimation(animation);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) llPostilParent.getLayoutParams();
                lp.height = Utils.dp2px(400);
                llPostilParent.setLayoutParams(lp);
            } else {
                // An upward drag of more than 20px that began in the middle third expands the
                // panel to the full screen height.
                if ((postilDownY < (Utils.getScreenHeight() * 2 / 3)) && ((Utils.getScreenHeight() / 3) <= postilDownY) && (postilDownY - postilY) > 20) {
                    // 向上移动
                    TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                            Animation.RELATIVE_TO_SELF, postilY / Utils.getScreenHeight(), Animation.RELATIVE_TO_SELF, 0);
                    animation.setDuration(1000);
                    llPostilParent.startAnimation(animation);

                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) llPostilParent.getLayoutParams();
                    lp.height = Utils.getScreenHeight();
                    llPostilParent.setLayoutParams(lp);
                }
            }
        }
    }


    /**
     * Asks for storage and camera together; RxPermissions emits true only when all three are
     * granted, and a refusal shows only a toast.
     */
    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA)
                .subscribe((Consumer<Boolean>) granted -> {
                    if (!granted) {
                        ToastUtil.showToast("");
                    }
                });
    }


    /**
     * Prepares the annotation query in two modes. With a bean it reads the page's URL and the
     * annotation data, stores requestUrl for later calls, updates the quoted text and adds signId.
     * With null it reuses the stored requestUrl together with the sortType and signType filters.
     * Both modes add a timestamp, the key "export" and a signature made from the two.
     */
    final void requestInfo(JsCallBackBean bean) {

        Map<String, String> params = new HashMap<>();
        // A null bean is how the comment popup's filter and sort choices refresh the list.
        if (bean == null) {
            String urls = requestUrl + "?sortType=" + sortType;
            if (!signType.isEmpty()) {
                urls += "&signType=" + signType;
            }
        } else {
            try {
                JSONObject jsonObject = new JSONObject(bean.getData());
                // requestUrl is kept in a field so that later calls with null reuse the URL from
                // the last bean.
                requestUrl = jsonObject.optString("url");
                String data = jsonObject.optString("data");
                // The "data" value is itself a JSON string and is parsed a second time; if either
                // parse fails, the quoted text and signId are left out, but the signed fields are
                // still built.
                JSONObject jsonObject1 = new JSONObject(data);
                commentStr = jsonObject1.optString("commentStr");
                // signType 1 shows the quoted text, and an empty commentStr leaves the old text in
                // place; any other type blanks it.
                if (jsonObject1.optInt("signType") == 1) {
                    if (!commentStr.isEmpty()) {
                        beAnnotated.setText(commentStr);
                    }
                } else {
                    beAnnotated.setText("");
                }
                params.put("signId", jsonObject1.optString("signId"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String urls = requestUrl + "?sortType=" + "desc";
        }

        // Timestamp and signature are made together so the signature covers this exact timestamp
        // plus "export".
        String timestamps = String.valueOf(System.currentTimeMillis());
        String signatures = "";
        try {
            // If encoding throws, signatures stays "" and is still added to the params.
            signatures = DesUtil.encode("", timestamps + "export");
        } catch (Exception e) {
            e.printStackTrace();
        }

        params.put("timeStamp", timestamps);
        params.put("key", "export");
        params.put("signatures", signatures);

    }

    /**
     * A page value of "0" shows a toast and loads nothing. Otherwise a hidden panel slides up from
     * its own height to 400dp, while a panel already open just loads the new data.
     */
    private void showPostilInfoDialog(JsCallBackBean bean) {
        if ("0".equals(bean.getData())) {
            ToastUtil.showToast("");
            return;
        }
        if (llPostilParent.getVisibility() == View.GONE) {
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            animation.setDuration(500);
            llPostilParent.startAnimation(animation);

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) llPostilParent.getLayoutParams();
            // The panel always opens at 400dp whatever height an earlier drag left.
            lp.height = Utils.dp2px(400);
            llPostilParent.setLayoutParams(lp);
            llPostilParent.setVisibility(View.VISIBLE);
        }

        // Loaded whether or not the panel was already showing.
        requestInfo(bean);
    }

    /**
     * Prepares voice recording: the save directory has to exist before initAudioManager reads its
     * path.
     */
    private void initPostil() {
        List<String> permissions = new ArrayList<>();
        permissions.add("");
        permissions.add("");
        // 创建录音存储目录
        mAudioDir = new File(getExternalCacheDir(), AUDIO_DIR_NAME);
        if (!mAudioDir.exists()) {
            mAudioDir.mkdirs();
        }
        initAudioManager();
    }

    /**
     * Sets the save path from mAudioDir, so it must run after initPostil has set that field, then
     * sets the length limit and the listener on the shared AudioRecordManager.
     */
    private void initAudioManager() {
        AudioRecordManager.getInstance(this).setAudioSavePath(mAudioDir.getAbsolutePath());
        // MAX_VOICE_TIME is 60.
        AudioRecordManager.getInstance(this).setMaxVoiceDuration(MAX_VOICE_TIME);
        AudioRecordManager.getInstance(this).setAudioRecordListener(new IAudioRecordListener() {
            @Override
            public void initTipView() {

            }

            @Override
            public void setRecordingTipView() {

            }

            @Override
            public void setAudioShortTipView() {

            }

            @Override
            public void setTimeoutTipView(int counter) {
                WgLog.i("WebViewActivity", "WebViewActivity.setTimeoutTipView(WebViewActivity.java:456):" + counter);
            }

            @Override
            public void setCancelTipView() {

            }

            @Override
            public void destroyTipView() {
            }

            @Override
            public void onStartRecord() {
            }

            // A finished recording is only logged and checked for existence; it is not sent
            // anywhere from here.
            @Override
            public void onFinish(Uri audioPath, int duration) {
                WgLog.i("WebViewActivity", "WebViewActivity.onFinish(WebViewActivity.java:450):");
                new File(audioPath.getPath()).exists();
            }

            @Override
            public void onAudioDBChanged(int db) {

            }
        });
    }


    //申请动态权限
    private void requestPermission() {
        // Asks for recording, wake-lock and storage permissions together; a refusal of any of them
        // shows the manual-settings toast.
        RxPermissions rxPermissions = new RxPermissions(this);
        //申请录音及存储权限
        rxPermissions.request(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WAKE_LOCK,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe((Consumer<Boolean>) granted -> {
            if (!granted) {
                Toast.makeText(WebViewActivity.this, "未开权限，请手动到设置去开启权限", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void initData() {

        // Gives the comments list a vertical layout manager.
        commentsRv.setLayoutManager(new LinearLayoutManager(this));
        // mmkv is assigned here, so initModel's observer, backSaveLog and postData all depend on
        // initData having run.
        mmkv = MMKV.defaultMMKV();
        initModel();
    }

    /**
     * The ViewModel is scoped to this activity, and observe(this) stops delivery once the activity
     * is destroyed.
     */
    private void initModel() {
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        userViewModel.selectManageUserMainByIdForSecretData().observe(this, listResource -> {
            // Only a successful, non-empty reply is used, and only its first user; failures and
            // empty lists change nothing.
            if (listResource.status == Status.SUCCESS && listResource.data != null && listResource.data.size() > 0) {
                UserInfoBean userInfoBean = listResource.data.get(0);
                Gson gson = new Gson();
                // The whole user is stored as JSON, and the main fields are also stored under
                // their own keys for code that reads them separately.
                mmkv.encode("userinfo", gson.toJson(userInfoBean));
                if (userInfoBean != null) {
                    mmkv.encode("userId", userInfoBean.getAutoId());
                    mmkv.encode("userName", userInfoBean.getPersonName());
                    mmkv.encode("userPhone", userInfoBean.getMobile());
                    mmkv.encode("tenantid", userInfoBean.getAppInfoId());

                    // Updates the in-memory user before posting LoginStatusEvent(1), so
                    // subscribers that read UserInfoManager see the new values.
                    UserInfoManager.setsUser(new BaseUserInfo(
                            userInfoBean.getPersonName(),
                            userInfoBean.getImgurl(),
                            userInfoBean.getAutoId(),
                            userInfoBean.getToken(),
                            userInfoBean.getRealName(),
                            userInfoBean.getAppInfoId(),
                            userInfoBean.getMobile(),
                            userInfoBean.getEmail(),
                            userInfoBean.getSex()
                    ));
                    /**
                     * 通知登陆状态改变
                     */
                    EventBus.getDefault().post(new LoginStatusEvent(1));

                }
            }
        });
    }

    /**
     * The bottom chooser dialog and its items are created on first use and then reused.
     */
    private BottomSelectDialog bottomDialog;
    private List<BottomDataBean> bottomDialogData;

    /**
     * Offers camera, gallery or any file for the page's file input. The dialog and item list are
     * built once, but the click listener is set again on every call so it captures this call's
     * chose flag. Each choice starts an intent under REQUEST_CODE_FILE_CHOOSER, and the answer is
     * handled in onActivityResult.
     */
    private void showFileChooser() {
        // A one-slot array lets the listener record that an option was taken during this call.
        final boolean[] chose = {false};

        WgLog.i("WebViewActivity", "WebViewActivity.showFileChooser(WebViewActivity.java:688):=======");

        if (bottomDialogData == null) {
            bottomDialogData = new ArrayList<>();
            bottomDialogData.add(new BottomDataBean("", 0));
            bottomDialogData.add(new BottomDataBean("", 1));
            bottomDialogData.add(new BottomDataBean("", 2));
        }
        if (bottomDialog == null) {
            bottomDialog = new BottomSelectDialog(this, true, 0);
            bottomDialog.setBottomData(bottomDialogData);
        }
        // set on every call, so the listener sees this call's chose
            bottomDialog.setBottomDialogOnClickListener(new BottomSelectDialog.bottomDialogOnClickListener() {
                @Override
                public void onClicked(String text, int position) {
                    // Any real option sets the flag, so a later -1 from the same dialog does not
                    // release the pending upload callback.
                    if (position >= 0) {
                        chose[0] = true;
                    }
                    if (position == 0) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The photo path is kept in a field because, with EXTRA_OUTPUT set, the
                        // camera need not return data; onActivityResult finds the photo through
                        // this path.
                        mCameraFilePath = android.os.Environment
                                .getExternalStorageDirectory().getAbsolutePath()
                                + File.separator
                                + System.currentTimeMillis() + ".jpg";
                        //7.0及以上拍照必须使用FileProvider提供的Uri
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Uri uri = FileProvider.getUriForFile(WebViewActivity.this, "com.norrenia.honghecms.fileprovider", new File(mCameraFilePath));
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        } else {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    Uri.fromFile(new File(mCameraFilePath)));
                        }
                        startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
                    } else if (position == 1) {
                        // ACTION_PICK over the external image store shows only images.
                        Intent intent = new Intent(
                                Intent.ACTION_PICK, null);
                        intent.setDataAndType(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                "image/*");
                        startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
                    } else if (position == 2) {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("*/*");
                        startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
                    } else if (position == -1) {
                        // -1 with nothing chosen in this call releases the WebView callback with
                        // null, so the page's file input can open a chooser again.
                        if (!chose[0]) {
                            clearUploadMessage();
                        }
                    }
                }
            });
        //底部Dialog的标题
        bottomDialog.setTitle("");
        // myShow is the dialog's own display method.
        bottomDialog.myShow();
    }

    /**
     * Routes page video fullscreen to showCustomView and hideCustomView, supplies the video
     * loading view and poster, and turns file-input requests into the permission check and
     * showFileChooser.
     */
    private class MyWebChromeClient extends WebChromeClient {
        /**
         * An empty full-size frame is shown while page video loads.
         */
        @Override
        public View getVideoLoadingProgressView() {
            FrameLayout frameLayout = new FrameLayout(WebViewActivity.this);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            showCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            hideCustomView();
        }

        //不绘制
        @Override
        public Bitmap getDefaultVideoPoster() {
            // Returns a 1x1 bitmap as the video poster; only if creating it throws does the
            // WebView default poster come back.
            Bitmap bitmap = null;
            try {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            } catch (Exception e) {
                bitmap = super.getDefaultVideoPoster();
            }
            return bitmap;
        }

        // For Android  > 5.0
        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> uploadMsg,
                                         FileChooserParams fileChooserParams) {
            // The callback is stored before the permission prompt, because the answer arrives
            // asynchronously and either showFileChooser's result or the refusal path must resolve
            // it.
            mUploadCallBackAboveL = uploadMsg;
            // Keeps a named reference to this client so the permission lambda can reach the
            // activity through getOuterActivity.
            MyWebChromeClient client = this;
            RxPermissions rxPermissions = new RxPermissions(WebViewActivity.this);
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                    , Manifest.permission.CAMERA)
                    .subscribe((Consumer<Boolean>) granted -> {
                        // All three permissions granted opens the chooser dialog; a refusal
                        // answers the WebView with null at once.
                        if (granted) {
                            client.getOuterActivity().showFileChooser();
                        } else {
                            ToastUtil.showToast("");
                            mUploadCallBackAboveL.onReceiveValue(null);
                            mUploadCallBackAboveL = null;
                        }
                    });
            // Returning true tells the WebView that this app will resolve the callback itself.
            return true;
        }

        private WebViewActivity getOuterActivity() {
            return WebViewActivity.this;
        }
    }

    /**
     * Shows page video fullscreen: the view is wrapped in a black holder laid over the whole decor
     * view, and rotation follows the sensor. The stored callback is what hideCustomView later uses
     * to return the view.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // Only one fullscreen view is allowed: a second request is closed at once through its
            // own callback, and the current one stays.
            callback.onCustomViewHidden();
            return;
        }

        // 1. Stash the current state
        customView = view;
        // 2. Stash the custom view callback
        customViewCallback = callback;
        // 3. Add the custom view to the view hierarchy
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        // The holder consumes all touches, so nothing under the video reacts while it is shown.
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(customView, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);

        // 4. Change the state of the window
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }


    /**
     * Undoes showCustomView and locks the screen back to portrait; it does nothing when no
     * fullscreen view is shown.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void hideCustomView() {
        if (customView == null) {
            return;
        }

        // Remove the custom view from its container.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        // Removing the holder also removes the video view inside it.
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        // customView is cleared before the callback runs, so an onHideCustomView reached again
        // through that callback returns at the null check.
        customView = null;
        customViewCallback.onCustomViewHidden();
        // Show the content view.
        wbContent.setVisibility(View.VISIBLE);
        // Returns to portrait after the sensor rotation used for fullscreen video.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Handles the back key on key-up in this order: leave fullscreen video, step back in web
     * history, close the annotation panel, then finish. Finishing in audio mode also asks the page
     * for its audio state; every finish ends the reading log and returns sCallBack. Returning true
     * means the key is fully handled here.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:

                if (customView != null) {
                    hideCustomView();
                } else if (wbContent.canGoBack()) {
                    // Web history is used before the panel check, so with an open panel the web
                    // view keeps stepping back until it has no history left.
                    wbContent.goBack();// 返回前一个页面
                } else if (llPostilParent.getVisibility() == View.VISIBLE) {
                    // Same closing slide as a downward drag in layoutScroll: 200ms down by its own
                    // height, then the list is cleared and the page is told.
                    TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                            Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
                    animation.setDuration(200);
                    llPostilParent.startAnimation(animation);
                    llPostilParent.setVisibility(View.GONE);
                    resList.clear();
                    if (wbContent != null) {
                        wbContent.callHandler("closePostData", new Object[]{});
                    }
                } else if (isAudioDetail) {
                    // The page answers through getaudiodata. The player floats only when the
                    // answer contains "audioUrl", OVERLAY is 2 and isFly is false; in every other
                    // case it is destroyed.
                    if (wbContent != null) {
                        wbContent.callHandler("getaudiodata", new Object[]{}, new OnReturnValue<String>() {
                            @Override
                            public void onValue(String data) {
                                // The page's answer comes back asynchronously, so this may run
                                // after finish() below has already been called.
                                if (TextUtils.isEmpty(data) || !data.contains("audioUrl") || MMKV.defaultMMKV().decodeInt("OVERLAY") != 2 || isFly) {
                                    AudioPlayWindow.getInstance().destroy();
                                } else AudioPlayWindow.getInstance().play(WebViewActivity.this, 1, data);
                            }
                        });

                    }
                    // Passes the bare article id; endParam falls back to using the raw string as
                    // the id when it is not JSON.
                    endParam(newsId);
                    Intent intent = new Intent();
                    // A null or empty callBack becomes "" so the caller always gets both extras.
                    intent.putExtra("sCallBack", TextUtils.isEmpty(callBack) ? "" : callBack);
                    intent.putExtra("sData", "");
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    endParam(newsId);
                    Intent intent = new Intent();
                    intent.putExtra("sCallBack", TextUtils.isEmpty(callBack) ? "" : callBack);
                    intent.putExtra("sData", "");
                    setResult(RESULT_OK, intent);
                    finish();
                }
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Black full-screen container for page video whose onTouchEvent returns true, so taps never
     * reach the views beneath it.
     */
    static class FullscreenHolder extends FrameLayout {
        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    /*
     * 设置背景颜色深浅
     */
    private void darkenBackground(Float bgAlpha) {
        // Window alpha darkens the whole screen while a popup is up: showPopwindow passes 0.5 and
        // its dismiss listener passes 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Passes a child screen's reply to the page. The reply names the page handler in
     * "callBackH5Method" and may carry a JSON object in "data". With no handler name nothing
     * happens; with no data the handler is called with no arguments; data that does not parse is
     * only printed, and the handler is not called.
     */
    private void callBakH5(Intent data) {
        String jsCallBackStr = data.getStringExtra("data");
        String callH5 = data.getStringExtra("callBackH5Method");
        LogUtils.i("H5回调callBackH5Method:" + callH5);
        LogUtils.i(jsCallBackStr + "");
        if (TextUtils.isEmpty(callH5)) {
            return;
        }
        try {
            if (TextUtils.isEmpty(jsCallBackStr)) {
                wbContent.callHandler(callH5, new Object[]{});
            } else {
                JSONObject jsonObject = new JSONObject(jsCallBackStr);

                wbContent.callHandler(callH5, new Object[]{jsonObject});
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves a pending file-chooser callback with null and forgets it; calling it again does
     * nothing.
     */
    private void clearUploadMessage() {
        if (mUploadCallBackAboveL != null) {
            mUploadCallBackAboveL.onReceiveValue(null);
            mUploadCallBackAboveL = null;
        }
    }

    /**
     * Only RESULT_OK replies are routed; any other result, and any OK reply with an unknown
     * request code, ends at the final clearUploadMessage, which also releases a pending
     * file-chooser callback.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // Request code 0 is used for a nested WebViewActivity: its sCallBack names the handler
            // on this page, called with its sData.
            if (requestCode == 0 && data != null) {
                String sCallBack = data.getStringExtra("sCallBack");
                String sData = data.getStringExtra("sData");
                if (!TextUtils.isEmpty(sCallBack)) {
                    WgLog.i("WebViewActivity", "onActivityResult:sCallBack==" + sCallBack);
                    wbContent.callHandler(sCallBack, new Object[]{sData});
                }
            } else if (requestCode == JsCallBackBean.SELECT_MEDIA_FILES && data != null) {
                // Media, editor and location screens all answer the same way, naming a page
                // handler plus optional data.
                callBakH5(data);
            } else if (requestCode == JsCallBackBean.START_EDITOR && data != null) {
                callBakH5(data);
            } else if (requestCode == JsCallBackBean.TOLOCATION && data != null) {
                callBakH5(data);
            } else if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
                // The chooser answer comes from the returned data Uri first; when that is missing,
                // the camera file saved at mCameraFilePath is used if it exists.
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                // mCameraFilePath stays set after a camera use, so a later gallery answer without
                // data could fall back to that earlier photo if its file still exists.
                if (result == null && !TextUtils.isEmpty(mCameraFilePath)) {
                    File cameraFile = new File(mCameraFilePath);
                    if (cameraFile.exists()) {
                        result = Uri.fromFile(cameraFile);
                        // Broadcast to the media scanner that we have a new photo
                        // so it will be added into the gallery for the user.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
                    }
                }
                if (result != null) {
                    // The Uri is turned into a real file path and sent back as a file Uri; when no
                    // readable file is found, the callback gets null below.
                    String path = MediaUtility.getPath(this, result);
                    if (!TextUtils.isEmpty(path)) {
                        File file = new File(path);
                        if (file.exists() && file.isFile()) {
                            result = Uri.fromFile(file);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                if (mUploadCallBackAboveL != null && result != null) {
                                    // Exactly one Uri is delivered and the callback is cleared,
                                    // which lets the page's file input be used again.
                                    mUploadCallBackAboveL.onReceiveValue(new Uri[]{result});
                                    mUploadCallBackAboveL = null;
                                    return;
                                }
                            }
                        }
                    }
                }
                // Any chooser path that did not deliver a file resolves the callback with null.
                clearUploadMessage();
                return;
            }
        }
        // Also reached for non-OK results.
        clearUploadMessage();
    }

    @Override
    protected void onPause() {
        // Keyboard hiding and time recording are wrapped so that any exception is swallowed and
        // super.onPause always runs.
        try {
            if (wbContent != null) {
                Utils.hideKeyboard(wbContent);
            }
            // Pause times are kept only while an article log is open; endParam subtracts each
            // break from the reading time.
            if (newsId != null) {
                onPauseList.add(new Date().getTime());
            }
        } catch (Exception ex) {

        }
        super.onPause();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.screenshot_iv:
                break;
            case R.id.preview_close_iv:
                imgPreviewLayout.setVisibility(View.GONE);
                break;
            case R.id.publish_comments_tv:
                // Publishing needs at least one loaded annotation; the first item's signType picks
                // the text dialog (1) or the image path (2), and any other type does nothing.
                if (resList.size() == 0)
                    return;

                // clickTag goes back to 0 on each publish tap.
                clickTag = 0;
                try {
                    if (resList.get(0).getSignType() == 1) {
                        showInsertPostilDialog(null, resList.size() > 0 ? resList.get(0).getSignId() : "");
                    } else if (resList.get(0).getSignType() == 2) {
                        imgComments();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Opens the full comment list popup, which loads data through requestInfo.
            case R.id.tv_postil_all:
                showCommentPopwindow();
                break;
        }
    }

    @Override
    public void onBackPressed() {

        WgLog.i("WebViewActivity", "onBackPressed:=====");
        // Sets the same result as the back-key path, sCallBack plus an empty sData, but without
        // ending the reading log.
        Intent intent = new Intent();
        intent.putExtra("sCallBack", TextUtils.isEmpty(callBack) ? "" : callBack);
        intent.putExtra("sData", "");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Drops every cookie in the WebView cookie store, then sets a userId cookie from
     * UserInfoManager for the given URL. CookieSyncManager is created first and synced last for
     * older WebView versions; any exception is only printed.
     */
    public void setCookie(String Url) {
        try {
            CookieSyncManager.createInstance(this);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // Both session and persistent cookies are removed before the new one is written.
            cookieManager.removeSessionCookie();//移除
            cookieManager.removeAllCookie();
            String cookie = "userId=" + UserInfoManager.getUserId();
            cookieManager.setCookie(Url, cookie);
            CookieSyncManager.getInstance().sync();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Shows the picture-annotation sheet at the bottom of the screen; it needs msg to be set and
     * is built only once.
     */
    private void showPopwindow() {
        if (msg == null)
            return;

        // The popup and its click handlers are created once and reused on later calls.
        if (popupWindow == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.picture_annotation_pop, null);
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            // Dismissing by any route, button or outside touch, restores full window brightness.
            popupWindow.setOnDismissListener(() -> darkenBackground(1f));
            // A background drawable is set together with outside-touchable so touches outside the
            // popup dismiss it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
            contentView.findViewById(R.id.pop_add_annotation).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // msg's "data" field is itself a JSON string and is parsed again; the
                        // popup is dismissed whether or not parsing works.
                        JSONObject jsonObject = new JSONObject(msg);
                        String data = jsonObject.optString("data");
                        JSONObject dataJsonObject = new JSONObject(data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    popupWindow.dismiss();
                }
            });
            contentView.findViewById(R.id.pop_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
        }

        // Dims the window before showing; contentView serves only as the anchor whose window token
        // showAtLocation uses.
        darkenBackground(0.5f);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Views and sub-popups of the full comment list are created on first use and then reused.
     */
    private PopupWindow commentsPopWindow;
    private ImageView popIvTitleBarBack;
    TextView popSelectCategoryTv;// 选择类别
    TextView popSelectTimeTv;// 选择时间
    private TextView popTvTitleBarTitle;
    private RecyclerView popAllCommentsRv;
    private LinearLayout popSelectTimeLayout;
    private LinearLayout popSelectCategoryLayout;
    private ZoomImageView popZoomImageView;
    private ImageView popPreviewCloseIv;
    private TextView popPreTv;
    private RelativeLayout popImgPreviewLayout;
    private SelectTimePopWindow selectTimePopWindow;
    private SelectCategoryPopWindow selectCategoryPopWindow;


    /**
     * Shows the full-screen comment list. The popup and its filter menus are built once; the time
     * and category menus update sortType or signType and call requestInfo with null, which reuses
     * the stored requestUrl. Every show also sets a fresh layout manager and loads again.
     */
    private void showCommentPopwindow() {
        if (commentsPopWindow == null) {
            // contentView is shared with showPopwindow; whichever popup was built last leaves its
            // view here, and showAtLocation uses it only for the window token.
            contentView = LayoutInflater.from(this).inflate(R.layout.all_comments_pop, null);
            popIvTitleBarBack = contentView.findViewById(R.id.iv_title_bar_back);
            popSelectTimeTv = contentView.findViewById(R.id.select_time_tv);
            popSelectCategoryTv = contentView.findViewById(R.id.select_category_tv);
            popTvTitleBarTitle = contentView.findViewById(R.id.tv_title_bar_title);
            popTvTitleBarTitle.setText(getString(R.string.details));
            popAllCommentsRv = contentView.findViewById(R.id.all_comments_rv);
            popSelectTimeLayout = contentView.findViewById(R.id.select_time_layout);
            popSelectCategoryLayout = contentView.findViewById(R.id.select_category_layout);
            popZoomImageView = contentView.findViewById(R.id.scale_iv1);
            popPreviewCloseIv = contentView.findViewById(R.id.preview_close_iv);
            popPreTv = contentView.findViewById(R.id.pre_tv);
            popImgPreviewLayout = contentView.findViewById(R.id.img_preview_layout);
            commentsPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            commentsPopWindow.setFocusable(true);
            commentsPopWindow.setBackgroundDrawable(new BitmapDrawable());
            commentsPopWindow.setOutsideTouchable(true);
            commentsPopWindow.setTouchable(true);
            commentsPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
            popIvTitleBarBack.setOnClickListener(view -> commentsPopWindow.dismiss());
            // The time menu is created on first tap; "old release" clears sortType and "new
            // release" sets it to "desc", and each choice reloads the list.
            popSelectTimeLayout.setOnClickListener(view -> {
                if (selectTimePopWindow == null) {
                    selectTimePopWindow = new SelectTimePopWindow(WebViewActivity.this, new SelectTimePopWindow.OnPopWindowItemClickListener() {
                        @Override
                        public void onOldReleaseClick() {
                            sortType = "";
                            popSelectTimeTv.setText(getString(R.string.old_release));
                            requestInfo(null);
                        }

                        @Override
                        public void onNewReleaseClick() {
                            sortType = "desc";
                            popSelectTimeTv.setText(getString(R.string.new_release));
                            requestInfo(null);
                        }
                    });
                }
                selectTimePopWindow.showPopupWindow(popSelectTimeLayout);
            });
            // Category choices set signType to "" for all, "2" for images and "1" for text, then
            // reload.
            popSelectCategoryLayout.setOnClickListener(view -> {
                if (selectCategoryPopWindow == null) {
                    selectCategoryPopWindow = new SelectCategoryPopWindow(WebViewActivity.this, new SelectCategoryPopWindow.OnPopWindowItemClickListener() {
                        @Override
                        public void onAllClick() {
                            signType = "";
                            popSelectCategoryTv.setText(getString(R.string.txt_main_search_total));
                            requestInfo(null);
                        }

                        @Override
                        public void onImgClick() {
                            signType = "2";
                            popSelectCategoryTv.setText(getString(R.string.rc_picsel_pictype));
                            requestInfo(null);
                        }

                        @Override
                        public void onTxtClick() {
                            signType = "1";
                            popSelectCategoryTv.setText(getString(R.string.txt));
                            requestInfo(null);
                        }
                    });
                }
                selectCategoryPopWindow.showPopupWindow(popSelectCategoryLayout);
            });
            popPreviewCloseIv.setOnClickListener(view -> popImgPreviewLayout.setVisibility(View.GONE));
        }

        // A new layout manager is created on each show.
        popAllCommentsRv.setLayoutManager(new LinearLayoutManager(WebViewActivity.this));
        commentsPopWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        // Loads with the filters already chosen, since sortType and signType keep their values
        // between shows.
        requestInfo(null);
    }


    /*
    判断拍照  还是  读取相册
     */
    final void selectMedia(JsCallBackBean jsCallBackBean) {
        // Reads the picker options from the nested "data" object. actionType 0 opens the capture
        // screen; any other value opens the picker. A missing "data" object throws
        // NullPointerException, which the general catch at the end absorbs.
        try {
            String callBackData = jsCallBackBean.getData();
            // A null payload returns at once; an empty string reaches the parser and fails there.
            if (callBackData == null)
                return;
            JSONObject jsonObject = new JSONObject(callBackData);
            JSONObject data = jsonObject.optJSONObject("data");
            // Missing numeric fields read as 0.
            int selectNumber = data.optInt("selectNumber");
            int type = data.optInt("actionType");
            /*照片 视频*/
            int selectType = data.optInt("selectType");
            int recordVideoTime = data.optInt("recordVideoTime");
            int maxSelectVideoTime = data.optInt("selectVideoMaxTime");
            String callBack = data.optString("callBackH5Method");
            // Capture needs camera and then audio permission; each missing one shows the
            // explanation dialog and returns without opening anything, so the page has to ask
            // again.
            if (type == 0) {
                //拍照
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    //请求授权
                    new TopCirTraDialog(this, Manifest.permission.CAMERA).show();
                    // The request itself lists no permissions; the dialog shown just before names
                    // the one that is missing.
                    ActivityCompat.requestPermissions(this, new String[]{}, 1);

                } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                        != PackageManager.PERMISSION_GRANTED) {
                    //请求授权
                    new TopCirTraDialog(this, Manifest.permission.RECORD_AUDIO).show();
                    ActivityCompat.requestPermissions(this, new String[]{}, 1);

                } else {
                    // ShotActivity gets the whole original payload and replies under
                    // SELECT_MEDIA_FILES, which onActivityResult passes to callBakH5.
                    String callBackDataComp = jsCallBackBean.getData();
                    ShotActivity.startForResult(this, callBackDataComp, JsCallBackBean.SELECT_MEDIA_FILES, ShotActivity.class);
                }
            } else {

                // The picker needs write and then read storage; as with capture, a missing
                // permission ends this call after the dialog.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    //请求授权
                    new TopCirTraDialog(this, Manifest.permission.WRITE_EXTERNAL_STORAGE).show();
                    ActivityCompat.requestPermissions(this, new String[]{}, 1);
                } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    //请求授权
                    new TopCirTraDialog(this, Manifest.permission.READ_EXTERNAL_STORAGE).show();
                    ActivityCompat.requestPermissions(this, new String[]{}, 1);
                } else {
                    // Video always allows a single item; a selectVideoMaxTime of 0 becomes 180.
                    // Picked items go to getFile together with the page's callback name.
                    PictureSelectorUtils.pictureSelectCallBack(this,
                            selectType,//照片 视频
                            selectType == SelectMimeType.ofVideo() ? 1 : selectNumber,
                            maxSelectVideoTime == 0 ? 180 : maxSelectVideoTime,
                            new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    getFile(result, selectType, callBack);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Uploads picked media and calls the page handler with the server reply. One image goes
     * through postFile; several images are uploaded one after another on a pool thread, and their
     * returned paths are collected into one array. A video is uploaded from its real path with a
     * progress dialog, and audio does nothing.
     */
    private void getFile(ArrayList<LocalMedia> result, int selectType, String callBack) {
        // Nothing picked, or a null first item, only shows a toast.
        if (result == null || result.isEmpty()) {
            ToastUtil.showToast("");
            return;
        }
        LocalMedia localMedia = result.get(0);
        if (localMedia == null) {
            ToastUtil.showToast("");
            return;
        }
        if (selectType == SelectMimeType.ofImage()) {
            // The available path is preferred and the real path is the fallback; without either
            // the upload stops with a toast.
            String realPath = localMedia.getAvailablePath();
            if (realPath == null || realPath.isEmpty()) {
                realPath = localMedia.getRealPath();
            }
            LogUtils.i(realPath + "");
            if (TextUtils.isEmpty(realPath)) {
                ToastUtil.showToast("");
                return;
            }
            File file = new File(realPath);
            // The progress dialog is created once and reused across uploads; openProgressDialog
            // also stores it in the field.
            if (mProgressDialog == null) {
                mProgressDialog = openProgressDialog();
            }
            if (result.size() > 1) {
                if (mProgressDialog != null) {
                    mProgressDialog.setMessage("");
                    mProgressDialog.show();
                }
                JSONObject jsonArray = new JSONObject();
                JSONArray jsonArray1 = new JSONArray();
                // Several images are uploaded sequentially on a pool thread so the UI stays
                // responsive.
                ThreadManager.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            for (int i = 0; i < result.size(); i++) {
                                String realPath = result.get(i).getAvailablePath();
                                if (realPath == null || realPath.isEmpty()) {
                                    realPath = localMedia.getRealPath();
                                }
                                int finalI = i;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mProgressDialog.setProgress(finalI + 100 / result.size());
                                    }
                                });
                                String s = UploadUtils.uploadFile("https://upload.example/activities/activities/fileUpload", realPath, new File(realPath), null);
                                JSONObject jsonObject = new JSONObject(s);
                                // Each upload reply that has errorCode 0 adds the first entry of
                                // its "data" array to the collected list; a failed item toasts its
                                // index, and the loop goes on with the next image.
                                if (jsonObject.getInt("errorCode") == 0) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                                    if (jsonArray != null && jsonArray.length() > 0) {
                                        String filePath = jsonArray.optString(0);
                                        LogUtils.i("filePath:" + filePath);
                                        jsonArray1.put(filePath);
                                    }
                                } else {
                                    int finalI1 = i;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            toast("" + finalI1 + "张图片上传失败");
                                        }
                                    });
                                }
                            }
                            // The page gets {"data": [paths...], "selectType": …}, even when some
                            // uploads failed and the array is shorter than the selection.
                            jsonArray.put("data", jsonArray1);
                            jsonArray.put("selectType", selectType);
                            // Without a page callback name the result is dropped, and the dialog
                            // is not cancelled from here.
                            if (!TextUtils.isEmpty(callBack)) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mProgressDialog != null) {
                                            mProgressDialog.cancel();
                                        }
                                    }
                                });
                                wbContent.callHandler(callBack, new Object[]{jsonArray});
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            //回复解析不了：和单张上传失败一样，关掉进度框并提示
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mProgressDialog != null) {
                                        mProgressDialog.cancel();
                                    }
                                    toast(getResources().getString(R.string.common_error_and_retry_after));
                                }
                            });
                        }
                    }
                });
            } else {
                // A single image is sent by postFile with the image type, so the page's reply
                // carries that selectType.
                postFile("https://upload.example/activities/activities/fileUpload", file, SelectMimeType.ofImage(), callBack);
            }
        } else if (selectType == SelectMimeType.ofVideo()) {
            // The video is taken from its real path and uploaded as picked; the output path and
            // command string below are built here but not run in this method.
            String realPath = localMedia.getRealPath();
            String outPutPath = LocalPathUtil.getVideoPath() + System.currentTimeMillis() + "";
            String cmdStr = "ffmpeg -y -i " + realPath + " -b 2097k -r 30 -vcodec libx264 -preset superfast " + outPutPath;
            String[] cmds = cmdStr.split(" ");
            if (mProgressDialog == null) {
                mProgressDialog = openProgressDialog();
            }
            // The video message is set here, but postFile overwrites the dialog message before
            // uploading.
            mProgressDialog.setMessage("正在上传视频...");
            mProgressDialog.show();
            postFile("https://upload.example/activities/activities/videoUpload", new File(realPath), SelectMimeType.ofVideo(), callBack);
        } else if (selectType == SelectMimeType.ofAudio()) {

        }
    }

    /**
     * 上传文件
     *
     * @param url    地址
     * @param file   文件
     * @param type   文件类型
     * @param method 回调H5方法
     */
    private void postFile(String url, File file, int type, String method) {
        // Uploads one file with OkHttpUtil and reports progress in the shared horizontal dialog.
        // On a reply with errorCode 0 and a non-empty "data" array, it adds selectType to the
        // whole reply object and calls the page handler with it; network failures and error codes
        // show a toast.
        WgLog.i("WebViewActivity", "postFile:" + url);
        // Reuses the dialog created by getFile when there is one, and does not show it a second
        // time if it is already showing.
        if (mProgressDialog == null) {
            mProgressDialog = openProgressDialog();
        }
        mProgressDialog.setMessage("");
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
        OkHttpUtil.postFile(url, new OkHttpUtil.ProgressListener() {
            @Override
            public void onProgress(long numbytes, long totalbytes, boolean isDone) {
                // Percent done in whole numbers, e.g. 512000 of 2048000 bytes gives 512000 * 100 /
                // 2048000 = 25.
                long result = numbytes * 100 / totalbytes;
                LogUtils.i(result + "");
                mProgressDialog.setMessage("");
                mProgressDialog.setProgress((int) result);
            }
        }, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on a background thread, so the dialog and toast work is posted
                // to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                        ToastUtil.showToast(getResources().getString(R.string.common_error_and_retry_after));
                    }
                });
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                if (response != null) {
                    // The body is read here on the network thread, because a response body can be
                    // read only once and the read blocks.
                    String body = response.body().string();
                    LogUtils.i("" + body);
                    runOnUiThread(() -> {
                        if (mProgressDialog != null) {
                            mProgressDialog.cancel();
                        }
                        try {
                            JSONObject jSONObject = new JSONObject(body);
                            // errorCode must be 0 and "data" must be a non-empty array before the
                            // page handler is called.
                            if (jSONObject.getInt("errorCode") == 0) {
                                JSONArray jSONArray = jSONObject.getJSONArray("data");
                                if (jSONArray != null && jSONArray.length() > 0) {
                                    // The page learns which media type the reply is for from
                                    // selectType added to the reply.
                                    jSONObject.put("selectType", type);
                                    if (!TextUtils.isEmpty(method)) {
                                        LogUtils.i("" + jSONObject);
                                        wbContent.callHandler(method, new Object[]{jSONObject});
                                    }
                                }
                            } else {
                                // A non-zero errorCode shows the retry message; a body that does
                                // not parse is only printed.
                                toast(getResources().getString(R.string.common_error_and_retry_after));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }
            }
        }, file);
    }

    /**
     * 创建进度圈
     */
    public ProgressDialog openProgressDialog() {
        // Stores the dialog in mProgressDialog as well as returning it, so callers that only
        // assign the return value end up with the same object.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("正在上传，请稍后...");
        //设置ProgressDialog 的一个Button按钮 第一个参数为按钮名称 第二个参数为回调处理事件
        mProgressDialog.setButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // 设置ProgressDialog 风格 HORIZONTAL(水平)
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // 设置数字格式
        mProgressDialog.setProgressNumberFormat("");
        //设置对话框不可取消
        mProgressDialog.setCancelable(false);
        //设置ProgressDialog 的最大值
        mProgressDialog.setMax(100);
        // Horizontal style with range 0–100 and not cancelable, so only code closes it, via cancel
        // in the upload callbacks.
        return mProgressDialog;
    }

    /**
     * Lazily gets and initialises the PostLog singleton, so the log methods still work if
     * initView's own setup was skipped.
     */
    public PostLog getPostLog() {
        if (postLog == null) {
            postLog = PostLog.getInstance();
            postLog.init();
        }
        return postLog;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backSave(BackSaveLog backSaveLog) {

        // EventBus delivers on the main thread; only events flagged as back trigger the cache
        // write.
        if (backSaveLog.isBack()) {
            backSaveLog();
        }
    }

    /**
     * Caches, instead of sending, the signed log of the open article in MMKV under "logData";
     * postData removes that key when a log is actually posted. Reading time is end - start minus
     * each onResume[i] - onPause[i] break: start 10000, pause 40000, resume 55000, end 70000 gives
     * 70000 - 10000 - 15000 = 45000 ms.
     */
    public void backSaveLog() {
        endTime = new Date().getTime();
        // With no submit URL nothing is cached.
        if (url == null || url.equals(""))
            return;
        // Needs an open log; without postLogData and newsId the call only updates endTime.
        if (postLogData != null && newsId != null) {
            try {

                Long pageTime;
                Long totalPagetime = 0L;
                // Breaks count only when both lists have entries, and the loop runs over the
                // resume list.
                if (onPauseList != null && onPauseList.size() > 0
                        && onResumeList != null && onResumeList.size() > 0) {
                    for (int i = 0; i < onResumeList.size(); i++) {
                        pageTime = onResumeList.get(i) - onPauseList.get(i);
                        totalPagetime = totalPagetime + pageTime;
                    }
                }

                postLogData.put("duration",
                        endTime - startTime - totalPagetime);
                postLogData.put("", endTime);

                // Location fields from PostLog are added only when they are non-empty.
                if (getPostLog().getLat() != null && !getPostLog().getLat().equals("")) {
                    postLogData.put("lat", getPostLog().getLat());
                }
                if (getPostLog().getLot() != null && !getPostLog().getLot().equals("")) {
                    postLogData.put("", getPostLog().getLot());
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
                // The token is the MD5 of the encrypted JSON followed by endTime and the PostLog
                // key, so the server can check both the payload and the time.
                String token = DesUtil.encrypt(postLogData.toString(), getPostLog().getKey());
                token = MD5Util.string2MD5(token + endTime + getPostLog().getKey());
                JSONObject jsonObject = new JSONObject();
                // Same field names as the POST form in endParam, plus submitUrl, so the cached
                // entry holds everything needed to send it later.
                jsonObject.put("time", String.valueOf(endTime));
                jsonObject.put("json_data", DesUtil.encrypt(postLogData.toString(), getPostLog().getKey()));
                jsonObject.put("token", token);
                jsonObject.put("submitUrl", url);
                // Each call overwrites the previously cached entry.
                mmkv.encode("logData", jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Opens a reading log from the page's JSON: its "data" object becomes postLogData, news_id and
     * submit_url are required, and device fields from PostLog are added. startTime is taken first,
     * so the reading time counts from this call.
     */
    public void startParam(String data) {
        Log.i("", "startParam:" + data);
        try {
            startTime = new Date().getTime();
            JSONObject jsonObject1 = new JSONObject(data);
            // getJSONObject and getString throw when a key is missing; the exception is only
            // printed, and postLogData may already point at the new object while newsId and url
            // still hold earlier values.
            postLogData = jsonObject1.getJSONObject("data");
            // Setting newsId is what makes onPause and onResume start recording break times.
            newsId = postLogData.getString("news_id");
            url = postLogData.getString("submit_url");
            // These values are copied from PostLog at start; location fields are added only when
            // the log is ended or cached.
            postLogData.put("", getPostLog().getDf());
            postLogData.put("", getPostLog().getOf());
            postLogData.put("lang", getPostLog().getLang());
            postLogData.put("", getPostLog().getSw());
            postLogData.put("", getPostLog().getSh());
            postLogData.put("", getPostLog().getOf());
            postLogData.put("", getPostLog().getEf());
            postLogData.put("u_cookie", getPostLog().getU_cookie());
            postLogData.put("", startTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void endParam(String data) {
        //页面传来JSON；返回键传来的是文章id本身，解析不了时就用它
        String ids = data;

        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
            // After a successful parse the id is the value read from the nested "data" object.
            ids = jsonObject1.optString("");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // endTime is updated even when the ids do not match and nothing is posted.
        endTime = new Date().getTime();

        // Posting needs an open log whose newsId equals the given id; a mismatch skips straight to
        // the reset at the end.
        if (newsId != null && ids != null) {
            if (newsId.equals(ids)) {
                if (postLogData != null) {
                    try {
                        Long pageTime;
                        Long totalPagetime = 0L;
                        // Break times are subtracted from the reading time in the same way as in
                        // backSaveLog.
                        if (onPauseList != null && onPauseList.size() > 0) {
                            for (int i = 0; i < onPauseList.size(); i++) {
                                pageTime = onResumeList.get(i) - onPauseList.get(i);
                                totalPagetime = totalPagetime + pageTime;
                            }
                        }
                        //文章阅读时间
                        postLogData.put("duration", endTime - startTime - totalPagetime);
                        postLogData.put("", endTime);

                        try {
                            if (getPostLog().getLat() != null && !getPostLog().getLat().equals("")) {
                                postLogData.put("lat", getPostLog().getLat());
                            }
                            if (getPostLog().getLot() != null && !getPostLog().getLot().equals("")) {
                                postLogData.put("", getPostLog().getLot());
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
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        // param is a shared field, so these entries replace the ones from any
                        // earlier article.
                        param.put("time", String.valueOf(endTime));
                        param.put("json_data", DesUtil.encrypt(postLogData.toString(), getPostLog().getKey()));
                        String token = DesUtil.encrypt(postLogData.toString(), getPostLog().getKey());
                        token = MD5Util.string2MD5(token + endTime + getPostLog().getKey());
                        param.put("token", token);

                        // district is the last location string kept in MMKV, or "" when none is
                        // stored.
                        param.put("district", !TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("key_last_location")) ? MMKV.defaultMMKV().decodeString("key_last_location") : "");
                        // An empty submit URL returns here, before the reset below, so newsId,
                        // postLogData and both lists stay as they were.
                        if (url == null || url.equals(""))
                            return;
                        // The signed form is sent through Volley to the page's submit URL.
                        postData(url, param);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Closes the log whether or not anything was sent: breaks stop being recorded, and the
        // next startParam starts fresh lists.
        postLogData = null;
        newsId = null;
        onResumeList.clear();
        onPauseList.clear();
    }


    // post请求访问的网址
    public void postData(final String url, final Map<String, String> param) {

        // Any cached log from backSaveLog is removed before this request is queued.
        mmkv.remove("logData");
        // Volley delivers both the success and the error listener on the main thread; each only
        // logs the URL with the reply or the error message.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // 请求成功以后要干的事情
                Log.i("", "" + url + ":" + response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // 请求失败之后要干的事情
                Log.e("", "" + url + ":" + error.getMessage());
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headerMap = new HashMap<String, String>();
                // Every log request carries a fixed app id header and the device id stored in MMKV
                // under "clientid".
                headerMap.put("app_info_id", "600");
                headerMap.put("device_uuid", MMKV.defaultMMKV().decodeString("clientid"));
                return headerMap;
            }

            // Volley form-encodes this map as the POST body; it is the shared param map itself,
            // not a copy.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // 这里面的入参
                return param;
            }
        };
        // With no queue the request is built but not sent, and the cached "logData" has already
        // been removed.
        if (queue != null) {
            queue.add(stringRequest);
        }
    }

    private void showInsertPostilDialog(PostilDetailBean.DataBean.SignsBeanX.SignsBean signsBean, String sId) {
    }

    public void imgComments() {
    }
}
