package com.quavator.hqnews.ui;

import com.quavator.hqnews.R;
import com.quavator.hqnews.ui.dialog.SelectCategoryPopWindow;

class WebViewActivity$12 implements SelectCategoryPopWindow.OnPopWindowItemClickListener {
    final /* synthetic */ WebViewActivity activity;

    WebViewActivity$12(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override // com.quavator.hqnews.ui.dialog.SelectCategoryPopWindow.OnPopWindowItemClickListener
    public void onAllClick() {
        this.activity.signType = "";
        this.activity.popSelectCategoryTv.setText(this.activity.getString(R.string.txt_main_search_total));
        this.activity.requestInfo(null);
    }

    @Override // com.quavator.hqnews.ui.dialog.SelectCategoryPopWindow.OnPopWindowItemClickListener
    public void onImgClick() {
        this.activity.signType = "2";
        this.activity.popSelectCategoryTv.setText(this.activity.getString(R.string.rc_picsel_pictype));
        this.activity.requestInfo(null);
    }

    @Override // com.quavator.hqnews.ui.dialog.SelectCategoryPopWindow.OnPopWindowItemClickListener
    public void onTxtClick() {
        this.activity.signType = "1";
        this.activity.popSelectCategoryTv.setText(this.activity.getString(R.string.txt));
        this.activity.requestInfo(null);
    }
}
