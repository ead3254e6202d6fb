/*
 * Stores the Application instance in onCreate so getInstance returns it; it is null before then.
 */
package com.norrenia.core;

import android.app.Application;

public  class CoreApp extends Application {
	private static CoreApp mApplication = null;

	@Override
	public void onCreate() {
		super.onCreate();
		mApplication = this;
	}

	public static CoreApp getInstance() {
		return mApplication;
	}
}
