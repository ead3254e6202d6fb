package com.quavator.hqnews.ui;

import com.quavator.hqnews.util.ShareUtil;

class WebViewActivity$2$13$1$1 implements Runnable {
    final /* synthetic */ WebViewActivity$2$13$1 this$2;

    WebViewActivity$2$13$1$1(WebViewActivity$2$13$1 webViewActivity$2$13$1) {
        this.this$2 = webViewActivity$2$13$1;
    }

    @Override // java.lang.Runnable
    public void run() {
        ShareUtil.sharePic(this.this$2.this$1.handler.this$0, this.this$2.val$shareType, this.this$2.val$bitmap[0]);
    }
}
