// Stand-in for the Weibo SDK (io.github.sinaweibosdk:core), whose registerApp loads a native library
// that cannot load on the JVM. Plain stand-in: no Weibo app is present, so nothing is signed in or shared.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;

public class WBAPIFactory {
    public static IWBAPI createWBAPI(Context context) {
        return new IWBAPI() {
            @Override
            public void registerApp(Context context, AuthInfo authInfo, SdkListener listener) {
                // Registering needs no Weibo app; nothing native is loaded here.
                if (listener != null) {
                    listener.onInitSuccess();
                }
            }

            @Override
            public void authorize(Activity activity, final WbAuthListener listener) {
                // No Weibo app or web sign-in here: the sign-in fails, reported like the SDK does, on the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(new UiError(-1, "Weibo is not available", null));
                    }
                });
            }

            @Override
            public void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data) {
                // authorize() never starts a sign-in screen, so no result is pending.
            }

            @Override
            public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
                Log.w("WBAPI", "Weibo is not available, share not sent");
            }
        };
    }
}
