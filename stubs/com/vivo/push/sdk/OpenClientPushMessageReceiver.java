/*
 * Stand-in for the vivo push SDK (com.vivo.push.sdk.OpenClientPushMessageReceiver, a vendor jar not
 * served by Maven Central), written from the app's subclass: the receiver the push client reports
 * notification clicks and registration ids to. Without vivo's push client no such broadcast comes.
 */
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {

    public abstract void onNotificationMessageClicked(Context context, UPSNotificationMessage message);

    public abstract void onReceiveRegId(Context context, String regId);

    /**
     * Empty in this stub, so a broadcast never reaches the abstract callbacks, unlike vivo's
     * receiver, which hands what it receives on to them.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
