/*
 * Binds ReleaseActivity's views by looking each one up by id under a root view, checking its type
 * and storing it in the matching activity field. The five clickable views also get a
 * DebouncingOnClickListener that forwards to onViewClicked, and each of them is kept in its own
 * field. unbind clears every activity field, detaches those five listeners and drops the target,
 * and a second call throws.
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

public class ReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private ReleaseActivity target;

  /**
   * Holds the iv_back view so unbind can remove its click listener.
   */
  private View view7f090211;

  /**
   * Holds the release_tv view so unbind can remove its click listener.
   */
  private View view7f090413;

  /**
   * Holds the again_tv view so unbind can remove its click listener.
   */
  private View view7f090063;

  /**
   * Holds the home view so unbind can remove its click listener.
   */
  private View view7f0901d4;

  /**
   * Holds the category_layout view so unbind can remove its click listener.
   */
  private View view7f0900e3;

  public ReleaseActivity_ViewBinding(ReleaseActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseActivity_ViewBinding(final ReleaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description text names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090211 = view;
    // The debouncing listener drops rapid repeat taps, which keeps a double tap from running
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", RelativeLayout.class);
    target.nameTips = Utils.findRequiredViewAsType(source, R.id.name_tips, "field 'nameTips'", TextView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.mobileTips = Utils.findRequiredViewAsType(source, R.id.mobile_tips, "field 'mobileTips'", TextView.class);
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobileEt'", EditText.class);
    target.addressTips = Utils.findRequiredViewAsType(source, R.id.address_tips, "field 'addressTips'", TextView.class);
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", EditText.class);
    // The release button gets its own listener, and the debounce stops one burst of taps from
    // sending the same submission twice.
    view = Utils.findRequiredView(source, R.id.release_tv, "field 'releaseTv' and method 'onViewClicked'");
    target.releaseTv = Utils.castView(view, R.id.release_tv, "field 'releaseTv'", TextView.class);
    view7f090413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.again_tv, "field 'againTv' and method 'onViewClicked'");
    target.againTv = Utils.castView(view, R.id.again_tv, "field 'againTv'", TextView.class);
    view7f090063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'onViewClicked'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", TextView.class);
    view7f0901d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.releaseSuccessLayout = Utils.findRequiredViewAsType(source, R.id.release_success_layout, "field 'releaseSuccessLayout'", LinearLayout.class);
    target.releaseLayout = Utils.findRequiredViewAsType(source, R.id.release_layout, "field 'releaseLayout'", LinearLayout.class);
    target.teacherEt = Utils.findRequiredViewAsType(source, R.id.teacher_et, "field 'teacherEt'", EditText.class);
    target.schoolEt = Utils.findRequiredViewAsType(source, R.id.school_et, "field 'schoolEt'", EditText.class);
    target.gradeEt = Utils.findRequiredViewAsType(source, R.id.grade_et, "field 'gradeEt'", EditText.class);
    target.classesEt = Utils.findRequiredViewAsType(source, R.id.classes_et, "field 'classesEt'", EditText.class);
    target.solicitationLayout = Utils.findRequiredViewAsType(source, R.id.solicitation_layout, "field 'solicitationLayout'", LinearLayout.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", RelativeLayout.class);
    target.createrEt = Utils.findRequiredViewAsType(source, R.id.creater_et, "field 'createrEt'", EditText.class);
    target.categoryTv = Utils.findRequiredViewAsType(source, R.id.category_tv, "field 'categoryTv'", TextView.class);
    // The category row's click opens the category dialog through onViewClicked.
    view = Utils.findRequiredView(source, R.id.category_layout, "field 'categoryLayout' and method 'onViewClicked'");
    target.categoryLayout = Utils.castView(view, R.id.category_layout, "field 'categoryLayout'", RelativeLayout.class);
    view7f0900e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.contestantEt = Utils.findRequiredViewAsType(source, R.id.contestant_et, "field 'contestantEt'", EditText.class);
    target.cpNameEt = Utils.findRequiredViewAsType(source, R.id.cp_name_et, "field 'cpNameEt'", EditText.class);
    target.cpMobileEt = Utils.findRequiredViewAsType(source, R.id.cp_mobile_et, "field 'cpMobileEt'", EditText.class);
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'nameLayout'", RelativeLayout.class);
    target.mobileLayout = Utils.findRequiredViewAsType(source, R.id.mobile_layout, "field 'mobileLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReleaseActivity target = this.target;
    // Calling unbind a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected even while the activity object lives on.
    target.ivBack = null;
    target.linearLayout = null;
    target.nameTips = null;
    target.nameEt = null;
    target.mobileTips = null;
    target.mobileEt = null;
    target.addressTips = null;
    target.addressEt = null;
    target.releaseTv = null;
    target.againTv = null;
    target.home = null;
    target.releaseSuccessLayout = null;
    target.releaseLayout = null;
    target.teacherEt = null;
    target.schoolEt = null;
    target.gradeEt = null;
    target.classesEt = null;
    target.solicitationLayout = null;
    target.addressLayout = null;
    target.createrEt = null;
    target.categoryTv = null;
    target.categoryLayout = null;
    target.contestantEt = null;
    target.cpNameEt = null;
    target.cpMobileEt = null;
    target.nameLayout = null;
    target.mobileLayout = null;

    // Removing each listener breaks the link from the view back to the activity held inside the
    // anonymous listener.
    view7f090211.setOnClickListener(null);
    view7f090211 = null;
    view7f090413.setOnClickListener(null);
    view7f090413 = null;
    view7f090063.setOnClickListener(null);
    view7f090063 = null;
    view7f0901d4.setOnClickListener(null);
    view7f0901d4 = null;
    view7f0900e3.setOnClickListener(null);
    view7f0900e3 = null;
  }
}
