/*
 * Posts a comment JSON to the comment service through a one-off DataRequest and reports to the
 * caller's callback whether the reply carries a "cid" field.
 */
package com.norrenia.honghecms.app.business;

import android.content.Context;

import com.norrenia.honghecms.app.App;

import org.json.JSONObject;

/**
 * Posts a comment (Drupal comment body with its "nid") as the logged-in user.
 */
public class NewsDatailHelper {

	private final Context context;

	public NewsDatailHelper(Context context) {
		this.context = context;
	}

	public void postCommendContent(JSONObject comment, DataRequest.DataCallback<Boolean> callback) {
		new DataRequest<Boolean>(context) {
			@Override
			public Boolean jsonToBean(JSONObject json) {
				// A reply without "cid" still reaches onSuccess, with false; only transport or API
				// errors reach onFail.
				return json.has("cid");
			}
		}.getData(new DataRequest.HttpParamsBuilder()
				.setUrl(App.getInstance().getmSession().makeUrl("services/comment.json"))
				.setJsonParams(comment)
				.setToken(App.getInstance().getCurrentToken()).build(), false).setCallback(callback);
	}
}
