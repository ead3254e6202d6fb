/*
 * Shows the comma-separated extra "image_urls" as Glide-loaded ImageViews in a ViewPager that
 * opens at extra "position"; when the extra is absent there are no pages.
 */
package com.norrenia.openimage;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

/**
 * Stand-in for the maker's image viewer module (not served): pages through the images of extra
 * "image_urls" (comma separated), starting at extra "position".
 */
public class ShowWebImageActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String urls = getIntent().getStringExtra("image_urls");
		final String[] images = urls == null ? new String[0] : urls.split(",");
		ViewPager pager = new ViewPager(this);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return images.length;
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView image = new ImageView(container.getContext());
				Glide.with(ShowWebImageActivity.this).load(images[position]).into(image);
				container.addView(image);
				return image;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		pager.setCurrentItem(getIntent().getIntExtra("position", 0));
		setContentView(pager);
	}
}
