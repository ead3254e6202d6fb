/*
 * Turns raw text into JSON objects, builds flat objects from key-value lists, and pulls a readable
 * message out of server error text. getErrorMsgFromApi uses indexOr to find where the JSON starts
 * and append to join the messages it finds.
 */
package com.norrenia.honghecms.app.util;

import android.text.TextUtils;

import com.norrenia.core.exception.ApiException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Builds and reads the JSON of the CMS services.
 */
public class JsonCreater {

	public static JSONObject jsonParseString(String text) throws ApiException {
		try {
			return new JSONObject(text);
		} catch (JSONException e) {
			// Parse failures are rethrown as ApiException, so callers handle a single exception
			// type.
			throw new ApiException(e.getMessage(), e);
		}
	}

	/** {k1: v1, k2: v2 ...} from alternating keys and values */
	public static JSONObject StringArraryToJson(String... keyValues) throws JSONException {
		JSONObject json = new JSONObject();
		// With an odd number of arguments the last key is dropped: ("a","1","b") gives {"a":"1"}.
		for (int i = 0; i + 1 < keyValues.length; i += 2) {
			json.put(keyValues[i], keyValues[i + 1]);
		}
		return json;
	}

	/**
	 * The readable part of a failure text ("...Exception: " + server reply): the reply's
	 * "message", its form errors or array entries, else the text itself.
	 */
	public static String getErrorMsgFromApi(String error) {
		if (error == null) {
			return "";
		}
		String text = error;
		// The text is cut at whichever of { or [ comes first. If neither is present, both indexes
		// equal the length and the else branch runs.
		int start = Math.min(indexOr(text, '{'), indexOr(text, '['));
		if (start < text.length()) {
			text = text.substring(start);
		} else {
			// Without JSON, the text after the first ": " is returned, so "IOException: timeout"
			// gives "timeout".
			int colon = text.indexOf(": ");
			return colon >= 0 ? text.substring(colon + 2) : text;
		}
		try {
			StringBuilder sb = new StringBuilder();
			if (text.startsWith("[")) {
				JSONArray arr = new JSONArray(text);
				for (int i = 0; i < arr.length(); i++) append(sb, arr.optString(i));
			} else {
				JSONObject json = new JSONObject(text);
				JSONObject form = json.optJSONObject("form_errors");
				if (form != null) {
					// Each form error value goes on its own line, in the order keys() yields them.
					// For example, {"form_errors":{"name":"x","mail":"y"}} can give "x\ny".
					for (Iterator<String> it = form.keys(); it.hasNext(); ) append(sb, form.optString(it.next()));
				} else {
					append(sb, json.optString("message"));
				}
			}
			// If no non-empty message was found, the JSON text itself is returned instead.
			return sb.length() > 0 ? sb.toString() : text;
		} catch (JSONException e) {
			return text;
		}
	}

	private static int indexOr(String s, char c) {
		int i = s.indexOf(c);
		// A missing character maps to the string length, so Math.min picks whichever bracket is
		// present.
		return i < 0 ? s.length() : i;
	}

	private static void append(StringBuilder sb, String s) {
		if (TextUtils.isEmpty(s)) return;
		if (sb.length() > 0) sb.append('\n');
		sb.append(s);
	}
}
