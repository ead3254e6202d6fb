/*
 * Looks up nine views of MainIndexFragment's layout by id and assigns each to its fragment field
 * after checking its type; the constructor binds and unbind releases. unbind first takes and
 * clears the stored target, so a second call finds null and throws IllegalStateException, then
 * sets every bound field to null so the fragment no longer holds the views.
 */
package com.quavator.hqnews.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavator.hqnews.R;
import com.quavator.hqnews.components.IndexBarLinearLayout;

import butterknife.internal.Utils;

public class MainIndexFragment_ViewBinding implements Unbinder {
  private MainIndexFragment target;

  public MainIndexFragment_ViewBinding(MainIndexFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, when the id is missing from source or
    // the view has another class; one failure stops binding, leaving the later fields unset.
    target.rlIndexHeader = Utils.findRequiredViewAsType(source, R.id.rl_index_header, "field 'rlIndexHeader'", IndexBarLinearLayout.class);
    target.tbLayoutNav = Utils.findRequiredViewAsType(source, R.id.tb_layout_nav, "field 'tbLayoutNav'", TabLayout.class);
    target.ivNavMore = Utils.findRequiredViewAsType(source, R.id.iv_nav_more, "field 'ivNavMore'", ImageView.class);
    target.vpMainIndex = Utils.findRequiredViewAsType(source, R.id.vp_main_index, "field 'vpMainIndex'", ViewPager2.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainTopContainer = Utils.findRequiredViewAsType(source, R.id.main_top_container, "field 'mainTopContainer'", FrameLayout.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.lltab, "field 'llTab'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any repeated call.
    this.target = null;

    target.rlIndexHeader = null;
    target.tbLayoutNav = null;
    target.ivNavMore = null;
    target.vpMainIndex = null;
    target.mRefreshLayout = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.mainTopContainer = null;
    target.llTab = null;
  }
}
