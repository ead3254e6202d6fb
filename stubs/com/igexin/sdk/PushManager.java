/*
 * Stand-in for the Getui push SDK (com.igexin.sdk.PushManager, not served by Maven Central),
 * written from the app's calls. Without Getui's push service, initialize registers nothing: there
 * is no client id, and alias binding, silent time and feedback reports are not delivered.
 */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }

    public boolean bindAlias(Context context, String alias) {
        return false;
    }

    public boolean setSilentTime(Context context, int beginHour, int duration) {
        return false;
    }

    public String getClientid(Context context) {
        return null;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
