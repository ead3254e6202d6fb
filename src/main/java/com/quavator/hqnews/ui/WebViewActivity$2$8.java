package com.quavator.hqnews.ui;

import android.text.TextUtils;

import com.quavator.hqnews.Bean.JsCallBackBean;
import com.quavator.hqnews.util.PreviewImageUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class WebViewActivity$2$8 implements Runnable {
    final /* synthetic */ WebViewActivity$2 handler;
    final /* synthetic */ JsCallBackBean val$jsCallBackBean;

    WebViewActivity$2$8(WebViewActivity$2 webViewActivity$2, JsCallBackBean jsCallBackBean) {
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
            JSONArray optJSONArray = optJSONObject.optJSONArray("imageArr");
            if (optJSONArray != null && optJSONArray.length() > 0) {
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < optJSONArray.length(); i++) {
                    arrayList.add(optJSONArray.optString(i));
                }
                PreviewImageUtil.init(this.handler.this$0, arrayList, optJSONObject.optInt("index"), this.handler.this$0.getLifecycle());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
