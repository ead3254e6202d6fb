package com.norrenia.thirdloginandshare.login;

import android.content.Context;

import java.util.HashMap;

/**
 * Stand-in for the maker's third-party login module (not served; a sign-in SDK): no provider is
 * linked here, so no third-party profile is known.
 */
public abstract class AbsThirdLogin {

	public interface OnThirdLoginListener {
		void onThirdLoginCompelete(String accessToken, String openId, int oauthType);

		void onThirdLoginError(int oauthType);
	}

	/** profile of a third-party user ("thirdLogo" ...), or null when none is known */
	public static HashMap<String, String> getThirdPartyInfo(Context context, String uid, int type) {
		return null;
	}
}
