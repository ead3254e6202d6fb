package com.quavator.hqnews.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.base.common.util.DownLoadImageUtils;
import com.base.common.util.ThreadManagerBackMain;

class WebViewActivity$2$13$1 implements Runnable {
    final /* synthetic */ WebViewActivity$2$13 this$1;
    final /* synthetic */ Bitmap[] val$bitmap;
    final /* synthetic */ View val$view;
    final /* synthetic */ int val$shareType;

    WebViewActivity$2$13$1(WebViewActivity$2$13 webViewActivity$2$13, Bitmap[] bitmapArr, View view, int i) {
        this.this$1 = webViewActivity$2$13;
        this.val$bitmap = bitmapArr;
        this.val$view = view;
        this.val$shareType = i;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.val$bitmap[0] = DownLoadImageUtils.getCacheBitmapFromView(this.val$view);
        if (this.val$bitmap[0] != null) {
            ThreadManagerBackMain.getInstance().runOnUIThread(new WebViewActivity$2$13$1$1(this));
        }
    }
}
