/*
 * Stand-in for the QQ open SDK (com.tencent.connect.auth.QQToken, not served by Maven Central),
 * written from the app's calls: the app id, access token and open id a Tencent instance holds.
 */
package com.tencent.connect.auth;

public class QQToken {

    private final String appId;
    private String accessToken;
    private String openId;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }
}
