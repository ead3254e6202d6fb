/*
 * Each public call builds a request through builder and runs it on the calling thread with one
 * shared OkHttpClient. It then parses the reply body as a JSON object, and any failure along the
 * way comes out as ApiException.
 */
package com.norrenia.core.network;

import android.text.TextUtils;

import com.norrenia.core.exception.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Blocking JSON calls (run them off the main thread); the token goes in the X-CSRF-Token header.
 */
public class JsonHelper {

	static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
	static final OkHttpClient client = new OkHttpClient();

	public static JSONObject httpGetJson(String url, String token) throws ApiException {
		return execute(builder(url, token).get());
	}

	public static JSONObject httpPostJson(String url, JSONObject json, String token) throws ApiException {
		return execute(builder(url, token).post(RequestBody.create(JSON, json.toString())));
	}

	public static JSONObject httpPutJson(String url, JSONObject json, String token) throws ApiException {
		return execute(builder(url, token).put(RequestBody.create(JSON, json.toString())));
	}

	public static JSONObject httpDelJson(String url, String token) throws ApiException {
		return execute(builder(url, token).delete());
	}

	static Request.Builder builder(String url, String token) {
		Request.Builder builder = new Request.Builder().url(url).header("Accept", "application/json");
		// A null or empty token sends no X-CSRF-Token header.
		if (!TextUtils.isEmpty(token)) {
			builder.header("X-CSRF-Token", token);
		}
		return builder;
	}

	static String executeString(Request.Builder builder) throws ApiException {
		// try-with-resources closes the response and its body on every path.
		try (Response response = client.newCall(builder.build()).execute()) {
			String body = response.body() != null ? response.body().string() : "";
			if (!response.isSuccessful()) {
				// A non-2xx reply throws with the body text as its message, or with the code and
				// reason, such as "404 Not Found", when the body is empty.
				throw new ApiException(TextUtils.isEmpty(body) ? response.code() + " " + response.message() : body);
			}
			return body;
		} catch (IOException e) {
			throw new ApiException(e.getMessage(), e);
		} catch (IllegalArgumentException e) {
			throw new ApiException(e.getMessage(), e);
		}
	}

	private static JSONObject execute(Request.Builder builder) throws ApiException {
		String body = executeString(builder);
		try {
			// A body that is not a JSON object, such as an array or empty text, ends in
			// ApiException.
			return new JSONObject(body);
		} catch (JSONException e) {
			throw new ApiException(e.getMessage(), e);
		}
	}
}
