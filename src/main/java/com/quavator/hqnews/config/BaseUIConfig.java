/*
 * Base for objects that configure the phone-number authorization page. The static init factory
 * picks a concrete subclass by type code. The constructor stores the activity, its application
 * context and the auth helper for subclasses to use. Each subclass must implement configAuthPage,
 * while the resume, switch-view and screen-size hooks here do nothing or return a bare TextView.
 */
package com.quavator.hqnews.config;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

// 配置授权页UI样式和点击事件处理的类
public abstract class BaseUIConfig {

    public int mScreenHeightDp;
    public int mScreenWidthDp;
    public Activity mActivity;
    public Context mContext;
    public PhoneNumberAuthHelper mAuthHelper;

    /**
     * Only type 6 is mapped, to CustomXmlConfig; any other value returns null, so callers must
     * check the result before calling configAuthPage.
     */
    public static BaseUIConfig init(int type, Activity activity, PhoneNumberAuthHelper authHelper) {
        BaseUIConfig uiConfig;
        switch (type) {
            case 6:
                uiConfig = new CustomXmlConfig(activity, authHelper);
                break;
            default:
                uiConfig = null;
                break;
        }
        return uiConfig;
    }

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        mActivity = activity;
        mContext = activity.getApplicationContext();
        mAuthHelper = authHelper;
    }

    public void onResume() {

    }

    protected View initSwitchView(int screenWidthDp) {
        TextView textView = new TextView(mActivity);
        return textView;
    }

    protected void updateScreenSize(int screenWidthDp) {

    }

    public abstract void configAuthPage();

}
