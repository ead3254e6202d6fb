/*
 * Converts dp and sp to whole pixels using the display's metrics; sp also follows the user's font
 * scale.
 */
package com.quavator.hqnews.widget.tools;

import android.content.Context;
import android.util.TypedValue;

/**
 * 尺寸换算工具
 */
public class ResTool {

    public static int dp2px(Context context, float dp) {
        // The cast truncates: 1.5dp at density 3 is 4.5, which gives 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int sp2px(Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
