/*
 * Stand-in for Umeng's analytics agent (com.umeng.umsdk:common): see UMConfigure. Events are dropped.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }
}
