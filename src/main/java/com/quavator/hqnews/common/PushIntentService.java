/*
 * Turns each transparent push message into a shown notification: the raw payload bytes are decoded
 * as UTF-8 text and passed unchanged to NotificationUtil.
 */
package com.quavator.hqnews.common;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.quavator.hqnews.util.NotificationUtil;

import java.nio.charset.StandardCharsets;

/**
 * Getui hands the app its push messages here: a message's payload becomes a notification that
 * opens its content.
 */
public class PushIntentService extends GTIntentService {
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        NotificationUtil.show(context, new String(msg.getPayload(), StandardCharsets.UTF_8));
    }
}
