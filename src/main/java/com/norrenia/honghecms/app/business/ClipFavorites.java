/*
 * Toggles the logged-in user's "favorites" flag on a node with two blocking service calls on a
 * worker thread. isFavorited asks the is_flagged service first. flag then sends "flag" or "unflag"
 * to match that answer. Both read their reply through firstResult. The outcome reaches the caller
 * only as Handler messages: NO_LOGON when no user is set, otherwise TOAST_MSG, so the Handler's
 * looper decides where the text is shown.
 */
package com.norrenia.honghecms.app.business;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.norrenia.core.exception.ApiException;
import com.norrenia.core.network.JsonHelper;
import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.model.Account;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Favourites of the logged-in user through the CMS flag service ("favorites" flag on a node).
 */
public class ClipFavorites {

	/** message to the handler when nobody is logged in */
	public static final int NO_LOGON = 17;
	/** message to the handler with the toast text in obj */
	public static final int TOAST_MSG = 22;

	/**
	 * Flags the node as a favourite, or unflags it when it already is one, in the background; the
	 * result text goes to the handler as TOAST_MSG.
	 */
	public static void FavriteClip(Activity activity, final Handler handler, final int id, final String type) {
		// The user is read once here and captured, so flag sends this uid, while isFavorited reads
		// the user again on the worker thread.
		final Account user = App.getInstance().getUser_2();
		if (user == null) {
			handler.sendEmptyMessage(NO_LOGON);
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				String text;
				try {
					// The state read and the action are two separate round trips: if is_flagged
					// answers true, the action sent is "unflag", otherwise "flag".
					boolean favorited = isFavorited(id);
					boolean ok = flag(id, user.id, favorited ? "unflag" : "flag");
					text = type + (favorited ? (ok ? "取消收藏成功" : "取消收藏失败") : (ok ? "收藏成功" : "收藏失败"));
				} catch (Exception e) {
					text = type + "收藏失败";
				}
				Message msg = handler.obtainMessage(TOAST_MSG, text);
				handler.sendMessage(msg);
			}
		}).start();
	}

	/** whether the logged-in user has flagged the node (blocking) */
	public static boolean isFavorited(int id) throws ApiException, JSONException {
		Account user = App.getInstance().getUser_2();
		// When logged out this returns false, so a caller cannot tell "not flagged" from "no
		// user".
		if (user == null) {
			return false;
		}
		JSONObject obj = new JSONObject();
		obj.put("flag_name", "favorites");
		obj.put("entity_id", id);
		obj.put("uid", user.id);
		return firstResult(JsonHelper.httpPostJson(App.getInstance().getmSession().makeUrl("services/flag/is_flagged.json"),
				obj, App.getInstance().getCurrentToken()));
	}

	private static boolean flag(int id, long uid, String action) throws ApiException, JSONException {
		JSONObject obj = new JSONObject();
		obj.put("flag_name", "favorites");
		obj.put("entity_id", id);
		obj.put("action", action);
		obj.put("uid", uid);
		return firstResult(JsonHelper.httpPostJson(App.getInstance().getmSession().makeUrl("services/flag/flag.json"),
				obj, App.getInstance().getCurrentToken()));
	}

	private static boolean firstResult(JSONObject json) {
		JSONArray result = json.optJSONArray("result");
		// True only when the reply has a "result" array whose first element reads as true; a
		// missing array, an empty array or a non-boolean first element all give false.
		return result != null && result.optBoolean(0);
	}
}
