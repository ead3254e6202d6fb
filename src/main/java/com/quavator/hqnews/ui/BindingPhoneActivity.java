/*
 * Lets a user who signed in through a third-party account attach a mobile number: it requests an
 * SMS code for the typed number, then submits the number, the code and the third-party details,
 * and on success makes the returned user the logged-in user. initView parses the third-party info
 * from the launching intent, wires the watchers that enable the save button, and then calls
 * initViewModel so both result observers exist before any click can start a request. Clicks reach
 * onViewClicked, which calls getPhoneCode or bindPhoneNumber; each shows a loading indicator and
 * calls UserViewModel, and the observers close it and act on the result. The send-code view's
 * clickability guards against repeat sends: a click turns it off, and it is turned back on when
 * validation or the request fails, or when the 60-second countdown ends.
 */
package com.quavator.hqnews.ui;

import android.content.Context;
import android.content.SharedPreferences;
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

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.common.UserInfoManager;
import com.base.common.WgLog;
import com.base.common.bean.BaseUserInfo;
import com.base.common.net.Resource;
import com.base.common.net.Status;
import com.base.common.util.RegexUtils;
import com.base.common.util.ToastUtil;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.tencent.mmkv.MMKV;
import com.quavator.hqnews.Bean.ThirdInfoBean;
import com.quavator.hqnews.Bean.UserInfoBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.event.LoginStatusEvent;
import com.quavator.hqnews.viewmodel.UserViewModel;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BindingPhoneActivity extends BaseActivity {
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
    @BindView(R.id.binding_mobile_tv)
    TextView bindingMobileTv;
    @BindView(R.id.binding_new_mobile_et)
    EditText bindingNewMobileEt;
    @BindView(R.id.rl_binding_phone)
    RelativeLayout rlBindingPhone;
    @BindView(R.id.v_divider1)
    View vDivider1;
    @BindView(R.id.binding_mobile_code_tv)
    TextView bindingMobileCodeTv;
    @BindView(R.id.binding_mobile_code_et)
    EditText bindingMobileCodeEt;
    @BindView(R.id.binding_send_mobile_code)
    TextView bindingSendMobileCode;
    @BindView(R.id.binding_line)
    View bindingLine;
    @BindView(R.id.binding_save_tv1)
    TextView bindingSaveTv1;

    /**
     * Created on the first successful code request and reused on later successes rather than
     * replaced.
     */
    private CountDownTimer countDownTimer1;
    /**
     * Only the "userId" key is written to this "info" preferences file; the other user fields go
     * to MMKV.
     */
    private SharedPreferences sharedPreferences = null;
    private SharedPreferences.Editor editor = null;
    private MMKV mmkv;
    private Gson gson = null;
    /**
     * Stays null when the intent has no "bundle" extra; bindPhoneNumber then sends empty strings
     * for username, type and thirdImg.
     */
    private ThirdInfoBean thirdInfoBean = null;
    private UserViewModel userViewModel;

    @Override
    public void initView() {
        mmkv = MMKV.defaultMMKV();
        sharedPreferences = getSharedPreferences("info", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        gson = new Gson();
        // The JSON arrives as the "data" string inside the "bundle" extra; String.valueOf turns a
        // missing "data" into the text "null", which Gson parses to a null bean.
        if (getIntent().getBundleExtra("bundle") != null) {
            Bundle bundle = getIntent().getBundleExtra("bundle");
            WgLog.i("BindingPhoneActivity", "initView:" + bundle.getString("data"));
            thirdInfoBean = gson.fromJson(String.valueOf(bundle.getString("data")), ThirdInfoBean.class);
        }
        tvTitleBarTitle.setText("绑定手机号");
        // Both watchers apply one rule: save is enabled only while the phone field and the code
        // field are both non-empty. Each watcher checks its own new text plus the other field's
        // current text, e.g. phone filled and code empty → disabled, then the first code digit →
        // enabled.
        bindingNewMobileEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence) || TextUtils.isEmpty(bindingMobileCodeEt.getText().toString())) {
                    bindingSaveTv1.setEnabled(false);
                } else {
                    bindingSaveTv1.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Mirror of the phone watcher; here the other field checked is the phone number.
        bindingMobileCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence) || TextUtils.isEmpty(bindingNewMobileEt.getText().toString())) {
                    bindingSaveTv1.setEnabled(false);
                } else {
                    bindingSaveTv1.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        initViewModel();
    }

    private void initViewModel() {
        // The UserViewModel is scoped to this activity, and observe(this, ...) delivers results
        // only while the activity is at least started.
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        // Statuses other than SUCCESS and ERROR, such as loading, are ignored. ERROR closes the
        // loading indicator, re-enables sending and toasts the server message; SUCCESS closes
        // loading, shows a tip and starts the countdown.
        userViewModel.getSmsNewForSecretData().observe(this, new Observer<Resource<List<String>>>() {
            @Override
            public void onChanged(Resource<List<String>> getSmsNewForSecret) {
                if (getSmsNewForSecret.status != Status.SUCCESS) {
                    if (getSmsNewForSecret.status == Status.ERROR) {
                        closeLoading();
                        bindingSendMobileCode.setClickable(true);
                        ToastUtil.showToast(getSmsNewForSecret.msg);
                    }
                } else {
                    closeLoading();
                    try {
                        toast(getResources().getString(R.string.tips_2));
                        if (countDownTimer1 == null) {
                            // Runs 60 000 ms and ticks every 1 000 ms; integer division gives
                            // whole seconds, e.g. 42 300 ms → 42 → "获取验证码（42S）", and a 0 result
                            // leaves the label unchanged until onFinish.
                            countDownTimer1 = new CountDownTimer(60 * 1000, 1 * 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    int secondsRemaining = (int) (millisUntilFinished / 1000);
                                    if (secondsRemaining > 0) {
                                        bindingSendMobileCode.setText("获取验证码（" + secondsRemaining + "S）");
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    // Restoring clickability here ends the resend guard that
                                    // onViewClicked set before the request.
                                    bindingSendMobileCode.setText(getResources().getString(R.string.txt_get_code));
                                    bindingSendMobileCode.setClickable(true);
                                }
                            };
                        }
                        countDownTimer1.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // On SUCCESS the first returned UserInfoBean becomes the session: its JSON and selected
        // fields go to MMKV, userId also goes to SharedPreferences, UserInfoManager receives a
        // BaseUserInfo, the push alias is bound, a login event is posted and the screen closes.
        // ERROR closes loading and toasts the message.
        userViewModel.thirdBindPhoneData().observe(this, new Observer<Resource<List<UserInfoBean>>>() {
            @Override
            public void onChanged(Resource<List<UserInfoBean>> userInfoBeanResource) {
                if (userInfoBeanResource.status == Status.SUCCESS) {
                    WgLog.i("BindingPhoneActivity", "onChanged:" + userInfoBeanResource.msg);
                    closeLoading();
                    try {
                        // get(0) throws on a null or empty list; the catch below then only logs
                        // and closes loading, so the screen stays open without a toast.
                        UserInfoBean info = userInfoBeanResource.data.get(0);
                        mmkv.encode("userinfo", gson.toJson(info));
                        // A null first entry skips all the saving, the event and finish, so the
                        // screen stays open.
                        if (info != null) {
                            mmkv.encode("userId", info.getAutoId());
                            mmkv.encode("userName", info.getPersonName());
                            mmkv.encode("userPhone", info.getMobile());
                            mmkv.encode("tenantid", info.getAppInfoId());
                            editor.putString("userId", info.getAutoId());
                            // commit writes synchronously, so userId is on disk before the login
                            // event is posted and the activity finishes.
                            editor.commit();
                            // The alias check below asks UserInfoManager for the user id, so this
                            // call has to come first.
                            UserInfoManager.setsUser(
                                    new BaseUserInfo(
                                            info.getPersonName(),
                                            info.getImgurl(),
                                            info.getAutoId(),
                                            info.getToken(),
                                            info.getRealName(),
                                            info.getAppInfoId(),
                                            info.getMobile(),
                                            info.getEmail(),
                                            info.getSex())
                            );
                            // The push alias is bound only when a non-empty user id is available.
                            if (!TextUtils.isEmpty(UserInfoManager.getUserId())) {
                                PushManager.getInstance().bindAlias(BindingPhoneActivity.this, UserInfoManager.getUserId());
                                PushManager.getInstance().setSilentTime(BindingPhoneActivity.this, 0, 0);
                            }

                            // Posted on the default EventBus before finish so that subscribed
                            // screens can react to the new login state.
                            EventBus.getDefault().post(new LoginStatusEvent(1, true));
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        closeLoading();
                    }
                } else if (userInfoBeanResource.status == Status.ERROR) {
                    WgLog.i("BindingPhoneActivity", "onChanged:" + userInfoBeanResource.msg);
                    closeLoading();
                    ToastUtil.showToast(userInfoBeanResource.msg);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Clicks on save and send-code arrive here through the generated binding's debouncing
     * listeners.
     */
    @OnClick({R.id.binding_save_tv1, R.id.binding_send_mobile_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:onBackPressed();
                break;
            case R.id.binding_save_tv1:

                // Both fields are trimmed first, so whitespace-only input is rejected here even
                // though the untrimmed watchers may have enabled the button.
                if (bindingNewMobileEt.getText().toString().trim().isEmpty() || bindingMobileCodeEt.getText().toString().trim().isEmpty()) {
                    toast("请先填写正确的绑定信息！");
                    return;
                }else {
                    bindPhoneNumber(bindingNewMobileEt.getText().toString().trim(),bindingMobileCodeEt.getText().toString().trim());

                }
                break;
            case R.id.binding_send_mobile_code:
                // An empty field and a wrong length both show the phone hint; only an exactly
                // 11-character trimmed value goes on, e.g. a 10-digit number stops here with no
                // request.
                if (bindingNewMobileEt.getText().toString().trim().isEmpty()) {
                    toast(getResources().getString(R.string.txt_phone_hint));
                    return;
                }
                if (bindingNewMobileEt.getText().toString().trim().length() != 11) {
                    bindingSendMobileCode.setClickable(true);
                    toast(getResources().getString(R.string.txt_phone_hint));
                    return;
                }
                // Disabled before the request to block repeated sends; it is re-enabled when the
                // countdown finishes or the request does not go through.
                bindingSendMobileCode.setClickable(false);
                getPhoneCode(bindingNewMobileEt.getText().toString().trim());
                break;
        }
    }

    /**
     * Combines the form values with thirdInfoBean's username, type and thirdImg, or empty strings
     * when it is null; the loading shown here is closed by the thirdBindPhoneData observer.
     */
    private void bindPhoneNumber(String phone,String code) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("captcha", code);
        paramsMap.put("mobile", phone);
        paramsMap.put("username", thirdInfoBean != null ? thirdInfoBean.getUsername() : "");
        paramsMap.put("type", thirdInfoBean != null ? thirdInfoBean.getType() : "");
        paramsMap.put("thirdImg", thirdInfoBean != null ? thirdInfoBean.getThirdImg() : "");
        loading();
        userViewModel.thirdBindPhone(paramsMap);
    }

    /**
     * 获取手机验证码
     */
    public void getPhoneCode(String phone) {
        // Checks RegexUtils.isMobileSimple on top of the 11-character check in onViewClicked; on
        // failure it re-enables the send-code view that onViewClicked had just disabled.
        WgLog.i("LoginActivity", "getPhoneCode:=======" + phone);
        if (!RegexUtils.isMobileSimple(phone)) {
            bindingSendMobileCode.setClickable(true);
            ToastUtil.showToast("请输入正确手机号");
            return;
        }
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("auto_id", "600");
        // The number is sent Base64-encoded under "mobilePhone"; Base64.DEFAULT adds line breaks,
        // including a trailing newline, to the encoded text.
        paramsMap.put("mobilePhone", Base64.encodeToString(phone.getBytes(), Base64.DEFAULT));
        loading();
        userViewModel.getSmsNewForSecret(paramsMap);
    }

    @Override
    public void initData() {

    }

    @Override
    protected int initLayout() {
        // The views in this layout are the ones BindingPhoneActivity_ViewBinding looks up by id.
        return R.layout.activity_binding_phone;
    }


}
