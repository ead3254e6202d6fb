/*
 * Butter Knife binding for BindingPhoneActivity: the constructor looks up each annotated view
 * under the given root, assigns it to the activity's field, and attaches debouncing click
 * listeners that forward send-code and save clicks to onViewClicked. unbind reverses this once by
 * clearing the fields and detaching the listeners, and a second call throws. The one-argument
 * constructor uses the window's decor view as the root, so it has to run after the content view is
 * set.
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

public class BindingPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a second unbind throw.
   */
  private BindingPhoneActivity target;

  /**
   * Kept apart from the activity field so unbind can still detach the listener after that field is
   * nulled.
   */
  private View bindingSendMobileCodeView;

  private View bindingSaveTv1View;

  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    // Searches the whole window, so it finds every view id in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, using the quoted description, when the
    // id is missing or the view has another type.
    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarBack = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_back, "field 'tvTitleBarBack'", TextView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.ivTitleBarRight1 = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right_1, "field 'ivTitleBarRight1'", ImageView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.bindingMobileTv = Utils.findRequiredViewAsType(source, R.id.binding_mobile_tv, "field 'bindingMobileTv'", TextView.class);
    target.bindingNewMobileEt = Utils.findRequiredViewAsType(source, R.id.binding_new_mobile_et, "field 'bindingNewMobileEt'", EditText.class);
    target.rlBindingPhone = Utils.findRequiredViewAsType(source, R.id.rl_binding_phone, "field 'rlBindingPhone'", RelativeLayout.class);
    target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider1, "field 'vDivider1'");
    target.bindingMobileCodeTv = Utils.findRequiredViewAsType(source, R.id.binding_mobile_code_tv, "field 'bindingMobileCodeTv'", TextView.class);
    target.bindingMobileCodeEt = Utils.findRequiredViewAsType(source, R.id.binding_mobile_code_et, "field 'bindingMobileCodeEt'", EditText.class);
    // The view is looked up once under a description naming both the field and the handler; the
    // same instance is cast for the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.binding_send_mobile_code, "field 'bindingSendMobileCode' and method 'onViewClicked'");
    target.bindingSendMobileCode = Utils.castView(view, R.id.binding_send_mobile_code, "field 'bindingSendMobileCode'", TextView.class);
    bindingSendMobileCodeView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bindingLine = Utils.findRequiredView(source, R.id.binding_line, "field 'bindingLine'");
    view = Utils.findRequiredView(source, R.id.binding_save_tv1, "field 'bindingSaveTv1' and method 'onViewClicked'");
    target.bindingSaveTv1 = Utils.castView(view, R.id.binding_save_tv1, "field 'bindingSaveTv1'", TextView.class);
    bindingSaveTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindingPhoneActivity target = this.target;
    // Guards against double unbinding, which would otherwise fail later on the already-null
    // listener views.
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
    target.bindingMobileTv = null;
    target.bindingNewMobileEt = null;
    target.rlBindingPhone = null;
    target.vDivider1 = null;
    target.bindingMobileCodeTv = null;
    target.bindingMobileCodeEt = null;
    target.bindingSendMobileCode = null;
    target.bindingLine = null;
    target.bindingSaveTv1 = null;

    // The listeners are removed through the kept references because the activity's fields were
    // cleared above.
    bindingSendMobileCodeView.setOnClickListener(null);
    bindingSendMobileCodeView = null;
    bindingSaveTv1View.setOnClickListener(null);
    bindingSaveTv1View = null;
  }
}
