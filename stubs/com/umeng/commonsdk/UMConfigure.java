/*
 * Stand-in for Umeng's analytics SDK set-up (com.umeng.umsdk:common). The served SDK's obfuscated
 * bytecode fails verification on the JVM under Robolectric, and analytics needs Umeng's servers, so
 * this plain stand-in only lets the app's start run: it records nothing and sends nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
