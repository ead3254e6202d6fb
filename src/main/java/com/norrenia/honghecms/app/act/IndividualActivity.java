/*
 * Account screen with three buttons: back, open PasswordSetting, or log out through AccountApi.
 * The name and mail are read again from App's current account every time the screen resumes.
 */
package com.norrenia.honghecms.app.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.norrenia.core.exception.ApiException;
import com.norrenia.honghecms.app.App;
import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.business.AccountApi;
import com.norrenia.honghecms.app.business.DataRequest;
import com.norrenia.honghecms.app.model.Account;

/**
 * The logged-in user's account: name and mail, change password, log out.
 */
public class IndividualActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.old_act_individual);
		findViewById(R.id.individual_back_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.individual_password_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(IndividualActivity.this, PasswordSetting.class));
			}
		});
		findViewById(R.id.individual_logout_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logout();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reading here rather than in onCreate shows the account as it stands whenever the user
		// comes back from another screen.
		Account user = App.getInstance().getUser_2();
		// With no current account the screen closes before any view is filled.
		if (user == null) {
			finish();
			return;
		}
		((TextView) findViewById(R.id.individual_name_tx)).setText(user.userName);
		((TextView) findViewById(R.id.individual_mail_tx)).setText(user.mail);
	}

	private void logout() {
		try {
			new AccountApi(this).logout(new DataRequest.DataCallback<Boolean>() {
				@Override
				public void onSuccess(boolean isAppend, Boolean data) {
					// Success closes the screen; the returned value is ignored.
					finish();
				}

				@Override
				public void onFail(ApiException e) {
					// A failed logout keeps the screen open and shows the message.
					Toast.makeText(IndividualActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
				}
			});
		} catch (ApiException e) {
			// logout may throw ApiException directly as well as report one to onFail; both paths
			// show a toast.
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
}
