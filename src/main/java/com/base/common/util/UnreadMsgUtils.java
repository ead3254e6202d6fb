/*
 * Sizes and fills a MsgView unread badge from its count, converting dp to pixels with the display
 * density. The view's parent must be a RelativeLayout, because its layout params are cast to that
 * type.
 */
package com.base.common.util;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.base.common.view.MsgView;

public class UnreadMsgUtils {

    public static void show(MsgView v, int num) {
        if (v == null) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) v.getLayoutParams();
        final DisplayMetrics dm = v.getResources().getDisplayMetrics();
        v.setVisibility(View.VISIBLE);
        // A count of zero or less sets up a 5dp dot with no text and leaves the view invisible.
        if (num <= 0) {//圆点,设置默认宽高
            v.setStrokeWidth(0);
            v.setText("");
            v.setVisibility(View.INVISIBLE);
            lp.width = (int) (5 * dm.density);
            lp.height = (int) (5 * dm.density);
            v.setLayoutParams(lp);
        } else {
            v.setVisibility(View.VISIBLE);
            lp.height = (int) (18 * dm.density);
            // At density 2 the 18dp height becomes 36 pixels. One digit gets an equally wide
            // circle, two digits wrap their text between 6dp side paddings, and 100 or more shows
            // three dots.
            if (num > 0 && num < 10) {//圆
                lp.width = (int) (18 * dm.density);
                v.setText(num + "");
            } else if (num > 9 && num < 100) {//扁圆
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                v.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                v.setText(num + "");
            } else {//数字超过两位,显示...
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                v.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                v.setText("...");
            }
            v.setLayoutParams(lp);
        }
    }

    /**
     * size is used directly as pixels for both width and height, with no density conversion.
     */
    public static void setSize(MsgView rtv, int size) {
        if (rtv == null) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rtv.getLayoutParams();
        lp.width = size;
        lp.height = size;
        rtv.setLayoutParams(lp);
    }
}
