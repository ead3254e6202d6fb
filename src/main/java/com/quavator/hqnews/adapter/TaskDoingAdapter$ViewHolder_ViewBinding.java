/*
 * Wires a TaskDoingAdapter.ViewHolder to its task row. The constructor looks up the five
 * BaseTextView fields for name, status, content, creator and deadline by resource id, and each
 * lookup fails if the view is missing or not a BaseTextView. unbind drops all five references.
 */
package com.quavator.hqnews.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.base.common.view.BaseTextView;
import com.quavator.hqnews.R;

import butterknife.internal.Utils;

public class TaskDoingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskDoingAdapter.ViewHolder target;

  public TaskDoingAdapter$ViewHolder_ViewBinding(TaskDoingAdapter.ViewHolder target, View source) {
    // The target is kept so that unbind can later clear the same holder's fields.
    this.target = target;

    target.tvTaskDoingNameItem = Utils.findRequiredViewAsType(source, R.id.tv_task_doing_name_item, "field 'tvTaskDoingNameItem'", BaseTextView.class);
    target.tvTaskDoingStatusItem = Utils.findRequiredViewAsType(source, R.id.tv_task_doing_status_item, "field 'tvTaskDoingStatusItem'", BaseTextView.class);
    target.tvTaskDoingContentItem = Utils.findRequiredViewAsType(source, R.id.tv_task_doing_content_item, "field 'tvTaskDoingContentItem'", BaseTextView.class);
    target.tvTaskDoingAuthItem = Utils.findRequiredViewAsType(source, R.id.tv_task_doing_auth_item, "field 'tvTaskDoingAuthItem'", BaseTextView.class);
    target.tvTaskDoingTimeItem = Utils.findRequiredViewAsType(source, R.id.tv_task_doing_time_item, "field 'tvTaskDoingTimeItem'", BaseTextView.class);
  }

  @Override
  public void unbind() {
    TaskDoingAdapter.ViewHolder target = this.target;
    // target becomes null after the first unbind, so calling it again throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaskDoingNameItem = null;
    target.tvTaskDoingStatusItem = null;
    target.tvTaskDoingContentItem = null;
    target.tvTaskDoingAuthItem = null;
    target.tvTaskDoingTimeItem = null;
  }
}
