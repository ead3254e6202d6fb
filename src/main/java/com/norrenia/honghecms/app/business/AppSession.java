/*
 * Session state of the older version. It builds CMS URLs from HttpClientManager's server address,
 * and keeps the read node ids in memory. The set is written to SharedPreferences whenever a new id
 * is added.
 */
package com.norrenia.honghecms.app.business;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.base.common.net.HttpClientManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Server addresses of the CMS and the ids of the news the user has read.
 */
public class AppSession {

	private final SharedPreferences prefs;
	private final Set<String> readIds;

	public AppSession(Context context) {
		prefs = context.getSharedPreferences("com.norrenia.honghecms.app.AppSession", Context.MODE_PRIVATE);
		// Copied because the set returned by getStringSet must not be modified.
		readIds = new HashSet<String>(prefs.getStringSet("read_ids", new HashSet<String>()));
	}

	/** the CMS server: the same server setting as the main version's */
	public String getBaseUrl() {
		String server = HttpClientManager.getServerUrl();
		// One trailing slash is dropped so paths joined with "/" get no double slash; "host/"
		// becomes "host".
		return server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
	}

	/** base + "/" + path, then the key/value pairs as query parameters */
	public String makeUrl(String path, String... keyValues) {
		String url = getBaseUrl() + "/" + path;
		if (keyValues.length == 0) {
			return url;
		}
		// Uses & when the path already has a query: makeUrl("list?p=1", "k", "v") gives
		// base/list?p=1&k=v.
		StringBuilder sb = new StringBuilder(url).append(url.contains("?") ? '&' : '?');
		// Pairs are read two at a time, and keys and values are percent-encoded; a last key
		// without a value is dropped.
		for (int i = 0; i + 1 < keyValues.length; i += 2) {
			if (i > 0) sb.append('&');
			sb.append(Uri.encode(keyValues[i])).append('=').append(Uri.encode(keyValues[i + 1]));
		}
		return sb.toString();
	}

	public String getShareUrl(int id) {
		return makeUrl("node/" + id);
	}

	public boolean isRead(int id) {
		return readIds.contains(String.valueOf(id));
	}

	public void setRead(int id) {
		// add returns false for an id already present, so preferences are written only for new
		// ids, and a copy is stored rather than the live set.
		if (readIds.add(String.valueOf(id))) {
			prefs.edit().putStringSet("read_ids", new HashSet<String>(readIds)).apply();
		}
	}
}
