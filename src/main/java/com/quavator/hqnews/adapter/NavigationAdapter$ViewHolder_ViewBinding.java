/*
 * Finds the navigation row's title TextView in the inflated view and stores it in the ViewHolder
 * field; unbind clears that field again.
 */
package com.quavator.hqnews.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quavator.hqnews.R;

import butterknife.internal.Utils;

public class NavigationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NavigationAdapter.ViewHolder target;

  public NavigationAdapter$ViewHolder_ViewBinding(NavigationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvStructureNavigationTitleItem = Utils.findRequiredViewAsType(source, R.id.tv_structure_navigation_title_item, "field 'tvStructureNavigationTitleItem'", TextView.class);
  }

  @Override
  public void unbind() {
    NavigationAdapter.ViewHolder target = this.target;
    // target is nulled by the first unbind, so a second call throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStructureNavigationTitleItem = null;
  }
}
