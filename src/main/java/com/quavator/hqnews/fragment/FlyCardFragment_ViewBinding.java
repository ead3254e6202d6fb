/*
 * ButterKnife binder that finds the card stack view by id, assigns it to the fragment's field, and
 * on unbind clears both the field and its own reference.
 */
package com.quavator.hqnews.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.quavator.hqnews.R;
import com.quavator.hqnews.view.flycardview.CardStackView;

import butterknife.internal.Utils;

public class FlyCardFragment_ViewBinding implements Unbinder {
  private FlyCardFragment target;

  /**
   * Fails with an exception if the layout has no view with that id or if the view is not a
   * CardStackView.
   */
  public FlyCardFragment_ViewBinding(FlyCardFragment target, View source) {
    this.target = target;

    target.flyCardView = Utils.findRequiredViewAsType(source, R.id.fly_card_view, "field 'flyCardView'", CardStackView.class);
  }

  @Override
  public void unbind() {
    FlyCardFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flyCardView = null;
  }
}
