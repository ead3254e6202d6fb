/*
 * Looks up the three views of an IndexPhotoAdapter.ViewHolder in its item view and assigns them to
 * the holder's fields. Each lookup fails if the id is missing or the view has another type. unbind
 * clears the fields again.
 */
package com.quavator.hqnews.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quavator.hqnews.R;

import butterknife.internal.Utils;

public class IndexPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IndexPhotoAdapter.ViewHolder target;

  public IndexPhotoAdapter$ViewHolder_ViewBinding(IndexPhotoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPhotoPic1 = Utils.findRequiredViewAsType(source, R.id.iv_photo_pic1, "field 'ivPhotoPic1'", ImageView.class);
    target.tvPhotoNumber = Utils.findRequiredViewAsType(source, R.id.tv_photo_number, "field 'tvPhotoNumber'", TextView.class);
    target.ivPhotoDel = Utils.findRequiredViewAsType(source, R.id.iv_photo_del, "field 'ivPhotoDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    IndexPhotoAdapter.ViewHolder target = this.target;
    // The target is taken and then nulled, so a second unbind finds null and throws; each binding
    // can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhotoPic1 = null;
    target.tvPhotoNumber = null;
    target.ivPhotoDel = null;
  }
}
