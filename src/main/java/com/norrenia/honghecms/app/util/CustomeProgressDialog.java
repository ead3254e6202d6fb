/*
 * Wraps the platform progress dialog with a static helper that builds, shows and returns it in one
 * call.
 */
package com.norrenia.honghecms.app.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Spinning "loading" dialog.
 */
public class CustomeProgressDialog extends ProgressDialog {

	public CustomeProgressDialog(Context context) {
		super(context);
	}

	public static CustomeProgressDialog show(Context context, String message) {
		CustomeProgressDialog dialog = new CustomeProgressDialog(context);
		dialog.setMessage(message);
		dialog.setIndeterminate(true);
		// The dialog is cancelable, so the user can dismiss it with back. The caller keeps the
		// returned dialog to close it when loading ends.
		dialog.setCancelable(true);
		dialog.show();
		return dialog;
	}
}
