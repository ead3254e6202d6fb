/*
 * A Dialog styled with CustomDialog whose content is supplied by createView. createView inflates
 * the given layout with no parent, installs it as the content, and returns it so callers can find
 * child views.
 */
package com.quavator.hqnews.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.quavator.hqnews.R;

/**
 * 加载进度
 */
public class MyLoading extends Dialog
{
  public MyLoading(Context context)
  {
    super(context, R.style.CustomDialog);
  }

  public View createView(Context context, int resLayout)
  {
    View view = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(resLayout, null);
    setContentView(view);
    return view;
  }
}
