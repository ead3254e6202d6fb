/*
 * Shows the article as a poster above the same action grid labels as the bottom sheet, so
 * positions map to the same action list. On a tap the listener runs first, while the dialog is
 * still showing, and gets the poster view in place of the tapped cell; then the dialog closes.
 */
package com.quavator.hqnews.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.common.util.ImageLoadHelper;
import com.quavator.hqnews.R;

import java.util.List;

/**
 * Poster of an article (cover image, title and link) above a row of share/save actions. The
 * listener gets the poster view itself, so the caller can draw it to a bitmap.
 */
public class PosterDialog {

    private Dialog dialog;

    public PosterDialog(Activity activity, int themeResId, SelectDialogListener listener, List<Integer> actions,
                        String title, String imgUrl, String url) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_poster, null);
        View posterView = contentView.findViewById(R.id.ll_poster);
        ImageView ivPoster = contentView.findViewById(R.id.iv_poster_img);
        ((TextView) contentView.findViewById(R.id.tv_poster_title)).setText(title);
        ((TextView) contentView.findViewById(R.id.tv_poster_url)).setText(url);
        // With a null or empty image url no load starts, and the image view keeps what the layout
        // gives it.
        if (imgUrl != null && !imgUrl.isEmpty()) {
            ImageLoadHelper.loadImage(activity, imgUrl, ivPoster);
        }
        GridView gridView = contentView.findViewById(R.id.gv_dialog_actions);
        gridView.setAdapter(new ArrayAdapter<>(activity, R.layout.item_dialog_action, BottomCirTraDialog.names(actions)));
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                // The poster view stands in for the tapped cell, so the caller learns only the
                // position of the tapped cell, not its view.
                listener.onItemClick(parent, posterView, position, id);
            }
            dialog.dismiss();
        });
        contentView.findViewById(R.id.tv_dialog_cancel).setOnClickListener(view -> dialog.dismiss());

        // The theme comes from the caller, unlike the bottom sheet's fixed style.
        dialog = new Dialog(activity, themeResId);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View posterView, int position, long id);
    }
}
