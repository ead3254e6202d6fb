/*
 * Wires 22 view fields of a WebViewActivity to views found by id under a root view, and later
 * clears them. The constructor looks up each id and assigns the result straight into the
 * activity's fields. unbind nulls those same fields so the activity stops holding the views.
 * Create the binding once the layout is in place, and call unbind at most once, because a second
 * call throws.
 */
package com.quavator.hqnews.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quavator.hqnews.R;
import com.quavator.hqnews.view.ZoomImageView;

import butterknife.internal.Utils;

import wendu.dsbridge.MWebView;

public class WebViewActivity_ViewBinding
  implements Unbinder
{
  /**
   * Non-null while the fields are bound; unbind sets it to null, and that null is what marks the
   * bindings as already cleared.
   */
  private WebViewActivity target;
  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public WebViewActivity_ViewBinding(WebViewActivity target)
  {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws if the id is absent under source or the view is not of the requested
   * class. A layout missing any one of these ids therefore fails here, not later on first use of a
   * null field.
   */
  public WebViewActivity_ViewBinding(WebViewActivity target, View source)
  {
    this.target = target;

    // The quoted field description is only used in the error message when the lookup fails.
    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarBack = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_back, "field 'tvTitleBarBack'", TextView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.ivTitleBarRight1 = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right_1, "field 'ivTitleBarRight1'", ImageView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    // Looked up without a type, so any kind of View with this id is accepted.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    // The element with id wb_content must be an MWebView or a subclass, or the cast check throws.
    target.wbContent = Utils.findRequiredViewAsType(source, R.id.wb_content, "field 'wbContent'", MWebView.class);
    target.ivNoNetwork = Utils.findRequiredViewAsType(source, R.id.iv_no_network, "field 'ivNoNetwork'", ImageView.class);
    target.tvNoNetwork = Utils.findRequiredViewAsType(source, R.id.tv_no_network, "field 'tvNoNetwork'", TextView.class);
    target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
    target.webviewRoot = Utils.findRequiredViewAsType(source, R.id.webview_root, "field 'webviewRoot'", RelativeLayout.class);
    target.screenshotIv = Utils.findRequiredViewAsType(source, R.id.screenshot_iv, "field 'screenshotIv'", ImageView.class);
    target.commentsRv = Utils.findRequiredViewAsType(source, R.id.comments_rv, "field 'commentsRv'", RecyclerView.class);
    target.tvPostilAll = Utils.findRequiredViewAsType(source, R.id.tv_postil_all, "field 'tvPostilAll'", TextView.class);
    target.beAnnotated = Utils.findRequiredViewAsType(source, R.id.be_annotated, "field 'beAnnotated'", TextView.class);
    target.scaleIv = Utils.findRequiredViewAsType(source, R.id.scale_iv, "field 'scaleIv'", ZoomImageView.class);
    target.imgPreviewLayout = Utils.findRequiredViewAsType(source, R.id.img_preview_layout, "field 'imgPreviewLayout'", RelativeLayout.class);
    target.previewCloseIv = Utils.findRequiredViewAsType(source, R.id.preview_close_iv, "field 'previewCloseIv'", ImageView.class);
    target.preTv = Utils.findRequiredViewAsType(source, R.id.pre_tv, "field 'preTv'", TextView.class);
    target.publishCommentsTv = Utils.findRequiredViewAsType(source, R.id.publish_comments_tv, "field 'publishCommentsTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released, and the nulling
    // below works on the local.
    WebViewActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call hits the check above and throws instead of nulling
    // twice.
    this.target = null;

    // Dropping each reference lets the views, including the web view, be collected once the
    // activity goes away, even if this binding object is still held.
    target.ivTitleBarBack = null;
    target.tvTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.ivTitleBarRight1 = null;
    target.tvTitleBarRight = null;
    target.vDivider = null;
    target.llTitleBar = null;
    target.wbContent = null;
    target.ivNoNetwork = null;
    target.tvNoNetwork = null;
    target.llNoNetwork = null;
    target.webviewRoot = null;
    target.screenshotIv = null;
    target.commentsRv = null;
    target.tvPostilAll = null;
    target.beAnnotated = null;
    target.scaleIv = null;
    target.imgPreviewLayout = null;
    target.previewCloseIv = null;
    target.preTv = null;
    target.publishCommentsTv = null;
  }

}
