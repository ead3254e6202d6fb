/*
 * Video player controller with no behaviour of its own: each of its three constructors passes its
 * arguments unchanged to StandardVideoController, so it acts exactly as that standard controller.
 */
package com.quavator.hqnews.tiktok;

import android.content.Context;
import android.util.AttributeSet;

import xyz.doikki.videocontroller.StandardVideoController;

/**
 * tiktok 样式的播放控制器
 */
public class TikTokController extends StandardVideoController {

    public TikTokController(Context context) {
        super(context);
    }

    public TikTokController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
