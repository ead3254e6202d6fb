/*
 * Finds each view of a comment row by id, checks its type, and assigns it to the matching
 * NewsCommentAdapter.ViewHolder field; unbind releases them all. findRequiredViewAsType fails,
 * naming the field in its message, when the row layout lacks one of these ids or the view has
 * another type. The ids and classes here must therefore match the layout.
 */
package com.quavator.hqnews.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.base.common.view.BaseTextView;
import com.quavator.hqnews.R;

import butterknife.internal.Utils;

public class NewsCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsCommentAdapter.ViewHolder target;

  public NewsCommentAdapter$ViewHolder_ViewBinding(NewsCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The text views are looked up as BaseTextView and the content as ExpandableTextView, so the
    // layout must declare those classes or subclasses of them.
    target.ivCommentHeadItem = Utils.findRequiredViewAsType(source, R.id.iv_comment_head_item, "field 'ivCommentHeadItem'", ImageView.class);
    target.tvCommentNameItem = Utils.findRequiredViewAsType(source, R.id.tv_comment_name_item, "field 'tvCommentNameItem'", BaseTextView.class);
    target.ivCommentZanItem = Utils.findRequiredViewAsType(source, R.id.iv_comment_zan_item, "field 'ivCommentZanItem'", ImageView.class);
    target.tvCommentZanItem = Utils.findRequiredViewAsType(source, R.id.tv_comment_zan_item, "field 'tvCommentZanItem'", BaseTextView.class);
    target.tvCommentContentItem = Utils.findRequiredViewAsType(source, R.id.tv_comment_content_item, "field 'tvCommentContentItem'", ExpandableTextView.class);
    target.tvCommentTimeItem = Utils.findRequiredViewAsType(source, R.id.tv_comment_time_item, "field 'tvCommentTimeItem'", BaseTextView.class);
    target.tvCommentReplyItem = Utils.findRequiredViewAsType(source, R.id.tv_comment_reply_item, "field 'tvCommentReplyItem'", BaseTextView.class);
    target.tvCommentReportItem = Utils.findRequiredViewAsType(source, R.id.tv_comment_report_item, "field 'tvCommentReportItem'", BaseTextView.class);
    // The nested list holding a comment's replies, which the expand toggle shows or hides.
    target.rvCommentChildItem = Utils.findRequiredViewAsType(source, R.id.rv_comment_child_item, "field 'rvCommentChildItem'", RecyclerView.class);
    target.tvCommentExpantItem = Utils.findRequiredViewAsType(source, R.id.tv_comment_expant_item, "field 'tvCommentExpantItem'", BaseTextView.class);
  }

  @Override
  public void unbind() {
    NewsCommentAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released while the holder object stays alive.
    target.ivCommentHeadItem = null;
    target.tvCommentNameItem = null;
    target.ivCommentZanItem = null;
    target.tvCommentZanItem = null;
    target.tvCommentContentItem = null;
    target.tvCommentTimeItem = null;
    target.tvCommentReplyItem = null;
    target.tvCommentReportItem = null;
    target.rvCommentChildItem = null;
    target.tvCommentExpantItem = null;
  }
}
