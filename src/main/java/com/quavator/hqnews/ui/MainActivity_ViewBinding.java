/*
 * Finds the main screen's views by resource id and stores them in the matching fields of a
 * MainActivity, then clears those fields in unbind. The one-argument constructor passes the
 * window's decor view as the search root to the two-argument constructor, which does all the
 * lookups. Each binding may be unbound only once.
 */
package com.quavator.hqnews.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.base.common.view.ScrollableControlViewPager;
import com.quavator.hqnews.R;
import com.quavator.hqnews.components.NavLinearLayout;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. Null afterwards, which is how a second unbind call
   * is detected.
   */
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view holds the whole window, so the activity's content view must already be set
    // when this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // A required lookup throws IllegalStateException, naming the quoted field, when the id is
    // missing or the view is not of the given class.
    target.mainIcon = Utils.findRequiredViewAsType(source, R.id.main_icon, "field 'mainIcon'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.add_btn, "field 'addBtn'", ImageButton.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.llMainTopBar = Utils.findRequiredViewAsType(source, R.id.ll_main_top_bar, "field 'llMainTopBar'", LinearLayout.class);
    target.llBottomNav = Utils.findRequiredViewAsType(source, R.id.ll_bottom_nav, "field 'llBottomNav'", NavLinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ScrollableControlViewPager.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes any later unbind call throw rather
    // than repeat the work.
    this.target = null;

    target.mainIcon = null;
    target.mainTitle = null;
    target.addBtn = null;
    target.titleLayout = null;
    target.vDivider = null;
    target.llMainTopBar = null;
    target.llBottomNav = null;
    target.viewpager = null;
  }
}
