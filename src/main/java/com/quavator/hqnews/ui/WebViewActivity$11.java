package com.quavator.hqnews.ui;

import com.quavator.hqnews.R;
import com.quavator.hqnews.ui.dialog.SelectTimePopWindow;

class WebViewActivity$11 implements SelectTimePopWindow.OnPopWindowItemClickListener {
    final /* synthetic */ WebViewActivity activity;

    WebViewActivity$11(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override // com.quavator.hqnews.ui.dialog.SelectTimePopWindow.OnPopWindowItemClickListener
    public void onOldReleaseClick() {
        this.activity.sortType = "";
        this.activity.popSelectTimeTv.setText(this.activity.getString(R.string.old_release));
        this.activity.requestInfo(null);
    }

    @Override // com.quavator.hqnews.ui.dialog.SelectTimePopWindow.OnPopWindowItemClickListener
    public void onNewReleaseClick() {
        this.activity.sortType = "desc";
        this.activity.popSelectTimeTv.setText(this.activity.getString(R.string.new_release));
        this.activity.requestInfo(null);
    }
}
