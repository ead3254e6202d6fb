/*
 * Extends the controller library's live bottom bar with a switch for its play button, which is
 * looked up by the iv_play id in the inflated bar.
 */
package com.quavator.hqnews.components.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.quavator.hqnews.R;

import xyz.doikki.videocontroller.component.LiveControlView;

/**
 * The live bottom bar, whose play button can be hidden.
 */
public class CustomLiveControlView extends LiveControlView {

    public CustomLiveControlView(Context context) {
        super(context);
    }

    public CustomLiveControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLiveControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showBottomPlayBtn(boolean isShow) {
        // GONE also frees the button's space; the lookup needs the bar's layout to be inflated
        // already.
        findViewById(R.id.iv_play).setVisibility(isShow ? VISIBLE : GONE);
    }
}
