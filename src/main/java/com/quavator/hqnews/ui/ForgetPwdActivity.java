/*
 * Password-recovery screen that checks a phone number with an SMS code and then opens
 * SetNewPwdActivity. Two text watchers enable the next-step button only while both the phone field
 * and the code field hold text. Tapping send checks the number, disables the send button and asks
 * UserViewModel for a code. The observer for that request starts a 60-second countdown on success,
 * or makes the button clickable again on error. Tapping next posts the number and code, and the
 * second observer opens SetNewPwdActivity with the phone in a bundle when the check succeeds.
 */
package com.quavator.hqnews.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.common.WgLog;
import com.base.common.net.Status;
import com.base.common.util.RegexUtils;
import com.base.common.util.ToastUtil;
import com.quavator.hqnews.R;
import com.quavator.hqnews.viewmodel.UserViewModel;

import java.util.HashMap;

public class ForgetPwdActivity extends BaseActivity {


    @BindView(R.id.mobile_tv)
    TextView mobileTv;
    @BindView(R.id.new_mobile_et)
    EditText newMobileEt;
    @BindView(R.id.mobile_code_et)
    EditText mobileCodeEt;
    @BindView(R.id.send_mobile_code)
    TextView sendMobileCode;

    @BindView(R.id.save_tv1)
    TextView saveTv1;
    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.tv_title_bar_back)
    TextView tvTitleBarBack;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.iv_title_bar_right_1)
    ImageView ivTitleBarRight1;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.rl_forget_phone)
    RelativeLayout rlForgetPhone;
    @BindView(R.id.v_divider1)
    View vDivider1;
    @BindView(R.id.mobile_code_tv)
    TextView mobileCodeTv;
    @BindView(R.id.line)
    View line;

    /**
     * Created on the first successful code request and reused for later ones.
     */
    private CountDownTimer countDownTimer1 = null;

    /**
     * Assigned in initViewModel. The click paths that call it rely on initView having run first.
     */
    private UserViewModel userViewModel;
    @Override
    protected int initLayout() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initView() {
        tvTitleBarTitle.setText("找回密码");

        // The two watchers mirror each other. Each one tests its own new text together with the
        // other field's current text, so the button follows both fields whichever one changes.
        // Spaces count as text here, although the click handler trims them away.
        newMobileEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(mobileCodeEt.getText().toString())) {
                    saveTv1.setEnabled(true);
                } else {
                    saveTv1.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mobileCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(newMobileEt.getText().toString())) {
                    saveTv1.setEnabled(true);
                } else {
                    saveTv1.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Runs after the watchers are attached, so the observers are registered before any request
        // can be sent.
        initViewModel();

    }

    private void initViewModel() {
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        // Only SUCCESS and ERROR are handled. Any other status leaves the loading indicator and
        // the button as they are.
        userViewModel.getSmsNewForSecretData().observe(this, (list) -> {

            if (list.status == Status.SUCCESS) {
                closeLoading();
                try {
                    toast(getResources().getString(R.string.tips_2));

                    if (countDownTimer1 == null) {
                        // 60000 ms in total with a tick every 1000 ms.
                        countDownTimer1 = new CountDownTimer(60000, 1000) {

                            public void onTick(long millisUntilFinished) {
                                // Integer division truncates, so 59500 ms shows 59. The s > 0
                                // check skips a 0 label and leaves the last number on screen until
                                // onFinish resets the text.
                                int s = (int) (millisUntilFinished / 1000);
                                if (s > 0) {

                                    sendMobileCode.setText("获取验证码（" + s + "S）");
                                }

                            }

                            public void onFinish() {

                                // After a code was sent, the send button becomes clickable again
                                // only here, when the countdown ends.
                                sendMobileCode.setText(getResources().getString(R.string.txt_get_code));

                                sendMobileCode.setClickable(true);
                            }
                        };
                    }
                    // During the countdown the send button stays unclickable, because
                    // onViewClicked disabled it before the request.
                    countDownTimer1.start();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (list.status == Status.ERROR) {
                // On failure the send button is made clickable again so another code can be requested.
                closeLoading();
                sendMobileCode.setClickable(true);
            }

        });
        // On success the bundle carries the phone field's untrimmed text under "phone", while
        // bindPhoneNumber sent the trimmed value.
        userViewModel.securityCodeData().observe(this, (list) -> {

            if (list.status == Status.SUCCESS) {
                closeLoading();
                Bundle bundle = new Bundle();
                bundle.putString("phone",newMobileEt.getText().toString() );
                startActivity(ForgetPwdActivity.this, bundle, SetNewPwdActivity.class);

            } else if (list.status == Status.ERROR) {
                // The error text comes from the response itself.
                toast(list.msg);
                closeLoading();
            }

        });

    }


    /**
     * Three views share this handler and are told apart by id. The generated
     * ForgetPwdActivity_ViewBinding routes their clicks here.
     */
    @OnClick({R.id.save_tv1, R.id.iv_title_bar_back,R.id.send_mobile_code})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.save_tv1://下一步

                // Both fields must be non-blank after trimming. Otherwise the tap does nothing and
                // shows no message.
                if (!newMobileEt.getText().toString().trim().isEmpty()) {
                    if (!mobileCodeEt.getText().toString().trim().isEmpty()) {
                        bindPhoneNumber(newMobileEt.getText().toString().trim(), mobileCodeEt.getText().toString().trim());
                    }
                }
                break;
            case R.id.send_mobile_code:
                if (!newMobileEt.getText().toString().trim().isEmpty()) {
                    // Length is checked here, and the format is checked later in getPhoneCode. A
                    // 10-digit entry, for example, gets the hint toast and sends no request.
                    if (newMobileEt.getText().toString().trim().length() == 11) {
                        // Disabled before the request to block repeated sends; it is re-enabled
                        // by the countdown's onFinish, by a failed request, or by getPhoneCode for a
                        // number it refuses.
                        sendMobileCode.setClickable(false);
                        getPhoneCode(newMobileEt.getText().toString().trim());
                    } else {
                        sendMobileCode.setClickable(true);
                        toast(getResources().getString(R.string.txt_phone_hint));
                    }
                } else {
                    toast(getResources().getString(R.string.txt_phone_hint));
                }
                break;

            case R.id.iv_title_bar_back:
                onBackPressed();
                break;
        }

    }

    /**
     * Shows loading before the request. The securityCodeData observer closes it on either SUCCESS
     * or ERROR.
     */
    private void bindPhoneNumber(String phone, String code) {
        HashMap<String,Object> maps = new HashMap<>();
        maps.put("captcha",code);
        maps.put("mobile", phone);
        loading();
        userViewModel.securityCode(maps);
    }

    /**
     * 获取手机验证码
     */
    public void getPhoneCode(String phone) {
        WgLog.i("LoginActivity", "getPhoneCode:=======" + phone);
        // The caller has already disabled sendMobileCode, so a number that fails here gives it back.
        if (!RegexUtils.isMobileSimple(phone)) {
            sendMobileCode.setClickable(true);
            ToastUtil.showToast("请输入正确手机号");
            return;
        }
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("auto_id", "600");
        // The number is sent as Base64 of its default-charset bytes. Base64.DEFAULT adds a
        // trailing newline to the encoded text.
        maps.put("mobilePhone", Base64.encodeToString(phone.getBytes(), Base64.DEFAULT));
        maps.put("status", 1);
        loading();
        userViewModel.getSmsNewForSecret(maps);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the @OnClick wiring through
        // ForgetPwdActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * Clicks on this screen go through onViewClicked instead.
     */
    @Override
    public void onClick(View v) {

    }
}
