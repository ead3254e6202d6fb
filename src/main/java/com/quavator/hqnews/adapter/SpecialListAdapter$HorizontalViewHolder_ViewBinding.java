/*
 * Wires a SpecialListAdapter.HorizontalViewHolder to its row layout. The constructor finds the
 * cover image, the title text and the three status badge views by resource id, and unbind nulls
 * them again. Unlike the grid binding, it also requires tv_special_item, so the horizontal layout
 * must contain that view as a TitleTextView.
 */
package com.quavator.hqnews.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.base.common.view.TitleTextView;
import com.quavator.hqnews.R;

import butterknife.internal.Utils;

public class SpecialListAdapter$HorizontalViewHolder_ViewBinding implements Unbinder {
  private SpecialListAdapter.HorizontalViewHolder target;

  public SpecialListAdapter$HorizontalViewHolder_ViewBinding(
      SpecialListAdapter.HorizontalViewHolder target, View source) {
    this.target = target;

    target.ivSpecialItem = Utils.findRequiredViewAsType(source, R.id.iv_special_item, "field 'ivSpecialItem'", ImageView.class);
    target.tvSpecialItem = Utils.findRequiredViewAsType(source, R.id.tv_special_item, "field 'tvSpecialItem'", TitleTextView.class);
    target.statusLiving = Utils.findRequiredView(source, R.id.item_news_living, "field 'statusLiving'");
    target.statusPre = Utils.findRequiredView(source, R.id.item_news_pre, "field 'statusPre'");
    target.statusBack = Utils.findRequiredView(source, R.id.item_news_back, "field 'statusBack'");
  }

  @Override
  public void unbind() {
    SpecialListAdapter.HorizontalViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here rather than nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSpecialItem = null;
    target.tvSpecialItem = null;
    target.statusLiving = null;
    target.statusPre = null;
    target.statusBack = null;
  }
}
