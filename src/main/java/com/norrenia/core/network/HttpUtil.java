/*
 * Both calls build an OkHttp request through JsonHelper without a token and add the caller's
 * headers. They then pass it to run, which executes it on a shared cached thread pool. run posts
 * the result to the main looper together with the parameters' tag.
 */
package com.norrenia.core.network;

import android.os.Handler;
import android.os.Looper;

import com.norrenia.core.exception.ApiException;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * Asynchronous GET/POST; the reply text (or the failure) goes to the listener on the main thread.
 */
public class HttpUtil {

	private static final ExecutorService executor = Executors.newCachedThreadPool();
	private static final Handler mainHandler = new Handler(Looper.getMainLooper());

	public static void doGet(final String url, final Map<String, String> headers, final IHttpParameters params,
			final IHttpResponseListener listener) {
		String query = params != null ? params.fromGet() : "";
		// Example: p?x=1 with query a=2 becomes p?x=1&a=2, and p becomes p?a=2; with no query the
		// url is used as given.
		String full = query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query;
		run(withHeaders(JsonHelper.builder(full, null).get(), headers), params, listener);
	}

	public static void doPost(final String url, final IHttpParameters params, final Map<String, String> headers,
			final IHttpResponseListener listener) {
		RequestBody body;
		// A JSON-mode HttpParameters is sent as an application/json body. Anything else, including
		// null params, becomes a form, and null values are sent empty.
		if (params instanceof HttpParameters && ((HttpParameters) params).isJson()) {
			body = RequestBody.create(JsonHelper.JSON, params.fromJSON());
		} else {
			FormBody.Builder form = new FormBody.Builder();
			if (params != null) {
				for (Map.Entry<String, String> e : params.toMap().entrySet()) {
					form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
				}
			}
			body = form.build();
		}
		run(withHeaders(JsonHelper.builder(url, null).post(body), headers), params, listener);
	}

	private static okhttp3.Request.Builder withHeaders(okhttp3.Request.Builder builder, Map<String, String> headers) {
		if (headers != null) {
			for (Map.Entry<String, String> e : headers.entrySet()) {
				// header replaces any value already set under that name, so a caller's Accept
				// overrides the one set by JsonHelper.builder.
				builder.header(e.getKey(), e.getValue());
			}
		}
		return builder;
	}

	private static void run(final okhttp3.Request.Builder builder, final IHttpParameters params,
			final IHttpResponseListener listener) {
		// The tag is read once, before the request runs, so a later setTag does not change this
		// call's callbacks.
		final Object tag = params != null ? params.getTag() : null;
		executor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					final String res = JsonHelper.executeString(builder);
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							if (listener != null) listener.onComplete(tag, res);
						}
					});
				} catch (final ApiException e) {
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							if (listener != null) listener.onError(tag, e);
						}
					});
				}
			}
		});
	}
}
