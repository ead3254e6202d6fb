/*
 * Stand-in for ShadowLayout (com.lihang.ShadowLayout, not served by Maven Central), written from the
 * app's use of it as a layout container: a FrameLayout (the app sets no shadow attributes in code).
 */
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        super(context);
    }

    /**
     * XML shadow attributes are ignored here, unlike the library.
     */
    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
