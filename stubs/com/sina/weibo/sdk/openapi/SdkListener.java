// Stand-in for the Weibo SDK (io.github.sinaweibosdk:core), whose registerApp loads a native library
// that cannot load on the JVM. Plain stand-in: no Weibo app is present; a sign-in waits for the user, nothing is shared.
package com.sina.weibo.sdk.openapi;

public interface SdkListener {
    void onInitSuccess();

    void onInitFailure(Exception e);
}
