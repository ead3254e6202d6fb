/*
 * Static helpers for the list screens. They load thumbnails with Glide, using one default image
 * for empty, loading and failed cases, convert dp to px, and turn "null" into "". They also build
 * file addresses through UtilHelp and raise ApiException when a JSON reply marks an error.
 */
package com.norrenia.honghecms.app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.norrenia.core.exception.ApiException;
import com.norrenia.honghecms.app.R;

import org.json.JSONObject;

/**
 * Small helpers of the list screens: thumbnails, dp, server error replies.
 */
public class Util {

	/** loads a thumbnail; an empty url shows the default image */
	public static void LoadThumebImage(ImageView view, String url, RequestListener<Drawable> listener) {
		if (TextUtils.isEmpty(url)) {
			// An empty url skips Glide, so the listener is not called.
			view.setImageResource(R.drawable.old_default_image);
			return;
		}
		Glide.with(view.getContext()).load(url).placeholder(R.drawable.old_default_image)
				.error(R.drawable.old_default_image).listener(listener).into(view);
	}

	public static int dp2px(Context context, float dp) {
		// Adding 0.5 rounds to the nearest pixel, so 3 dp at density 1.5 is 4.5 + 0.5 and gives 5.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/** "" for a null or "null" value */
	public static String getStringIsNull(String value) {
		return value == null || "null".equals(value) ? "" : value;
	}

	public static String getImagePath(String path) {
		return UtilHelp.getImagePath(path);
	}

	/** throws the server's message when the reply is an error reply */
	public static void checkError(JSONObject json) throws ApiException {
		if (json == null) {
			throw new ApiException("empty reply");
		}
		// A reply counts as an error when either key is present, whatever its value. The whole
		// reply text goes to getErrorMsgFromApi, which prefers form_errors over message.
		if (json.has("error") || json.has("form_errors")) {
			throw new ApiException(JsonCreater.getErrorMsgFromApi(json.toString()));
		}
	}
}
