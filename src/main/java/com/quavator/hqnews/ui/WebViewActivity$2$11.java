package com.quavator.hqnews.ui;

import com.base.common.UserInfoManager;

import java.util.HashMap;

class WebViewActivity$2$11 implements Runnable {
    final /* synthetic */ WebViewActivity$2 handler;

    WebViewActivity$2$11(WebViewActivity$2 webViewActivity$2) {
        this.handler = webViewActivity$2;
    }

    @Override // java.lang.Runnable
    public void run() {
        HashMap hashMap = new HashMap();
        hashMap.put("autoId", UserInfoManager.getUserId());
        this.handler.this$0.userViewModel.selectManageUserMainByIdForSecret(hashMap);
    }
}
