/*
 * One static helper for moving a view between containers; it does nothing for null.
 */
package com.quavator.hqnews.tiktok;

import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class Utils {

    /**
     * Detaches the view from its FrameLayout parent so it can be added to another page.
     */
    public static void removeViewFormParent(View v) {
        if (v == null) {
            return;
        }
        ViewParent parent = v.getParent();
        // Only a FrameLayout parent is handled; a view under any other parent stays attached.
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(v);
        }
    }
}
