package com.norrenia.honghecms.app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.act.MyPopMenuSelectListener;

/**
 * Menu of media sources (pictures, take a photo, videos, record a video); the chosen position
 * goes to the listener.
 */
public class PopMenu {

	private final Context context;
	private final MyPopMenuSelectListener listener;

	public PopMenu(Context context, MyPopMenuSelectListener listener) {
		this.context = context;
		this.listener = listener;
	}

	public void show() {
		new AlertDialog.Builder(context)
				.setItems(R.array.old_pop_menu_items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.refreshActivity(which);
					}
				})
				.setNegativeButton(android.R.string.cancel, null)
				.show();
	}
}
