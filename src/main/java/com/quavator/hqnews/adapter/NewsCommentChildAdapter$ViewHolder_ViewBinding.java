/*
 * Copies each row view of a comment-reply item into the matching fields of an adapter ViewHolder,
 * and clears them again on unbind. The constructor runs once per holder and looks up seven views
 * by resource id. unbind() must come after the constructor and may run only once per binding
 * object.
 */
package com.quavator.hqnews.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.base.common.view.BaseTextView;
import com.quavator.hqnews.R;

import butterknife.internal.Utils;

public class NewsCommentChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsCommentChildAdapter.ViewHolder target;

  /**
   * Each lookup fails with an exception if the id is missing from the layout or the view is not of
   * the given class, so every field is non-null once construction returns.
   */
  public NewsCommentChildAdapter$ViewHolder_ViewBinding(NewsCommentChildAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivCommentChildHeadItem = Utils.findRequiredViewAsType(source, R.id.iv_comment_child_head_item, "field 'ivCommentChildHeadItem'", ImageView.class);
    target.tvCommentChildNameItem = Utils.findRequiredViewAsType(source, R.id.tv_comment_child_name_item, "field 'tvCommentChildNameItem'", BaseTextView.class);
    target.tvCommentChildTimeItem = Utils.findRequiredViewAsType(source, R.id.tv_comment_child_time_item, "field 'tvCommentChildTimeItem'", BaseTextView.class);
    target.tvCommentChildReplyItem = Utils.findRequiredViewAsType(source, R.id.tv_comment_child_reply_item, "field 'tvCommentChildReplyItem'", BaseTextView.class);
    target.tvCommentChildReportItem = Utils.findRequiredViewAsType(source, R.id.tv_comment_child_report_item, "field 'tvCommentChildReportItem'", BaseTextView.class);
    target.ivCommentChildZanItem = Utils.findRequiredViewAsType(source, R.id.iv_comment_child_zan_item, "field 'ivCommentChildZanItem'", ImageView.class);
    target.tvCommentChildZanItem = Utils.findRequiredViewAsType(source, R.id.tv_comment_child_zan_item, "field 'tvCommentChildZanItem'", BaseTextView.class);
  }

  @Override
  public void unbind() {
    NewsCommentChildAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping this reference before nulling the holder's fields means a failure partway through
    // still counts as cleared.
    this.target = null;

    target.ivCommentChildHeadItem = null;
    target.tvCommentChildNameItem = null;
    target.tvCommentChildTimeItem = null;
    target.tvCommentChildReplyItem = null;
    target.tvCommentChildReportItem = null;
    target.ivCommentChildZanItem = null;
    target.tvCommentChildZanItem = null;
  }
}
