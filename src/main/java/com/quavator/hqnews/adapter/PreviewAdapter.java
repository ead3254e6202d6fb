/*
 * Shows one image per banner page, loading each String from the page data with Glide. While
 * loading, the view uses CENTER scaling so the placeholder or error drawable keeps its own size.
 * Once the image arrives, the view switches to FIT_CENTER and sets the drawable itself. Load
 * start, success and failure go to an optional ImageLoaderListener registered through
 * setImageLoaderListener. The Glide target reads that field each time an event fires, so the
 * listener may be set or replaced at any time.
 */
package com.quavator.hqnews.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.common.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.quavator.hqnews.R;

public class PreviewAdapter extends BaseBannerAdapter<String> {


    /**
     * Callbacks fired from the Glide target in bindData.
     */
    public interface ImageLoaderListener {
        public void onLoadStarted();

        public void onResourceReady();

        public void onLoadFailed();
    }

    private static final String TAG = "BannerAdapter";
    private Context mContext;
    /**
     * Null until setImageLoaderListener is called; every callback checks for null first, so no
     * listener is required.
     */
    private ImageLoaderListener imageLoaderListener;

    public PreviewAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
        ImageView previewImg = holder.findViewById(R.id.preview_img);

        // Reset on each bind because a recycled holder may still have FIT_CENTER from an earlier
        // successful load.
        previewImg.setScaleType(ImageView.ScaleType.CENTER);
        // DATA caches the downloaded source on disk and the memory cache stays enabled, so
        // revisiting a page can reuse an earlier load.
        Glide.with(mContext)
                .load(data)
                .placeholder(R.drawable.loading)
                .error(R.drawable.icon_error)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .into(new ImageViewTarget<Drawable>(previewImg) {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        LogUtils.i("图片开始加载");
                        if (imageLoaderListener != null) {
                            imageLoaderListener.onLoadStarted();
                        }
                    }

                    // Left empty so the target's own resource path sets nothing; the loaded
                    // drawable is applied by hand in onResourceReady below.
                    @Override
                    protected void setResource(@Nullable Drawable resource) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        LogUtils.i("图片加载失败");
                        if (imageLoaderListener != null) {
                            imageLoaderListener.onLoadFailed();
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The listener is told about success just before the drawable is put on
                        // the view.
                        super.onResourceReady(resource,transition);
                        if (imageLoaderListener != null) {
                            imageLoaderListener.onResourceReady();
                        }
                        // The scale type is switched before the drawable is set, so the image is
                        // fitted to the view rather than centered at its raw size.
                        previewImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        previewImg.setImageDrawable(resource);
                        LogUtils.i("图片加载完成");

                    }
                });
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_preview_image_view;
    }

    public void setImageLoaderListener(ImageLoaderListener imageLoaderListener) {
        this.imageLoaderListener = imageLoaderListener;
    }
}
