/*
 * Holds the activity, its handler and the WebView that page scripts are bridged to; all three
 * references are fixed at construction.
 */
package com.quavator.hqnews.util;

import android.app.Activity;
import android.os.Handler;
import android.webkit.WebView;

/**
 * JavaScript object "nativeFun" of the article page: ties the page's scripts to the showing
 * activity, its UI handler and the web view.
 */
public class JsInteration {
    private final Activity activity;
    private final Handler handler;
    private final WebView webView;

    /**
     * Keeps the activity itself, so this object must not outlive that activity.
     */
    public JsInteration(Activity activity, Handler handler, WebView webView) {
        this.activity = activity;
        this.handler = handler;
        this.webView = webView;
    }
}
