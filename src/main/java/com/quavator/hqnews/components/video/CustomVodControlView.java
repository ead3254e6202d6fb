/*
 * Extends the controller library's on-demand bottom bar; both added methods act on the play button
 * found by the iv_play id in the inflated bar.
 */
package com.quavator.hqnews.components.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.quavator.hqnews.R;

import xyz.doikki.videocontroller.component.VodControlView;

/**
 * The on-demand bottom bar, whose play button can be hidden or given another drawable.
 */
public class CustomVodControlView extends VodControlView {

    public CustomVodControlView(Context context) {
        super(context);
    }

    public CustomVodControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVodControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showBottomPlayBtn(boolean isShow) {
        // GONE hides the button and also frees its space in the bar.
        findViewById(R.id.iv_play).setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * The button is cast to ImageView, so iv_play must be an ImageView; only its current drawable
     * is replaced.
     */
    public void setCustomPlayDrawable(Drawable drawable) {
        ((ImageView) findViewById(R.id.iv_play)).setImageDrawable(drawable);
    }
}
