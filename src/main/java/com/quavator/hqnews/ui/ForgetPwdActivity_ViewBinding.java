/*
 * Fills ForgetPwdActivity's view fields from a source view and routes clicks on the back arrow,
 * the send-code button and the next-step button to its onViewClicked(View). Each lookup fails at
 * once through ButterKnife's Utils if the id is missing or the view has the wrong type. The
 * send-code and next-step views are also kept in fields of their own, so unbind can remove their
 * listeners after nulling every target field. unbind may run only once.
 */
package com.quavator.hqnews.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quavator.hqnews.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  /**
   * Kept only so unbind can clear this view's listener.
   */
  private View viewSendMobileCode;

  private View viewSaveTv1;

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Uses the activity's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap calls onViewClicked once.
    target.ivTitleBarBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so onViewClicked can switch on its id.
        target.onViewClicked(v);
      }
    });
    target.tvTitleBarBack = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_back, "field 'tvTitleBarBack'", TextView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.ivTitleBarRight1 = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right_1, "field 'ivTitleBarRight1'", ImageView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobileTv'", TextView.class);
    target.newMobileEt = Utils.findRequiredViewAsType(source, R.id.new_mobile_et, "field 'newMobileEt'", EditText.class);
    target.rlForgetPhone = Utils.findRequiredViewAsType(source, R.id.rl_forget_phone, "field 'rlForgetPhone'", RelativeLayout.class);
    target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider1, "field 'vDivider1'");
    target.mobileCodeTv = Utils.findRequiredViewAsType(source, R.id.mobile_code_tv, "field 'mobileCodeTv'", TextView.class);
    target.mobileCodeEt = Utils.findRequiredViewAsType(source, R.id.mobile_code_et, "field 'mobileCodeEt'", EditText.class);
    // Looked up as a plain View first, so one reference serves both the cast field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.send_mobile_code, "field 'sendMobileCode' and method 'onViewClicked'");
    target.sendMobileCode = Utils.castView(view, R.id.send_mobile_code, "field 'sendMobileCode'", TextView.class);
    viewSendMobileCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.save_tv1, "field 'saveTv1' and method 'onViewClicked'");
    target.saveTv1 = Utils.castView(view, R.id.save_tv1, "field 'saveTv1'", TextView.class);
    viewSaveTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBarBack = null;
    target.tvTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.ivTitleBarRight1 = null;
    target.tvTitleBarRight = null;
    target.vDivider = null;
    target.llTitleBar = null;
    target.mobileTv = null;
    target.newMobileEt = null;
    target.rlForgetPhone = null;
    target.vDivider1 = null;
    target.mobileCodeTv = null;
    target.mobileCodeEt = null;
    target.sendMobileCode = null;
    target.line = null;
    target.saveTv1 = null;

    // Uses the saved views, because the target's fields were already nulled above.
    viewSendMobileCode.setOnClickListener(null);
    viewSendMobileCode = null;
    viewSaveTv1.setOnClickListener(null);
    viewSaveTv1 = null;
  }
}
