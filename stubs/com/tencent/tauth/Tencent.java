/*
 * Stand-in for the QQ open SDK entry point (com.tencent.tauth.Tencent, not served by Maven
 * Central), written from the app's calls. There is no QQ app here: a login waits, as QQ's
 * sign-in page does, until the user signs in there with an account (signIn) or leaves it
 * (cancelLogin), and its listener hears which; sharing reports an error to its listener, and no
 * activity result is ever QQ's. The access token and open id the app sets are kept.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class Tencent {

    /** Error code reported when the QQ app and service are not available. */
    public static final int ERROR_NOT_AVAILABLE = -6;

    /** The nicknames of the accounts signed in on this device, by open id. */
    private static final Map<String, String> NICKNAMES = new HashMap<>();
    /** The listener of the login that waits for the user. */
    private static IUiListener pending;

    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    public static void setIsPermissionGranted(boolean granted) {
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        pending = listener;
        return 0;
    }

    /** The user signs in on QQ's page with that account: the waiting login completes with its open id and a new token. */
    public static void signIn(String openId, String nickname) {
        IUiListener listener = Objects.requireNonNull(pending, "no QQ sign-in waits");
        pending = null;
        NICKNAMES.put(openId, nickname);
        listener.onComplete(new JSONObject(Map.of("ret", 0, "openid", openId,
                "access_token", UUID.randomUUID().toString().replace("-", ""), "expires_in", "7776000")));
    }

    /** The user leaves QQ's sign-in page: the waiting login is cancelled (false when none waits). */
    public static boolean cancelLogin() {
        IUiListener listener = pending;
        pending = null;
        if (listener != null) {
            listener.onCancel();
        }
        return listener != null;
    }

    /** The nickname of an account signed in on this device, null for any other open id. */
    public static String nickname(String openId) {
        return NICKNAMES.get(openId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notAvailable(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        notAvailable(listener);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        // expiresIn is dropped, whereas the SDK's token also records when the access token
        // expires.
        token.setAccessToken(accessToken);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public QQToken getQQToken() {
        return token;
    }

    static void notAvailable(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_NOT_AVAILABLE, "QQ is not available", null));
        }
    }
}
