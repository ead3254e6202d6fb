// Stand-in for the Weibo SDK (io.github.sinaweibosdk:core), whose registerApp loads a native library
// that cannot load on the JVM. Plain stand-in: no Weibo app is present; a sign-in waits for the user, nothing is shared.
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
    private String uid;
    private String screenName;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }
}
