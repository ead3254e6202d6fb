/*
 * Static helpers for the older screens. They read Drupal-style field arrays, turn stored file
 * names into full addresses under the app's base URL, and format dates. They also read files and
 * images as base64, resolve content URIs, measure screens and views, and size or delete folders.
 * The methods share no state apart from the two public static fields. The date helpers build on
 * each other, converting seconds to milliseconds and then to text.
 */
package com.norrenia.honghecms.app.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;
import com.norrenia.honghecms.app.App;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers of the older screens: JSON pieces of the CMS, image paths, dates, files, screen sizes.
 */
public class UtilHelp {

	/** whether posting comments is open */
	public static boolean COMMANDE_IS_OPEN = true;

	/** where photos and videos taken for a tip-off are saved */
	public static final String PUBLIC_PATH = Environment.getExternalStorageDirectory().getPath() + "/honghecms/";

	/** a picture as base64 (JPEG) and the size of its file */
	public static class fileEntry {
		/**
		 * nsize is the file's length on disk, not the length of the JPEG data. It is 0 when the
		 * file does not exist.
		 */
		public long nsize;
		/**
		 * str stays null when no bitmap could be decoded.
		 */
		public String str;
	}

	/** {} for an empty key, else {key: value} */
	public static JSONObject getJsonObject(String key, Object value) {
		JSONObject json = new JSONObject();
		// An empty or null key gives {} and does not fail.
		if (!TextUtils.isEmpty(key)) {
			try {
				// CharSequence values are stored as their String text. Other values are stored as
				// given.
				json.put(key, value instanceof CharSequence ? value.toString() : value);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return json;
	}

	/** full address of a file of the CMS ("public://a.jpg", "a.jpg" or an address) */
	public static String getImagePath(String path) {
		// Null, "" and the text "null" all give "", so callers can pass raw JSON values.
		if (TextUtils.isEmpty(path) || "null".equals(path)) {
			return "";
		}
		if (path.startsWith("http://") || path.startsWith("https://")) {
			return path;
		}
		String name = path.startsWith("public://") ? path.substring("public://".length()) : path;
		while (name.startsWith("/")) {
			name = name.substring(1);
		}
		return App.getInstance().getBaseUrl() + "/sites/default/files/" + name;
	}

	/** date text of a time in milliseconds */
	public static String getTimeFormatText(String format, long millis) {
		// A new formatter is made on each call, using the device locale and default time zone.
		return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(millis));
	}

	/** date text of a time in seconds */
	public static String getTimeString(String format, long seconds) {
		// The seconds are multiplied by 1000L as a long, so large values do not overflow an int.
		return getTimeFormatText(format, seconds * 1000L);
	}

	/** date text (yyyy-MM-dd) of a time in seconds */
	public static String GetSimpleDate(long seconds) {
		return getTimeString("yyyy-MM-dd", seconds);
	}

	public static void LoadImageFormUrl(ImageView view, String url, RequestListener<Drawable> listener) {
		Util.LoadThumebImage(view, url, listener);
	}

	public static void LoadNewsThumebImage(ImageView view, String url, RequestListener<Drawable> listener) {
		Util.LoadThumebImage(view, url, listener);
	}

	/** value of key in the first item of a Drupal field: json[field].und[0][key] */
	public static String getStringByName(String field, String key, JSONObject json) {
		JSONObject obj = json.optJSONObject(field);
		// If json[field] is not an object, it is read as an array directly, so both
		// {"f":{"und":[...]}} and {"f":[...]} work. A missing step at any point gives "".
		JSONArray und = obj != null ? obj.optJSONArray("und") : json.optJSONArray(field);
		JSONObject first = und != null ? und.optJSONObject(0) : null;
		return first != null ? first.optString(key) : "";
	}

	/** replaces \\uXXXX escapes by their characters */
	public static String decodeUnicode(String text) {
		if (text == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\\' && i + 5 < text.length() && text.charAt(i + 1) == 'u') {
				try {
					sb.append((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
					// Skips the u and the four digits; the loop's own i++ moves past the last one.
					i += 5;
					continue;
				} catch (NumberFormatException ignored) {
				}
			}
			sb.append(c);
		}
		return sb.toString();
	}

	/** a picture file (or the given bitmap) as JPEG base64, with the file's size */
	public static fileEntry imgToBase64(String path, Bitmap bitmap, Context context) {
		fileEntry entry = new fileEntry();
		if (bitmap == null) {
			// The file is decoded only when no bitmap was given. path is still used for nsize, so
			// it must be non-null either way.
			bitmap = BitmapFactory.decodeFile(path);
		}
		entry.nsize = new File(path).length();
		if (bitmap != null) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// The image is always re-encoded as JPEG at quality 80, so PNG input loses its
			// transparency.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
			entry.str = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
		}
		return entry;
	}

	public static String encodeBase64File(String path) throws IOException {
		File file = new File(path);
		// The buffer is sized to the file length cast to int, so the whole file is held in memory
		// at once.
		byte[] buffer = new byte[(int) file.length()];
		FileInputStream in = new FileInputStream(file);
		try {
			int off = 0;
			// Reading continues until the buffer is full or read returns 0 or -1, because one read
			// may return fewer bytes than asked.
			for (int n; off < buffer.length && (n = in.read(buffer, off, buffer.length - off)) > 0; ) off += n;
		} finally {
			// Closing in finally releases the stream even when a read throws.
			in.close();
		}
		return Base64.encodeToString(buffer, Base64.NO_WRAP);
	}

	/** file path of a content or file uri, "" when there is none */
	public static String getUriPath(Context context, Uri uri) {
		// file URIs give their path directly. Other URIs are looked up through the DATA column,
		// and "" is returned when there is no row or no value.
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
		String path = "";
		if (cursor != null) {
			if (cursor.moveToFirst() && cursor.getString(0) != null) {
				path = cursor.getString(0);
			}
			cursor.close();
		}
		return path;
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/** y of the view's bottom edge on the screen */
	public static int getScreenViewBottomHeight(View view) {
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		// location[1] is the top edge on screen, so adding the height gives the bottom edge.
		return location[1] + view.getHeight();
	}

	public static long getFolderSize(File file) {
		long size = 0;
		File[] files = file.listFiles();
		// listFiles returns null for a plain file or an unreadable directory. In that case the
		// file's own length is used.
		if (files == null) {
			return file.length();
		}
		for (File f : files) {
			size += f.isDirectory() ? getFolderSize(f) : f.length();
		}
		return size;
	}

	/** size in B, KB, MB, GB or TB with two decimals */
	public static String getFormatSize(double size) {
		String[] units = {"B", "KB", "MB", "GB", "TB"};
		int unit = 0;
		// For example, 1536 divides once to 1.5 and gives "1.50KB". The loop stops at TB, however
		// large the size.
		while (size >= 1024 && unit < units.length - 1) {
			size /= 1024;
			unit++;
		}
		// HALF_UP rounds to two places, so 1.005 MB shows as 1.00 or 1.01 depending on the exact
		// double value.
		return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
	}

	/** deletes the files under path, and path itself when deleteThisPath */
	public static void deleteFolderFile(String path, boolean deleteThisPath) {
		if (TextUtils.isEmpty(path)) {
			return;
		}
		File file = new File(path);
		File[] files = file.listFiles();
		if (files != null) {
			for (File f : files) {
				// Children are deleted depth first with deleteThisPath true, so each directory is
				// emptied before its own delete. The delete results are not checked.
				deleteFolderFile(f.getAbsolutePath(), true);
			}
		}
		if (deleteThisPath) {
			file.delete();
		}
	}
}
