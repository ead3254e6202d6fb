package com.quavator.hqnews.ui;

import com.quavator.hqnews.Bean.JsCallBackBean;

class WebViewActivity$2$1 implements Runnable {
    final /* synthetic */ WebViewActivity$2 handler;
    final /* synthetic */ JsCallBackBean val$jsCallBackBean;

    WebViewActivity$2$1(WebViewActivity$2 webViewActivity$2, JsCallBackBean jsCallBackBean) {
        this.handler = webViewActivity$2;
        this.val$jsCallBackBean = jsCallBackBean;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.handler.this$0.selectMedia(this.val$jsCallBackBean);
    }
}
