/*
 * Success brings the raw reply text and failure brings the ApiException; both carry the
 * parameters' tag, or null.
 */
package com.norrenia.core.network;

import com.norrenia.core.exception.ApiException;

/**
 * Result of an asynchronous HttpUtil call, delivered on the main thread with the parameters' tag.
 */
public interface IHttpResponseListener {
	void onComplete(Object tag, String res);

	void onError(Object tag, ApiException e);
}
