/*
 * Binds and unbinds the single cover image of a LongPicListAdapter.ViewHolder. The constructor
 * looks up iv_long_pic_item in the item view as a required ImageView, and unbind nulls it.
 */
package com.quavator.hqnews.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.quavator.hqnews.R;

import butterknife.internal.Utils;

public class LongPicListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LongPicListAdapter.ViewHolder target;

  public LongPicListAdapter$ViewHolder_ViewBinding(LongPicListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivLongPicItem = Utils.findRequiredViewAsType(source, R.id.iv_long_pic_item, "field 'ivLongPicItem'", ImageView.class);
  }

  @Override
  public void unbind() {
    LongPicListAdapter.ViewHolder target = this.target;
    // Throws on a second call, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLongPicItem = null;
  }
}
