/*
 * Bridges a hybrid WebView page to the native app: each @JavascriptInterface method is a command
 * the page's script can invoke by name through the DSBridge library, with the argument arriving as
 * an Object that most methods cast to JSONObject. Methods with a CompletionHandler answer
 * asynchronously through it, while the others either return a value at once or return nothing.
 * Most commands do little themselves and wrap the raw message in a JsCallBackBean with a type
 * code, then hand it to the resultCallback supplied by the hosting screen, which decides what to
 * do. The rest act directly by finishing or starting activities, posting EventBus events, reading
 * MMKV storage or checking runtime permissions. The constructor arguments are shared state read by
 * several commands: the Activity, the extra data string, the callback name and the audio flags.
 */
package com.quavator.hqnews.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.base.common.WgLog;
import com.base.common.net.NetWorkListenerUtils;
import com.base.common.net.ResultCallback;
import com.base.common.util.LogUtils;
import com.base.common.util.OssUtils;
import com.base.common.util.ThreadManagerBackMain;
import com.base.common.util.ToastUtil;
import com.base.common.util.Utils;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.quavator.hqnews.Bean.ColumnListDataBean;
import com.quavator.hqnews.Bean.H5ParamsBean;
import com.quavator.hqnews.Bean.JsCallBackBean;
import com.quavator.hqnews.Bean.NewsDetailBean;
import com.quavator.hqnews.Bean.PictureSelectorBean;
import com.quavator.hqnews.Bean.UserInfoBean;
import com.quavator.hqnews.event.AudioPlayEvent;
import com.quavator.hqnews.event.CallHandleEvent;
import com.quavator.hqnews.event.CenterUser;
import com.quavator.hqnews.event.VideoInfoEvent;
import com.quavator.hqnews.robot.RobotActivity;
import com.quavator.hqnews.tiktok.TikTokActivity;
import com.quavator.hqnews.ui.LoginActivity;
import com.quavator.hqnews.ui.MainActivity;
import com.quavator.hqnews.ui.NewsDetailActivity;
import com.quavator.hqnews.ui.WebViewActivity;
import com.quavator.hqnews.view.TopCirTraDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class JsApi {

    /**
     * Hosting Activity; every navigation, setResult, finish and permission check runs against it,
     * so it must stay alive for as long as the page can call in.
     */
    private Activity mContext;
    /**
     * Extra payload passed in by the opener and handed back verbatim to the page by getExtraData;
     * stays null with no constructor default other than what the caller passes.
     */
    private String data;
    /**
     * Callback name echoed back to the opener as the sCallBack extra when goBack finishes the
     * Activity; null under the three-argument constructor.
     */
    private String callBack;
    /**
     * Receiver for every forwarded command; each forward checks it for null first, so a null
     * callback turns those commands into silent no-ops.
     */
    private ResultCallback<JsCallBackBean> resultCallback;
    /**
     * Set only by the six-argument constructor; when true, goBack must either hand the audio on or
     * tear down the floating audio window.
     */
    private boolean isAudioDetail;
    /**
     * Blocks the audio hand-off in goBack when true, so the floating window is destroyed instead.
     */
    private boolean isFly = false;

    /**
     * Full form used by audio detail screens; only this constructor can set isAudioDetail and
     * isFly, which otherwise stay false.
     */
    public JsApi(Activity mContext, boolean isAudioDetail, boolean isFly, String data, String callBack, ResultCallback<JsCallBackBean> resultCallback) {
        this.mContext = mContext;
        this.isAudioDetail = isAudioDetail;
        this.isFly = isFly;
        this.data = data;
        this.callBack = callBack;
        this.resultCallback = resultCallback;
    }

    /**
     * Leaves both audio flags false, so goBack skips all audio handling.
     */
    public JsApi(Activity mContext, String data, String callBack, ResultCallback<JsCallBackBean> resultCallback) {
        this.mContext = mContext;
        this.data = data;
        this.callBack = callBack;
        this.resultCallback = resultCallback;
    }

    /**
     * Leaves callBack null as well as both flags false; goBack then sends an empty sCallBack.
     */
    public JsApi(Activity mContext, String data, ResultCallback<JsCallBackBean> resultCallback) {
        this.mContext = mContext;
        this.data = data;
        this.resultCallback = resultCallback;

    }

    /**
     * Closes the page's Activity and returns its data to whoever started it for a result, after
     * settling the audio window on audio detail screens.
     */
    @JavascriptInterface
    public void goBack(Object msg) {
        WgLog.i("JsApi", "JsApi.goBack(JsApi.java:54):" + msg);
        // org.json optString yields "" when "data" is absent, so sData is never null here.
        String sData = ((JSONObject) msg).optString("data");

        // Audio continues in the app only when the payload names an audioUrl, the stored OVERLAY
        // value is 2 and the screen is not in fly mode; MMKV decodeInt gives 0 for a missing key,
        // which also falls into the destroy branch.
        if (isAudioDetail) {
            if (!TextUtils.isEmpty(sData) && sData.contains("audioUrl") && MMKV.defaultMMKV().decodeInt("OVERLAY") == 2 && !isFly) {
                EventBus.getDefault().post(new AudioPlayEvent(1, sData));
            } else
                AudioPlayWindow.getInstance().destroy();
        }

        // The result must be set before finish, otherwise the caller's onActivityResult would not
        // see these extras.
        Intent intent = new Intent();
        // Empty strings replace null so the receiver can read both extras without null checks.
        intent.putExtra("sCallBack", TextUtils.isEmpty(callBack) ? "" : callBack);
        intent.putExtra("sData", TextUtils.isEmpty(sData) ? "" : sData.toString());
        mContext.setResult(Activity.RESULT_OK, intent);

        mContext.finish();
    }

    /**
     * Opens the main screen with an empty argument without finishing the current Activity.
     */
    @JavascriptInterface
    public void goBackMain(Object msg) {
        WgLog.i("JsApi", "JsApi.goBackMain(JsApi.java:54):" + msg);
        MainActivity.start(mContext, "");
    }

    /**
     * Opens another WebView page; the work is posted to the UI thread because bridge calls can
     * arrive off the main thread and starting activities belongs on it.
     */
    @JavascriptInterface
    public void openWindow(Object msg) throws JSONException {
        WgLog.i("JsApi", "openWindow(JsApi.java:55):" + msg);
        JSONObject jsonObject = (JSONObject) msg;
        String url = jsonObject.optString("url");
        String data = jsonObject.optString("data");
        String sCallBack = jsonObject.optString("sCallBack");
        // Any non-empty isShowNav selects the plain start below; the value itself is forwarded as
        // a string without being checked.
        String isShowNav = jsonObject.optString("isShowNav");

        ThreadManagerBackMain.getInstance().runOnUIThread(() -> {
            // Without isShowNav the page is opened for a result with request code 0, passing data
            // and sCallBack so the child's goBack can return them.
            if (TextUtils.isEmpty(isShowNav)) {
                WebViewActivity.startActivityForResult(mContext, url, TextUtils.isEmpty(data) ? "" : data, TextUtils.isEmpty(sCallBack) ? "" : sCallBack, 0);
            } else {
                // With isShowNav only the URL and flag travel; data and sCallBack are dropped and
                // no result comes back.
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("key_url", url);
                intent.putExtra("isShowNav", isShowNav);
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Synchronous call: broadcasts the "data" field as a CallHandleEvent for any subscriber, then
     * echoes the whole message back to the page as text.
     */
    @JavascriptInterface
    public String calljs(Object msg) {
        String data = ((JSONObject) msg).optString("data");
        EventBus.getDefault().post(new CallHandleEvent(data));
        WgLog.i("JsApi", "testSyn(JsApi.java:19):" + msg);
        return msg + "";
    }

    /**
     * Returns a fixed configuration JSON array built into the code rather than fetched, so the
     * page always gets the same client, edition and route settings.
     */
    @JavascriptInterface
    public String getConfigData(Object msg) {
        String data = "[{\"clientBriefIntroduction\":\"客户端秉持“传播主流思想、发布权威资讯、用心服务人民”的宗旨，设置有报、图、视、闻、思、评、听、问、帮等板块，融入了网上商城、直播活动、直播带货等多个功能，努力以一流的内容为广大用户提供有思想、有品质、有温度的新闻和便捷优质的信息服务，着力打造成为移动互联网上深具公信力和影响力的新闻门户。\",\"clientLogo\":\"https://pic.news.example/szy/appsource/c9196d79-9a25-4baa-8c29-96aec5a0d6f1.png\",\"clientName\":\"示例资讯\",\"editionList\":[{\"edition\":1,\"editionName\":\"基本版\",\"haveComponent\":true,\"id\":\"1030\",\"isChecked\":false,\"templateId\":\"1030\",\"version\":321},{\"edition\":2,\"editionName\":\"政务版\",\"haveComponent\":true,\"id\":\"1080\",\"isChecked\":false,\"templateId\":\"1030\",\"version\":5},{\"edition\":3,\"editionName\":\"青春版\",\"haveComponent\":true,\"id\":\"1081\",\"isChecked\":false,\"templateId\":\"1030\",\"version\":2}],\"feikaReading\":0,\"forbidComments\":0,\"forbidLike\":0,\"globalConfigColor\":\"#052979\",\"globalConfigGreyPattern\":0,\"globalConfigThirdPartyLogin\":1,\"id\":\"10\",\"newListTime\":1,\"newListTimeForm\":1,\"newListVoiceBroadcast\":1,\"oneClickLogin\":1,\"playSet\":0,\"routingList\":[{\"id\":\"1\",\"mid\":0,\"name\":\"栏目列表\",\"routePath\":\"https://app.news.example/newsApp/index.html#/moreList\",\"type\":\"columnList\"},{\"id\":\"2\",\"mid\":0,\"name\":\"消息通知\",\"routePath\":\"https://app.news.example/newsApp/index.html#/notice\",\"type\":\"notice\"},{\"id\":\"3\",\"mid\":0,\"name\":\"编辑资料\",\"routePath\":\"https://app.news.example/newsApp/index.html#/userCore\",\"type\":\"userCore\"},{\"id\":\"4\",\"mid\":0,\"name\":\"设置密码\",\"routePath\":\"https://app.news.example/newsApp/index.html#/setNewPassword\",\"type\":\"setNewPassword\"},{\"id\":\"5\",\"mid\":0,\"name\":\"关于我们\",\"routePath\":\"https://app.news.example/newsApp/index.html#/aboutUs\",\"type\":\"aboutUs\"},{\"id\":\"6\",\"mid\":0,\"name\":\"隐私与协议\",\"routePath\":\"https://app.news.example/newsApp/index.html#/privacyAndProtocol?params\\u003d0\",\"type\":\"privacyAndProtocol\"},{\"id\":\"7\",\"mid\":0,\"name\":\"全媒体\",\"routePath\":\"https://app.news.example/newsApp/index.html#/allmedia\",\"type\":\"allmedia\"},{\"id\":\"8\",\"mid\":0,\"name\":\"音频稿\",\"routePath\":\"https://app.news.example/newsApp/index.html#/audioDetails\",\"type\":\"audioDetails\"},{\"id\":\"9\",\"mid\":0,\"name\":\"新时代\",\"routePath\":\"https://app.news.example/newsApp/index.html#/twoCivilization\",\"type\":\"twoCivilization\"},{\"id\":\"10\",\"mid\":0,\"name\":\"意见反馈\",\"routePath\":\"https://app.news.example/newsApp/index.html#/feedback\",\"type\":\"feedback\"},{\"id\":\"11\",\"mid\":0,\"name\":\"图集稿\",\"routePath\":\"https://app.news.example/newsApp/index.html#/imageManuscript\",\"type\":\"imageManuscript\"},{\"id\":\"12\",\"mid\":0,\"name\":\"积分任务\",\"routePath\":\"https://app.news.example/newsApp/index.html#/integral\",\"type\":\"integral\"},{\"id\":\"13\",\"mid\":0,\"name\":\"媒体号入驻\",\"routePath\":\"https://app.news.example/newsApp/index.html#/selectSubType\",\"type\":\"selectSubType\"},{\"id\":\"14\",\"mid\":0,\"name\":\"服务\",\"routePath\":\"https://app.news.example/newsApp/index.html#/services\",\"type\":\"services\"},{\"id\":\"15\",\"mid\":0,\"name\":\"举报\",\"routePath\":\"https://app.news.example/newsApp/index.html#/userReport\",\"type\":\"userReport\"},{\"id\":\"16\",\"mid\":0,\"name\":\"报料\",\"routePath\":\"https://app.news.example/newsApp/index.html#/newInformation\",\"type\":\"newInformation\"},{\"id\":\"17\",\"mid\":0,\"name\":\"社圈\",\"routePath\":\"https://app.news.example/newsApp/index.html#/community\",\"type\":\"community\"},{\"id\":\"18\",\"mid\":0,\"name\":\"活动列表\",\"routePath\":\"https://app.news.example/newsApp/index.html#/activityList\",\"type\":\"activityList\"},{\"id\":\"19\",\"mid\":0,\"name\":\"融媒号\",\"routePath\":\"https://app.news.example/newsApp/index.html#/guyuanSubscription\",\"type\":\"guyuanSubscription\"},{\"id\":\"20\",\"mid\":0,\"name\":\"我的订阅\",\"routePath\":\"https://app.news.example/newsApp/index.html#/mySubscription\",\"type\":\"mySubscription\"},{\"id\":\"21\",\"mid\":0,\"name\":\"搜索\",\"routePath\":\"https://app.news.example/newsApp/index.html#/newSearch\",\"type\":\"newSearch\"},{\"id\":\"22\",\"mid\":0,\"name\":\"用户主页\",\"routePath\":\"https://app.news.example/newsApp/index.html#/personalInformation\",\"type\":\"personalInformation\"},{\"id\":\"23\",\"mid\":0,\"name\":\"我的关注\",\"routePath\":\"https://app.news.example/newsApp/index.html#/myfollowing\",\"type\":\"myfollowing\"},{\"id\":\"24\",\"mid\":0,\"name\":\"我的粉丝\",\"routePath\":\"https://app.news.example/newsApp/index.html#/myfans\",\"type\":\"myfans\"},{\"id\":\"26\",\"mid\":0,\"name\":\"民声\",\"routePath\":\"https://app.news.example/newsApp/index.html#/askGovernment\",\"type\":\"askGovernment\"},{\"id\":\"27\",\"mid\":0,\"name\":\"专题\",\"routePath\":\"https://app.news.example/newsApp/index.html#/featurePaper\",\"type\":\"featurePaper\"},{\"id\":\"28\",\"mid\":0,\"name\":\"问政发布\",\"routePath\":\"https://app.news.example/newsApp/index.html#/newAskGovernment\",\"type\":\"newAskGovernment\"},{\"id\":\"29\",\"mid\":0,\"name\":\"全民拍\",\"routePath\":\"https://app.news.example/appSharing/index.html#/mationalBean\",\"type\":\"mationalBean\"},{\"id\":\"30\",\"mid\":0,\"name\":\"邀请好友\",\"routePath\":\"https://app.news.example/newsApp/index.html#/inviteFriends\",\"type\":\"invitefriends\"},{\"id\":\"31\",\"mid\":0,\"name\":\"全局样式\",\"routePath\":\"http://static.news.example:28086/app/css/storyDetail.css\",\"type\":\"globalStyleCss\"},{\"id\":\"32\",\"mid\":0,\"name\":\"钱包协议\",\"routePath\":\"https://app.news.example/app_down/walletProtocol.html\",\"type\":\"protocol\"},{\"id\":\"33\",\"mid\":0,\"name\":\"读报纸\",\"routePath\":\"https://app.news.example/newsApp/index.html#/readNewspapers\",\"type\":\"readNewspapers\"},{\"id\":\"34\",\"mid\":0,\"name\":\"钱包\",\"routePath\":\"https://app.news.example/newsApp/index.html#/walletamount\",\"type\":\"bulletin\"}],\"tenantId\":335,\"videoDownload\":1,\"wgNewInfoDataType\":[{\"checked\":true,\"id\":0,\"name\":\"阅读量\"},{\"checked\":false,\"id\":1,\"name\":\"分享量\"},{\"checked\":true,\"id\":2,\"name\":\"点赞量\"}],\"wgNewListDataType\":[{\"checked\":false,\"id\":0,\"name\":\"阅读量\"},{\"checked\":false,\"id\":1,\"name\":\"分享量\"},{\"checked\":false,\"id\":2,\"name\":\"点赞量\"},{\"checked\":false,\"id\":3,\"name\":\"评论\"},{\"checked\":true,\"id\":4,\"name\":\"发布时间\"},{\"checked\":true,\"id\":6,\"name\":\"来源\"}]}]";
        String result = TextUtils.isEmpty(data) ? "" : data;
        return result;
    }

    /**
     * Synchronous call returning a JSON object with isAutoPlayOnlyWifi always true and isWifi true
     * exactly when the string form of the reported network type is empty.
     */
    @JavascriptInterface
    public JSONObject audioAutoPlay(Object msg) {
        JSONObject js = new JSONObject();
        try {
            js.put("isAutoPlayOnlyWifi", true);
            js.put("isWifi", ("".equals(NetWorkListenerUtils.getNetworkType(mContext.getApplicationContext()).toString())) ? true : false);
            WgLog.i("JsApi", "audioAutoPlay:" + js.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return js;
    }

    /**
     * Answers asynchronously with the status bar height converted from pixels to dip, as text; the
     * log line prints the screen height instead.
     */
    @JavascriptInterface
    public void getStatusBarHeight(Object msg, CompletionHandler<String> handler) {
        int statusBarHeight = Utils.getStatusBarHeight(mContext);
        WgLog.i("JsApi", "getStatusBarHeight(JsApi.java:71):" + Utils.px2dip(mContext, Utils.getScreenHeight()));
        handler.complete("" + Utils.px2dip(mContext, statusBarHeight));
    }

    /**
     * Always answers "0", so the page reserves no bottom inset.
     */
    @JavascriptInterface
    public void getBottomHeight(Object msg, CompletionHandler<String> handler) {
        handler.complete("0");
    }

    /**
     * Hands the page the data given to the constructor, or "" when there was none.
     */
    @JavascriptInterface
    public void getExtraData(Object msg, CompletionHandler<String> handler) {
        WgLog.i("JsApi", "getExtraData(JsApi.java:110):" + msg + "---" + data);
        handler.complete(TextUtils.isEmpty(data) ? "" : data);
    }

    /**
     * Returns the stored user profile wrapped in H5ParamsBean as JSON; with no stored profile an
     * empty Object is wrapped so the page still gets the wrapper shape.
     */
    @JavascriptInterface
    public String getUserInfo(Object msg) {

        H5ParamsBean h5ParamsBean = null;
        try {
            if (!TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("userinfo"))) {
                // The stored "userinfo" string is parsed into UserInfoBean before wrapping, so
                // fields unknown to that class are lost on the way to the page.
                h5ParamsBean = H5ParamsBean.create(new Gson().fromJson(MMKV.defaultMMKV().decodeString("userinfo"), UserInfoBean.class), "");
            } else {
                h5ParamsBean = H5ParamsBean.create(new Object(), "");
            }
        } catch (Exception e) {

        }
        WgLog.i("JsApi", "getUserInfo:" + new Gson().toJson(h5ParamsBean).toString());

        return new Gson().toJson(h5ParamsBean).toString();
    }

    /**
     * Opens the login screen for a result with request code 0, carrying the page's sCallBack
     * (default "") so the login result can be routed back to that script function.
     */
    @JavascriptInterface
    public void userLogin(Object msg) {
        WgLog.i("JsApi", "userLogin:" + msg.toString());
        String sCallBack = ((JSONObject) msg).optString("sCallBack", "");
        LoginActivity.startActivityForResult(mContext, sCallBack, 0);
    }

    /**
     * Reads url, data.ids, data.max and sCallBack from the message; a message without a "data"
     * object fails on the ids read.
     */
    @JavascriptInterface
    public void getTenantUserData(Object msg) {
        WgLog.i("JsApi", "JsApi.getTenantUserData(JsApi.java:116):" + msg);
        JSONObject jsonObject = (JSONObject) msg;
        String url = jsonObject.optString("url");
        JSONObject dataJson = jsonObject.optJSONObject("data");
        String ids = dataJson.optString("ids");
        int max = dataJson.optInt("max");
        String sCallBack = jsonObject.optString("sCallBack");
    }

    /**
     * Forwards the whole message as code 1; the receiver gets jsonObject.toString() rather than
     * the extracted data field.
     */
    @JavascriptInterface
    public void postilOutData(Object msg) throws JSONException {
        WgLog.i("JsApi", "postilOutData(JsApi.java:55):" + msg);
        JSONObject jsonObject = (JSONObject) msg;
        String data = jsonObject.optString("data");
        if (resultCallback != null) {
            JsCallBackBean bean = new JsCallBackBean(null, jsonObject.toString(), 1);
            resultCallback.onSuccess(bean);
        }
    }

    /**
     * Forwards the raw message text as code 2 with no parsing.
     */
    @JavascriptInterface
    public void postilAritcle(Object msg) throws JSONException {
        WgLog.i("JsApi", "JsApi.postilAritcle(JsApi.java:196):" + msg);
        if (resultCallback != null) {
            JsCallBackBean bean = new JsCallBackBean(null, msg.toString(), 2);
            resultCallback.onSuccess(bean);
        }
    }

    /**
     * Forwards as code 3, but from a worker thread, so the receiver must switch threads itself
     * before touching views.
     */
    @JavascriptInterface
    public void delPostilSuccess(Object msg) throws JSONException {
        WgLog.i("JsApi", "JsApi.delPostilSuccess(JsApi.java:213):" + msg);
        ThreadManagerBackMain.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                if (resultCallback != null) {
                    resultCallback.onSuccess(new JsCallBackBean(null, msg.toString(), 3));
                }
            }
        });
    }

    /**
     * Validates a comment submission result before forwarding it as code 4: a data of "0" or a
     * data object whose type is "0" stops early after a toast, without notifying the receiver.
     */
    @JavascriptInterface
    public void inPostilSuccess(Object msg) throws JSONException {
        WgLog.i("JsApi", "JsApi.inPostilSuccess(JsApi.java:235):" + msg);
        JSONObject jsonObject = (JSONObject) msg;
        String data = jsonObject.optString("data");
        if (data != null) {
            if (data.equals("0")) {
                ToastUtil.showToast("");
                return;
            } else {
                // Data other than "0" must be a JSON object string; an empty or non-JSON value
                // makes the constructor throw JSONException, which leaves the method before any
                // callback.
                JSONObject temp = new JSONObject(data);
                String type = temp.optString("type");
                if (type.equals("0")) {
                    ToastUtil.showToast("");
                    return;
                }
            }
        }
        // Parses data a second time to read commentStatus; status "2" and every other status take
        // separate toast branches before the forward.
        JSONObject dataJson = new JSONObject(data);
        if (dataJson.optString("commentStatus") != null) {
            String commentStatus = dataJson.optString("commentStatus");
            if (commentStatus.equals("2")) {
                ToastUtil.showToast("");
            } else {
                ToastUtil.showToast("");
            }
        } else {
            ToastUtil.showToast("");
        }
        if (resultCallback != null) {
            resultCallback.onSuccess(new JsCallBackBean(null, msg.toString(), 4));
        }

    }

    /**
     * Test-style echo: answers with the data field followed by the current time in milliseconds,
     * e.g. data "abc" at time 12345 gives "abc12345".
     */
    @JavascriptInterface
    public void callback(Object msg, CompletionHandler<String> handler) {
        handler.complete(((JSONObject) msg).optString("data") + System.currentTimeMillis());
    }

    /**
     * Takes a String rather than an Object and only logs it.
     */
    @JavascriptInterface
    public void calljsback(String msg) {
        WgLog.i("JsApi", "JsApi.callback(JsApi.java:215):" + msg);
    }

    /**
     * Opens the media picker with options from the message's data object, then passes the
     * CompletionHandler and upload URL to the receiver so it can answer the page once selection
     * finishes.
     */
    @JavascriptInterface
    public void upLoadSource(Object msg, CompletionHandler<String> handler) {
        WgLog.i("JsApi", "JsApi.upLoadSource(JsApi.java:174):" + msg);
        JSONObject jsonObject = (JSONObject) msg;
        JSONObject dataJson = null;
        try {
            dataJson = jsonObject.getJSONObject("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String sCallBack = jsonObject.optString("sCallBack");
        String url = jsonObject.optString("url");
        // Gson maps the data object onto PictureSelectorBean, so the page's keys must match that
        // class's field names.
        PictureSelectorBean pictureSelectorBean = new Gson().fromJson(dataJson.toString(), PictureSelectorBean.class);
        // maxSecond travels as text; empty becomes 0 and "15" becomes 15, while a non-numeric
        // value throws NumberFormatException before the picker opens.
        OssUtils.getInstance().requestPictureSelector(mContext, pictureSelectorBean.getMode(), pictureSelectorBean.getMaxSelect(), true, TextUtils.isEmpty(pictureSelectorBean.getMaxSecond()) ? 0 : Integer.parseInt(pictureSelectorBean.getMaxSecond()), pictureSelectorBean.isIsCrop());
        // The handler is not completed here; completing it is left to whoever receives the bean.
        if (resultCallback != null) {
            resultCallback.onSuccess(new JsCallBackBean(handler, url));
        }
    }

    /**
     * Only logs the message; the handler is never completed, so a page awaiting an answer gets
     * none.
     */
    @JavascriptInterface
    public void openH5MeiZiLib(Object msg, CompletionHandler<String> handler) {
        WgLog.i("JsApi", "" + msg);
    }

    /**
     * Same flow as upLoadSource but through requestPictureSelector1; the same 2000 goes to the
     * picker request and to the callback bean.
     */
    @JavascriptInterface
    public void upLoadSourceToMeiZi(Object msg, CompletionHandler<String> handler) {
        WgLog.i("JsApi", "JsApi.upLoadSourceToMeiZi(JsApi.java:174):" + msg);
        JSONObject jsonObject = (JSONObject) msg;
        JSONObject dataJson = null;
        try {
            dataJson = jsonObject.getJSONObject("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String sCallBack = jsonObject.optString("sCallBack");
        String url = jsonObject.optString("url");
        PictureSelectorBean pictureSelectorBean = new Gson().fromJson(dataJson.toString(), PictureSelectorBean.class);
        OssUtils.getInstance().requestPictureSelector1(mContext, pictureSelectorBean.getMode(), pictureSelectorBean.getMaxSelect(), true, TextUtils.isEmpty(pictureSelectorBean.getMaxSecond()) ? 0 : Integer.parseInt(pictureSelectorBean.getMaxSecond()), pictureSelectorBean.isIsCrop(), 2000);
        if (resultCallback != null) {
            resultCallback.onSuccess(new JsCallBackBean(handler, url, 2000));
        }
    }

    /**
     * Hands the URL to the system as an ACTION_VIEW intent on the UI thread, leaving the download
     * to whichever app claims the URI; with no such app startActivity throws
     * ActivityNotFoundException.
     */
    @JavascriptInterface
    public void downloadFile(Object msg) throws JSONException {
        String url = ((JSONObject) msg).optString("url");
        ThreadManagerBackMain.getInstance().runOnUIThread(() -> {
            Intent action = new Intent();
            action.setAction(Intent.ACTION_VIEW);
            action.setData(Uri.parse(url));
            mContext.startActivity(action);

        });
    }

    /**
     * Test-style asynchronous call that completes at once with a fixed string.
     */
    @JavascriptInterface
    public void testNoArgAsyn(Object msg, CompletionHandler<String> handler) {
        handler.complete("testNoArgAsyn   called [ asyn call]");
    }

    /**
     * Forwards a picture annotation as code 5 unless its data object has type "0", which ends the
     * call silently.
     */
    @JavascriptInterface
    public void picPostilData(Object msg) throws JSONException {
        JSONObject jsonObject = (JSONObject) msg;
        String data = jsonObject.optString("data");

        if (data != null) {
            // An empty or non-JSON data string throws JSONException here, so nothing is forwarded.
            JSONObject temp = new JSONObject(data);
            String type = temp.optString("type");
            if (type.equals("0")) {
                return;
            }
        }
        WgLog.i("", data);
        if (resultCallback != null) {
            JsCallBackBean bean = new JsCallBackBean(null, jsonObject.toString(), 5);
            resultCallback.onSuccess(bean);
        }
    }

    /**
     * Without storage write permission it requests permissions and shows a toast asking the user
     * to enable storage; with permission it reads url and type and shows a toast.
     */
    @JavascriptInterface
    public void downloadImageToAlbum(Object msg) throws JSONException {
        WgLog.i("", msg.toString());
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext, new String[]{}, 1);
            ToastUtil.showToast("请开启存储权限");
        } else {
            JSONObject jsonObject = (JSONObject) msg;
            String url = jsonObject.optString("url");
            String type = jsonObject.optString("type");
            ToastUtil.showToast("");
        }
    }

    public String testNever(Object msg) throws JSONException {
        return ((JSONObject) msg).getString("msg") + "[ never call]";
    }

    /**
     * Streams progress to the page: the timer runs 11 seconds ticking every second, each tick
     * sends the current counter and then lowers it, so values go 10, 9, 8 and so on, and onFinish
     * completes with 0.
     */
    @JavascriptInterface
    public void callProgress(Object msg, CompletionHandler<Integer> handler) {
        CountDownTimer mCountDownTimer = new CountDownTimer(11000, 1000) {
            // The counter lives in the anonymous timer, so each call gets its own independent
            // count.
            int i = 10;

            @Override
            public void onTick(long millisUntilFinished) {
                handler.setProgressData(i--);
            }

            @Override
            public void onFinish() {
                handler.complete(0);
            }
        };
        mCountDownTimer.start();

    }

    /**
     * Forwards the message with its CompletionHandler as code 0, so the receiver is the one that
     * must answer the page.
     */
    @JavascriptInterface
    public void channelPreview(Object msg, CompletionHandler<String> handler) throws JSONException {
        WgLog.i("", "channelPreview:" + msg.toString());
        if (resultCallback != null) {
            JsCallBackBean bean = new JsCallBackBean(handler, msg.toString(), 0);
            resultCallback.onSuccess(bean);
        }
    }

    /**
     * Forwards as code 1, the same code postilOutData uses.
     */
    @JavascriptInterface
    public void draftScrollAction(Object msg) throws JSONException {
        WgLog.i("", "draftScrollAction:" + msg.toString());
        if (resultCallback != null) {
            JsCallBackBean bean = new JsCallBackBean(null, msg.toString(), 1);
            resultCallback.onSuccess(bean);
        }
    }

    /**
     * Checks the permissions the requested capture mode needs, one at a time, and forwards the
     * full message as SELECT_MEDIA_FILES only once all are granted.
     */
    @JavascriptInterface
    public void selectMediaFiles(Object msg) throws JSONException {
        LogUtils.i("selectMediaFiles:" + msg.toString());
        try {
            JSONObject data = ((JSONObject) msg).optJSONObject("data");
            // These fields are read but not used here; the receiver gets them again inside the raw
            // message.
            int selectNumber = data.optInt("selectNumber");
            // 0: record with camera and microphone; otherwise pick from storage
            int actionType = data.optInt("actionType");
            int selectType = data.optInt("selectType");
            int recordVideoTime = data.optInt("recordVideoTime");
            int selectVideoMaxTime = data.optInt("selectVideoMaxTime");
            String callBackH5Method = data.optString("callBackH5Method");
            // Only the first missing permission gets a dialog and request per call, so the page
            // must call again after the user grants it before anything is forwarded.
            if (actionType == 0) {
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    new TopCirTraDialog(mContext, Manifest.permission.CAMERA).show();
                    ActivityCompat.requestPermissions(mContext, new String[]{}, 1);
                } else if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    new TopCirTraDialog(mContext, Manifest.permission.RECORD_AUDIO).show();
                    ActivityCompat.requestPermissions(mContext, new String[]{}, 1);
                } else {
                    if (resultCallback != null) {
                        JsCallBackBean bean = new JsCallBackBean(null, msg.toString(), JsCallBackBean.SELECT_MEDIA_FILES);
                        resultCallback.onSuccess(bean);
                    }
                }
            } else {
                // Any actionType other than 0 follows the storage path, checking write before
                // read.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    new TopCirTraDialog(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE).show();
                    ActivityCompat.requestPermissions(mContext, new String[]{}, 1);
                } else if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    new TopCirTraDialog(mContext, Manifest.permission.READ_EXTERNAL_STORAGE).show();
                    ActivityCompat.requestPermissions(mContext, new String[]{}, 1);
                } else {
                    if (resultCallback != null) {
                        JsCallBackBean bean = new JsCallBackBean(null, msg.toString(), JsCallBackBean.SELECT_MEDIA_FILES);
                        resultCallback.onSuccess(bean);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plain forwarders follow: each logs, then hands the raw message text to the receiver under
     * its own JsCallBackBean code and does nothing when no receiver is set.
     */
    @JavascriptInterface
    public void share(Object msg) throws JSONException {
        WgLog.i("", "share:" + msg.toString());
        if (resultCallback != null) {
            JsCallBackBean bean = new JsCallBackBean(null, msg.toString(), JsCallBackBean.SHARE);
            resultCallback.onSuccess(bean);
        }
    }

    @JavascriptInterface
    public void shareImage(Object msg) throws JSONException {
        WgLog.i("", "share:" + msg.toString());
        if (resultCallback != null) {
            JsCallBackBean bean = new JsCallBackBean(null, msg.toString(), JsCallBackBean.SHARE_IMAGE);
            resultCallback.onSuccess(bean);
        }
    }

    @JavascriptInterface
    public void toLocation(Object msg) throws JSONException {
        WgLog.i("", "toLocation:" + msg.toString());
        if (resultCallback != null) {
            JsCallBackBean bean = new JsCallBackBean(null, msg.toString(), JsCallBackBean.TOLOCATION);
            resultCallback.onSuccess(bean);
        }
    }

    @JavascriptInterface
    public void openWeChatApplet(Object msg) throws JSONException {
        WgLog.i("", "openWeChatApplet:" + msg.toString());
        if (resultCallback != null) {
            JsCallBackBean bean = new JsCallBackBean(null, msg.toString(), JsCallBackBean.OPEN_WECHAT_APPLET);
            resultCallback.onSuccess(bean);
        }
    }

    @JavascriptInterface
    public void openVolunteer(Object msg) throws JSONException {
        WgLog.i("", "openVolunteer:" + msg.toString());
        if (resultCallback != null) {
            JsCallBackBean bean = new JsCallBackBean(null, msg.toString(), JsCallBackBean.OPEN_VOLUNTEER);
            resultCallback.onSuccess(bean);
        }
    }

    @JavascriptInterface
    public void startEditor(Object msg) throws JSONException {
        WgLog.i("", "startEditor:" + msg.toString());
        if (resultCallback != null) {
            JsCallBackBean bean = new JsCallBackBean(null, msg.toString(), JsCallBackBean.START_EDITOR);
            resultCallback.onSuccess(bean);
        }
    }

    @JavascriptInterface
    public void playVideo(Object msg) throws JSONException {
        WgLog.i("", "playVideo:" + msg.toString());
        if (resultCallback != null) {
            JsCallBackBean bean = new JsCallBackBean(null, msg.toString(), JsCallBackBean.PLAY_VIDEO);
            resultCallback.onSuccess(bean);
        }
    }

    @JavascriptInterface
    public void openEdit(Object msg) throws JSONException {
    }


    @JavascriptInterface
    public void previewImages(Object msg) throws JSONException {
        WgLog.i("", "previewImages:" + msg.toString());
        if (resultCallback != null) {
            JsCallBackBean bean = new JsCallBackBean(null, msg.toString(), JsCallBackBean.PREVIEW_IMAGE);
            resultCallback.onSuccess(bean);
        }
    }

    /**
     * Forwards as UPDATA_USERINFO; the log label reads previewImages.
     */
    @JavascriptInterface
    public void upDataUserInfo(Object msg) throws JSONException {
        WgLog.i("", "previewImages:" + msg.toString());
        if (resultCallback != null) {
            JsCallBackBean bean = new JsCallBackBean(null, msg.toString(), JsCallBackBean.UPDATA_USERINFO);
            resultCallback.onSuccess(bean);
        }
    }

    /**
     * Posts a CenterUser event for subscribers, without going through resultCallback.
     */
    @JavascriptInterface
    public void reloadTaskCenter(Object msg) throws JSONException {
        WgLog.i("", "reloadTaskCenter:" + msg.toString());
        EventBus.getDefault().post(new CenterUser());
    }

    /**
     * Opens the dialer with the phone value from the data object; ACTION_DIAL only fills in the
     * number, so no call permission is needed.
     */
    @JavascriptInterface
    public void callPhone(Object msg) throws JSONException {
        JSONObject jsonObject = (JSONObject) msg;
        JSONObject dataJson = null;
        try {
            dataJson = jsonObject.getJSONObject("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String phone = dataJson.optString("");
        // Values shorter than 5 characters or containing "*" are skipped, e.g. "123" or "138****",
        // which leaves the dialer closed.
        if (!TextUtils.isEmpty(phone) && phone.length() >= 5 && !phone.contains("*")) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("" + phone));
            mContext.startActivity(intent);
        }
    }

    /**
     * Forwards under the same UPDATA_USERINFO code as upDataUserInfo and also broadcasts a
     * VideoInfoEvent carrying the video's newsId and eventType.
     */
    @JavascriptInterface
    public void upDataVideoInfo(Object msg) throws JSONException {
        WgLog.i("", "upDataVideoInfo:" + msg.toString());
        if (resultCallback != null) {
            JsCallBackBean bean = new JsCallBackBean(null, msg.toString(), JsCallBackBean.UPDATA_USERINFO);
            resultCallback.onSuccess(bean);
        }

        try {
            JsCallBackBean bean = new JsCallBackBean(null, msg.toString(), JsCallBackBean.UPDATA_USERINFO);
            // The payload is read back through a fresh bean's getData before being parsed.
            String jsonData = bean.getData();
            if (TextUtils.isEmpty(jsonData)) {
                return;
            }

            JSONObject data = new JSONObject(jsonData);
            JSONObject videoInfo = data.optJSONObject("data");
            // A message without a "data" object fails here with NullPointerException, caught
            // below, after the forward has already happened.
            EventBus.getDefault().post(new VideoInfoEvent(videoInfo.optString("newsId"), videoInfo.optInt("eventType")));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the native news detail screen from the data object's fields; isCard defaults to false
     * and jumpUrl to "".
     */
    @JavascriptInterface
    public void openNewsDetails(Object msg) throws JSONException {
        WgLog.i("", "openNewsDetails:" + msg.toString());
        try {
            JSONObject jsonObject = (JSONObject) msg;
            JSONObject dataJson = null;
            NewsDetailBean bean = new NewsDetailBean();
            try {
                dataJson = jsonObject.getJSONObject("data");
                bean.setId(dataJson.optString(""));
                bean.setTitle(dataJson.optString("title"));
                bean.setChannelName(dataJson.optString("channelName"));
                bean.setColumnName(dataJson.optString("columnName"));
                bean.setUrl(dataJson.optString("url"));
                bean.setCard(dataJson.optBoolean("isCard", false));
                bean.setJumpUrl(dataJson.optString("jumpUrl", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            NewsDetailActivity.startActivity(mContext, bean);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Forwards under POSTLOG_START; endParam pairs with it under POSTLOG_END.
     */
    @JavascriptInterface
    public void startParam(Object msg) throws JSONException {
        WgLog.i("", "startParam:" + msg.toString());
        if (resultCallback != null) {
            JsCallBackBean bean = new JsCallBackBean(null, msg.toString(), JsCallBackBean.POSTLOG_START);
            resultCallback.onSuccess(bean);
        }
    }

    @JavascriptInterface
    public void endParam(Object msg) throws JSONException {
        WgLog.i("", "endParam:" + msg.toString());
        if (resultCallback != null) {
            JsCallBackBean bean = new JsCallBackBean(null, msg.toString(), JsCallBackBean.POSTLOG_END);
            resultCallback.onSuccess(bean);
        }
    }

    /**
     * Forwards under OPEN_POSTER; the log label reads endParam.
     */
    @JavascriptInterface
    public void openPoster(Object msg) throws JSONException {
        WgLog.i("", "endParam:" + msg.toString());
        if (resultCallback != null) {
            JsCallBackBean bean = new JsCallBackBean(null, msg.toString(), JsCallBackBean.OPEN_POSTER);
            resultCallback.onSuccess(bean);
        }
    }

    /**
     * Opens the vertical video screen with the message's data object as a single-item list; it
     * runs only when a resultCallback was supplied, though it never calls it.
     */
    @JavascriptInterface
    public void skipToVideoDetail(Object msg) throws JSONException {
        WgLog.i("", "skipToVideoDetail:" + msg.toString());
        if (resultCallback != null) {
            try {
                if (TextUtils.isEmpty(msg.toString())) {
                    return;
                }

                // The message is rebuilt from its text to read "data"; a missing data object just
                // skips the launch.
                JSONObject data = new JSONObject(msg.toString());
                JSONObject videoInfo = data.optJSONObject("data");
                if (videoInfo != null) {
                    List<ColumnListDataBean> list = new ArrayList<>();
                    // Gson maps the page's object onto ColumnListDataBean, whose columnId is
                    // passed alongside the list.
                    ColumnListDataBean columnListDataBean = new Gson().fromJson(videoInfo.toString(), ColumnListDataBean.class);
                    list.add(columnListDataBean);
                    TikTokActivity.start(mContext, 2, columnListDataBean.getColumnId(), 0, 0, 0, list, 1001);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Returns a fixed appInfoId of "603" wrapped in H5ParamsBean as JSON; if wrapping fails, the
     * page gets the text "null".
     */
    @JavascriptInterface
    public String getAppinfoid(Object msg) {
        H5ParamsBean h5ParamsBean = null;
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("appInfoId", "603");
            h5ParamsBean = H5ParamsBean.create(map, "");
        } catch (Exception e) {

        }
        WgLog.i("JsApi", "getAppinfoid:" + new Gson().toJson(h5ParamsBean).toString());
        return new Gson().toJson(h5ParamsBean).toString();
    }

    /**
     * Opens RobotActivity on top of the current page, ignoring the message content.
     */
    @JavascriptInterface
    public void toRobot(Object msg) throws JSONException {
        WgLog.i("", "toRobot:" + msg.toString());
        Intent intent = new Intent(mContext, RobotActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Test-style synchronous call returning a fixed string.
     */
    @JavascriptInterface
    public String testNoArgSyn(Object msg) throws JSONException {
        return "testNoArgSyn called [ syn call]";
    }

}
