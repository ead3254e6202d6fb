/*
 * Shows a splash screen that loads the current city window's slide image into the ad view with
 * Glide, when such an image exists. After 2000 ms it opens YuanyangActs, passing title as the
 * "name" extra, and finishes the splash.
 */
package com.norrenia.honghecms.app.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.business.CityWindowManager;
import com.norrenia.honghecms.app.model.CityWindowInfo;

public class WelYuanYangAct extends Activity {
	
	private Handler handler = new Handler();
	ImageView mAdImg;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_wel_yuanyang);
		
		mAdImg = findViewById(R.id.wel_ad_img);
		CityWindowInfo nodeInfo = CityWindowManager.getInstance().getCurrentCityWindowInfo();
		// With no city window info or an empty image path, the splash shows its layout without
		// loading an image.
		if(nodeInfo != null){
			String welPath = nodeInfo.getField_shixian_slideimage();
			if(!TextUtils.isEmpty(welPath)){
				Glide.with(WelYuanYangAct.this)
				      .load(welPath)
				      .into(mAdImg);
			}
		}
		
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				goToAct();
			}
		}, 2000);
	}
	
	private String title;
	

	/**
	 * 显示主界面
	 */
	private void goToAct() {
		// Calling finish after the start removes the splash from the back stack, so Back does not
		// return to it.
		Intent intent = new Intent(WelYuanYangAct.this,YuanyangActs.class);
		intent.putExtra("name", title);
		startActivity(intent);
		finish();
	}

}
