/*
 * Builds the session at start and restores the logged-in account from the account cache. Screens
 * reach the base URL, the session and the current account's token through the static instance.
 */
package com.norrenia.honghecms.app;

import com.norrenia.core.CoreApp;
import com.norrenia.honghecms.app.business.AccountApi;
import com.norrenia.honghecms.app.business.AppSession;
import com.norrenia.honghecms.app.model.Account;

/**
 * Application of the older version: holds the session (server addresses, read state) and the
 * logged-in account, restored from the account cache at start.
 */
public class App extends CoreApp {

	private AppSession mSession;
	private Account mUser;

	@Override
	public void onCreate() {
		super.onCreate();
		mSession = new AppSession(this);
		mUser = AccountApi.getAccountFromCache();
	}

	public static App getInstance() {
		// The cast fails if CoreApp's instance is not an App.
		return (App) CoreApp.getInstance();
	}

	public AppSession getmSession() {
		return mSession;
	}

	public String getBaseUrl() {
		return mSession.getBaseUrl();
	}

	public Account getUser_2() {
		return mUser;
	}

	public void setCurrentAcount(Account account) {
		mUser = account;
	}

	public String getCurrentToken() {
		// Null when no account is set, for example before login.
		return mUser != null ? mUser.token : null;
	}
}
