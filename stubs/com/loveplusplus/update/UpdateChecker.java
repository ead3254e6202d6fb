package com.loveplusplus.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for android-auto-update's UpdateChecker (not served): reads {"versionCode", "url",
 * "updateMessage"} from the given address and, when the version is newer than the installed one,
 * offers the download in a dialog.
 */
public class UpdateChecker {

	public static void checkForDialog(final Context context, final String url) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					InputStream in = conn.getInputStream();
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					byte[] buf = new byte[4096];
					for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
					in.close();
					final JSONObject json = new JSONObject(out.toString("UTF-8"));
					long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
					if (json.optLong("versionCode") > installed) {
						new Handler(Looper.getMainLooper()).post(new Runnable() {
							@Override
							public void run() {
								show(context, json);
							}
						});
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	static void show(final Context context, final JSONObject json) {
		if (context instanceof Activity && ((Activity) context).isFinishing()) return;
		new AlertDialog.Builder(context)
				.setMessage(json.optString("updateMessage"))
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The library downloads and installs the APK itself; this stub only hands
						// the url to whatever app opens it.
						context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(json.optString("url"))));
					}
				})
				.setNegativeButton(android.R.string.cancel, null)
				.show();
	}
}
