/*
 * Lets a logged-in user change their password. The button's click handler checks on the main
 * thread that a user is logged in and that the new password was typed the same twice. It then
 * starts a background thread that sends the current and new password as a JSON PUT to the user's
 * services URL. Every result comes back through myHander as message 23 or 45. Message 23 means no
 * user, and offers the login screen; 45 shows a toast and, on success, moves to
 * IndividualActivity.
 */
package com.norrenia.honghecms.app.act;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norrenia.core.network.JsonHelper;
import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.model.Account;
import com.norrenia.honghecms.app.util.UtilHelp;

import org.json.JSONObject;

public class PasswordSetting extends Activity {
	private EditText mtxtSrcpassWord;
	private EditText mtxtNewpassWord;
	private EditText mtxtAgainpassWord;
	/**
	 * Id of the logged-in user; it is set on each click with a user and read by postMail and by
	 * the success branch, and is -1 until then.
	 */
	private long mUid=-1;

	/**
	 * Built while the activity is constructed on the main thread, so messages sent from postMail's
	 * background thread are handled there and may touch the UI.
	 */
	private Handler myHander = new Handler(new Handler.Callback() {
		public boolean handleMessage(Message msg) { 
			// 23: not logged in
			if (msg.what == 23 && PasswordSetting.this != null) {
				AlertDialog adig = new AlertDialog.Builder(PasswordSetting.this).setTitle("提示").setMessage("未登录，是否现在登录？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent();
						intent.setClass(PasswordSetting.this, LoginActivity.class);
						PasswordSetting.this.startActivity(intent);
						
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
						}
					}).create();
				adig.show();
			}
			// 45: password update result
			if(msg.what == 45 && PasswordSetting.this != null){
				Toast.makeText(PasswordSetting.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
				// Success is recognised only by this exact text, which postMail sends when the
				// response has no error key; on a match the user id goes to IndividualActivity and
				// this screen closes.
				if("修改密码成功！！！！".equals(msg.obj.toString().trim())){
					Intent intetn = new Intent();
					Bundle bundle = new Bundle();
					bundle.putInt("userId",(int)mUid);
					intetn.putExtras(bundle);
					intetn.setClass(PasswordSetting.this,IndividualActivity.class);
					PasswordSetting.this.startActivity(intetn);
					finish();
				}
			}
			// Returning false lets the Handler's own handleMessage run after this callback as
			// well.
			return false;
		}
	});

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.password_setting);
		RelativeLayout commonBra = findViewById(R.id.reserved_bar_layout);
		TextView mTitle = commonBra.findViewById(R.id.common_title);
		mTitle.setText("更改密码");
		ImageButton returnBtn = findViewById(R.id.common_return_btn);
		returnBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PasswordSetting.this.finish();
			}
		});
		TextView clear = commonBra.findViewById(R.id.common_clear_btn);
		clear.setVisibility(View.GONE);

		RelativeLayout relogon = commonBra.findViewById(R.id.massages_wake_layout);
		relogon.setVisibility(View.GONE);
		
		mtxtSrcpassWord = findViewById(R.id.password_edit);
		mtxtNewpassWord = findViewById(R.id.password_new_edit);
		mtxtAgainpassWord = findViewById(R.id.password_agagin_edit);
		TextView commandBtn = findViewById(R.id.password_btn);
		commandBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Account mUser = App.getInstance().getUser_2();
				if(mUser == null){
					Message msg = myHander.obtainMessage(23);
					myHander.sendMessage(msg);
				}else{
				mUid = mUser.id;
				// Both new entries are compared after trimming, so "abc " and "abc" count as
				// equal; a mismatch is shown as a toast through message 45 and no request is sent.
				if(!mtxtNewpassWord.getText().toString().trim().equals(mtxtAgainpassWord.getText().toString().trim())){
					Message msg = myHander.obtainMessage(45);
					msg.obj = "你两次输入的密码不一致!!!!";
					myHander.sendMessage(msg);
				}else{
				// The network call runs off the main thread, and its result comes back only
				// through myHander.
				new Thread(new Runnable() {
					public void run() {
						postMail();
					}
				}).start();
				}}
			}
		});
	}
	
	public void postMail(){
		JSONObject obj = UtilHelp.getJsonObject("", "");
		try {
			obj.put("current_pass", mtxtSrcpassWord.getText().toString().trim());
			obj.put("pass", mtxtNewpassWord.getText().toString().trim());
			// PUTs the trimmed current and new passwords to services/user/<mUid>.json, for example
			// services/user/7.json for id 7.
			JSONObject resultJson = JsonHelper.httpPutJson(App.getInstance().getmSession().makeUrl("services/user/"+mUid+".json"),obj,null);
				// A null or empty response sends no message; otherwise an error key replaces the
				// success text with the server's message after decodeUnicode.
				if(resultJson != null && resultJson.length() > 0){
				    String errMsg = "修改密码成功！！！！";
					String meg="";
					if(resultJson.has("error")){
						meg=resultJson.optString("message");
						errMsg= UtilHelp.decodeUnicode(meg);
					}
					Message msg = myHander.obtainMessage(45);
					msg.obj = errMsg;
					myHander.sendMessage(msg);
				}
		} catch (Exception e) {
			// Any exception, from building the JSON or from the request, is reported as the
			// failure text through message 45.
			e.printStackTrace();
			Message msg = myHander.obtainMessage(45);
			msg.obj = "修改密码失败！！！！";
			myHander.sendMessage(msg);
		}
		return;
	}
}
