/*
 * Shows one H5 page in an MWebView whose JS bridge object, JsApi, is built with the data argument
 * and reports the page's actions back to this fragment. Only two of those actions are handled,
 * share and the open-volunteer request; their JSON is parsed on the UI thread and passed to
 * ShareUtil or to a new X5WebviewActivity. The page is loaded only in lazyLoadData, and a GIF
 * covers the view from each page start until that page finishes. A fullscreen video request from
 * the page is shown in a holder over the whole window until the page asks to leave it. customView
 * and customViewCallback keep that fullscreen state between showCustomView and hideCustomView.
 */
package com.quavator.hqnews.fragment;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.common.net.ResultCallback;
import com.base.common.util.ThreadManagerBackMain;
import com.bumptech.glide.Glide;
import com.quavator.hqnews.Bean.JsCallBackBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.ui.X5WebviewActivity;
import com.quavator.hqnews.util.JsApi;
import com.quavator.hqnews.util.ShareUtil;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.MWebView;

/**
 * A bottom tab that shows an H5 page with the JS bridge; the page's videos can go full screen.
 */
public class WebViewFragment extends BaseLazyFragment {
    /**
     * One MATCH_PARENT params object is shared by the video view and its holder, so both fill the
     * window's decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    private String url = "";
    /**
     * Handed to JsApi unchanged; like url, it stays an empty string when no arguments are given.
     */
    private String data = "";
    private MWebView wbContent;
    private ImageView loadingIv;
    private FrameLayout fullscreenContainer;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;

    public static WebViewFragment newInstance(String url, String data) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("data", data);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            url = getArguments().getString("url", "");
            data = getArguments().getString("data", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_webview, container, false);
        // Looked up here so the views exist before onViewCreated and lazyLoadData use them.
        wbContent = rootView.findViewById(R.id.wv_fragment_content);
        loadingIv = rootView.findViewById(R.id.wv_fragment_loading_iv);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Glide.with(this).asGif().load(R.drawable.loading).into(loadingIv);
        wbContent.addJavascriptObject(new JsApi(getActivity(), data, new ResultCallback<JsCallBackBean>() {
            @Override
            public void onSuccess(JsCallBackBean jsCallBackBean) {
                // Every other bridge action is ignored by this fragment.
                if (jsCallBackBean.getAction() != JsCallBackBean.SHARE && jsCallBackBean.getAction() != JsCallBackBean.OPEN_VOLUNTEER) {
                    return;
                }
                // The share and the new activity are started from the UI thread, because bridge
                // callbacks may arrive on another thread.
                ThreadManagerBackMain.getInstance().runOnUIThread(() -> {
                    if (TextUtils.isEmpty(jsCallBackBean.getData())) {
                        return;
                    }
                    try {
                        // The payload is JSON text whose "data" object holds the parameters.
                        // Without that object nothing happens, and any missing key reads as 0 or
                        // as an empty string.
                        JSONObject dataObj = new JSONObject(jsCallBackBean.getData()).optJSONObject("data");
                        if (dataObj == null) {
                            return;
                        }
                        if (jsCallBackBean.getAction() == JsCallBackBean.SHARE) {
                            ShareUtil.shareNews(getActivity(), dataObj.optInt("shareType"), dataObj.optString("title"), dataObj.optString("des"),
                                    dataObj.optString("thumbUrl"), dataObj.optString("url"));
                        } else {
                            // The whole data object is passed on as JSON text for the new page to
                            // read.
                            X5WebviewActivity.startActivity(getActivity(), dataObj.toString(), X5WebviewActivity.class);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void onFail(String msg) {
            }
        }), null);
        // JavaScript must be on for the bridge to work; allowing playback without a user gesture
        // lets the page start its videos itself.
        wbContent.getSettings().setJavaScriptEnabled(true);
        wbContent.getSettings().setUseWideViewPort(true);
        wbContent.getSettings().setDomStorageEnabled(true);
        wbContent.getSettings().setMediaPlaybackRequiresUserGesture(false);
        wbContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shown again for every navigation inside the page, not only for the first load.
                loadingIv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadingIv.setVisibility(View.GONE);
            }
        });
        wbContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });
    }

    @Override
    void lazyLoadData() {
        // The only place the page is loaded, so nothing is fetched until the base class calls this
        // method.
        wbContent.loadUrl(url);
    }

    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            // Black fills the area around the video where its aspect ratio leaves bars.
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Consumes every touch the video view does not take, so nothing under the holder in
            // the decor view reacts to it.
            return true;
        }
    }

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Only one fullscreen view is allowed at a time: a second request is refused at once by
        // reporting it hidden to its own callback.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(getActivity());
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        // Added to the activity's decor view rather than to this fragment's layout, so it covers
        // everything the activity shows.
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        customViewCallback = callback;
        // Lets the video rotate with the device; hideCustomView locks the screen back to portrait.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    private void hideCustomView() {
        // A hide with nothing shown does nothing, so repeated calls are harmless.
        if (customView == null) {
            return;
        }
        FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView belongs to this view, so it is destroyed with it, and nothing may call into
        // wbContent afterwards.
        wbContent.destroy();
    }
}
