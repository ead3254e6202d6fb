package com.quavator.hqnews.ui;

import android.text.TextUtils;

import androidx.core.content.a;

import com.quavator.hqnews.Bean.JsCallBackBean;
import com.quavator.hqnews.location.LocationActivity;
import com.quavator.hqnews.view.TopCirTraDialog;

import org.json.JSONException;
import org.json.JSONObject;

class WebViewActivity$2$7 implements Runnable {
    final /* synthetic */ WebViewActivity$2 handler;
    final /* synthetic */ JsCallBackBean val$jsCallBackBean;

    WebViewActivity$2$7(WebViewActivity$2 webViewActivity$2, JsCallBackBean jsCallBackBean) {
        this.handler = webViewActivity$2;
        this.val$jsCallBackBean = jsCallBackBean;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (a.b(this.handler.this$0, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            new TopCirTraDialog(this.handler.this$0, "android.permission.ACCESS_FINE_LOCATION").show();
            androidx.core.app.a.a(this.handler.this$0, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1);
            return;
        }
        String data = this.val$jsCallBackBean.getData();
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            LocationActivity.startForResult(this.handler.this$0, new JSONObject(data).optJSONObject("data").toString(), JsCallBackBean.TOLOCATION, LocationActivity.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
