/*
 * Handles the WeChat SDK's response to a login authorization. onCreate passes the intent to
 * MyApp's WeChat api, which calls onResp. A successful SendAuth response yields a code. The code
 * is exchanged over HTTP for an access token and openid, then the user-info endpoint is queried,
 * and the openid and head image URL are posted on EventBus as a ThirdResultEvent carrying JSON.
 * Every response outcome ends in finish().
 */
package com.quavator.hqnews.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.base.common.util.LogUtils;
import com.base.common.util.ToastUtil;
import com.base.common.util.VolleyUtil;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.quavator.hqnews.Bean.ThirdInfoBean;
import com.quavator.hqnews.MyApp;
import com.quavator.hqnews.event.ThirdResultEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{

    private String transaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without the api, handleIntent is never called, so onResp never runs and the activity is
        // not finished here.
        if (MyApp.getWXApi() != null) {
            MyApp.getWXApi().handleIntent(getIntent(), this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.i("onResume()");
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.i("微信登录用户授权:" + baseResp.errCode);
        LogUtils.i("transaction:" + transaction);
        // A successful response that is not a SendAuth.Resp just closes the activity.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            if (baseResp instanceof SendAuth.Resp) {
                SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                String code = resp.code;
                getWXToken(code);
            } else {
                finish();
            }
        } else if (baseResp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
            ToastUtil.showToast("用户拒绝");
            finish();
        } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            ToastUtil.showToast("用户取消");
            finish();
        } else {
            finish();
        }
    }

    /**
     * 通过code换取网页授权access_token
     * @param code
     */
    private void getWXToken(String code) {
        // Exchanges the authorization code, together with the app credentials, for an access token
        // using the authorization_code grant.
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=" + code + "&grant_type=authorization_code";
        VolleyUtil.getInstance().get(url, new VolleyUtil.RequestResponse() {
            @Override
            public void success(String result) {
                // 响应中含有access_token，不记录其内容
                LogUtils.i("getWXToken:" + (TextUtils.isEmpty(result) ? "empty" : "received"));
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject object = new JSONObject(result);
                        String access_token = object.optString("access_token");
                        String openid = object.optString("openid");
                        // Both values are needed for the user-info request. If either is missing,
                        // a toast is shown; a JSON parse error skips the toast. In both cases
                        // control falls through to finish.
                        if (!TextUtils.isEmpty(access_token) && !TextUtils.isEmpty(openid)) {
                            getWXUserinfo(access_token, openid);
                            // Returning here skips finish, so the activity stays open until the
                            // user-info request completes.
                            return;
                        }
                        ToastUtil.showToast("token获取失败");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                finish();
            }

            @Override
            public void error(String err) {
                ToastUtil.showToast("token获取失败");
                finish();
            }
        });
    }

    /**
     * 根据微信获取的openid获取微信用户信息
     */
    private void getWXUserinfo(String access_token, final String openid) {
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openid;
        VolleyUtil.getInstance().get(url, new VolleyUtil.RequestResponse() {
            @Override
            public void success(String result) {
                LogUtils.i("getWXUserinfo:" + result);
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject object = new JSONObject(result);
                        String nickname = object.optString("nickname");
                        final String headimgurl = object.optString("headimgurl");
                        // This local openid shadows the parameter and takes the value from the
                        // user-info response.
                        final String openid = object.optString("openid");
                        int sex = object.optInt("sex");   //	1为男性，2为女性

                        String nickName = nickname;
                        if (!TextUtils.isEmpty(nickName)) {
                            // Each char is treated as one byte and the bytes are re-read as UTF-8.
                            // The result is only used in the log below.
                            nickName = new String(nickName.getBytes("ISO-8859-1"), "UTF-8");
                        }

                        ThirdInfoBean thirdInfoBean = new ThirdInfoBean(openid,"2",headimgurl);
                        // The bean is serialized to JSON with Gson and posted on the default
                        // EventBus for subscribers to consume.
                        EventBus.getDefault().post(new ThirdResultEvent(new Gson().toJson(thirdInfoBean)));

                        LogUtils.i("headimgurl:" + headimgurl);
                        LogUtils.i("openid:" + openid);
                        LogUtils.i("nickName:" + nickName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The activity closes whether or not the event was posted.
                finish();
            }

            @Override
            public void error(String err) {
                // A failed user-info request closes the activity without a toast.
                finish();
            }
        });
    }
}
