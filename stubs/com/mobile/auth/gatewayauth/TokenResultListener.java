/*
 * Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth, a vendor AAR not served
 * by Maven Central), written from the app's calls: receives the token result as a JSON string.
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
