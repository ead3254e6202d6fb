/*
 * Runs the registration screen: it collects a username, email and password, checks that none is
 * empty, and sends them through AccountApi.register. The click listener stores the inputs in the
 * activity's fields, and register() then reads them, so the fields are always set before a request
 * is made. A progress dialog opens when the request starts and closes on success, on onFail, or
 * when register throws ApiException. A returned account with a nonzero id counts as success and
 * closes the screen.
 */
package com.norrenia.honghecms.app.act;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.norrenia.core.exception.ApiException;
import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.business.AccountApi;
import com.norrenia.honghecms.app.business.DataRequest;
import com.norrenia.honghecms.app.model.Account;
import com.norrenia.honghecms.app.util.CustomeProgressDialog;

public class RegisterActivity extends FragmentActivity {

    /**
     * Set by the register button listener just before register() runs, which passes these three
     * values to AccountApi.
     */
    String mUserName;
    String mEmail;
    String mPassword;
    Handler mHandler;

    /**
     * A new dialog is created on each register() call and dismissed by whichever path ends that
     * call.
     */
    private CustomeProgressDialog mLoading;
    private AccountApi accountApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_register);

        // Built with this activity as its context and reused for every registration attempt.
        accountApi = new AccountApi(this);


        TextView tv = findViewById(R.id.AgreeProtocolLink);
        tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
        tv.setTextColor(Color.BLUE);
        Button reg_btn = this.findViewById(R.id.register_btn);
        // The listener calls register() only after validating all three inputs.
        reg_btn.setOnClickListener(button_listener);
        ImageView backBtn = findViewById(R.id.return_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen without sending any request.
                finish();
            }
        });
    }

    private void register() {
        // Shown before the request so that it covers the whole call; every outcome below dismisses
        // it.
        mLoading = CustomeProgressDialog.show(this, "加载中...");
        try {
            accountApi.register(mUserName, mEmail, mPassword, new DataRequest.DataCallback<Account>() {
                @Override
                public void onSuccess(boolean isAppend, Account data) {
                    // A null account and an account with id 0 both count as failure. Only success
                    // calls finish(), so after a failure the screen stays open for the user to
                    // edit and retry.
                    if (data != null && data.id != 0) {
                        Toast.makeText(RegisterActivity.this, "注册成功", Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        Toast.makeText(RegisterActivity.this, "注册失败", Toast.LENGTH_LONG).show();
                    }
                    if (mLoading != null)
                        mLoading.dismiss();
                }

                @Override
                public void onFail(ApiException e) {
                    // Shows the exception's message to the user, and the screen stays open.
                    Toast.makeText(RegisterActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    if (mLoading != null)
                        mLoading.dismiss();
                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
            if (mLoading != null)
                mLoading.dismiss();

        }
    }

    private View.OnClickListener button_listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Inputs are checked in the order username, email, password. The first empty field
            // shows its prompt and stops, so a second tap re-reads all three. Whitespace-only text
            // is not empty to TextUtils.isEmpty and passes.
            EditText mUserNameView = findViewById(R.id.UserName);
            mUserName = mUserNameView.getText().toString();
            if (TextUtils.isEmpty(mUserName)) {
                Toast.makeText(RegisterActivity.this, "请输入用户名", Toast.LENGTH_LONG).show();
                return;
            }

            EditText mEmailView = findViewById(R.id.EmailAddress);
            mEmail = mEmailView.getText().toString();
            if (TextUtils.isEmpty(mEmail)) {
                Toast.makeText(RegisterActivity.this, "请输入邮箱", Toast.LENGTH_LONG).show();
                return;
            }


            EditText mPasswordView = findViewById(R.id.Passowrd);
            mPassword = mPasswordView.getText().toString();
            if (TextUtils.isEmpty(mPassword)) {
                Toast.makeText(RegisterActivity.this, "请设置密码", Toast.LENGTH_LONG).show();
                return;
            }

            register();

        }
    };

    protected class MsgHolder {
        public String msg;
        public boolean isSuccess;
    }

    protected class SyncRegisterTask extends AsyncTask<String, String, MsgHolder> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected MsgHolder doInBackground(String... strings) {
            MsgHolder retMsg = new MsgHolder();
            retMsg.isSuccess = true;

            return retMsg;

        }

        @Override
        public void onPostExecute(MsgHolder res) {
            // On success a fixed message is shown and the screen closes; otherwise res.msg is
            // shown and the screen stays open.
            if (res.isSuccess) {
                Toast.makeText(RegisterActivity.this, "注册成功", Toast.LENGTH_LONG).show();
                finish();
            } else {
                Toast.makeText(RegisterActivity.this, res.msg, Toast.LENGTH_LONG).show();
            }
        }
    }

}
