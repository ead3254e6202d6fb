/*
 * Asks for search words in a dialog. If the trimmed text is non-empty, it opens SliderMenuActivity
 * with BaseAndroidWebFragment named by class, the site's search page URL as "fragment_url" and the
 * words as the title.
 */
package com.norrenia.honghecms.app.frag;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;

import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.act.SliderMenuActivity;

/**
 * Search dialog: the words typed are searched on the CMS site, whose result page opens in a web
 * screen.
 */
public class SearchWnd {

	private final Activity activity;

	public SearchWnd(Activity activity) {
		this.activity = activity;
	}

	public void showDialog() {
		final EditText edit = new EditText(activity);
		edit.setHint(R.string.old_search_hint);
		edit.setSingleLine(true);
		new AlertDialog.Builder(activity)
				.setView(edit)
				.setPositiveButton(R.string.old_search, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String words = edit.getText().toString().trim();
						// Empty or blank input simply closes the dialog, with nothing opened.
						if (TextUtils.isEmpty(words)) {
							return;
						}
						Intent intent = new Intent(activity, SliderMenuActivity.class);
						intent.putExtra("fragment_title", words);
						// Uri.encode escapes spaces and reserved characters, "/" included, so the
						// words stay one path segment: "a b" becomes "search/node/a%20b".
						intent.putExtra("fragment_url", App.getInstance().getmSession().makeUrl("search/node/" + Uri.encode(words)));
						intent.putExtra("fragment_name", BaseAndroidWebFragment.class.getName());
						activity.startActivity(intent);
					}
				})
				.setNegativeButton(android.R.string.cancel, null)
				.show();
	}
}
