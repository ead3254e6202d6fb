/*
 * Passes third-party login results to a registered listener, or holds them in a single shared
 * instance when none is set. Without a listener, a success stores the token, openId and type and
 * marks a pending result. An error marks a pending result and the error flag. isAvailableCallBack
 * and isError each return their flag and clear it, so a held result is reported once. The stored
 * token, openId and type are not cleared.
 */
package com.norrenia.honghecms.app.business;

import com.norrenia.thirdloginandshare.login.AbsThirdLogin;

public class ThirdLoginCallbackHelper implements AbsThirdLogin.OnThirdLoginListener {
        
    private static ThirdLoginCallbackHelper instance = new ThirdLoginCallbackHelper();
    private boolean isThirdCallBack = false;
    private int thirdType;
	private String accessToken;
	private String openId;
	private boolean isError = false;
    
    private ThirdLoginCallbackHelper() {
        
    }
    
    public static ThirdLoginCallbackHelper getInstance() {
        return instance;
    }
    
    private AbsThirdLogin.OnThirdLoginListener listener;
    
    @Override
    public void onThirdLoginCompelete(String access_token, String openId, int oauthtype) {
        if (listener != null) {
            listener.onThirdLoginCompelete(access_token, openId, oauthtype);
        } else {
            isThirdCallBack = true;
            this.accessToken = access_token;
            this.openId = openId;
            this.thirdType = oauthtype;
            this.isError = false;
        }
    }

    @Override
    public void onThirdLoginError(int oauthtype) {
        if (listener != null) {
            listener.onThirdLoginError(oauthtype);
        } else {
            // Token, openId and type from an earlier success are kept and can still be read.
            isThirdCallBack = true;
            this.isError = true;
        }
    }
    
    public void setOnThirdLoginListener(AbsThirdLogin.OnThirdLoginListener listener) {
        this.listener = listener;
    }

	public void removeOnThirdLoginListener() {
		this.listener = null;
	}

	/**
	 * Read-and-clear: a second call after a result returns false until another result arrives
	 * without a listener.
	 */
	public boolean isAvailableCallBack() {
	    boolean is = isThirdCallBack;
	    isThirdCallBack = false;
	    return is;
	}

	public boolean isError() {
		boolean is = isError;
		isError = false;
		return is;
	}

	public int getThirdType() {
		return thirdType;
	}

	public String getAccessToken() {
		return accessToken;
	}
	public String getOpenId() {
		return openId;
	}
}
