/*
 * Shows the Hekou welcome layout for 2000 ms, then opens HeKouNewsAct and finishes, so Back does
 * not return to the welcome screen.
 */
package com.norrenia.honghecms.app.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.norrenia.honghecms.app.R;

public class WelcomeHeKouAct extends Activity {
	
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_welcome_hekou);
		
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				goToAct();
			}
		}, 2000);
	}

	/**
	 * 显示主界面
	 */
	private void goToAct() {
		Intent intent = new Intent(WelcomeHeKouAct.this,HeKouNewsAct.class);
		startActivity(intent);
		finish();
	}
}
