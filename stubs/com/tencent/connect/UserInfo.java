/*
 * Stand-in for the QQ open SDK (com.tencent.connect.UserInfo, not served by Maven Central), written
 * from the app's calls: the profile of the account signed in with the token's open id (its
 * nickname, as it signed in); any other open id reports an error to the listener.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import java.util.Map;

public class UserInfo {

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        // The answer comes at once from the nicknames Tencent.signIn recorded, not from QQ's
        // servers as with the SDK.
        String nickname = token.getOpenId() == null ? null : Tencent.nickname(token.getOpenId());
        if (nickname == null) {
            listener.onError(new UiError(-6, "the account is not signed in", null));
        } else {
            listener.onComplete(new JSONObject(Map.of("ret", 0, "nickname", nickname)));
        }
    }
}
