/*
 * Wraps Glide so that each call starts a request bound to the given Context and delivers the
 * result into an ImageView or, for bitmaps, a CustomTarget. The ImageView overloads share one
 * pipeline: default or caller-supplied placeholder and error drawables, disk caching of the source
 * data, and the memory cache left on. Variants add center-crop rounding or extra RequestOptions.
 * The pause and resume pair acts on the request manager of the given Context, so requests paused
 * through one Context resume only when the same Context is passed back.
 */
package com.base.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.base.common.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;

public class ImageLoadHelper {

    /**
     * DiskCacheStrategy.DATA stores the fetched bytes before decoding, so a later load of the same
     * url at another size or with another transform can be decoded from disk without downloading
     * again.
     */
    public static void loadImage(Context c, String url, ImageView iv) {
        Glide.with(c)
                .load(url)
                .placeholder(R.drawable.icon_placeholder)
                .error(R.drawable.icon_error)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .into(iv);
    }

    /**
     * Loads a local resource id with the same placeholder, error and cache settings as the url
     * version.
     */
    public static void loadImage(Context c, int resId, ImageView iv) {
        Glide.with(c)
                .load(resId)
                .placeholder(R.drawable.icon_placeholder)
                .error(R.drawable.icon_error)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .into(iv);
    }

    public static void loadImage(Context c, String url, ImageView iv, int placeHolder, int errorImg) {
        Glide.with(c)
                .load(url)
                .placeholder(placeHolder)
                .error(errorImg)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .into(iv);
    }

    public static void loadImageWithoutPlaceholder(Context c, String url, ImageView iv) {
        Glide.with(c)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .into(iv);
    }

    /**
     * The order of transforms matters. CenterCrop first fills the view's bounds, then
     * RoundedCorners clips that cropped result with a corner radius of rountPx pixels.
     */
    public static void loadRoundImage(Context c, String url, int rountPx, ImageView iv) {
        Glide.with(c)
                .load(url)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(rountPx)))
                .placeholder(R.drawable.icon_placeholder)
                .error(R.drawable.icon_error)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .into(iv);
    }

    public static void loadRoundImage(Context c, String url, int rountPx, ImageView iv, int placeholder, int err) {
        Glide.with(c)
                .load(url)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(rountPx)))
                .placeholder(placeholder)
                .error(err)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .into(iv);
    }

    /**
     * defaultImg serves as both the placeholder and the error image. Because options is applied
     * after these calls, any of the same settings it carries, such as its own placeholder, take
     * precedence.
     */
    public static void loadImage(Context c, String url, ImageView iv, RequestOptions options, int defaultImg) {
        Glide.with(c)
                .load(url)
                .placeholder(defaultImg)
                .error(defaultImg)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .apply(options)
                .skipMemoryCache(false)
                .into(iv);
    }

    /**
     * Same as above with the default drawables, which options can again override since it is
     * applied last.
     */
    public static void loadImage(Context c, String url, ImageView iv, RequestOptions options) {
        Glide.with(c)
                .load(url)
                .placeholder(R.drawable.icon_placeholder)
                .error(R.drawable.icon_error)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .apply(options)
                .skipMemoryCache(false)
                .into(iv);
    }

    /**
     * Decodes to a Bitmap sized by override to width by height pixels and hands it to target
     * instead of a view. An empty url returns before any request is made, so target then gets no
     * callback at all.
     */
    public static void loadImage(Context c, String url, int width, int height, CustomTarget<Bitmap> target) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(c)
                .asBitmap()
                .load(url)
                .override(width, height)
                .into(target);
    }

    /**
     * Pauses the requests held by this Context's Glide request manager. They stay paused until
     * resumeImgLoadRequests is called with the same Context.
     */
    public static void pauseImgLoadRequests(Context c) {
        Glide.with(c).pauseRequests();
    }

    public static void resumeImgLoadRequests(Context c) {
        Glide.with(c).resumeRequests();
    }
}
