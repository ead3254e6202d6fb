/*
 * Shows a web page for one column and turns requests from that page into native actions. The link
 * passed to newInstance is stored in the arguments and read back in onCreate. onCreateView binds
 * the web view and loading image, onViewCreated registers with EventBus and builds the page in
 * initView, and onDestroyView unregisters and unbinds, so the bound views only exist between those
 * two calls. A JsApi bridge hands page requests to one callback, which runs sharing, WeChat mini
 * program, editor, video, location and image-preview actions on the UI thread. onResume and
 * onPause ask the page to play or pause its media, and full-screen video is laid over the
 * activity's decor view until the page hides it.
 */
package com.quavator.hqnews.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.common.net.ResultCallback;
import com.base.common.util.ThreadManagerBackMain;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.quavator.hqnews.Bean.JsCallBackBean;
import com.quavator.hqnews.MyApp;
import com.quavator.hqnews.R;
import com.quavator.hqnews.event.MainTabRefreshFinishedEvent;
import com.quavator.hqnews.event.RefreshMainTabDataEvent;
import com.quavator.hqnews.location.LocationActivity;
import com.quavator.hqnews.ui.EditActivity;
import com.quavator.hqnews.ui.VideoPlayActivity3;
import com.quavator.hqnews.ui.X5WebviewActivity;
import com.quavator.hqnews.util.JsApi;
import com.quavator.hqnews.util.PreviewImageUtil;
import com.quavator.hqnews.util.ShareUtil;
import com.quavator.hqnews.view.TopCirTraDialog;
import com.quavator.hqnews.view.nestedweb.NestedNativeWebView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

/**
 * 通用webview 页面
 */
public class FunctionFragment extends BaseLazyFragment {
    /**
     * One match-parent params object reused for both addView calls in showCustomView: the video
     * view inside its holder, and the holder inside the decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * Filled from the arguments in onCreate, keeping the empty default when no arguments were set.
     */
    private String columnId = "";
    private String functionLink = "";
    /**
     * Handed to JsApi, together with callBack, when initView builds the bridge; nothing in this
     * class assigns either field afterwards.
     */
    private String data = "";

    /**
     * Holds the handler of the latest bridge callback whose action matches none of the handled
     * branches; fileUrl holds that callback's data.
     */
    private CompletionHandler<String> mHandle;
    private FrameLayout fullscreenContainer;
    /**
     * Non-null only while a full-screen view is showing: showCustomView sets it together with
     * fullscreenContainer and customViewCallback, and hideCustomView clears it.
     */
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private String mUrl;

    /**
     * Assigned by ButterKnife.bind in onCreateView and set to null by unbinder.unbind in
     * onDestroyView, which is why onResume, onPause and reloadPage check for null.
     */
    @BindView(R.id.wb_content)
    NestedNativeWebView wbContent;
    @BindView(R.id.loading_iv)
    ImageView loadingIv;
    Unbinder unbinder;
    private String callBack;
    private String fileUrl;

    /**
     * The values go into the argument bundle rather than fields, so onCreate can read them back
     * even when the system re-creates the fragment.
     */
    public static FunctionFragment newInstance(String columnId, String functionLink) {
        Bundle args = new Bundle();
        args.putString("columnId", columnId);
        args.putString("functionLink", functionLink);
        FunctionFragment fragment = new FunctionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built without newInstance; both fields then
        // keep their empty strings.
        if (getArguments() != null) {
            columnId = getArguments().getString("columnId", "");
            functionLink = getArguments().getString("functionLink", "");
        }
    }

    /**
     * Left empty because the page is loaded from initView as soon as the view is created, not on
     * this lazy-load hook.
     */
    @Override
    void lazyLoadData() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_function, container, false);
        // The Unbinder is kept so onDestroyView can null the bound views again.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls the page's videoAudioPlay handler through the bridge; skipped once the view has
        // been destroyed and unbound.
        if (wbContent != null) {
            wbContent.callHandler("videoAudioPlay", new Object[0]);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (wbContent != null) {
            wbContent.callHandler("videoAudioPause", new Object[0]);
        }
    }

    /**
     * Black container that consumes every touch, so taps during full-screen video never reach the
     * views beneath it.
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

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so refresh events only arrive while
        // the view exists.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        // Animated loading image, shown by onPageStarted and hidden by onPageFinished or by the
        // catch below.
        Glide.with(getContext()).asGif().load(R.drawable.loading).into(loadingIv);


        // Any exception while building the bridge, changing settings or starting the load is
        // caught; the loading image is then hidden and no page is loaded.
        try {
            // The bridge object is registered with a null namespace; JsApi reports each page
            // request as a JsCallBackBean with an action code and a JSON string, and every handled
            // branch posts its work to the UI thread through ThreadManagerBackMain before starting
            // activities or touching views.
            wbContent.addJavascriptObject(new JsApi(getActivity(), data, callBack, new ResultCallback<JsCallBackBean>() {
                @Override
                public void onSuccess(JsCallBackBean jsCallBackBean) {
                    // Actions are tested in order against the JsCallBackBean constants; the
                    // payload sits under a "data" key, e.g.
                    // {"data":{"shareType":1,"title":"t","url":"u"}} shares title t and url u with
                    // share type 1.
                    if (jsCallBackBean.getAction() == JsCallBackBean.SHARE) {
                        ThreadManagerBackMain.getInstance().runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                // This local shadows the field of the same name and is read inside
                                // the runnable, on the UI thread.
                                String data = jsCallBackBean.getData();
                                // Empty or null data ends the action silently; data that is not
                                // JSON makes the constructor throw JSONException, which is only
                                // logged.
                                if (TextUtils.isEmpty(data)) {
                                    return;
                                }
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    JSONObject dataObj = jsonObject.optJSONObject("data");
                                    // optJSONObject returns null when "data" is missing or is not
                                    // an object, so no share is attempted.
                                    if (dataObj == null) {
                                        return;
                                    }
                                    // Missing keys fall back to 0 from optInt and an empty string
                                    // from optString, so a partial payload still reaches
                                    // ShareUtil.
                                    ShareUtil.shareNews(getActivity(), dataObj.optInt("shareType"), dataObj.optString("title"), dataObj.optString("des"),
                                            dataObj.optString("thumbUrl"), dataObj.optString("url"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        return;
                    } else if (jsCallBackBean.getAction() == JsCallBackBean.SHARE_IMAGE) {
                        ThreadManagerBackMain.getInstance().runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                String data = jsCallBackBean.getData();
                                if (TextUtils.isEmpty(data)) {
                                    return;
                                }
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    JSONObject dataObj = jsonObject.optJSONObject("data");
                                    // Shares the single image at "url" with the given share type.
                                    ShareUtil.shareImage(getActivity(), dataObj.optInt("shareType"), dataObj.optString("url"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else if (jsCallBackBean.getAction() == JsCallBackBean.OPEN_WECHAT_APPLET) {
                        ThreadManagerBackMain.getInstance().runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                String data = jsCallBackBean.getData();
                                if (TextUtils.isEmpty(data)) {
                                    return;
                                }
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    JSONObject dataObj = jsonObject.optJSONObject("data");
                                    String gh = dataObj.optString("");
                                    String path = dataObj.optString("path");
                                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                    req.userName = gh;// 填小程序原始id
                                    if (path != null && !path.isEmpty()) {
                                        req.path = path; //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                                    }
                                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                                    // Sends the request through the WeChat API instance held by
                                    // MyApp.
                                    MyApp.getWXApi().sendReq(req);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else if (jsCallBackBean.getAction() == JsCallBackBean.OPEN_VOLUNTEER) {
                        ThreadManagerBackMain.getInstance().runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                String data = jsCallBackBean.getData();
                                if (TextUtils.isEmpty(data)) {
                                    return;
                                }
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    JSONObject dataObj = jsonObject.optJSONObject("data");
                                    if (dataObj == null) {
                                        return;
                                    }
                                    // The whole payload object is passed on as a JSON string.
                                    X5WebviewActivity.startActivity(getActivity(), dataObj.toString(), X5WebviewActivity.class);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else if (jsCallBackBean.getAction() == JsCallBackBean.START_EDITOR) {
                        ThreadManagerBackMain.getInstance().runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                String data = jsCallBackBean.getData();
                                if (TextUtils.isEmpty(data)) {
                                    return;
                                }
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    JSONObject dataObj = jsonObject.optJSONObject("data");

                                    // Passes the payload as a JSON string together with the
                                    // START_EDITOR action value.
                                    EditActivity.startForResult(getActivity(),dataObj.toString(),JsCallBackBean.START_EDITOR,EditActivity.class);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else if (jsCallBackBean.getAction() == JsCallBackBean.PLAY_VIDEO) {
                        ThreadManagerBackMain.getInstance().runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                String data = jsCallBackBean.getData();
                                if (TextUtils.isEmpty(data)) {
                                    return;
                                }
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    JSONObject dataObj = jsonObject.optJSONObject("data");

                                    VideoPlayActivity3.startActivity(getActivity(), dataObj.toString(), VideoPlayActivity3.class);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else if (jsCallBackBean.getAction() == JsCallBackBean.TOLOCATION) {
                        ThreadManagerBackMain.getInstance().runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                // Without fine-location permission, shows a TopCirTraDialog and
                                // asks for the permission with request code 1, and this request is
                                // dropped; the location screen opens only on a later call made
                                // once permission is granted.
                                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
                                    new TopCirTraDialog(getActivity(),Manifest.permission.ACCESS_FINE_LOCATION).show();
                                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                                }else {
                                    String data = jsCallBackBean.getData();
                                    if (TextUtils.isEmpty(data)) {
                                        return;
                                    }
                                    try {
                                        JSONObject jsonObject = new JSONObject(data);
                                        JSONObject dataObj = jsonObject.optJSONObject("data");
                                        // Same pattern as the editor: payload string plus the
                                        // TOLOCATION action value.
                                        LocationActivity.startForResult(getActivity(), dataObj.toString(),JsCallBackBean.TOLOCATION, LocationActivity.class);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    }else if (jsCallBackBean.getAction() == JsCallBackBean.PREVIEW_IMAGE) {
                        ThreadManagerBackMain.getInstance().runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                String data = jsCallBackBean.getData();
                                if (TextUtils.isEmpty(data)) {
                                    return;
                                }
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    JSONObject dataObj = jsonObject.optJSONObject("data");
                                    // Copies "imageArr" into a list and passes it with "index" (0
                                    // when missing) and this fragment's lifecycle to
                                    // PreviewImageUtil, e.g.
                                    // {"data":{"imageArr":["a","b"],"index":1}} passes ["a","b"]
                                    // and 1; an absent or empty array shows nothing.
                                    JSONArray arr = dataObj.optJSONArray("imageArr");
                                    if (arr!=null&&arr.length()>0){
                                        List<String> list = new ArrayList<>();
                                        for (int i=0;i<arr.length();i++){
                                            list.add(arr.optString(i));
                                        }
                                        PreviewImageUtil.init(getActivity(),list,dataObj.optInt("index"),getLifecycle());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else {
                        // Any other action runs nothing here; its handler and data are only
                        // stored.
                        mHandle = jsCallBackBean.getHandler();
                        fileUrl = jsCallBackBean.getData();
                        return;
                    }

                }

                @Override
                public void onFail(String msg) {

                }
            }), null);

            // JavaScript must stay enabled for the bridge and for the callHandler calls in
            // onResume and onPause.
            wbContent.getSettings().setUseWideViewPort(true);
            wbContent.getSettings().setJavaScriptEnabled(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // This static call applies to every WebView in the process, not only this one.
                NestedNativeWebView.setWebContentsDebuggingEnabled(false);
            }
            wbContent.getSettings().setAllowFileAccess(true);
            //关闭webview中缩放按钮
            wbContent.getSettings().setSupportZoom(false);
            wbContent.getSettings().setBuiltInZoomControls(false);

            //设置Webview支持使用javascript打开新的窗口
            wbContent.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            // 设置媒体自动播放
            wbContent.getSettings().setMediaPlaybackRequiresUserGesture(false);

            //开启应用程序缓存功能
            wbContent.getSettings().setAppCacheEnabled(true);
            //缓存目录
            String cacheDirPath = getActivity().getApplicationContext().getExternalFilesDir("webcache").toString();
            //设置缓存路径
            wbContent.getSettings().setAppCachePath(cacheDirPath);
            // Default HTTP caching, plus DOM storage and database storage for page scripts.
            wbContent.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            wbContent.getSettings().setDomStorageEnabled(true);
            wbContent.getSettings().setDatabaseEnabled(true);

            // Only the loading image is handled; navigation keeps WebViewClient's default, so
            // followed links load inside this web view.
            wbContent.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    loadingIv.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    loadingIv.setVisibility(View.GONE);
                }
            });

            // Routes full-screen video requests to showCustomView and hideCustomView.
            wbContent.setWebChromeClient(new MyWebChromeClient());

            // Loaded last, after the bridge, settings and clients are in place, so the first page
            // already has them.
            wbContent.loadUrl(functionLink);
        } catch (Exception e) {
            loadingIv.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Reloads the current page; does nothing once the view has been destroyed and unbound.
     */
    public void reloadPage() {
        if (wbContent != null) {
            wbContent.reload();
        }
    }

    //播放视频
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public View getVideoLoadingProgressView() {
            // Returns an empty full-size frame as the video loading view, so nothing is drawn
            // while video buffers.
            FrameLayout frameLayout = new FrameLayout(getActivity());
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

        @Override
        public Bitmap getDefaultVideoPoster() {
            try {
                // A 1x1 bitmap is returned as the default poster; if creating it throws, the
                // superclass poster is used.
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            } catch (Exception e) {//某些机型会抛异常导致崩溃
                return super.getDefaultVideoPoster();
            }
        }
    }

    /**
     * Only one full-screen view at a time: a second request is refused at once through its own
     * callback. Otherwise the view is wrapped in a WebViewFragment.FullscreenHolder, laid over the
     * decor view, and orientation follows the sensor until hideCustomView locks portrait again.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // The decor view is cast to FrameLayout, and adding the holder there places the video
        // above all of the activity's content.
        FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
        fullscreenContainer = new WebViewFragment.FullscreenHolder(getActivity());
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        customViewCallback = callback;
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void hideCustomView() {
        // Calls made while nothing is shown full screen are ignored.
        if (customView == null) {
            return;
        }
        FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        // The page is told the view was hidden only after the holder is removed and the state
        // cleared.
        customViewCallback.onCustomViewHidden();
        wbContent.setVisibility(View.VISIBLE);
        // Orientation is set to portrait, not to whatever it was before showCustomView.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMainTabDataEvent(RefreshMainTabDataEvent refreshMainTabDataEvent) {

        // EventBus delivers the refresh to every registered instance, and only those in the
        // RESUMED state reload and reply; the reply with true is posted as soon as the reload
        // starts, before the page has finished.
        if (FunctionFragment.this.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            reloadPage();
            EventBus.getDefault().post(new MainTabRefreshFinishedEvent(true));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which the null checks in onResume, onPause and
        // reloadPage rely on; a second unbind would throw IllegalStateException.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
