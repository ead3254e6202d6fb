/*
 * Stand-in for the Getui push SDK (com.igexin.sdk.PushManager, not served by Maven Central),
 * written from the app's calls. Without Getui's push service, initialize registers nothing: there
 * is no client id, and alias binding, silent time and feedback reports are not delivered. It keeps
 * the app's registered intent service, and deliver (not Getui's API; for tests and the runner)
 * hands that service a message as Getui's push service would.
 */
package com.igexin.sdk;

import android.content.Context;

import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.StandardCharsets;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();
    private Class<? extends GTIntentService> intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        intentService = service;
    }

    /** A message with this payload arrives: the registered service gets it. */
    public void deliver(Context context, String payload) throws ReflectiveOperationException {
        GTTransmitMessage msg = new GTTransmitMessage();
        msg.setPayload(payload.getBytes(StandardCharsets.UTF_8));
        // The service object is built by reflection and never started by the system, so onCreate
        // is not called on it, unlike Getui, which starts the registered service;
        // registerPushIntentService must come first.
        intentService.getDeclaredConstructor().newInstance().onReceiveMessageData(context, msg);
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
