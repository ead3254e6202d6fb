/*
 * Sets up the WeChat, Weibo and QQ SDKs and runs each provider's login flow. The three init
 * methods build and return the SDK objects, while the login methods read them back through
 * MyApp.getWXApi(), getWBApi() and getTencent(), so the matching init result must be reachable
 * there before any login call. Weibo and QQ report success by posting a ThirdResultEvent on the
 * default EventBus, carrying a Gson-serialized ThirdInfoBean with the user id and a provider code.
 * Failures and cancels are only logged, so subscribers never hear about them. WeChat login only
 * sends the request, and its answer is not handled in this class.
 */
package com.quavator.hqnews.util;

import android.app.Activity;
import android.content.Context;

import com.base.common.util.LogUtils;
import com.google.gson.Gson;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.SdkListener;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.quavator.hqnews.Bean.ThirdInfoBean;
import com.quavator.hqnews.MyApp;
import com.quavator.hqnews.event.ThirdResultEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ThirdLogin {
    /**
     * The requested permission names joined into a single comma-separated string, with no spaces
     * around the commas.
     */
    public static final String SCOPE =
        "email,"
            + "direct_messages_read,direct_messages_write,"
            + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
            + "follow_app_official_microblog," + "invitation_write";

    /**
     * The app id given to createWXAPI must be the same one passed to registerApp. The third
     * argument true asks the WeChat SDK to check the app signature.
     */
    public static IWXAPI regToWx(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        return api;
    }


    /**
     * The AuthInfo holds the app key, the redirect URL and an empty scope. The API object is
     * returned without waiting for the SdkListener, so the init result only ever reaches the log.
     */
    public static IWBAPI initWBSDK(Context context) {
        AuthInfo mAuthInfo = new AuthInfo(context, "YOUR_WB_APP_KEY", "http://www.sina.com", "");
        IWBAPI mWBAPI = WBAPIFactory.createWBAPI(context);
        mWBAPI.registerApp(context, mAuthInfo, new SdkListener() {
            @Override
            public void onInitSuccess() {
                LogUtils.i("微博SDK初始化成功");
            }

            @Override
            public void onInitFailure(Exception e) {
                LogUtils.e("微博SDK初始化失败");
            }
        });

        return mWBAPI;
    }


    public static Tencent initQQ(Context context) {
        // The permission-granted flag is set before createInstance, so the instance is built with
        // the grant already in place.
        Tencent.setIsPermissionGranted(true);
        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
        return mTencent;
    }

    /**
     * Asks for the snsapi_userinfo scope. The fixed state string is sent with the request so the
     * reply can be matched to it.
     */
    public static void wxLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        MyApp.getWXApi().sendReq(req);
    }

    public static void startAuth(Activity activity) {
        // Only onComplete posts an event. Errors and cancels end in a log line, and any waiting
        // screen gets nothing.
        MyApp.getWBApi().authorize(activity, new WbAuthListener() {
            @Override
            public void onComplete(Oauth2AccessToken token) {
                LogUtils.i("授权成功");
                String name = token.getScreenName();
                String uid = token.getUid();
                // The Weibo result is marked with provider code "3" and an empty icon. The screen
                // name is logged but not sent.
                ThirdResultEvent mThirdResultEvent = new ThirdResultEvent(new Gson().toJson(new ThirdInfoBean(uid, "3", "")));
                EventBus.getDefault().post(mThirdResultEvent);
                LogUtils.i("name:" + name);
                LogUtils.i("uid:" + uid);
            }

            @Override
            public void onError(UiError uiError) {
                LogUtils.e("授权失败");
            }

            @Override
            public void onCancel() {
                LogUtils.i("用户取消");
            }
        });
    }

    public static void qqLogin(Activity activity) {
        // Requests the "all" scope. The token JSON and the follow-up profile fetch are handled in
        // BaseUiListener.
        MyApp.getTencent().login(activity, "all", new BaseUiListener());
    }

    /**
     * Runs two steps in order: onComplete takes the login token JSON, stores it on the shared
     * Tencent instance, then fetches the profile and posts the event from that nested callback.
     */
    public static class BaseUiListener implements IUiListener {

        public void onComplete(Object response) {
            LogUtils.i("qq登录onComplete");
                try {
                    // getString throws JSONException if access_token, expires_in or openid is
                    // missing. The catch below swallows it, so no event is posted.
                    JSONObject json_ret = new JSONObject(response.toString());
                    String accessToken = json_ret.getString("access_token");
                    String expires_in = json_ret.getString("expires_in");
                    String openID = json_ret.getString("openid");


                    // Token and openid must be set before getQQToken, so that the UserInfo request
                    // is signed with this login.
                    MyApp.getTencent().setAccessToken(accessToken, expires_in);
                    MyApp.getTencent().setOpenId(openID);


                    QQToken qqToken = MyApp.getTencent().getQQToken();
                    // Uses the application context, so the profile request does not hold on to the
                    // login Activity.
                    UserInfo mUserInfo = new UserInfo(MyApp.getApplications().getApplicationContext(), qqToken);
                    mUserInfo.getUserInfo(new IUiListener() {
                        @Override
                        public void onComplete(Object response) {
                            LogUtils.i("qq登录结果onComplete:" + response.toString());
                            try {
                                JSONObject json_ret = new JSONObject(response.toString());
                                // optString returns an empty string for a missing key, so the
                                // event is still posted, possibly with an empty icon.
                                String nickName = json_ret.optString("nickname");
                                String userIcon = json_ret.optString("figureurl_qq");
                                LogUtils.i("icon_login_qq nickName:" + nickName);
                                LogUtils.i("icon_login_qq userIcon:" + userIcon);

                                // Uses the openid from the outer token response, marked with
                                // provider code "1", and the figureurl_qq value as the icon.
                                ThirdResultEvent mThirdResultEvent = new ThirdResultEvent(new Gson().toJson(new ThirdInfoBean(openID, "1", userIcon)));
                                EventBus.getDefault().post(mThirdResultEvent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // These nested callbacks are empty. A failed or cancelled profile fetch
                        // posts nothing and logs nothing.
                        @Override
                        public void onError(com.tencent.tauth.UiError uiError) {

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onWarning(int i) {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

        /**
         * Writes the error code, message and detail to the log one after another. Nothing is
         * posted to the EventBus.
         */
        public void onError(com.tencent.tauth.UiError e) {
            LogUtils.i("qq登录onError:" + e.errorCode);
            LogUtils.i("qq登录onError:" + e.errorMessage);
            LogUtils.i("qq登录onError:" + e.errorDetail);
        }

        public void onCancel() {
            LogUtils.i("qq登录onCancel");
        }

        public void onWarning(int code) {
        }
    }
}
