/*
 * Binds FunctionFragment's web view and loading image by id, failing when either is missing or of
 * another type; unbind nulls both fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.quavator.hqnews.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.quavator.hqnews.R;
import com.quavator.hqnews.view.nestedweb.NestedNativeWebView;

import butterknife.internal.Utils;

public class FunctionFragment_ViewBinding implements Unbinder {
  private FunctionFragment target;

  public FunctionFragment_ViewBinding(FunctionFragment target, View source) {
    this.target = target;

    target.wbContent = Utils.findRequiredViewAsType(source, R.id.wb_content, "field 'wbContent'", NestedNativeWebView.class);
    target.loadingIv = Utils.findRequiredViewAsType(source, R.id.loading_iv, "field 'loadingIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    FunctionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wbContent = null;
    target.loadingIv = null;
  }
}
