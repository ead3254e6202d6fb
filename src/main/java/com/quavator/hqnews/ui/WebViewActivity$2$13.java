package com.quavator.hqnews.ui;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.base.common.util.DownLoadImageUtils;
import com.base.common.util.ThreadManagerBackMain;
import com.base.common.util.ToastUtil;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.quavator.hqnews.Bean.JsCallBackBean;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.wt;

class WebViewActivity$2$13 implements Runnable {
    final /* synthetic */ WebViewActivity$2 handler;
    final /* synthetic */ JsCallBackBean val$jsCallBackBean;

    WebViewActivity$2$13(WebViewActivity$2 webViewActivity$2, JsCallBackBean jsCallBackBean) {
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
            this.handler.this$0.posterImage(this::onPosterItemClick, optJSONObject.optString("title"), optJSONObject.optString("thumbUrl"), optJSONObject.optString("url"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onPosterItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (this.handler.this$0.posters == null || position >= this.handler.this$0.posters.size()) {
            return;
        }
        int shareType = ((Integer) this.handler.this$0.posters.get(position)).intValue();
        // 10 saves the poster to the album, any other value shares it
        if (shareType == 10) {
            new RxPermissions(this.handler.this$0).request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").a((wt<Boolean>) granted -> onStoragePermissionResult(view, granted));
            return;
        }
        Bitmap[] bitmapArr = new Bitmap[1];
        bitmapArr[0] = null;
        ThreadManagerBackMain.getInstance().runOnWorkThread(new WebViewActivity$2$13$1(this, bitmapArr, view, shareType));
    }

    private void onStoragePermissionResult(View view, Boolean granted) {
        if (granted.booleanValue()) {
            ToastUtil.showToast("");
            ThreadManagerBackMain.getInstance().runOnWorkThread(() -> DownLoadImageUtils.downLoadViewToAlbum(this.handler.this$0, view));
        } else {
            Toast.makeText(this.handler.this$0, "", 0).show();
        }
    }
}
