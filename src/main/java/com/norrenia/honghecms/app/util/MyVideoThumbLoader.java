/*
 * Fills an ImageView with a frame from a local video. It first checks an in-memory LRU cache of
 * twenty bitmaps keyed by path, and otherwise makes the thumbnail in an AsyncTask.
 */
package com.norrenia.honghecms.app.util;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.LruCache;
import android.widget.ImageView;

/**
 * Shows the first frame of a local video in an ImageView, made in the background and cached.
 */
public class MyVideoThumbLoader {

	/**
	 * The limit of 20 counts entries, not bytes, because sizeOf is not overridden.
	 */
	private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(20);

	public void showThumbByAsynctack(final String path, final ImageView imgView) {
		Bitmap cached = cache.get(path);
		if (cached != null) {
			imgView.setTag(path);
			imgView.setImageBitmap(cached);
			return;
		}
		// The tag records which path the view wants now. A reused view that has since been given
		// another path does not get this late result.
		imgView.setTag(path);
		new AsyncTask<Void, Void, Bitmap>() {
			@Override
			protected Bitmap doInBackground(Void... voids) {
				return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
			}

			@Override
			protected void onPostExecute(Bitmap bitmap) {
				// A failed decode caches nothing and leaves the view as it was.
				if (bitmap == null) return;
				cache.put(path, bitmap);
				if (path.equals(imgView.getTag())) imgView.setImageBitmap(bitmap);
			}
		}.execute();
	}
}
