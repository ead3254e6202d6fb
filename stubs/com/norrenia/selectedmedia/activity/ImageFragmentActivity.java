/*
 * Opens the system multi-image picker at once. It returns each chosen URI as its MediaStore DATA
 * path, or the URI's own path, and cancels when nothing comes back.
 */
package com.norrenia.selectedmedia.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.norrenia.selectedmedia.MediaModel;

import java.util.ArrayList;

/**
 * Stand-in for the maker's media picker module (not served): lets the user pick images with the
 * system picker and returns them as extra "list" (ArrayList of MediaModel).
 */
public class ImageFragmentActivity extends Activity {

	private static final int PICK = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
		pick.setType("image/*");
		pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
		startActivityForResult(pick, PICK);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK || data == null) {
			setResult(RESULT_CANCELED);
			finish();
			return;
		}
		ArrayList<MediaModel> list = new ArrayList<MediaModel>();
		ClipData clip = data.getClipData();
		if (clip != null) {
			for (int i = 0; i < clip.getItemCount(); i++) {
				add(list, clip.getItemAt(i).getUri());
			}
		} else {
			add(list, data.getData());
		}
		Intent result = new Intent();
		result.putExtra("list", list);
		setResult(RESULT_OK, result);
		finish();
	}

	private void add(ArrayList<MediaModel> list, Uri uri) {
		if (uri == null) return;
		String path = uri.getPath();
		Cursor c = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
		if (c != null) {
			if (c.moveToFirst() && c.getString(0) != null) path = c.getString(0);
			c.close();
		}
		list.add(new MediaModel(path, 0));
	}
}
