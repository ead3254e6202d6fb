/*
 * Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper,
 * a vendor AAR not served by Maven Central), written from the app's calls. A login token comes from
 * the mobile carrier's gateway over the SIM's data connection, which this build does not have: the
 * environment check answers false and every token request reports a failure to the listener, on the
 * main thread, as a JSON result. No auth page is ever shown, so its settings are not kept.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {

    /** Result code of a token request that cannot reach the carrier gateway. */
    public static final String CODE_NOT_AVAILABLE = "600008";

    private static PhoneNumberAuthHelper instance;

    private final PnsReporter reporter = new PnsReporter();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    /**
     * The SDK key is ignored here; the library needs it before any token request.
     */
    public void setAuthSDKInfo(String info) {
    }

    public boolean checkEnvAvailable() {
        return false;
    }

    public void setAuthPageUseDayLight(boolean useDayLight) {
    }

    public void getLoginToken(Context context, int timeout) {
        final String result;
        try {
            result = new JSONObject()
                    .put("code", CODE_NOT_AVAILABLE)
                    .put("msg", "One-click login is not available on this device")
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onTokenFailed(result);
                }
            }
        });
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }
}
