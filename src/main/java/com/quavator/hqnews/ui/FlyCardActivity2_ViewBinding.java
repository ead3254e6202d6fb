/*
 * Butter Knife binding for FlyCardActivity2 that looks up the view with id main as a MainRela and
 * assigns it to mainRela; unbind clears that field once and throws on a second call.
 */
package com.quavator.hqnews.ui;

import android.view.View;

import butterknife.Unbinder;

import com.quavator.hqnews.R;
import com.quavator.hqnews.view.flycard.MainRela;

import butterknife.internal.Utils;

public class FlyCardActivity2_ViewBinding implements Unbinder {
  private FlyCardActivity2 target;

  public FlyCardActivity2_ViewBinding(FlyCardActivity2 target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FlyCardActivity2_ViewBinding(FlyCardActivity2 target, View source) {
    this.target = target;

    target.mainRela = Utils.findRequiredViewAsType(source, R.id.main, "field 'mainRela'", MainRela.class);
  }

  @Override
  public void unbind() {
    FlyCardActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRela = null;
  }
}
