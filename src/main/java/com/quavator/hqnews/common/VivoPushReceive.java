/*
 * Receives vivo push callbacks for notification clicks and registration ids, and does nothing with
 * either.
 */
package com.quavator.hqnews.common;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VivoPushReceive extends OpenClientPushMessageReceiver {
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
    }

    @Override
    public void onReceiveRegId(Context context, String s) {
    }
}
