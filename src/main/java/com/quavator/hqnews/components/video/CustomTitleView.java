/*
 * Subclasses the controller's TitleView unchanged, giving the player's title bar an app-side type;
 * the three constructors follow View's code and XML forms.
 */
package com.quavator.hqnews.components.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videocontroller.component.TitleView;

public class CustomTitleView extends TitleView {

    public CustomTitleView(@NonNull Context context) {
        super(context);
    }

    public CustomTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
