/*
 * Adds a one-file cache to DataRequest. Every successful load writes the raw JSON reply to a file
 * in the "datacache" folder. When a first-page load fails, the saved reply is parsed again with
 * the subclass's jsonToBean and delivered as a success instead of the error.
 */
package com.norrenia.honghecms.app.business;

import android.content.Context;

import com.norrenia.core.exception.ApiException;
import com.norrenia.core.file.FileUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DataRequest that keeps the last reply in a file (per account id and file name) and
 * answers from that file when the server cannot be reached.
 */
public abstract class DataFileCacheManager<T> extends DataRequest<T> {

	private static final String CACHE_DIR = "datacache";
	private final String fileName;

	public DataFileCacheManager(Context context, String accountId, String fileName) {
		super(context);
		// The file key is accountId + "_" + fileName; the two-argument constructor passes an empty
		// account, so that key starts with "_".
		this.fileName = accountId + "_" + fileName;
	}

	public DataFileCacheManager(Context context, String fileName) {
		this(context, "", fileName);
	}

	@Override
	protected JSONObject load(HttpParams params) throws ApiException {
		JSONObject json = super.load(params);
		// The reply is saved before it is returned, so the file holds the newest reply even if
		// jsonToBean later throws on it.
		FileUtil.saveFileByAccountId(context, fileName, CACHE_DIR, json.toString());
		return json;
	}

	@Override
	protected void onLoadFailed(boolean isAppend, ApiException e) {
		// Appended pages never fall back, because the one file holds only the last reply saved
		// under this name.
		Object cached = isAppend ? null : FileUtil.getFileByAccountId(context, fileName, CACHE_DIR);
		if (cached instanceof String) {
			try {
				deliver(false, jsonToBean(new JSONObject((String) cached)), null);
				return;
			} catch (JSONException ignored) {
			}
		}
		super.onLoadFailed(isAppend, e);
	}
}
