/*
 * Shows the user agreement and the privacy policy from local asset HTML pages in a single WebView,
 * with two tabs to switch between them. initView wires the back button and both tabs to onClick
 * and configures the WebView. initData loads the agreement page. onClick then swaps the title, the
 * tab colors and the loaded page for whichever tab was tapped.
 */
package com.quavator.hqnews.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.quavator.hqnews.R;

public class PrivacyActivity extends BaseActivity {
    /**
     * These fields are filled by PrivacyActivity_ViewBinding. Each id must exist in
     * activity_privacy with a matching view type.
     */
    @BindView(R.id.agreement_tv) TextView agreementTv;
    @BindView(R.id.iv_title_bar_back) ImageView ivTitleBarBack;
    @BindView(R.id.tv_title_bar_title) TextView tvTitleBarTitle;
    @BindView(R.id.privacy_tv) TextView privacyTv;
    @BindView(R.id.privacy_webview) WebView privacyWebview;
    /**
     * Holds the asset URL most recently passed to loadUrl. Each tab branch overwrites it before
     * loading.
     */
    private String url = "";

    @Override
    public void initView() {
        // The screen starts in the agreement state, so the title and the highlighted tab here
        // match the page that initData loads.
        tvTitleBarTitle.setText(R.string.agreement);
        ivTitleBarBack.setOnClickListener(this);
        agreementTv.setOnClickListener(this);
        privacyTv.setOnClickListener(this);
        // Color.parseColor throws IllegalArgumentException if getMainColor returns a string that
        // is not a recognised color format.
        agreementTv.setTextColor(Color.parseColor(getMainColor()));
        WebSettings settings = privacyWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUserAgentString("User-Agent");
        settings.setLightTouchEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        privacyWebview.setHapticFeedbackEnabled(false);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setAllowUniversalAccessFromFileURLs(true);
        settings.setAllowFileAccessFromFileURLs(true);
    }

    @Override
    public void initData() {
        // This is the same agreement URL the agreement tab loads, so the startup state and a tap
        // on that tab show identical content.
        this.url = "file:///android_asset/web/xieyi.html?appInfoId=600";
        privacyWebview.loadUrl(this.url);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusBarMode(this, true, R.color.white);
    }

    @Override
    public void onClick(View view) {
        // The dispatch works by id. agreement_tv selects the agreement, iv_title_bar_back closes
        // the screen, and privacy_tv selects the privacy policy. Any other id does nothing.
        int id = view.getId();
        if (id != R.id.agreement_tv) {
            if (id != R.id.iv_title_bar_back) {
                if (id == R.id.privacy_tv) {
                    tvTitleBarTitle.setText(R.string.privacy);
                    // Each tab branch recolors both tabs, muted color_6f for the unselected one
                    // and the main color for the selected one, so only one tab is highlighted at a
                    // time.
                    agreementTv.setTextColor(getResources().getColor(R.color.color_6f));
                    privacyTv.setTextColor(Color.parseColor(getMainColor()));
                    this.url = "file:///android_asset/web/yinsi.html?appInfoId=600";
                    privacyWebview.loadUrl(this.url);
                }
            } else {
                finish();
            }
        } else {
            tvTitleBarTitle.setText(R.string.agreement);
            agreementTv.setTextColor(Color.parseColor(getMainColor()));
            privacyTv.setTextColor(getResources().getColor(R.color.color_6f));
            this.url = "file:///android_asset/web/xieyi.html?appInfoId=600";
            privacyWebview.loadUrl(this.url);
        }
    }

    @Override
    protected int initLayout() {
        // Every @BindView id above must appear in this layout, or binding fails at startup.
        return R.layout.activity_privacy;
    }
}
