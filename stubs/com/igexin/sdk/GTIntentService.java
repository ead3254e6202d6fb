/*
 * Stand-in for the Getui push SDK's GTIntentService (com.igexin.sdk, not served by Maven Central):
 * the service the app subclasses and registers (manifest, PushManager.registerPushIntentService)
 * to be handed the SDK's messages. Only the message callback the app uses is here; Getui's own
 * class has further callbacks (client id, online state, command results, notification events).
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
