/*
 * Attaches the views of a SetNewPwdActivity layout to the activity's fields, and sends clicks on
 * the back icon, the two password-visibility icons and the save text to the activity's
 * onViewClicked. The constructor does every lookup in one pass and stores the clickable views that
 * unbind must detach later. unbind clears the activity's fields and removes the three stored
 * listeners. It may run only once: a second call finds target already null and throws.
 */
package com.quavator.hqnews.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quavator.hqnews.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SetNewPwdActivity_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind, and that null is what marks the binding as released.
   */
  private SetNewPwdActivity target;

  /**
   * Kept only so unbind can detach its listener after the activity's own field has been nulled.
   */
  private View view7f090476;

  private View view7f090470;

  private View view7f090375;

  public SetNewPwdActivity_ViewBinding(SetNewPwdActivity target) {
    // The lookup root is the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SetNewPwdActivity_ViewBinding(final SetNewPwdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // missing any of these views fails here.
    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so rapid taps
    // reach onViewClicked once.
    target.ivTitleBarBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    target.newPwdEt = Utils.findRequiredViewAsType(source, R.id.new_pwd_et, "field 'newPwdEt'", EditText.class);
    // The view is found first as a plain View so the same reference can be cast into the field and
    // also stored for unbind.
    View view = Utils.findRequiredView(source, R.id.see_new_pwd_iv, "field 'seeNewPwdIv' and method 'onViewClicked'");
    target.seeNewPwdIv = Utils.castView(view, R.id.see_new_pwd_iv, "field 'seeNewPwdIv'", ImageView.class);
    view7f090476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.confirmPwdEt = Utils.findRequiredViewAsType(source, R.id.confirm_pwd_et, "field 'confirmPwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.see_confirm_pwd_iv, "field 'seeConfirmPwdIv' and method 'onViewClicked'");
    target.seeConfirmPwdIv = Utils.castView(view, R.id.see_confirm_pwd_iv, "field 'seeConfirmPwdIv'", ImageView.class);
    view7f090470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_save_tv, "field 'newSaveTv' and method 'onViewClicked'");
    target.newSaveTv = Utils.castView(view, R.id.new_save_tv, "field 'newSaveTv'", TextView.class);
    view7f090375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetNewPwdActivity target = this.target;
    // Guards against a second unbind call.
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
    target.newPwdEt = null;
    target.seeNewPwdIv = null;
    target.confirmPwdEt = null;
    target.seeConfirmPwdIv = null;
    target.newSaveTv = null;

    // The stored views are used here because the matching activity fields were already nulled
    // above.
    view7f090476.setOnClickListener(null);
    view7f090476 = null;
    view7f090470.setOnClickListener(null);
    view7f090470 = null;
    view7f090375.setOnClickListener(null);
    view7f090375 = null;
  }
}
