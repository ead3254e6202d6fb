/*
 * Shows the page given by the "fragment_url" argument in a WebView built in code, with JavaScript
 * and DOM storage on. goBack lets the host route back presses into the page history, and the
 * WebView is destroyed with the fragment's view.
 */
package com.norrenia.honghecms.app.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * Web page of the argument "fragment_url", links opening inside the same view.
 */
public class BaseAndroidWebFragment extends Fragment {

	private WebView webView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		webView = new WebView(inflater.getContext());
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		// A plain WebViewClient keeps link navigation inside this WebView rather than handing it
		// to another app.
		webView.setWebViewClient(new WebViewClient());
		String url = getArguments() != null ? getArguments().getString("fragment_url") : null;
		// Without the argument, the view stays blank.
		if (url != null) {
			webView.loadUrl(url);
		}
		return webView;
	}

	/** goes back in the page history; false when there is none */
	public boolean goBack() {
		if (webView != null && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return false;
	}

	@Override
	public void onDestroyView() {
		if (webView != null) {
			webView.destroy();
			// Cleared so that goBack after onDestroyView returns false.
			webView = null;
		}
		super.onDestroyView();
	}
}
