/*
 * Writes info and warning lines to the Android log under the single tag "hqnews", so one logcat
 * filter shows them all.
 */
package com.quavator.hqnews.util;

/**
 * Log lines of the app under one tag.
 */
public class Log {
    private static final String TAG = "hqnews";

    public static void i(String msg) {
        android.util.Log.i(TAG, msg);
    }

    public static void w(String msg) {
        android.util.Log.w(TAG, msg);
    }
}
