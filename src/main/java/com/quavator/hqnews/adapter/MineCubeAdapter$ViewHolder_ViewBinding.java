/*
 * Wires the icon and name views of a MineCubeAdapter.ViewHolder to its fields from the item view,
 * with each lookup requiring the id to exist with the given view type. unbind releases both fields
 * again.
 */
package com.quavator.hqnews.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quavator.hqnews.R;

import butterknife.internal.Utils;

public class MineCubeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineCubeAdapter.ViewHolder target;

  public MineCubeAdapter$ViewHolder_ViewBinding(MineCubeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mineCubeIconIv = Utils.findRequiredViewAsType(source, R.id.mine_cube_icon_iv, "field 'mineCubeIconIv'", ImageView.class);
    target.mineCubeNameTv = Utils.findRequiredViewAsType(source, R.id.mine_cube_name_tv, "field 'mineCubeNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MineCubeAdapter.ViewHolder target = this.target;
    // The target is taken and nulled first, so a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineCubeIconIv = null;
    target.mineCubeNameTv = null;
  }
}
