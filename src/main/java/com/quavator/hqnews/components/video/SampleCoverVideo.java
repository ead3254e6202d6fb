/*
 * Subclasses the player library's VideoView with no added behaviour, keeping the constructors used
 * from code and XML.
 */
package com.quavator.hqnews.components.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * The player of a video card.
 */
public class SampleCoverVideo extends VideoView {

    public SampleCoverVideo(@NonNull Context context) {
        super(context);
    }

    public SampleCoverVideo(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
