/*
 * Builds each banner page as a centre-cropped ImageView. A picture value with no slash is looked
 * up as a drawable in the app's package and set directly. A null value, a value containing a
 * slash, or a name with no matching drawable goes to Glide, which shows the default image while
 * loading.
 */
package com.norrenia.honghecms.app.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrenia.honghecms.app.R;

/**
 * Banner of pictures; an item whose picture is no address names a drawable of the app.
 */
public class SimpleImageBanner extends BaseBanner {

	public SimpleImageBanner(Context context) {
		super(context);
	}

	public SimpleImageBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected View onCreateItemView(int position) {
		ImageView image = new ImageView(getContext());
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		String url = list.get(position).imgUrl;
		int res = url == null || url.contains("/") ? 0
				: getResources().getIdentifier(url, "drawable", getContext().getPackageName());
		if (res != 0) {
			image.setImageResource(res);
		} else {
			Glide.with(getContext()).load(url).placeholder(R.drawable.old_default_image).into(image);
		}
		return image;
	}
}
