/*
 * Login form. Submit checks that both fields are filled, shows a progress dialog and calls
 * AccountApi.login. Success returns RESULT_OK to the caller and closes; failure dismisses the
 * dialog and shows the error message. Back closes the screen, and register opens RegisterActivity.
 */
package com.norrenia.honghecms.app.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.norrenia.core.exception.ApiException;
import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.business.AccountApi;
import com.norrenia.honghecms.app.business.DataRequest;
import com.norrenia.honghecms.app.model.Account;
import com.norrenia.honghecms.app.util.CustomeProgressDialog;
import com.norrenia.honghecms.app.util.JsonCreater;

/**
 * Log in with user name and password (AccountApi); the register link opens RegisterActivity.
 */
public class LoginActivity extends Activity {

	private EditText mUserName, mPassword;
	private CustomeProgressDialog mLoading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.old_act_login);
		mUserName = findViewById(R.id.login_username_edit);
		mPassword = findViewById(R.id.login_password_edit);
		findViewById(R.id.login_back_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.login_register_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
			}
		});
		findViewById(R.id.login_submit_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				login();
			}
		});
	}

	private void login() {
		// The name is trimmed, so " bob " is sent as "bob", while the password is sent exactly as
		// typed.
		String name = mUserName.getText().toString().trim();
		String password = mPassword.getText().toString();
		// A name of only spaces is empty after the trim and stops here with a toast.
		if (TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) {
			Toast.makeText(this, R.string.old_login_empty, Toast.LENGTH_SHORT).show();
			return;
		}
		// Kept in a field so every path below, callback or thrown exception, can dismiss it.
		mLoading = CustomeProgressDialog.show(this, "");
		try {
			new AccountApi(this).login(name, password, new DataRequest.DataCallback<Account>() {
				@Override
				public void onSuccess(boolean isAppend, Account data) {
					mLoading.dismiss();
					// Callers started for a result learn of the login through RESULT_OK; the
					// account itself is not put in the result.
					setResult(RESULT_OK);
					finish();
				}

				@Override
				public void onFail(ApiException e) {
					mLoading.dismiss();
					// The message is taken from the exception's string through
					// JsonCreater.getErrorMsgFromApi, not from getMessage.
					Toast.makeText(LoginActivity.this, JsonCreater.getErrorMsgFromApi(e.toString()), Toast.LENGTH_SHORT).show();
				}
			});
		} catch (ApiException e) {
			// login can also throw directly; the dialog must be dismissed here too, or it would
			// stay on screen.
			mLoading.dismiss();
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
}
