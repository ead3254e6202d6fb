/*
 * Connects a WorkbenchItemAdapter.ViewHolder's icon and name fields to the views inside an
 * inflated grid cell, and clears them again on unbind.
 */
package com.quavator.hqnews.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quavator.hqnews.R;

import butterknife.internal.Utils;

public class WorkbenchItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkbenchItemAdapter.ViewHolder target;

  public WorkbenchItemAdapter$ViewHolder_ViewBinding(WorkbenchItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the cell layout lacks either id or holds a view of another type.
    target.permClassifyIconIv = Utils.findRequiredViewAsType(source, R.id.perm_classify_icon_iv, "field 'permClassifyIconIv'", ImageView.class);
    target.permClassifyNameTv = Utils.findRequiredViewAsType(source, R.id.perm_classify_name_tv, "field 'permClassifyNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkbenchItemAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.permClassifyIconIv = null;
    target.permClassifyNameTv = null;
  }
}
