/*
 * Subclasses the video controller's CompleteView without changing it, giving the app its own type
 * for the end-of-playback overlay; the constructors match View's, so it can be built in code or
 * from XML.
 */
package com.quavator.hqnews.components.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videocontroller.component.CompleteView;

public class CustomCompleteView extends CompleteView {

    public CustomCompleteView(@NonNull Context context) {
        super(context);
    }

    public CustomCompleteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCompleteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
