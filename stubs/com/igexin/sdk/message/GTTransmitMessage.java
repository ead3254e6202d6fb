/*
 * Stand-in for the Getui push SDK's GTTransmitMessage (com.igexin.sdk, not served by Maven
 * Central): a pass-through message, of which the app reads the payload.
 */
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private byte[] payload;

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
}
