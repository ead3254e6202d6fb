package com.quavator.hqnews.ui;

import com.base.common.util.ToastUtil;
import com.quavator.hqnews.R;

class WebViewActivity$16$1 implements Runnable {
    final /* synthetic */ WebViewActivity$16 handler;

    WebViewActivity$16$1(WebViewActivity$16 webViewActivity$16) {
        this.handler = webViewActivity$16;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.handler.activity.mProgressDialog != null) {
            this.handler.activity.mProgressDialog.cancel();
        }
        ToastUtil.showToast(this.handler.activity.getResources().getString(R.string.common_error_and_retry_after));
    }
}
