package com.norrenia.thirdloginandshare.share;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the maker's share module (not served): shares title, text and link through the
 * system share sheet.
 */
public class ShareUtil {

	public static void share(Context context, ShareContent content) {
		StringBuilder text = new StringBuilder();
		if (content.disc != null) text.append(content.disc).append('\n');
		if (content.url != null) text.append(content.url);
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_SUBJECT, content.title);
		send.putExtra(Intent.EXTRA_TEXT, text.toString());
		Intent chooser = Intent.createChooser(send, content.title);
		chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(chooser);
	}
}
