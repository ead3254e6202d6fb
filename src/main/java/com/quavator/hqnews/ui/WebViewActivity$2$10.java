package com.quavator.hqnews.ui;

import android.text.TextUtils;

import com.quavator.hqnews.Bean.JsCallBackBean;
import com.quavator.hqnews.util.ShareUtil;

import org.json.JSONException;
import org.json.JSONObject;

class WebViewActivity$2$10 implements Runnable {
    final /* synthetic */ WebViewActivity$2 handler;
    final /* synthetic */ JsCallBackBean val$jsCallBackBean;

    WebViewActivity$2$10(WebViewActivity$2 webViewActivity$2, JsCallBackBean jsCallBackBean) {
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
            ShareUtil.shareNews(this.handler.this$0, optJSONObject.optInt("shareType"), optJSONObject.optString("title"), optJSONObject.optString("des"), optJSONObject.optString("thumbUrl"), optJSONObject.optString("url"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
