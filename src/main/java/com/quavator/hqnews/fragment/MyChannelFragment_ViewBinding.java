/*
 * Binds MyChannelFragment's annotated view fields and its onClick handler to views in the inflated
 * layout, and undoes all of it in unbind. The constructor looks up each view by id. back, backBar
 * and edit also get click listeners that forward to target.onClick. unbind clears the fields and
 * those listeners, so the fragment keeps no views after onDestroyView.
 */
package com.quavator.hqnews.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.base.common.view.dragItem.DragSortGridView;
import com.quavator.hqnews.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyChannelFragment_ViewBinding implements Unbinder {
  private MyChannelFragment target;

  private View backClickView;

  private View backBarClickView;

  private View editClickView;

  /**
   * Each required lookup throws if the id is absent from source, and the quoted description names
   * the field in the message.
   */
  @UiThread
  public MyChannelFragment_ViewBinding(final MyChannelFragment target, View source) {
    this.target = target;

    target.toClose = Utils.findRequiredViewAsType(source, R.id.to_close, "field 'toClose'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.backBar, "field 'backBar' and method 'onClick'");
    target.backBar = Utils.castView(view, R.id.backBar, "field 'backBar'", LinearLayout.class);
    backBarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onClick'");
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", TextView.class);
    editClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.recy1 = Utils.findRequiredViewAsType(source, R.id.recy1, "field 'recy1'", DragSortGridView.class);
    target.recy2 = Utils.findRequiredViewAsType(source, R.id.recy2, "field 'recy2'", DragSortGridView.class);
    target.recy3 = Utils.findRequiredViewAsType(source, R.id.recy3, "field 'recy3'", RecyclerView.class);
    target.llChannelEdit = Utils.findRequiredViewAsType(source, R.id.ll_channel_edit, "field 'llChannelEdit'", LinearLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyChannelFragment target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toClose = null;
    target.back = null;
    target.backBar = null;
    target.edit = null;
    target.recy1 = null;
    target.recy2 = null;
    target.recy3 = null;
    target.llChannelEdit = null;
    target.noData = null;

    // Only the three clickable views carry listeners, so only those are detached here.
    backClickView.setOnClickListener(null);
    backClickView = null;
    backBarClickView.setOnClickListener(null);
    backBarClickView = null;
    editClickView.setOnClickListener(null);
    editClickView = null;
  }
}
