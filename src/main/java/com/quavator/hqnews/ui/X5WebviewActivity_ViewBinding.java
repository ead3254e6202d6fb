/*
 * Binds ten view fields of an X5WebviewActivity to views looked up by id under a root view, and
 * nulls them again in unbind. The constructors assign straight into the activity's fields, so
 * those fields must be accessible from this class. unbind works only once: it clears target first,
 * and a second call throws.
 */
package com.quavator.hqnews.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tencent.smtt.sdk.WebView;
import com.quavator.hqnews.R;

import butterknife.internal.Utils;

public class X5WebviewActivity_ViewBinding
  implements Unbinder
{
  private X5WebviewActivity target;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set.
   */
  public X5WebviewActivity_ViewBinding(X5WebviewActivity target)
  {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws when the id is missing or the view has another class.
   */
  public X5WebviewActivity_ViewBinding(X5WebviewActivity target, View source)
  {
    this.target = target;
    target.finishIv = Utils.findRequiredViewAsType(source, R.id.finish_iv, "field 'finishIv'", ImageView.class);
    target.closeIv = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'closeIv'", ImageView.class);
    // Bound as the com.tencent.smtt.sdk WebView, not the platform web view, so the x5_webview
    // element must be that class.
    target.webview = Utils.findRequiredViewAsType(source, R.id.x5_webview, "field 'webview'", WebView.class);
    target.errorIv = Utils.findRequiredViewAsType(source, R.id.error_iv, "field 'errorIv'", ImageView.class);
    target.againTv = Utils.findRequiredViewAsType(source, R.id.again_tv, "field 'againTv'", TextView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.moreIv = Utils.findRequiredViewAsType(source, R.id.more_iv, "field 'moreIv'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    // The field name and the layout id differ here: mLayout is bound to the view with id fl_video.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'mLayout'", FrameLayout.class);
  }

  @Override
  public void unbind()
  {
    X5WebviewActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Clearing before nulling the views makes a repeated unbind fail at the check above.
    this.target = null;
    target.finishIv = null;
    target.closeIv = null;
    target.webview = null;
    target.errorIv = null;
    target.againTv = null;
    target.errorLayout = null;
    target.titleTv = null;
    target.moreIv = null;
    target.titleLayout = null;
    target.mLayout = null;
  }
}
