/*
 * Lets the user choose a new password for a phone number handed in by the launching screen, and
 * submits it through UserViewModel. initView reads the phone and wires two text watchers that
 * enable the save button only while both fields hold text. It also subscribes to the view model's
 * result. onViewClicked handles back, the two show/hide toggles and save. Save checks that both
 * entries match, then sends the phone with an MD5 digest of the password. The observer closes the
 * loading state, shows the returned message and, on success, opens LoginActivity.
 */
package com.quavator.hqnews.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.common.WgLog;
import com.base.common.net.Resource;
import com.base.common.net.Status;
import com.base.common.util.MD5Util;
import com.quavator.hqnews.R;
import com.quavator.hqnews.viewmodel.UserViewModel;

import java.util.HashMap;
import java.util.List;

public class SetNewPwdActivity extends BaseActivity {
    @BindView(R.id.confirm_pwd_et)
    EditText confirmPwdEt;
    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.iv_title_bar_right_1)
    ImageView ivTitleBarRight1;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.new_pwd_et)
    EditText newPwdEt;
    @BindView(R.id.new_save_tv)
    TextView newSaveTv;
    @BindView(R.id.see_confirm_pwd_iv)
    ImageView seeConfirmPwdIv;
    @BindView(R.id.see_new_pwd_iv)
    ImageView seeNewPwdIv;
    @BindView(R.id.tv_title_bar_back)
    TextView tvTitleBarBack;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.v_divider)
    View vDivider;
    /**
     * Null unless the launching intent carries a bundle extra named "bundle". It is sent unchanged
     * as "mobile".
     */
    private String userPhone;
    /**
     * Set in initViewModel(). updatePwd() relies on initView() having run first.
     */
    private UserViewModel userViewModel;

    @Override
    protected int initLayout() {
        return R.layout.activity_set_new_pwd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches onViewClicked to the four ids listed on it.
        // Those fields are null until this call returns.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void initView() {
        // If the extra is absent, userPhone stays null and that null goes into the request map.
        if (getIntent().getBundleExtra("bundle") != null) {
            this.userPhone = getIntent().getBundleExtra("bundle").getString("phone");
            WgLog.i("SetNewPwdActivity", "initView:" + this.userPhone);
        }
        this.tvTitleBarTitle.setText("设置新密码");
        this.newPwdEt.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is this field's new text, while the other field is read directly. The button
                // is enabled only when both are non-empty. Example: confirm holds "ab"; typing "x"
                // here enables the button, and deleting the "x" disables it again.
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(SetNewPwdActivity.this.confirmPwdEt.getText().toString())) {
                    SetNewPwdActivity.this.newSaveTv.setEnabled(true);
                } else {
                    SetNewPwdActivity.this.newSaveTv.setEnabled(false);
                }
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
            }
        });
        this.confirmPwdEt.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the watcher above with the two fields swapped, so editing either one
                // re-evaluates the same rule.
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(SetNewPwdActivity.this.newPwdEt.getText().toString())) {
                    SetNewPwdActivity.this.newSaveTv.setEnabled(true);
                } else {
                    SetNewPwdActivity.this.newSaveTv.setEnabled(false);
                }
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
            }
        });
        // Runs last in initView, so the observer exists before any save click can issue a request.
        initViewModel();
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.iv_title_bar_back, R.id.see_new_pwd_iv, R.id.see_confirm_pwd_iv, R.id.new_save_tv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_bar_back) {
            onBackPressed();
        } else if (id != R.id.new_save_tv) {
            if (id != R.id.see_confirm_pwd_iv) {
                if (id == R.id.see_new_pwd_iv) {
                    // Only the exact text-plus-password type counts as hidden. Any other type,
                    // plain text included, is switched to password on this tap, and the icon
                    // follows the new state.
                    if (this.newPwdEt.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                        this.newPwdEt.setInputType(InputType.TYPE_CLASS_TEXT);
                        this.seeNewPwdIv.setImageDrawable(getResources().getDrawable(R.mipmap.see_pwd));
                    } else {
                        this.newPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        this.seeNewPwdIv.setImageDrawable(getResources().getDrawable(R.mipmap.hide_pwd));
                    }
                    // Changing the input type can move the caret, so it is put back after the last
                    // character when there is text.
                    if (!TextUtils.isEmpty(this.newPwdEt.getText().toString())) {
                        EditText editText = this.newPwdEt;
                        editText.setSelection(editText.getText().toString().length());
                    }
                }
            } else {
                // Same show/hide toggle as the new-password branch, applied to the confirmation
                // field and its icon.
                if (this.confirmPwdEt.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    this.confirmPwdEt.setInputType(InputType.TYPE_CLASS_TEXT);
                    this.seeConfirmPwdIv.setImageDrawable(getResources().getDrawable(R.mipmap.see_pwd));
                } else {
                    this.confirmPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    this.seeConfirmPwdIv.setImageDrawable(getResources().getDrawable(R.mipmap.hide_pwd));
                }
                if (!TextUtils.isEmpty(this.confirmPwdEt.getText().toString())) {
                    EditText editText2 = this.confirmPwdEt;
                    editText2.setSelection(editText2.getText().toString().length());
                }
            }
        } else {
            String newpwd = this.newPwdEt.getText().toString();
            String conpwd = this.confirmPwdEt.getText().toString();
            // The button is disabled while either field is empty, but these checks still guard the
            // click. Both show the same tips14 message.
            if (TextUtils.isEmpty(newpwd)) {
                toast(getResources().getString(R.string.tips14));
            } else if (TextUtils.isEmpty(conpwd)) {
                toast(getResources().getString(R.string.tips14));
            } else if (!conpwd.equals(newpwd)) {
                toast("新密码两次输入不一致，请重新输入");
            } else {
                updatePwd(newpwd);
            }
        }
    }

    private void initViewModel() {
        this.userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        this.userViewModel.updatePasswordForSecretData().observe(this, new Observer<Resource<List<String>>>() {
            @Override// androidx.lifecycle.Observer
            public void onChanged(Resource<List<String>> listResource) {
                // Only SUCCESS and ERROR are handled. Any other status leaves the loading state
                // shown.
                if (listResource.status == Status.SUCCESS) {
                    SetNewPwdActivity.this.closeLoading();
                    SetNewPwdActivity.this.toast(listResource.msg);
                    Intent intent = new Intent(SetNewPwdActivity.this, LoginActivity.class);
                    // If a LoginActivity already exists in the task, CLEAR_TOP removes the
                    // activities above it, this screen included. Otherwise a new login screen is
                    // started on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    SetNewPwdActivity.this.startActivity(intent);
                } else if (listResource.status == Status.ERROR) {
                    SetNewPwdActivity.this.closeLoading();
                    SetNewPwdActivity.this.toast(listResource.msg);
                }
            }
        });
    }

    private void updatePwd(String newpwd) {
        // Only the MD5 digest of the password goes into the map. mobile may be null; see initView.
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", this.userPhone);
        map.put("password", MD5Util.getMD5Str(newpwd));
        // loading() is shown before the call, and the observer in initViewModel() closes it on
        // SUCCESS or ERROR.
        loading();
        this.userViewModel.updatePasswordForSecret(map);
    }
}
