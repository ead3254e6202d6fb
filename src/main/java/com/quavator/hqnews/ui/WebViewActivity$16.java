package com.quavator.hqnews.ui;

import android.text.TextUtils;

import com.base.common.util.LogUtils;
import com.quavator.hqnews.R;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.afv;
import unnamed.afw;
import unnamed.ags;

class WebViewActivity$16 implements afw {
    final /* synthetic */ WebViewActivity activity;
    final /* synthetic */ String val$callBackH5Method;
    final /* synthetic */ int val$type;

    WebViewActivity$16(WebViewActivity webViewActivity, int i, String str) {
        this.activity = webViewActivity;
        this.val$type = i;
        this.val$callBackH5Method = str;
    }

    @Override // unnamed.afw
    public void onFailure(afv call, IOException e) {
        this.activity.runOnUiThread(new WebViewActivity$16$1(this));
    }

    @Override // unnamed.afw
    public void onResponse(afv call, ags response) throws IOException {
        if (response != null) {
            String body = response.j().string();
            LogUtils.i("" + body);
            this.activity.runOnUiThread(() -> {
                if (this.activity.mProgressDialog != null) {
                    this.activity.mProgressDialog.cancel();
                }
                try {
                    JSONObject jSONObject = new JSONObject(body);
                    if (jSONObject.getInt("errorCode") == 0) {
                        JSONArray jSONArray = jSONObject.getJSONArray("data");
                        if (jSONArray != null && jSONArray.length() > 0) {
                            jSONObject.put("selectType", this.val$type);
                            if (!TextUtils.isEmpty(this.val$callBackH5Method)) {
                                LogUtils.i("" + jSONObject);
                                this.activity.wbContent.callHandler(this.val$callBackH5Method, new Object[]{jSONObject});
                            }
                        }
                    } else {
                        this.activity.toast(this.activity.getResources().getString(R.string.common_error_and_retry_after));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }
}
