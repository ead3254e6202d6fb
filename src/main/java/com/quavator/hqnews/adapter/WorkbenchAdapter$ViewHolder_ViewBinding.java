/*
 * Connects a WorkbenchAdapter.ViewHolder's title text and nested list fields to the matching views
 * inside an inflated row, and clears them later. The constructor looks up each view, and unbind
 * empties both fields.
 */
package com.quavator.hqnews.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quavator.hqnews.R;

import butterknife.internal.Utils;

public class WorkbenchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkbenchAdapter.ViewHolder target;

  public WorkbenchAdapter$ViewHolder_ViewBinding(WorkbenchAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup needs the id to be present in source and of the stated type; otherwise
    // ButterKnife throws, naming the field in its message.
    target.tvEditLightAppTitleItem = Utils.findRequiredViewAsType(source, R.id.tv_edit_light_app_title_item, "field 'tvEditLightAppTitleItem'", TextView.class);
    target.rvEditLightAppContent = Utils.findRequiredViewAsType(source, R.id.rv_edit_light_app_content, "field 'rvEditLightAppContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkbenchAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEditLightAppTitleItem = null;
    target.rvEditLightAppContent = null;
  }
}
