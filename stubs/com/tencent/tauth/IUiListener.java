/*
 * Stand-in for the QQ open SDK (com.tencent.tauth, not served by Maven Central), written from the
 * app's calls: the listener the SDK reports a login, share or user-info request to.
 */
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
