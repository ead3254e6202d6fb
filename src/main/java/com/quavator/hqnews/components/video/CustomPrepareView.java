/*
 * Subclasses the controller's PrepareView without changing it, so the app has its own type for the
 * before-playback overlay; the constructors follow View's code and XML forms.
 */
package com.quavator.hqnews.components.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videocontroller.component.PrepareView;

public class CustomPrepareView extends PrepareView {

    public CustomPrepareView(@NonNull Context context) {
        super(context);
    }

    public CustomPrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPrepareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
