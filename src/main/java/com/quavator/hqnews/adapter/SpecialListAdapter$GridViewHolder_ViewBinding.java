/*
 * Wires a SpecialListAdapter.GridViewHolder to its row layout. The constructor finds the image
 * view and the three status badge views in the source view by resource id, and fails when any of
 * them is missing or of the wrong type. unbind nulls those same fields.
 */
package com.quavator.hqnews.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.quavator.hqnews.R;

import butterknife.internal.Utils;

public class SpecialListAdapter$GridViewHolder_ViewBinding implements Unbinder {
  private SpecialListAdapter.GridViewHolder target;

  public SpecialListAdapter$GridViewHolder_ViewBinding(SpecialListAdapter.GridViewHolder target,
      View source) {
    this.target = target;

    target.ivSpecialItem = Utils.findRequiredViewAsType(source, R.id.iv_special_grid_item, "field 'ivSpecialItem'", ImageView.class);
    target.statusLiving = Utils.findRequiredView(source, R.id.item_news_living, "field 'statusLiving'");
    target.statusPre = Utils.findRequiredView(source, R.id.item_news_pre, "field 'statusPre'");
    target.statusBack = Utils.findRequiredView(source, R.id.item_news_back, "field 'statusBack'");
  }

  @Override
  public void unbind() {
    SpecialListAdapter.GridViewHolder target = this.target;
    // After the first unbind, target is already null, so a second call throws; each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSpecialItem = null;
    target.statusLiving = null;
    target.statusPre = null;
    target.statusBack = null;
  }
}
