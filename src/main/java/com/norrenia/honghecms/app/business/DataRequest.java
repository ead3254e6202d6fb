/*
 * Runs one request on a shared thread pool. getData calls load, converts the reply with jsonToBean
 * and passes the result to deliver, which posts it to the main looper and calls the callback
 * there. Failures go to onLoadFailed, which subclasses override to supply other data; runtime
 * exceptions are wrapped as ApiException first. getData starts the work before it returns, so
 * setCallback is usually chained onto its result. This still works from the main thread, because
 * the posted runnable reads callback only after the current main-thread code has finished.
 */
package com.norrenia.honghecms.app.business;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.norrenia.core.exception.ApiException;
import com.norrenia.core.network.JsonHelper;

import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads one JSON reply in the background (POST when JSON parameters are set, else GET), turns it
 * into T with jsonToBean and hands it to the callback on the main thread.
 */
public abstract class DataRequest<T> {

	/**
	 * Static and shared by all requests; a cached pool adds a thread for each request running at
	 * the same time.
	 */
	static final ExecutorService executor = Executors.newCachedThreadPool();
	static final Handler mainHandler = new Handler(Looper.getMainLooper());

	protected Context context;
	private DataCallback<T> callback;

	public DataRequest(Context context) {
		this.context = context;
	}

	/**
	 * Called on a pool thread, so implementations must not touch views.
	 */
	public abstract T jsonToBean(JSONObject json);

	public DataRequest<T> getData(final HttpParams params, final boolean isAppend) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject json = load(params);
					deliver(isAppend, jsonToBean(json), null);
				} catch (ApiException e) {
					onLoadFailed(isAppend, e);
				} catch (RuntimeException e) {
					// String.valueOf turns a null message into the text "null" instead of passing
					// null on.
					onLoadFailed(isAppend, new ApiException(String.valueOf(e.getMessage()), e));
				}
			}
		});
		return this;
	}

	protected JSONObject load(HttpParams params) throws ApiException {
		// The presence of jsonParams alone selects POST; url and token are passed unchanged either
		// way.
		if (params.jsonParams != null) {
			return JsonHelper.httpPostJson(params.url, params.jsonParams, params.token);
		}
		return JsonHelper.httpGetJson(params.url, params.token);
	}

	protected void onLoadFailed(boolean isAppend, ApiException e) {
		deliver(isAppend, null, e);
	}

	protected void deliver(final boolean isAppend, final T data, final ApiException e) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				// With no callback set, the result is dropped without notice.
				if (callback == null) {
					return;
				}
				// An error always wins over data; DataFileCacheManager's fallback passes cached
				// data with a null error, so it reaches onSuccess.
				if (e != null) {
					callback.onFail(e);
				} else {
					callback.onSuccess(isAppend, data);
				}
			}
		});
	}

	public void setCallback(DataCallback<T> callback) {
		this.callback = callback;
	}

	public interface DataCallback<T> {
		void onSuccess(boolean isAppend, T data);

		void onFail(ApiException e);
	}

	/**
	 * The fields are package-private, so code outside this package fills them only through
	 * HttpParamsBuilder.
	 */
	public static class HttpParams {
		String url;
		String token;
		JSONObject jsonParams;
	}

	public static class HttpParamsBuilder {
		private final HttpParams params = new HttpParams();

		public HttpParamsBuilder setUrl(String url) {
			params.url = url;
			return this;
		}

		public HttpParamsBuilder setToken(String token) {
			params.token = token;
			return this;
		}

		public HttpParamsBuilder setJsonParams(JSONObject json) {
			params.jsonParams = json;
			return this;
		}

		/**
		 * Returns the same instance on every call, so later setter calls on the builder also
		 * change params already built.
		 */
		public HttpParams build() {
			return params;
		}
	}
}
