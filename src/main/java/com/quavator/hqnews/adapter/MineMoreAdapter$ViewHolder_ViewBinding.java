/*
 * Connects a MineMoreAdapter.ViewHolder to the name text and arrow image inside its item view.
 * Binding fails if either id is absent or has the wrong type, and unbind sets both fields back to
 * null.
 */
package com.quavator.hqnews.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quavator.hqnews.R;

import butterknife.internal.Utils;

public class MineMoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineMoreAdapter.ViewHolder target;

  public MineMoreAdapter$ViewHolder_ViewBinding(MineMoreAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvMineListName = Utils.findRequiredViewAsType(source, R.id.tv_mine_list_name, "field 'tvMineListName'", TextView.class);
    target.ivMineListArrow = Utils.findRequiredViewAsType(source, R.id.iv_mine_list_arrow, "field 'ivMineListArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineMoreAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so any later unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMineListName = null;
    target.ivMineListArrow = null;
  }
}
