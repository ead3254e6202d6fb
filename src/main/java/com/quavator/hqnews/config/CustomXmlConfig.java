/*
 * Replaces the SDK's default authorization page with the custom_full_port XML layout.
 * configAuthPage first clears previously registered XML and view configs, then chooses a screen
 * orientation. It installs a click listener for the SDK's built-in controls, registers the layout
 * with handlers for its own buttons, and finally applies the AuthUIConfig style settings. Every
 * custom button, and the default back code 700000, ends by quitting the login page through the
 * shared mAuthHelper.
 */
package com.quavator.hqnews.config;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.quavator.hqnews.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  自定义Xml配置UI
 */
public class CustomXmlConfig extends BaseUIConfig {

    /**
     * Tag used for every log line written by the SDK click listener below.
     */
    private String TAG = "tagg";

    /**
     * Holds the same activity as the base-class field of the same name; code in this class reads
     * this copy, and the base constructor sets the other one.
     */
    private Activity mActivity;

    public CustomXmlConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
        this.mActivity = activity;
    }

    /**
     * Must run before the authorization page is pulled up, because everything it registers is read
     * when the page is shown.
     */
    @Override
    public void configAuthPage() {
        // 移除授权页所有的缓存
        mAuthHelper.removeAuthRegisterXmlConfig();
        // Removing view configs as well as XML configs means each call starts from an empty
        // registration instead of adding a second layout on top of an earlier one.
        mAuthHelper.removeAuthRegisterViewConfig();
        //调用拉起授权页前，适配安卓8.0的处理
        int screenOrientation;
        // Only on API 26 exactly does the page follow the orientation of the activity behind it;
        // every other version gets sensor portrait. The value is applied near the end through
        // setScreenOrientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }

        // 添加授权页各种按钮的点击事件
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            // Receives an SDK event code plus an optional JSON payload describing the control that
            // was clicked.
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                // Left null when the payload is empty; a malformed payload falls back to an empty
                // object, so the opt lookups return false or an empty string instead of throwing.
                JSONObject jsonObject = null;
                try {
                    if (!TextUtils.isEmpty(jsonObj)) {
                        jsonObject = new JSONObject(jsonObj);
                    }
                } catch (JSONException e) {
                    jsonObject = new JSONObject();
                }
                // Codes 700001, 700003 and 700004 are only logged, 700000 also closes the page,
                // and any other code is ignored.
                switch (code) {
                    case "700001":
                        Log.e(TAG, "点击了授权页默认切换其他登录方式");
                        break;
                    case "700003":
                        // A payload without isChecked logs false.
                        Log.e(TAG, "checkbox状态变为" + jsonObject.optBoolean("isChecked"));
                        break;
                    case "700004":
                        // A missing name or url logs as an empty string.
                        Log.e(TAG, "点击协议，name: " + jsonObject.optString("name") + ", url: " + jsonObject.optString("url"));
                        break;
                    case "700000":
                        Log.e(TAG, "点击了授权页默认返回按钮");
                        // This path quits the SDK page and then finishes the hosting activity,
                        // whereas the custom back button only quits the page.
                        mAuthHelper.quitLoginPage();
                        mActivity.finish();
                        break;
                    default:
                        break;
                }
            }
        });
        // 加入xml配置
        mAuthHelper.addAuthRegisterXmlConfig(
                new AuthRegisterXmlConfig.Builder()
                        .setLayout(R.layout.custom_full_port, new AbstractPnsViewDelegate() {
                            // Runs once the custom layout has been inflated; each findViewById
                            // below looks up an id inside custom_full_port, so every id used must
                            // exist in that layout.
                            @Override
                            public void onViewCreated(final View rootView) {
                                // Closes only the login page and leaves mActivity running, unlike
                                // SDK code 700000.
                                findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mAuthHelper.quitLoginPage();
                                    }
                                });
                                // Each alternative-login control shows a toast naming its method
                                // and then closes the page; the shown handlers start no further
                                // login flow.
                                findViewById(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // mContext is the application context stored by the base
                                        // constructor, so these toasts do not depend on the page's
                                        // own context.
                                        Toast.makeText(mContext, "手机号登录", Toast.LENGTH_SHORT).show();
                                        mAuthHelper.quitLoginPage();
                                    }
                                });
                                findViewById(R.id.tv_account).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Toast.makeText(mContext, "账号密码登录", Toast.LENGTH_SHORT).show();
                                        mAuthHelper.quitLoginPage();
                                    }
                                });
                                findViewById(R.id.iv_wx).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Toast.makeText(mContext, "微信登录", Toast.LENGTH_SHORT).show();
                                        mAuthHelper.quitLoginPage();
                                    }
                                });
                                findViewById(R.id.iv_wb).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Toast.makeText(mContext, "微博登录", Toast.LENGTH_SHORT).show();
                                        mAuthHelper.quitLoginPage();
                                    }
                                });
                                findViewById(R.id.iv_qq).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Toast.makeText(mContext, "QQ登录", Toast.LENGTH_SHORT).show();
                                        mAuthHelper.quitLoginPage();
                                    }
                                });
                            }
                        })
                        .build());
        // Vertical offsets stack the slogan at 170, the number at 210, the privacy text at 300 and
        // the login button at 350. Background, logo and button images are named by resource string
        // rather than by R id. The privacy checkbox is shown but starts unchecked. setNumberSizeDp
        // is called twice, and 20 is the value passed last. The orientation is the one chosen by
        // the API-level check above.
        mAuthHelper.setAuthUIConfig(
                new AuthUIConfig.Builder()
                        .setAppPrivacyColor(Color.GRAY, Color.parseColor("#002E00"))      // 授权页协议文字颜色
                        .setNavHidden(true)
                        .setLogoHidden(true)                       // 是否隐藏APP logo  使用自定义logo
                        .setSloganHidden(false)                     // 是否隐藏slogan    使用自定义slogan
                        .setSloganTextColor(mActivity.getResources().getColor(R.color.txt_main_color)) // 配置slogan字体颜色
                        .setSloganTextSizeDp(14)                   // 配置slogan字体大小
                        .setSloganOffsetY(170)
                        .setNumberSizeDp(30)                       // 0代表默认大小 配置号脉大小
                        .setNumFieldOffsetY(210)                   // 配置号码相对导航栏高度

                        .setSwitchAccHidden(true)                   // 是否隐藏切换为其他方式
                        .setPrivacyState(false)                     // 设置协议是否默认选中
                        .setCheckboxHidden(false)                   // 是否隐藏复选框
                        .setLightColor(false)                       // 授权页是否使用多彩模式
                        .setWebViewStatusBarColor(Color.TRANSPARENT)
                        .setStatusBarColor(Color.TRANSPARENT)       // 授权页状态栏颜色
                        .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                        .setWebNavTextSizeDp(20)
                        .setBottomNavColor(Color.WHITE)
                        .setNumberSizeDp(20)                       // 0代表默认大小 配置号脉大小
                        .setNumberColor(Color.BLACK)
                        .setVendorPrivacyPrefix("《")
                        .setVendorPrivacySuffix("》")

                        .setPageBackgroundPath("page_background_color")
                        .setLogoImgPath("mytel_app_launcher")
                        .setLogBtnBackgroundPath("login_btn_bg")

                        .setPrivacyMargin(15)
                        .setLogBtnMarginLeftAndRight(15)

                        .setScreenOrientation(screenOrientation)

                        .setPrivacyOffsetY(300)
                        .setLogBtnOffsetY(350)
                        .setLogBtnText("本机号码一键登录")
                        .setProtocolAction("com.dingtai.jinriyongzhou.protocolWeb")

                        .create()
        );
    }
}
