/*
 * Stand-in for FloatWindow (com.yhao.floatwindow fork, not served by Maven Central), written from the
 * app's calls: its small log helper.
 */
package com.yhao.floatwindow.utils;

import android.util.Log;

public class L {

    private static final String TAG = "FloatWindow";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
