/*
 * Assigns the views of a LoginActivity layout to 36 of its fields by id, and unbind sets every one
 * of those fields back to null. Unlike the other bindings here, it registers no click listeners,
 * so unbind has nothing to detach and only drops view references. The two-argument constructor
 * does all the lookups; the one-argument form passes the activity's decor view as the search root.
 */
package com.quavator.hqnews.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.quavator.hqnews.R;

import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which uses null as its already-cleared
     * marker.
     */
    private LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException naming the field when the id is absent from source.
     * The typed form also throws when the view cannot be cast. A layout missing any of these ids
     * therefore fails here, at binding time.
     */
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        target.tbLogin = Utils.findRequiredViewAsType(source, R.id.tb_login, "field 'tbLogin'", TabLayout.class);
        target.phoneNumberEt = Utils.findRequiredViewAsType(source, R.id.phone_number_et, "field 'phoneNumberEt'", EditText.class);
        // Divider lines use findRequiredView with no type, so these fields only need to be View.
        target.phoneNumberLine = Utils.findRequiredView(source, R.id.phone_number_line, "field 'phoneNumberLine'");
        target.phoneCodeEt = Utils.findRequiredViewAsType(source, R.id.phone_code_et, "field 'phoneCodeEt'", EditText.class);
        target.getCodeTv = Utils.findRequiredViewAsType(source, R.id.get_code_tv, "field 'getCodeTv'", TextView.class);
        target.phoneCodeLine = Utils.findRequiredView(source, R.id.phone_code_line, "field 'phoneCodeLine'");
        // Both the phone-code group here and the account group further down are required, so the
        // layout must contain both.
        target.phoneLoginLayout = Utils.findRequiredViewAsType(source, R.id.phone_login_layout, "field 'phoneLoginLayout'", LinearLayout.class);
        target.usernameEt = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'usernameEt'", EditText.class);
        target.usernameLine = Utils.findRequiredView(source, R.id.username_line, "field 'usernameLine'");
        target.pwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwdEt'", EditText.class);
        target.seePwdIv = Utils.findRequiredViewAsType(source, R.id.see_pwd_iv, "field 'seePwdIv'", ImageView.class);
        target.pwdLine = Utils.findRequiredView(source, R.id.pwd_line, "field 'pwdLine'");
        target.imgCodeEt = Utils.findRequiredViewAsType(source, R.id.img_code_et, "field 'imgCodeEt'", EditText.class);
        target.imgCodeIv = Utils.findRequiredViewAsType(source, R.id.img_code_iv, "field 'imgCodeIv'", ImageView.class);
        target.imgCodeLine = Utils.findRequiredView(source, R.id.img_code_line, "field 'imgCodeLine'");
        target.accountNumberLoginLayout = Utils.findRequiredViewAsType(source, R.id.account_number_login_layout, "field 'accountNumberLoginLayout'", LinearLayout.class);
        target.ivStructureContentSelect = Utils.findRequiredViewAsType(source, R.id.iv_structure_content_select, "field 'ivStructureContentSelect'", ImageView.class);
        target.privacyTv = Utils.findRequiredViewAsType(source, R.id.privacy_tv, "field 'privacyTv'", TextView.class);
        // The view with id login_tv must be a Button or a subclass, or the cast fails.
        target.loginTv = Utils.findRequiredViewAsType(source, R.id.login_tv, "field 'loginTv'", Button.class);
        target.switchTv = Utils.findRequiredViewAsType(source, R.id.switch_tv, "field 'switchTv'", TextView.class);
        target.tvLoginForget = Utils.findRequiredViewAsType(source, R.id.tv_login_forget, "field 'tvLoginForget'", TextView.class);
        // The view at this id must be the ShadowLayout type from com.lihang.
        target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.mShadowLayout, "field 'mShadowLayout'", ShadowLayout.class);
        target.tvMineForget = Utils.findRequiredViewAsType(source, R.id.tv_mine_forget, "field 'tvMineForget'", TextView.class);
        target.tvMineLoginCode = Utils.findRequiredViewAsType(source, R.id.tv_mine_login_code, "field 'tvMineLoginCode'", TextView.class);
        target.llLoginContent = Utils.findRequiredViewAsType(source, R.id.ll_login_content, "field 'llLoginContent'", LinearLayout.class);
        target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
        target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQq'", ImageView.class);
        target.ivWb = Utils.findRequiredViewAsType(source, R.id.iv_wb, "field 'ivWb'", ImageView.class);
        target.llLoginBottom = Utils.findRequiredViewAsType(source, R.id.ll_login_bottom, "field 'llLoginBottom'", LinearLayout.class);
        // cl_login must be an androidx ConstraintLayout.
        target.clLogin = Utils.findRequiredViewAsType(source, R.id.cl_login, "field 'clLogin'", ConstraintLayout.class);
        target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        target.privacyTv1 = Utils.findRequiredViewAsType(source, R.id.privacy_tv1, "field 'privacyTv1'", TextView.class);
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.llLoginThirty = Utils.findRequiredViewAsType(source, R.id.ll_login_thirty, "field 'llLoginThirty'", LinearLayout.class);
        target.llLoginThirtyTitle = Utils.findRequiredViewAsType(source, R.id.ll_login_thirty_title, "field 'llLoginThirtyTitle'", LinearLayout.class);
        // Each lookup is independent of the others, so the order of these assignments does not
        // matter.
        target.appSummay = Utils.findRequiredViewAsType(source, R.id.app_summay, "field 'appSummay'", TextView.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Throws on a second unbind, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any LoginActivity code that reads these fields gets null.
        target.tbLogin = null;
        target.phoneNumberEt = null;
        target.phoneNumberLine = null;
        target.phoneCodeEt = null;
        target.getCodeTv = null;
        target.phoneCodeLine = null;
        target.phoneLoginLayout = null;
        target.usernameEt = null;
        target.usernameLine = null;
        target.pwdEt = null;
        target.seePwdIv = null;
        target.pwdLine = null;
        target.imgCodeEt = null;
        target.imgCodeIv = null;
        target.imgCodeLine = null;
        target.accountNumberLoginLayout = null;
        target.ivStructureContentSelect = null;
        target.privacyTv = null;
        target.loginTv = null;
        target.switchTv = null;
        target.tvLoginForget = null;
        target.mShadowLayout = null;
        target.tvMineForget = null;
        target.tvMineLoginCode = null;
        target.llLoginContent = null;
        target.ivWx = null;
        target.ivQq = null;
        target.ivWb = null;
        target.llLoginBottom = null;
        target.clLogin = null;
        target.ivPhone = null;
        target.privacyTv1 = null;
        target.backIv = null;
        target.llLoginThirty = null;
        target.llLoginThirtyTitle = null;
        target.appSummay = null;
    }
}
