/*
 * A drop-down popup built from the select_time layout with two choices, newest first and oldest
 * first. Each choice reports to the listener when one was given, then always dismisses the popup.
 * showPopupWindow alternates between showing it below an anchor view and closing it.
 */
package com.quavator.hqnews.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quavator.hqnews.R;

public class SelectTimePopWindow extends PopupWindow
{
  private View contentView;
  private OnPopWindowItemClickListener listener;

  /**
   * The null parent drops the layout root's size in favor of the wrap-content size set below.
   */
  @SuppressLint({"InflateParams"})
  public SelectTimePopWindow(final Activity activity, final OnPopWindowItemClickListener listener)
  {
    this.listener = listener;
    LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.contentView = inflater.inflate(R.layout.select_time, null);
    this.setContentView(this.contentView);
    this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    // These two settings let a tap outside the popup or a key press close it.
    this.setFocusable(true);
    this.setOutsideTouchable(true);
    this.update();
    this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    this.setAnimationStyle(R.style.AnimationMainTitleMore);
    this.contentView.findViewById(R.id.new_release_tv).setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View v)
      {
        // With no listener the click does nothing but close the popup.
        if (listener != null)
          listener.onNewReleaseClick();
        SelectTimePopWindow.this.dismiss();
      }
    });
    this.contentView.findViewById(R.id.old_release_tv).setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View v)
      {
        if (listener != null)
          listener.onOldReleaseClick();
        SelectTimePopWindow.this.dismiss();
      }
    });
  }

  /**
   * Toggle: shows below the anchor with no offset, or dismisses if it is already open.
   */
  public void showPopupWindow(View view)
  {
    if (!isShowing())
      showAsDropDown(view, 0, 0);
    else
      dismiss();
  }

  /**
   * One method per option; each is called once per tap, just before dismissal.
   */
  public static abstract interface OnPopWindowItemClickListener
  {
    public abstract void onNewReleaseClick();

    public abstract void onOldReleaseClick();
  }
}
