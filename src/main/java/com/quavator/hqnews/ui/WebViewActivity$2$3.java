package com.quavator.hqnews.ui;

import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.quavator.hqnews.Bean.JsCallBackBean;
import com.quavator.hqnews.MyApp;

import org.json.JSONException;
import org.json.JSONObject;

class WebViewActivity$2$3 implements Runnable {
    final /* synthetic */ WebViewActivity$2 handler;
    final /* synthetic */ JsCallBackBean val$jsCallBackBean;

    WebViewActivity$2$3(WebViewActivity$2 webViewActivity$2, JsCallBackBean jsCallBackBean) {
        this.handler = webViewActivity$2;
        this.val$jsCallBackBean = jsCallBackBean;
    }

    @Override // java.lang.Runnable
    public void run() {
        String data = this.val$jsCallBackBean.getData();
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
}
