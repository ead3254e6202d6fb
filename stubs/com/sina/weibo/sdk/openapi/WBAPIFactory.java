// Stand-in for the Weibo SDK (io.github.sinaweibosdk:core), whose registerApp loads a native library
// that cannot load on the JVM. Plain stand-in: no Weibo app is present; a sign-in waits for the user, nothing is shared.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;

import java.util.Objects;

public class WBAPIFactory {
    /** The listener of the sign-in that waits for the user. */
    private static WbAuthListener pending;

    /** The user signs in on Weibo's page with that account: the waiting sign-in completes with its token. */
    public static void signIn(String uid, String screenName) {
        WbAuthListener listener = Objects.requireNonNull(pending, "no Weibo sign-in waits");
        pending = null;
        Oauth2AccessToken token = new Oauth2AccessToken();
        token.setUid(uid);
        token.setScreenName(screenName);
        listener.onComplete(token);
    }

    /** The user leaves Weibo's sign-in page: the waiting sign-in is cancelled (false when none waits). */
    public static boolean cancelAuth() {
        WbAuthListener listener = pending;
        pending = null;
        if (listener != null) {
            listener.onCancel();
        }
        return listener != null;
    }

    public static IWBAPI createWBAPI(Context context) {
        return new IWBAPI() {
            @Override
            public void registerApp(Context context, AuthInfo authInfo, SdkListener listener) {
                // Registering needs no Weibo app; nothing native is loaded here.
                if (listener != null) {
                    // onInitFailure is never called here, whereas the SDK's registerApp can report
                    // a failure.
                    listener.onInitSuccess();
                }
            }

            @Override
            public void authorize(Activity activity, WbAuthListener listener) {
                // Weibo's sign-in page is up until the user signs in there or leaves it (signIn, cancelAuth).
                pending = listener;
            }

            @Override
            public void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data) {
                // authorize() starts no screen of the app's own, so no activity result is Weibo's.
            }

            @Override
            public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
                // The SDK's shareMessage hands the message to Weibo; here the message is dropped
                // and no callback follows.
                Log.w("WBAPI", "Weibo is not available, share not sent");
            }
        };
    }
}
