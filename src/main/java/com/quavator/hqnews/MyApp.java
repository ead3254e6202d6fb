/*
 * Application subclass that keeps one instance of itself, and of each sign-in, share and network
 * client, in static fields for the rest of the app. onCreate records the open time and opens MMKV,
 * then starts the client SDKs at once only if the stored consent flag is 1. Until init runs,
 * getWXApi, getTencent, getWBApi and getQueue return null.
 */
package com.quavator.hqnews;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.base.common.BaseApplication;
import com.base.common.net.HttpClientManager;
import com.base.common.util.LogUtils;
import com.igexin.sdk.PushManager;
import com.quavator.hqnews.common.PushIntentService;
import com.quavator.hqnews.event.BackSaveLog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavator.hqnews.util.ThirdLogin;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;

import org.greenrobot.eventbus.EventBus;

/**
 * The application. The SDKs that collect data (sign-in/share APIs, push, analytics, the X5 web
 * core) start only once the user has agreed to the privacy policy: at once on later starts, and
 * from the splash screen's privacy dialog on the first.
 */
public class MyApp extends BaseApplication {
    /** Time the app was opened, sent with the behaviour logs. */
    public static long OPENTIME;

    static {
        // every SmartRefreshLayout of the app pulls with the library's classic header and footer
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }
    private static MyApp app;
    private static IWXAPI wxApi;
    private static Tencent tencent;
    private static IWBAPI wbApi;
    private static RequestQueue queue;

    public static MyApp getApplications() {
        return app;
    }

    public static IWXAPI getWXApi() {
        return wxApi;
    }

    public static Tencent getTencent() {
        return tencent;
    }

    public static IWBAPI getWBApi() {
        return wbApi;
    }

    public static RequestQueue getQueue() {
        return queue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        OPENTIME = System.currentTimeMillis();
        // MMKV must be initialized before defaultMMKV is read on the next line.
        MMKV.initialize(this);
        // A missing key reads as 0, so a first start never runs init here.
        if (MMKV.defaultMMKV().decodeInt("PRIVACY_AGREEMENT", 0) == 1) {
            init();
        }
    }

    /** The open detail pages keep their unsent reading log. */
    @Override
    protected void onBackground() {
        // Posted through the default EventBus, so it reaches only the subscribers registered at
        // that moment.
        EventBus.getDefault().post(new BackSaveLog(true));
    }

    /** Starts the SDKs that may run only after the privacy consent. */
    public void init() {
        // Every request on this queue has its address passed through HttpClientManager::mapUrl,
        // HurlStack's URL rewriter, before it is sent.
        queue = Volley.newRequestQueue(this, new HurlStack(HttpClientManager::mapUrl));
        wxApi = ThirdLogin.regToWx(this);
        tencent = ThirdLogin.initQQ(this);
        wbApi = ThirdLogin.initWBSDK(this);
        // The push SDK is initialized before the service that receives its messages is registered.
        PushManager.getInstance().initialize(this);
        PushManager.getInstance().registerPushIntentService(this, PushIntentService.class);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "official", UMConfigure.DEVICE_TYPE_PHONE, "");
        // The X5 web core loads in the background; the callbacks only log whether it is in use,
        // and onCoreInitFinished does nothing.
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                LogUtils.i("X5 core loaded: " + isX5);
            }
        });
    }
}
