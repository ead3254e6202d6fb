/*
 * Looks up IntroActivity's pager, dot row and scroll view in a source view and assigns them to its
 * fields. No click listeners are registered, so unbind only nulls the three fields and throws if
 * it is called a second time.
 */
package com.quavator.hqnews.ui;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.quavator.hqnews.R;

import butterknife.internal.Utils;

public class IntroActivity_ViewBinding implements Unbinder {
  private IntroActivity target;

  public IntroActivity_ViewBinding(IntroActivity target) {
    // Searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public IntroActivity_ViewBinding(IntroActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.dotLayout = Utils.findRequiredViewAsType(source, R.id.dotLayout, "field 'dotLayout'", LinearLayout.class);
    target.dotScrollView = Utils.findRequiredViewAsType(source, R.id.dotScrollView, "field 'dotScrollView'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    IntroActivity target = this.target;
    // target being null marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.dotLayout = null;
    target.dotScrollView = null;
  }
}
