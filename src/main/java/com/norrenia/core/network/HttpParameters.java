/*
 * Always keeps a string map, and in JSON mode the JSONObject as well. put writes to both so they
 * stay in step; the map feeds forms and queries, and the JSON feeds request bodies.
 */
package com.norrenia.core.network;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Request parameters: key/value pairs, or a JSON object sent as the request body.
 */
public class HttpParameters implements IHttpParameters {

	private final HashMap<String, String> params = new HashMap<String, String>();
	private JSONObject json;
	private Object mTag;

	public HttpParameters() {
	}

	public HttpParameters(JSONObject json) {
		this.json = json;
		Iterator<String> keys = json.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			// optString stores each value as text, so nested objects and numbers sit in the map in
			// their string form.
			params.put(key, json.optString(key));
		}
	}

	public HttpParameters put(String key, String value) {
		params.put(key, value);
		if (json != null) {
			try {
				json.put(key, value);
			} catch (JSONException e) {
				throw new IllegalStateException(e);
			}
		}
		return this;
	}

	public boolean isJson() {
		return json != null;
	}

	@Override
	public HashMap<String, String> toMap() {
		// Returns the live map, not a copy; changes made through it are not mirrored into the JSON
		// object.
		return params;
	}

	@Override
	public String fromJSON() {
		return json != null ? json.toString() : new JSONObject(params).toString();
	}

	@Override
	public String fromGet() {
		StringBuilder sb = new StringBuilder();
		try {
			for (Map.Entry<String, String> e : params.entrySet()) {
				if (sb.length() > 0) sb.append('&');
				// Keys and values are URL-encoded and a null value is sent empty, so {a: "x y", b:
				// null} gives a=x+y&b=, in whatever order the HashMap yields.
				sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
			}
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		return sb.toString();
	}

	@Override
	public IHttpParameters setTag(Object mTag) {
		this.mTag = mTag;
		return this;
	}

	@Override
	public Object getTag() {
		return mTag;
	}
}
