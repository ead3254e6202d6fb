/*
 * Popup menu shown under an anchor view, with four entries that each make one listener call and
 * then close the menu. The constructor inflates pop_main_more and configures the window once.
 * showPopupWindow toggles it, so a second call while it is showing closes it.
 */
package com.quavator.hqnews.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quavator.hqnews.R;

/**
 * Drop-down of the title bar's "+" button: create group, add friend, scan, start chat.
 */
public class MorePopWindow extends PopupWindow {

    @SuppressLint({"InflateParams"})
    public MorePopWindow(Activity activity, final OnPopWindowItemClickListener listener) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_main_more, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable, with a background set, lets a tap outside or the
        // back key dismiss the menu.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // A transparent drawable keeps the layout's own look while still giving the window a
        // background.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.AnimationMainTitleMore);
        contentView.findViewById(R.id.create_group_tv).setOnClickListener(v -> {
            // listener may be null; the tap then only closes the menu.
            if (listener != null) {
                listener.onCreateGroupClick();
            }
            dismiss();
        });
        contentView.findViewById(R.id.add_friend_tv).setOnClickListener(v -> {
            if (listener != null) {
                listener.onAddFriendClick();
            }
            dismiss();
        });
        contentView.findViewById(R.id.scan_tv).setOnClickListener(v -> {
            if (listener != null) {
                listener.onScanClick();
            }
            dismiss();
        });
        contentView.findViewById(R.id.start_chat_tv).setOnClickListener(v -> {
            if (listener != null) {
                listener.onStartChartClick();
            }
            dismiss();
        });
    }

    /** Shows under the view, or closes when already showing. */
    public void showPopupWindow(View view) {
        if (!isShowing()) {
            // Zero offsets put the menu's top-left corner right under the anchor's bottom-left
            // corner.
            showAsDropDown(view, 0, 0);
        } else {
            dismiss();
        }
    }

    public interface OnPopWindowItemClickListener {
        void onCreateGroupClick();

        void onAddFriendClick();

        void onScanClick();

        void onStartChartClick();
    }
}
