package com.quavator.hqnews.ui;

import android.text.TextUtils;

import com.quavator.hqnews.Bean.JsCallBackBean;

import org.json.JSONException;
import org.json.JSONObject;

class WebViewActivity$2$5 implements Runnable {
    final /* synthetic */ WebViewActivity$2 handler;
    final /* synthetic */ JsCallBackBean val$jsCallBackBean;

    WebViewActivity$2$5(WebViewActivity$2 webViewActivity$2, JsCallBackBean jsCallBackBean) {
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
            EditActivity.startForResult(this.handler.this$0, new JSONObject(data).optJSONObject("data").toString(), JsCallBackBean.START_EDITOR, EditActivity.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
