/*
 * A drop-down popup offering three choices, all, image and text, built from the select_category
 * layout. Each choice calls the matching listener method when a listener was given, then always
 * dismisses the popup. showPopupWindow toggles it: the first call shows it below an anchor, and
 * the next call hides it.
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

/**
 * 列表分类的弹出框
 */
public class SelectCategoryPopWindow extends PopupWindow {
  private View contentView;
  private SelectCategoryPopWindow.OnPopWindowItemClickListener listener;

  /**
   * Inflates with a null parent because a popup has no parent view group, so the layout's root
   * size is replaced by the wrap-content width and height set below.
   */
  @SuppressLint({"InflateParams"})
  public SelectCategoryPopWindow(final Activity activity, final SelectCategoryPopWindow.OnPopWindowItemClickListener listener) {
    this.listener = listener;
    LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.contentView = inflater.inflate(R.layout.select_category, null);
    this.setContentView(this.contentView);
    this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    // Focusable together with outside-touchable lets a tap outside the popup close it, and lets it
    // take key events such as back.
    this.setFocusable(true);
    this.setOutsideTouchable(true);
    this.update();
    // A transparent drawable means the popup itself paints nothing behind the inflated layout.
    this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    this.setAnimationStyle(R.style.AnimationMainTitleMore);
    this.contentView.findViewById(R.id.category_all_tv).setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // A null listener is allowed; the click then just closes the popup.
        if (listener != null) {
          listener.onAllClick();
        }

        SelectCategoryPopWindow.this.dismiss();
      }
    });
    this.contentView.findViewById(R.id.category_img_tv).setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        if (listener != null) {
          listener.onImgClick();
        }

        SelectCategoryPopWindow.this.dismiss();
      }
    });
    this.contentView.findViewById(R.id.category_txt_tv).setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        if (listener != null) {
          listener.onTxtClick();
        }

        SelectCategoryPopWindow.this.dismiss();
      }
    });
  }

  /**
   * Anchored at the view's lower left with no offset; calling again while it is showing closes it
   * instead.
   */
  public void showPopupWindow(View view) {
    if (!this.isShowing()) {
      this.showAsDropDown(view, 0, 0);
    } else {
      this.dismiss();
    }

  }

  /**
   * The caller receives exactly one of these calls per tap, made just before the popup closes.
   */
  public interface OnPopWindowItemClickListener {
    void onAllClick();

    void onImgClick();

    void onTxtClick();
  }
}
