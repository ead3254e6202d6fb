/*
 * Forwards messages to android.util.Log at info, error or debug level, all gated by the one static
 * showLog flag. Calls without a tag log under devlog.
 */
package com.base.common.util;

import android.util.Log;

public class LogUtils {

    private static boolean showLog = true;

    private static String TAG = "devlog";

    public static void i(String info) {
        if (showLog) {
            Log.i(TAG, info);
        }
    }

    public static void e(String info) {
        if (showLog) {
            Log.e(TAG, info);
        }
    }

    public static void d(String info) {
        if (showLog) {
            Log.d(TAG, info);
        }
    }

    public static void d(String tag, String info) {
        if (showLog) {
            Log.d(tag, info);
        }
    }
}
