/*
 * Finds how much of the physical display lies below the window's visible frame. It compares the
 * real display height with the bottom of the decor view's visible frame.
 */
package com.base.common.util;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public class NavigationBarUtil {

    /**
     * The height of a navigation bar that takes room below the window's content, or 0.
     */
    public static int getNavigationBarHeightIfRoom(Activity activity) {
        DisplayMetrics real = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        Rect visible = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visible);
        // A bottom of 0 means the frame is not known yet. A frame that reaches the real height
        // leaves nothing below it. For example, a real height of 2340 and a bottom of 2214 give
        // 126.
        if (visible.bottom <= 0 || real.heightPixels <= visible.bottom) {
            return 0;
        }
        return real.heightPixels - visible.bottom;
    }
}
