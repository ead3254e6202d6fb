/*
 * Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth, a vendor AAR not served
 * by Maven Central), written from the app's calls: the SDK's log switch.
 */
package com.mobile.auth.gatewayauth;

public class PnsReporter {

    private boolean loggerEnable;

    /**
     * Only stores the flag here; in the SDK it switches the SDK's own log output.
     */
    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }
}
