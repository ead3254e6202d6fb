/*
 * Stand-in for the QQ open SDK (com.tencent.connect.UserInfo, not served by Maven Central), written
 * from the app's calls. Reading the user's profile needs Tencent's servers, which this build does
 * not have, so the request reports an error to its listener.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(-6, "QQ is not available", null));
        }
    }
}
