/*
 * Fills the two view fields of a QuickAccessAdapter.ViewHolder from its item view in the
 * constructor, and releases them again in unbind.
 */
package com.quavator.hqnews.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.quavator.hqnews.R;

import butterknife.internal.Utils;

public class QuickAccessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuickAccessAdapter.ViewHolder target;

  @UiThread
  public QuickAccessAdapter$ViewHolder_ViewBinding(QuickAccessAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails at once if source has no view with this id or the view has another type, and names the
    // field in the message.
    target.ivQuickImg = Utils.findRequiredViewAsType(source, R.id.iv_quick_img, "field 'ivQuickImg'", ImageView.class);
    target.tvQuickTitle = Utils.findRequiredViewAsType(source, R.id.tv_quick_title, "field 'tvQuickTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    QuickAccessAdapter.ViewHolder target = this.target;
    // A second unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQuickImg = null;
    target.tvQuickTitle = null;
  }
}
