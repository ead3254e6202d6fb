/*
 * Shows an outside web page in the X5 WebView, with its own title bar, error screen, full-screen
 * video and share menu. initView reads the "data" JSON extra into the url, title and share fields
 * and installs the clients; initData then loads url, so parsing must come first. The WebViewClient
 * keeps only http(s) links inside the view and drives the error layout through loadError, which is
 * cleared when a page starts, set on error and read when the page finishes. The chrome client
 * moves full-screen video into mLayout. goBack, shared by the back arrow and the hardware back
 * key, closes that video first, then steps back in history, then finishes.
 */
package com.quavator.hqnews.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.common.util.Utils;
import com.quavator.hqnews.R;
import com.quavator.hqnews.util.ShareUtil;
import com.quavator.hqnews.view.BottomCirTraDialog;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Browser page on the X5 web core for outside links and live pages. The extra "data" is a JSON
 * object {title, url, color, thumb, des, shareTitle}: the page loads url, the title bar shows
 * title in the colour color, and "more" shares the page with thumb, des and shareTitle.
 * Back goes back in the page history first; links other than http(s) open their app.
 */
public class X5WebviewActivity extends BaseActivity {
    ImageView finishIv;
    ImageView closeIv;
    WebView webview;
    ImageView errorIv;
    TextView againTv;
    LinearLayout errorLayout;
    TextView titleTv;
    ImageView moreIv;
    RelativeLayout titleLayout;
    FrameLayout mLayout;

    /**
     * Stays empty when the extra is missing or its JSON fails to parse, and then initData loads
     * nothing.
     */
    private String url = "";
    private String title = "";
    private String thumb = "";
    private String des = "";
    private String shareTitle = "";
    /**
     * Reset in onPageStarted and set in onReceivedError, so onPageFinished shows the error layout
     * only for a failure in the current load.
     */
    private boolean loadError = false;
    /**
     * Non-null exactly while a full-screen view is attached to mLayout; onShowCustomView,
     * hideCustomView and goBack all branch on it.
     */
    private View customView;
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Share targets 1 to 5, rebuilt on each share call; a dialog position maps to a target through
     * this list.
     */
    private List<Integer> names;

    @Override
    protected int initLayout() {
        return R.layout.activity_x5webview;
    }

    @Override
    public void initView() {
        setTransparent();
        // Top padding equal to the status bar height keeps the title bar's content below the
        // status bar.
        titleLayout.setPadding(0, Utils.getStatusBarHeight(this), 0, 0);
        finishIv.setOnClickListener(this);
        closeIv.setOnClickListener(this);
        moreIv.setOnClickListener(this);
        againTv.setOnClickListener(this);

        String data = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                url = jsonObject.optString("url");
                title = jsonObject.optString("title");
                thumb = jsonObject.optString("thumb");
                des = jsonObject.optString("des");
                shareTitle = jsonObject.optString("shareTitle");
                String color = jsonObject.optString("color");
                // Color.parseColor throws IllegalArgumentException on a colour string it cannot
                // read. The catch then keeps the fields already read and leaves the default
                // background.
                if (!TextUtils.isEmpty(color)) {
                    titleLayout.setBackgroundColor(Color.parseColor(color));
                }
            } catch (JSONException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        // An empty title here lets onReceivedTitle fill the bar from the page later.
        titleTv.setText(title);

        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(false);
        settings.setMediaPlaybackRequiresUserGesture(false);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // Returning false lets the WebView load http and https links itself; every other
                // scheme goes to the system below and the view does not navigate.
                if (link.startsWith("http://") || link.startsWith("https://")) {
                    return false;
                }
                // tel:, weixin://, alipays:// ... open their app when it is there
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } catch (Exception e) {
                    // Reached when no installed app handles the scheme; the page stays where it
                    // was.
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String link, android.graphics.Bitmap favicon) {
                super.onPageStarted(view, link, favicon);
                loadError = false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                loadError = true;
            }

            @Override
            public void onPageFinished(WebView view, String link) {
                super.onPageFinished(view, link);
                // The error layout and the web view are never shown together. The close button
                // appears only when there is history, because without history the back arrow
                // already finishes.
                errorLayout.setVisibility(loadError ? View.VISIBLE : View.GONE);
                webview.setVisibility(loadError ? View.GONE : View.VISIBLE);
                closeIv.setVisibility(webview.canGoBack() ? View.VISIBLE : View.GONE);
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // A title from the extra always wins. A page title starting with "http", such as a
                // bare address, is ignored.
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle) && !pageTitle.startsWith("http")) {
                    titleTv.setText(pageTitle);
                }
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                // full-screen video of the page
                if (customView != null) {
                    // A second full-screen request while one is showing is declined at once, so
                    // mLayout holds at most one view.
                    callback.onCustomViewHidden();
                    return;
                }
                customView = view;
                customViewCallback = callback;
                mLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mLayout.setVisibility(View.VISIBLE);
                // Lets the sensor rotate the screen during video; hideCustomView locks portrait
                // again.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        }
    }

    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        mLayout.removeView(customView);
        mLayout.setVisibility(View.GONE);
        // customView is cleared before the callback, so a re-entrant onHideCustomView returns
        // early at the null check.
        customView = null;
        // customViewCallback is only set together with customView, so it is non-null here.
        customViewCallback.onCustomViewHidden();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void goBack() {
        if (customView != null) {
            hideCustomView();
        } else if (webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }
    }

    private void share() {
        names = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            names.add(i);
        }
        BottomCirTraDialog dialog = new BottomCirTraDialog(this, (parent, view, position, id) -> {
            // Ignores a position beyond the five targets the dialog was given.
            if (position < names.size()) {
                // The share text falls back to whatever the title bar shows, which may be the
                // page's own title from onReceivedTitle.
                String text = TextUtils.isEmpty(shareTitle) ? titleTv.getText().toString() : shareTitle;
                // Shares the address the view shows now, which differs from url after navigation;
                // url is used only while the view has none.
                ShareUtil.shareNews(X5WebviewActivity.this, names.get(position), text, des, thumb, webview.getUrl() != null ? webview.getUrl() : url);
            }
        }, names);
        // Skips showing the dialog while the activity is finishing.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.finish_iv) {
            goBack();
        } else if (id == R.id.close_iv) {
            finish();
        } else if (id == R.id.more_iv) {
            share();
        } else if (id == R.id.again_tv) {
            // Hides the error screen before reloading; onPageFinished decides again from
            // loadError.
            errorLayout.setVisibility(View.GONE);
            webview.setVisibility(View.VISIBLE);
            webview.reload();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes every back press so the default finish never runs; goBack decides what
            // happens.
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (webview != null) {
            // Destroys the WebView before the activity's own teardown.
            webview.destroy();
        }
        super.onDestroy();
    }
}
