/*
 * Thin static wrappers over android.util.Log; the one-argument form uses the "WgLog" tag.
 */
package com.base.common;

import android.util.Log;

/**
 * Tagged log lines over android.util.Log.
 */
public class WgLog {

    private static final String TAG = "WgLog";

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
