/*
 * Access to the lazily created instance is synchronized. Each call starts a Glide load tied to the
 * given context's lifecycle. The second form shows the placeholder while loading and the error
 * drawable when the load fails.
 */
package com.norrenia.core.img;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads network images into views through Glide.
 */
public class GlideImgManager {

	private static GlideImgManager instance;

	public static synchronized GlideImgManager getInstance() {
		if (instance == null) {
			instance = new GlideImgManager();
		}
		return instance;
	}

	public void showImg(Context context, ImageView view, String url) {
		Glide.with(context).load(url).into(view);
	}

	public void showImg(Context context, ImageView view, String url, int placeholder, int error) {
		Glide.with(context).load(url).placeholder(placeholder).error(error).into(view);
	}
}
