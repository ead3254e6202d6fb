/*
 * Color helpers: a perceived-brightness test, and the app's theme color taken from configuration
 * with colorPrimary as the fallback.
 */
package com.quavator.hqnews.util;

import android.graphics.Color;
import android.text.TextUtils;

import com.quavator.hqnews.MyApp;
import com.quavator.hqnews.R;

public class ColorUtil {

    public static boolean isColorDark(int color) {
        // The weights 0.299, 0.587 and 0.114 give luminance; e.g. pure red gives 1 - 76.2/255 ≈
        // 0.70 and counts as dark, while white gives 0.
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return darkness >= 0.5;
    }

    public static int getGlobalColor() {
        String colorHex = AppModelConfigManager.getInstance().getColor();
        int globalColor = MyApp.getApplications().getResources().getColor(R.color.colorPrimary);
        // Only strings starting with # are parsed; a malformed one is logged and colorPrimary is
        // kept.
        if (!TextUtils.isEmpty(colorHex) && colorHex.startsWith("#")) {
            try {
                globalColor = Color.parseColor(colorHex);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return globalColor;
    }
}
