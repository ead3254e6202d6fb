/*
 * Login screen that signs a user in four ways: by SMS captcha, by account with an MD5-hashed
 * password, by the one-key phone authorization page, or by a third-party result that arrives as a
 * ThirdResultEvent. initView wires the widgets and calls initViewModel, which subscribes to the
 * UserViewModel LiveData streams that deliver each login result. initData builds the local stores
 * and, 300 ms later, opens the one-key authorization page. Every success path stores the first
 * returned UserInfoBean in MMKV, in the "info" SharedPreferences and in UserInfoManager, then
 * calls toMain, which posts LoginStatusEvent(1), returns a result when a callBack extra was given,
 * and finishes. The shared flag checked (agreement ticked) gates the code, login and third-party
 * buttons, and loginType (1 captcha, 2 password) decides both the visible form and the request
 * that login() sends.
 */
package com.quavator.hqnews.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.base.common.UserInfoManager;
import com.base.common.WgLog;
import com.base.common.bean.BaseUserInfo;
import com.base.common.net.Resource;
import com.base.common.net.Status;
import com.base.common.util.ExecutorManager;
import com.base.common.util.LogUtils;
import com.base.common.util.MD5Util;
import com.base.common.util.RegexUtils;
import com.base.common.util.ToastUtil;
import com.base.common.util.Utils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.lihang.ShadowLayout;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.tencent.mmkv.MMKV;
import com.tencent.tauth.Tencent;
import com.quavator.hqnews.Bean.ThirdInfoBean;
import com.quavator.hqnews.Bean.UserInfoBean;
import com.quavator.hqnews.MyApp;
import com.quavator.hqnews.R;
import com.quavator.hqnews.config.BaseUIConfig;
import com.quavator.hqnews.event.LoginStatusEvent;
import com.quavator.hqnews.event.ThirdResultEvent;
import com.quavator.hqnews.util.NetworkUtil;
import com.quavator.hqnews.util.ThirdLogin;
import com.quavator.hqnews.viewmodel.UserViewModel;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.app_summay)
    TextView appSummay;
    @BindView(R.id.username_et)
    EditText usernameEt;
    @BindView(R.id.pwd_et)
    EditText pwdEt;
    @BindView(R.id.see_pwd_iv)
    ImageView seePwdIv;
    @BindView(R.id.tv_login_forget)
    TextView tvLoginForget;
    @BindView(R.id.tv_mine_forget)
    TextView tvMineForget;
    @BindView(R.id.tv_mine_login_code)
    TextView tvMineLoginCode;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.username_line)
    View usernameLine;
    @BindView(R.id.pwd_line)
    View pwdLine;
    @BindView(R.id.login_tv)
    Button loginTv;
    @BindView(R.id.switch_tv)
    TextView switchTv;
    @BindView(R.id.phone_number_et)
    EditText phoneNumberEt;
    @BindView(R.id.get_code_tv)
    TextView getCodeTv;
    @BindView(R.id.phone_code_et)
    EditText phoneCodeEt;
    @BindView(R.id.phone_number_line)
    View phoneNumberLine;
    @BindView(R.id.phone_code_line)
    View phoneCodeLine;
    @BindView(R.id.tb_login)
    TabLayout tbLogin;
    @BindView(R.id.phone_login_layout)
    LinearLayout phoneLoginLayout;
    @BindView(R.id.account_number_login_layout)
    LinearLayout accountNumberLoginLayout;
    @BindView(R.id.privacy_tv)
    TextView privacyTv;
    @BindView(R.id.privacy_tv1)
    TextView privacyTv1;
    @BindView(R.id.cl_login)
    ConstraintLayout clLogin;
    @BindView(R.id.ll_login_bottom)
    LinearLayout llLoginBottom;
    @BindView(R.id.ll_login_content)
    LinearLayout llLoginContent;
    @BindView(R.id.iv_structure_content_select)
    ImageView ivStructureContentSelect;
    @BindView(R.id.ll_login_thirty_title)
    LinearLayout llLoginThirtyTitle;
    @BindView(R.id.ll_login_thirty)
    LinearLayout llLoginThirty;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.iv_wb)
    ImageView ivWb;
    @BindView(R.id.mShadowLayout)
    ShadowLayout mShadowLayout;
    @BindView(R.id.img_code_iv)
    ImageView imgCodeIv;
    @BindView(R.id.img_code_et)
    EditText imgCodeEt;
    @BindView(R.id.img_code_line)
    View imgCodeLine;
    private TextView bindGetCodeTv;


    //本地存储
    private SharedPreferences sharedPreferences = null;
    //本地存储编辑器
    private SharedPreferences.Editor editor = null;
    /**
     * Serializes the returned UserInfoBean into the MMKV "userinfo" entry on every success path;
     * created in initData, so initData must run before any login result is handled.
     */
    private Gson gson = null;
    /**
     * Assigned in initViewModel; login, getPhoneCode, toMain and refreshUserData all send their
     * requests through it.
     */
    private UserViewModel userViewModel;
    //1-验证码登录2-密码登录
    private int loginType = 2;
    private Dialog bindDialog = null;
    //60秒计时器1
    private CountDownTimer countDownTimer1 = null;
    //60秒计时器2
    private CountDownTimer countDownTimer2 = null;
    //获取验证码类型1-登录2-绑定手机
    private int getCodeType = 1;
    private Handler handler = null;
    private long exitTime = 0;
    private String uuid = "";
    private String timeStamp = "";
    private String imgCode = null;
    private String publicKey = "";
    //是否同意协议
    private boolean checked = false;
    /**
     * Value of the "callBack" intent extra, which is null when the screen was opened with start();
     * toMain hands it back as "sCallBack" only when it is non-empty.
     */
    private String sCallBack = "";
    /**
     * Created in sdkInit and replaced in oneKeyLogin with an instance from the application
     * context; both calls get the same mTokenResultListener.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private BaseUIConfig mUIConfig;
    /**
     * Set to true only when the user taps ivPhone, so the automatic attempt that initData
     * schedules fails without a toast; onTokenFailed resets it to false.
     */
    private boolean checkOneKeyLogin = false;
    /**
     * Default MMKV instance set in initView; the result observers and bindPhoneNumber read or
     * write it, so initView must run before any result arrives.
     */
    private MMKV mmkv;
    /**
     * Built in sdkInit and passed to both getInstance calls, so the token callbacks of the
     * automatic and the tapped one-key login go to the same code.
     */
    private TokenResultListener mTokenResultListener;
    /**
     * Raw JSON string from the last ThirdResultEvent; it is kept so that a 1105 or 1106 error from
     * thirdRegister can forward it to BindingPhoneActivity.
     */
    private String thridResult = "";
    private ProgressDialog mProgressDialog;
    private int navPos;

    /**
     * Opens the screen with CLEAR_TOP and SINGLE_TOP, so an existing LoginActivity on the back
     * stack is reused rather than stacked again. No callBack extra is set, so toMain returns no
     * result.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }
    /**
     * Opens the screen for a result; the callBack string comes back unchanged under "sCallBack",
     * with RESULT_OK, once a login succeeds.
     */
    public  static void startActivityForResult(Activity activity,String callBack,int requestCode){
        Intent intent=new Intent(activity,LoginActivity.class);
        intent.putExtra("callBack",callBack);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_login;
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void initData() {

        // The "info" file gets a copy of the userId on every login success; the editor is kept so
        // each success path can reuse it.
        sharedPreferences = getSharedPreferences("info", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // May be null when the extra is absent; toMain tests it with TextUtils.isEmpty, which
        // covers both null and "".
        sCallBack = getIntent().getStringExtra("callBack");
        gson = new Gson();
        handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                switch (message.what) {
                }

            }
        };

        // changeLogin toggles the mode, so the starting value loginType = 2 becomes 1 here and the
        // captcha form is shown; examineEmpty then sets the Login button for that form.
        changeLogin();
        examineEmpty();
        // After 300 ms the one-key authorization page is opened without a tap; checkOneKeyLogin is
        // still false, so a failure here shows no toast.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doOneKeyLogin();
            }
        }, 300);
    }


    /**
     * 切换登录方式
     */
    private void changeLogin() {
        // Toggles between the two forms. Example: with loginType 1 (captcha) the account form is
        // shown and loginType becomes 2; calling again restores the captcha form and sets 1. The
        // forget-password and "login by code" links show only with the account form, the switch
        // link only with the captcha form.
        if (loginType == 1) {
            phoneLoginLayout.setVisibility(View.GONE);
            accountNumberLoginLayout.setVisibility(View.VISIBLE);
            loginType = 2;
            tvMineForget.setVisibility(View.VISIBLE);
            tvMineLoginCode.setVisibility(View.VISIBLE);
            switchTv.setVisibility(View.GONE);
        } else {
            phoneLoginLayout.setVisibility(View.VISIBLE);
            accountNumberLoginLayout.setVisibility(View.GONE);
            loginType = 1;
            tvMineForget.setVisibility(View.GONE);
            tvMineLoginCode.setVisibility(View.GONE);
            switchTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        mmkv = MMKV.defaultMMKV();
        // Registration is undone in onDestroy; it lets refreshUserData and refreshIndexCubeData
        // receive ThirdResultEvent and LoginStatusEvent while the screen exists.
        EventBus.getDefault().register(this);

        // The button and the link texts take the app's main colour from BaseActivity, so they
        // follow that setting rather than fixed resources.
        loginTv.setBackground(getMainColorRoundBg(12));
        switchTv.setTextColor(Color.parseColor(getMainColor()));
        privacyTv.setTextColor(Color.parseColor(getMainColor()));
        privacyTv1.setTextColor(Color.parseColor(getMainColor()));
        tvMineForget.setTextColor(Color.parseColor(getMainColor()));
        tvMineLoginCode.setTextColor(Color.parseColor(getMainColor()));

        // Puts the cursor after any text already in the fields.
        usernameEt.setSelection(usernameEt.getText().length());
        pwdEt.setSelection(pwdEt.getText().length());

        // Each of these views sends its click to onClick, which dispatches on the view id.
        loginTv.setOnClickListener(this);
        getCodeTv.setOnClickListener(this);
        switchTv.setOnClickListener(this);
        seePwdIv.setOnClickListener(this);
        imgCodeIv.setOnClickListener(this);
        tvMineLoginCode.setOnClickListener(this);
        ivStructureContentSelect.setOnClickListener(this);
        ivPhone.setOnClickListener(this);
        ivQq.setOnClickListener(this);
        ivWx.setOnClickListener(this);
        ivWb.setOnClickListener(this);
        privacyTv.setOnClickListener(this);
        privacyTv1.setOnClickListener(this);
        tvMineForget.setOnClickListener(this);
        backIv.setOnClickListener(this);
        // Each input's underline turns orange while it has focus and goes back to the divider
        // colour when focus leaves.
        usernameEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    usernameLine.setBackgroundColor(getResources().getColor(R.color.colorOrange));
                } else {
                    usernameLine.setBackgroundColor(getResources().getColor(R.color.divider_color));
                }
            }
        });
        pwdEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    pwdLine.setBackgroundColor(getResources().getColor(R.color.colorOrange));
                } else {
                    pwdLine.setBackgroundColor(getResources().getColor(R.color.divider_color));
                }
            }
        });

        phoneNumberEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    phoneNumberLine.setBackgroundColor(getResources().getColor(R.color.colorOrange));
                } else {
                    phoneNumberLine.setBackgroundColor(getResources().getColor(R.color.divider_color));
                }
            }
        });

        phoneCodeEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    phoneCodeLine.setBackgroundColor(getResources().getColor(R.color.colorOrange));
                } else {
                    phoneCodeLine.setBackgroundColor(getResources().getColor(R.color.divider_color));
                }
            }
        });
        // The four watchers share one rule: any non-empty text reruns examineEmpty for the current
        // mode, and an empty field disables Login at once. Example: in password mode, typing into
        // the captcha field still calls examineEmpty, which then checks username and password
        // only.
        phoneCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() > 0) {
                    examineEmpty();
                } else {
                    loginTv.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        phoneNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() > 0) {
                    examineEmpty();
                } else {
                    loginTv.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        pwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() > 0) {
                    examineEmpty();
                } else {
                    loginTv.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        usernameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() > 0) {
                    examineEmpty();
                } else {
                    loginTv.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Shows the form that matches the current loginType; unlike changeLogin, both branches
        // keep the forget and code links visible and hide the switch link.
        if (loginType == 2) {
            phoneLoginLayout.setVisibility(View.GONE);
            accountNumberLoginLayout.setVisibility(View.VISIBLE);
            tvMineForget.setVisibility(View.VISIBLE);
            tvMineLoginCode.setVisibility(View.VISIBLE);
            switchTv.setVisibility(View.GONE);
        } else {
            phoneLoginLayout.setVisibility(View.VISIBLE);
            accountNumberLoginLayout.setVisibility(View.GONE);
            tvMineForget.setVisibility(View.VISIBLE);
            tvMineLoginCode.setVisibility(View.VISIBLE);
            switchTv.setVisibility(View.GONE);
        }


        // The two literals are equal, so the test always passes and ivPhone is always hidden here.
        if ("600".equals("600")) {
            ivPhone.setVisibility(View.GONE);
        }
        // The third-party row is shown only when the stored config value is 1; any other value,
        // including the default 0 when the key is absent, hides the row and its title.
        if (MMKV.defaultMMKV().decodeInt("config_data_thirtyLogin_display", 0) == 1) {
            llLoginThirty.setVisibility(View.VISIBLE);
        } else {
            llLoginThirty.setVisibility(View.GONE);
            if ("600".equals("600")) {
                llLoginThirtyTitle.setVisibility(View.GONE);
            }
        }
        // Must come before any request is sent, because login, getPhoneCode and refreshUserData
        // all use userViewModel.
        initViewModel();
    }

    /**
     * Login is enabled only when both fields of the current mode hold text. The check does not
     * trim, so a field holding only spaces counts as filled; onClick trims and rejects such input
     * afterwards.
     */
    private void examineEmpty() {
        if (loginType == 2) {
            loginTv.setEnabled(!TextUtils.isEmpty(usernameEt.getText().toString())
                    && !TextUtils.isEmpty(pwdEt.getText().toString()));
        } else {
            loginTv.setEnabled(!TextUtils.isEmpty(phoneNumberEt.getText().toString())
                    && !TextUtils.isEmpty(phoneCodeEt.getText().toString()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Makes the status bar transparent so the layout draws beneath it.
        setTransparent();//状态栏透明且沉浸
    }

    private void initViewModel() {
        // ViewModelProviders.of(this) scopes the model to this activity, and every observer below
        // is bound to the activity's lifecycle, so results stop arriving once it is destroyed.
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);


        userViewModel.getPublicKeyData().observe(this, new Observer<Resource<Void>>() {
            @Override
            public void onChanged(Resource<Void> resource) {

                LogUtils.i("我的页面功能请求接口结果");
                if (resource.status == Status.SUCCESS && resource.data != null) {
                } else if (resource.status == Status.ERROR) {
                }
            }
        });


        // Result of the SMS code request. On success the loading indicator closes, the server
        // message is shown and a 60 s countdown starts; getCodeTv stays unclickable until the
        // timer's onFinish. On error the button is made clickable at once.
        userViewModel.getSmsNewForSecretData().observe(this, new Observer<Resource<List<String>>>() {
            @Override
            public void onChanged(Resource<List<String>> resource) {

                if (resource.status == Status.SUCCESS) {
                    closeLoading();
                    try {
                        toast(resource.msg);
                        // getCodeType picks which countdown runs; onClick sets it to 1 before each
                        // code request from this screen.
                        if (getCodeType == 1) {
                            //计时器
                            if (countDownTimer1 == null) {
                                // Each timer is built once and reused. A later start() restarts
                                // the 60 s count from the beginning. Ticks come every 1000 ms, and
                                // millisUntilFinished/1000 truncates, so 59 999 ms shows as 59. The check for
                                // seconds > 0 keeps a final "0S" from showing before onFinish()
                                // restores the label.
                                countDownTimer1 = new CountDownTimer(60000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        int seconds = (int) (millisUntilFinished / 1000);
                                        if (seconds > 0) {
                                            getCodeTv.setText("获取验证码（" + seconds + "S）");
                                        }
                                    }
                                    @Override
                                    public void onFinish() {
                                        getCodeTv.setText(getResources().getString(R.string.txt_get_code));
                                        getCodeTv.setClickable(true);
                                    }
                                };
                            }
                            countDownTimer1.start();
                        } else {
                            //计时器
                            if (countDownTimer2 == null) {
                                countDownTimer2 = new CountDownTimer(60000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        int seconds = (int) (millisUntilFinished / 1000);
                                        if (seconds > 0) {
                                            bindGetCodeTv.setText("获取验证码（" + seconds + "S）");
                                        }
                                    }

                                    @Override
                                    public void onFinish() {
                                        bindGetCodeTv.setText(getResources().getString(R.string.txt_get_code));
                                        bindGetCodeTv.setClickable(true);
                                    }
                                };
                            }
                            countDownTimer2.start();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (resource.status == Status.ERROR) {
                    closeLoading();
                    toast(resource.msg);
                    getCodeTv.setClickable(true);
                }
            }
        });
        // Result of the captcha login. Only the first list element is used. A SUCCESS with null or
        // empty data matches neither branch, so the loading indicator stays open in that case.
        userViewModel.checkCaptchaForSecretData().observe(this, new Observer<Resource<List<UserInfoBean>>>() {
            @Override
            public void onChanged(Resource<List<UserInfoBean>> resource) {
                if (resource.status == Status.SUCCESS &&
                        resource.data != null && resource.data.size() > 0) {
                    closeLoading();
                    try {
                        UserInfoBean data = resource.data.get(0);
                        // The whole bean is stored as JSON before its fields are copied into
                        // separate keys.
                        mmkv.encode("userinfo", gson.toJson(data));

                        if (data != null) {
                            mmkv.encode("userId", data.getAutoId());
                            mmkv.encode("userName", data.getPersonName());
                            mmkv.encode("userPhone", data.getMobile());
                            mmkv.encode("tenantid", data.getAppInfoId());
                            // commit() writes synchronously, so the userId is on disk before
                            // toMain finishes the activity.
                            editor.putString("userId", data.getAutoId());
                            editor.commit();
                            // UserInfoManager must hold the user before toMain, which reads
                            // getUserId() for the push alias and the record-time request.
                            UserInfoManager.setsUser(new BaseUserInfo(data.getPersonName(), data.getImgurl(),
                                    data.getAutoId(), data.getToken(), data.getRealName(), data.getAppInfoId(),
                                    data.getMobile(), data.getEmail(), data.getSex() ));

                            toMain();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        closeLoading();
                    }
                } else if (resource.status == Status.ERROR) {
                    closeLoading();
                    ToastUtil.showToast(resource.msg);
                }
            }
        });

        // Result of the password login; it stores and forwards the user exactly as the captcha
        // observer does, including the empty-list case.
        userViewModel.rsaForSecretData().observe(this, new Observer<Resource<List<UserInfoBean>>>() {
            @Override
            public void onChanged(Resource<List<UserInfoBean>> resource) {
                if (resource.status == Status.SUCCESS && resource.data != null && resource.data.size() > 0) {
                    closeLoading();
                    try {
                        UserInfoBean data = resource.data.get(0);

                        mmkv.encode("userinfo", gson.toJson(data));

                        if (data != null) {
                            mmkv.encode("userId", data.getAutoId());
                            mmkv.encode("userName", data.getPersonName());
                            mmkv.encode("userPhone", data.getMobile());
                            mmkv.encode("tenantid", data.getAppInfoId());

                            editor.putString("userId", data.getAutoId());
                            editor.commit();
                            UserInfoManager.setsUser(new BaseUserInfo(data.getPersonName(), data.getImgurl(),
                                    data.getAutoId(), data.getToken(), data.getRealName(), data.getAppInfoId(),
                                    data.getMobile(), data.getEmail(), data.getSex() ));


                            toMain();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        closeLoading();
                    }
                } else if (resource.status == Status.ERROR) {
                    closeLoading();
                    ToastUtil.showToast(resource.msg);
                }
            }
        });

        // 第三方注册
        userViewModel.thirdRegisterData().observe(this, new Observer<Resource<List<UserInfoBean>>>() {
            @Override
            public void onChanged(Resource<List<UserInfoBean>> resource) {
                // On success a third-party account is treated like any other login: store the
                // first user, then toMain.
                if (resource.status == Status.SUCCESS && resource.data != null && resource.data.size() > 0) {
                    closeLoading();
                    WgLog.i("LoginActivity", "onChanged:" + "thirdRegisterData");
                    try {
                        UserInfoBean data = resource.data.get(0);

                        mmkv.encode("userinfo", gson.toJson(data));

                        if (data != null) {
                            mmkv.encode("userId", data.getAutoId());
                            mmkv.encode("userName", data.getPersonName());
                            mmkv.encode("userPhone", data.getMobile());
                            mmkv.encode("tenantid", data.getAppInfoId());

                            editor.putString("userId", data.getAutoId());
                            editor.commit();
                            UserInfoManager.setsUser(new BaseUserInfo(data.getPersonName(), data.getImgurl(),
                                    data.getAutoId(), data.getToken(), data.getRealName(), data.getAppInfoId(),
                                    data.getMobile(), data.getEmail(), data.getSex() ));


                            toMain();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        closeLoading();
                    }
                } else if (resource.status == Status.ERROR) {
                    WgLog.i("LoginActivity", "onChanged:" + resource.code);
                    WgLog.i("LoginActivity", "onChanged:" + resource.msg);
                    closeLoading();
                    // Codes 1105 and 1106 open BindingPhoneActivity with the raw third-party JSON
                    // under "data", but only when such a result was kept; other error codes just
                    // close the loading indicator.
                    if (resource.code == 1105 || resource.code == 1106) {
                        if (!TextUtils.isEmpty(thridResult)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("data", thridResult);
                            BaseActivity.startActivity(LoginActivity.this, bundle, BindingPhoneActivity.class);
                        }
                    }
                }
            }
        });


        userViewModel.updateUserRecordTimeData().observe(this, new Observer<Resource<List<Void>>>() {
            @Override
            public void onChanged(Resource<List<Void>> resource) {

                if (resource.status == Status.SUCCESS && resource.data != null) {

                } else if (resource.status == Status.ERROR) {

                }

            }

        });

        userViewModel.loginUpdateData().observe(this, new Observer<Resource<List<Void>>>() {
            @Override
            public void onChanged(Resource<List<Void>> resource) {

                if (resource.status == Status.SUCCESS && resource.data != null) {
                } else if (resource.status == Status.ERROR) {
                }

            }

        });


    }

    private void openNotifications() {
        Utils.showTwoDialog(this, "是否允许应用发送通知", "允许", "取消", new Runnable() {
            @Override
            public void run() {

            }
        }, null);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            // Sending a code needs the agreement ticked and exactly 11 characters after trimming,
            // e.g. " 12345678901 " passes while "1234567890" shows tips16. The button is made
            // unclickable before the request so repeated taps send nothing; the result observer or
            // getPhoneCode makes it clickable again.
            case R.id.get_code_tv: //发送验证码
                if (!checked) {
                    toast(getString(R.string.txt_login_tips));
                    return;
                }
                if (phoneNumberEt.getText().toString().trim().length() == 11) {
                    getCodeType = 1;
                    getCodeTv.setClickable(false);
                    getPhoneCode(phoneNumberEt.getText().toString().trim());
                } else {
                    getCodeTv.setClickable(true);
                    toast(getResources().getString(R.string.tips16));
                }
                break;
            case R.id.img_code_iv:
                getImgCode();
                break;
            // The exact password input type switches to plain text; any other type, including the
            // one set by the layout, switches to password. setInputType can move the cursor, so it
            // is put back at the end when there is text.
            case R.id.see_pwd_iv://显示密码
                if (pwdEt.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    pwdEt.setInputType(InputType.TYPE_CLASS_TEXT);
                    seePwdIv.setImageDrawable(getResources().getDrawable(R.mipmap.see_pwd));
                } else {
                    pwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    seePwdIv.setImageDrawable(getResources().getDrawable(R.mipmap.hide_pwd));
                }
                if (!TextUtils.isEmpty(pwdEt.getText().toString())) {
                    pwdEt.setSelection(pwdEt.getText().toString().length());
                }
                break;
            // Both the switch link and the "login by code" link flip the form through changeLogin.
            case R.id.switch_tv://切换登录方式
                changeLogin();
                break;
            case R.id.tv_mine_login_code:
                changeLogin();
                break;
            case R.id.tv_mine_forget:
                WgLog.i("LoginActivity", "onClick:======");
                startActivity(this, ForgetPwdActivity.class);
                break;
            // Login repeats the agreement check because the button can be enabled without it. In
            // captcha mode the trimmed number must have 11 characters, but the untrimmed text is
            // what login sends. In password mode an empty trimmed username or password shows the
            // matching hint.
            case R.id.login_tv://登录
                if (!checked) {
                    toast(getString(R.string.txt_login_tips));
                    return;
                }
                if (loginType == 1) {
                    if (phoneNumberEt.getText().toString().trim().length() == 11) {
                        if (!phoneNumberEt.getText().toString().trim().isEmpty() && !phoneCodeEt.getText().toString().trim().isEmpty()) {
                            login(phoneNumberEt.getText().toString(), phoneCodeEt.getText().toString(), "");
                        }
                    } else {
                        toast(getResources().getString(R.string.tips16));
                    }

                } else {
                    if (usernameEt.getText().toString().trim().isEmpty()) {
                        toast(getResources().getString(R.string.txt_username_hint));
                    } else if (pwdEt.getText().toString().trim().isEmpty()) {
                        toast(getResources().getString(R.string.txt_pwd_hint));
                    } else {
                        login(usernameEt.getText().toString(), pwdEt.getText().toString(), imgCodeEt.getText().toString());
                    }
                }
                break;
            case R.id.iv_structure_content_select:
                checkSelect();
                break;
            // Marks this attempt as user-started so that onTokenFailed shows the failure message,
            // then reopens the one-key page.
            case R.id.iv_phone:
                if (!checked) {
                    toast(getString(R.string.txt_login_tips));
                    return;
                }
                checkOneKeyLogin = true;
                doOneKeyLogin();
                break;
            // The third-party buttons share the agreement check; each result is handled by
            // refreshUserData when it arrives as a ThirdResultEvent.
            case R.id.iv_wx:
                if (!checked) {
                    toast(getString(R.string.txt_login_tips));
                    return;
                }
                ThirdLogin.wxLogin();
                break;
            case R.id.iv_qq:
                if (!checked) {
                    toast(getString(R.string.txt_login_tips));
                    return;
                }
                ThirdLogin.qqLogin(this);
                break;
            case R.id.iv_wb:
                if (!checked) {
                    toast(getString(R.string.txt_login_tips));
                    return;
                }
                ThirdLogin.startAuth(this);
                break;
            case R.id.privacy_tv:
            case R.id.privacy_tv1:
                PrivacyActivity.startActivity(this,PrivacyActivity.class);
                break;
        }
    }

    /**
     * 选择
     */
    private void checkSelect() {
        // Toggles the agreement flag and swaps the radio icon to match; every gated button reads
        // this flag.
        if (checked) {
            checked = false;
            ivStructureContentSelect.setImageResource(R.mipmap.icon_round_radiobutton_normal);
        } else {
            checked = true;
            ivStructureContentSelect.setImageResource(R.mipmap.icon_round_radiobutton_select);
        }
    }

    /**
     * 登录
     */
    public void login(String username, String pwd, String imgCode) {
        // The loading indicator opened here is closed by the matching result observer. loginType 1
        // sends the number and captcha as typed; loginType 2 sends the number with the MD5 of the
        // password, and if hashing throws the request goes out without a "password" key.
        loading();
        HashMap<String, Object> hashMap = new HashMap<>();
        if (loginType == 1) {
            hashMap.put("mobile", username);
            hashMap.put("captcha", pwd);
            userViewModel.checkCaptchaForSecret(hashMap);
        } else {
            hashMap.put("mobile", username);
            try {
                hashMap.put("password", MD5Util.getMD5Str(pwd));
            } catch (Exception e) {
                e.printStackTrace();
            }
            userViewModel.rsaForSecret(hashMap);

        }
    }


    public void toMain() {
        // The push alias is bound only when a user id is stored, which every success path does
        // just before this call.
        if (!TextUtils.isEmpty(UserInfoManager.getUserId())) {
            PushManager.getInstance().bindAlias(this, UserInfoManager.getUserId());
            PushManager.getInstance().setSilentTime(this, 0, 0);
        }
        try {
            closeLoading();
            // One map feeds both updateUserRecordTime and loginUpdate.
            HashMap<String, Object> map = new HashMap<>();
            map.put("userId", UserInfoManager.getUserId());
            map.put("expType", 1);
            map.put("recordTime", 1);
            userViewModel.updateUserRecordTime(map);
            userViewModel.loginUpdate(map);
            // Other screens learn of the login through this event; this activity also receives it
            // in refreshIndexCubeData, which only acts when isThirdBindSuccess is true.
            EventBus.getDefault().post(new LoginStatusEvent(1));
            // A result is returned only to callers that used startActivityForResult with a
            // callBack string, and sData is always empty.
            if (!TextUtils.isEmpty(sCallBack)) {
                Intent intent = new Intent();
                intent.putExtra("sCallBack", sCallBack);
                intent.putExtra("sData", "");
                setResult(RESULT_OK, intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // finish() runs even when a step in the try block throws.
        finish();
    }

    /**
     * 获取手机验证码
     *
     * @param phone
     */
    public void getPhoneCode(String phone) {
        WgLog.i("LoginActivity", "getPhoneCode:" + "=======" + phone);
        // This format check runs after onClick has already required exactly 11 trimmed characters.
        // A number that fails here gets a toast and the code button back (onClick switched it
        // off), and no loading indicator is shown.
        if (RegexUtils.isMobileSimple(phone)) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("auto_id", "600");
            // The number goes out Base64-encoded. With Base64.DEFAULT the encoded text ends in a
            // line break.
            hashMap.put("mobilePhone", Base64.encodeToString(phone.getBytes(), Base64.DEFAULT));
            hashMap.put("status", 1);
            loading();
            userViewModel.getSmsNewForSecret(hashMap);
        } else {
            getCodeTv.setClickable(true);
            ToastUtil.showToast("请输入正确手机号");
        }
    }



    /**
     * 绑定手机号
     *
     * @param phone
     * @param phoneCode
     */
    public void bindPhoneNumber(String phone, String phoneCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userPhone", phone);
            jsonObject.put("userPhoneCode", phoneCode);
            jsonObject.put("userId", mmkv.decodeString("userId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 一键登录相关方法
     */
    private void doOneKeyLogin() {
        // Order matters: sdkInit creates the helper and listener, BaseUIConfig.init gets that
        // helper, and oneKeyLogin then configures the page through mUIConfig and requests the
        // token.
        sdkInit("");
        mUIConfig = BaseUIConfig.init(6, this, mPhoneNumberAuthHelper);
        oneKeyLogin();
    }

    /**
     * 初始化SDK
     */
    public void sdkInit(String authSDKInfo) {
        // Each call builds a new listener, so the flags it reads (checked, checkOneKeyLogin) are
        // the activity's current fields when a callback fires.
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {

                    TokenRet tokenRet = TokenRet.fromJson(s);
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i("TAG", "唤起授权页成功：" + s);
                    }
                    // Setting checked to false and then toggling it leaves the agreement ticked
                    // after every successful token callback.
                    checked = false;
                    checkSelect();
                    // For the code logged as token success, the number lookup is started and the
                    // listener is detached so no further callbacks reach this activity.
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i("TAG", "获取token成功");
                        getResultWithToken(tokenRet.getToken());
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                // The helper's loading view is hidden first so the authorization page does not
                // stay busy on failure.
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // The "mobile network not enabled" code gets a fixed prompt to turn mobile
                    // data on. Any other failure shows the SDK message only when the user tapped
                    // ivPhone, and then the flag is cleared.
                    if ("移动网络未开启".equals(tokenRet.getCode())) {
                        Toast.makeText(LoginActivity.this.getApplicationContext(), "请开启移动网络", Toast.LENGTH_SHORT).show();
                    } else {
                        if (checkOneKeyLogin)
                            Toast.makeText(LoginActivity.this.getApplicationContext(), tokenRet.getMsg(), Toast.LENGTH_SHORT).show();
                        checkOneKeyLogin = false;
                        Log.i("tagg", "onTokenFailed=" + s);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Detached after every failure, so a later attempt needs a new sdkInit through
                // doOneKeyLogin.
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        // The listener is passed in here, so it must be built before this call.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        //设置authSDK信息
        mPhoneNumberAuthHelper.setAuthSDKInfo(authSDKInfo);
    }

    /**
     * 一键登录逻辑
     */
    private void oneKeyLogin() {
        //获取一键登录实例
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), mTokenResultListener);
        // 检查当前网络环境是否支持一键登录
        mPhoneNumberAuthHelper.checkEnvAvailable();
        // 配置授权页详细UI
        mUIConfig.configAuthPage();
        // Opens the authorization page with a 5000 timeout; the outcome arrives through
        // mTokenResultListener.
        mPhoneNumberAuthHelper.setAuthPageUseDayLight(true);
        //唤起授权页
        getLoginToken(5000);
    }

    /**
     * 获取一键登录token
     */
    public void getLoginToken(int timeOut) {
        // The token comes back asynchronously to onTokenSuccess or onTokenFailed.
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
    }

    /**
     * 根据token获取号码
     *
     * @param token
     */
    public void getResultWithToken(final String token) {
        Log.i("tagg", "getResultWithToken");
        // ExecutorManager runs the network lookup, so onTokenSuccess returns without waiting for
        // it.
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                getPhoneNumber(token);
            }
        });

    }

    /**
     * 获取手机号码
     *
     * @param token
     */
    private void getPhoneNumber(String token) {
        // The request carries the one-key token plus the fixed appInfoId; a JSONException while
        // building it is only printed, and the request is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("appInfoId", "600");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkUtil.getInstance().postJson("https://news.example/activities/login/selectPhoneByToken", jsonObject, new NetworkUtil.RequestResponse() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray data = jsonObject.getJSONArray("data");
                    // Only the first element of "data" is used, and it is stored and forwarded
                    // like any other login. An empty array logs nobody in, but the authorization
                    // page still closes.
                    if (data.length() > 0) {
                        JSONObject object = data.getJSONObject(0);
                        try {
                            UserInfoBean data1 = new Gson().fromJson(object.toString(), UserInfoBean.class);

                            mmkv.encode("userinfo", gson.toJson(data1));

                            if (data1 != null) {
                                mmkv.encode("userId", data1.getAutoId());
                                mmkv.encode("userName", data1.getPersonName());
                                mmkv.encode("userPhone", data1.getMobile());
                                mmkv.encode("tenantid", data1.getAppInfoId());

                                editor.putString("userId", data1.getAutoId());
                                editor.commit();
                                UserInfoManager.setsUser(new BaseUserInfo(data1.getPersonName(), data1.getImgurl()
                                        , data1.getAutoId(), data1.getToken(), data1.getRealName(), data1.getAppInfoId()
                                        , data1.getMobile(), data1.getEmail(), data1.getSex()));
                                toMain();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            closeLoading();
                        }
                    }
                    // This call is skipped when the response is not JSON or has no "data" array,
                    // because the JSONException jumps past it.
                    mPhoneNumberAuthHelper.quitLoginPage();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String message) {
                // On a network error the authorization page is closed and the message is shown.
                mPhoneNumberAuthHelper.quitLoginPage();
                toast(message);
                Log.i("tagg", "selectPhoneByToken=" + "error" + message);
            }
        });
    }

    /**
     * 第三方登录回调
     *
     * @param refreshUserEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserData(ThirdResultEvent refreshUserEvent) {
        // The raw result is kept in thridResult before registering, so a 1105 or 1106 error can
        // pass it on. If Gson yields null, all three fields are sent as empty strings.
        if (refreshUserEvent != null && !TextUtils.isEmpty(refreshUserEvent.getResult())) {
            thridResult = refreshUserEvent.getResult();
            ThirdInfoBean thirdInfoBean = new Gson().fromJson(thridResult, ThirdInfoBean.class);
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("username", thirdInfoBean != null ? thirdInfoBean.getUsername() : "");
            hashMap.put("type", thirdInfoBean != null ? thirdInfoBean.getType() : "");
            hashMap.put("thirdImg", thirdInfoBean != null ? thirdInfoBean.getThirdImg() : "");
            userViewModel.thirdRegister(hashMap);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshIndexCubeData(LoginStatusEvent refreshUserEvent) {
        // Closes this screen through onBackPressed only when the event reports a third-party
        // binding with status 1; a plain LoginStatusEvent(1) from toMain is ignored here.
        if (refreshUserEvent.isThirdBindSuccess()) {
            if (refreshUserEvent.getStatus() == 1) {
                onBackPressed();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so EventBus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns are not forwarded to either SDK.
        if (resultCode == RESULT_OK) {
            // Request code 11101 is routed to both Tencent result handlers with a new
            // ThirdLogin.BaseUiListener each time; request code 32973 goes to the WB API only when
            // MyApp returns an instance.
            if (requestCode == 11101) {
                MyApp.getTencent();
                Tencent.onActivityResultData(requestCode, resultCode, data, new ThirdLogin.BaseUiListener());
                MyApp.getTencent();
                Tencent.handleResultData(data, new ThirdLogin.BaseUiListener());
            } else if (requestCode == 32973) {
                if (MyApp.getWBApi() != null) {
                    if (MyApp.getWBApi() != null) {
                        MyApp.getWBApi().authorizeCallback(this, requestCode, resultCode, data);
                    }
                }
            }
        }
    }

    /**
     * 获取验证码
     */
    private void getImgCode() {
        timeStamp = String.valueOf(System.currentTimeMillis());
    }


    private void requestPermission(){
    }


}
