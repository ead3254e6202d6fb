/*
 * Builds a dialog anchored to the bottom of the screen, with a close icon and four font-size
 * choices. Each choice reports a size to the registered listener and moves a circle marker onto
 * itself while blanking the other three. initFontsize reads the saved size from the default MMKV
 * store and places the marker to match. Back press and outside taps do not close the dialog; only
 * myDismiss does, which the close icon calls. This class reads the fontsize key but never writes
 * it.
 */
package com.quavator.hqnews.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.base.common.bean.BottomDataBean;
import com.tencent.mmkv.MMKV;
import com.quavator.hqnews.R;

import java.util.List;

public class FontSizeBottomDialog {

    private Dialog dialog;

    private Activity context;

    /**
     * May stay null; taps then still move the marker but report nothing.
     */
    bottomDialogOnClickListener mListener;

    private ImageView ivClose;
    private ImageView iv14;
    private ImageView iv16;
    private ImageView iv18;
    private ImageView iv20;
    private List<BottomDataBean> listData;

    public FontSizeBottomDialog(Activity context) {
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_fontsize_bottom_dialog, null);
        ivClose = contentView.findViewById(R.id.iv_fontsize_close);
        iv14 = contentView.findViewById(R.id.iv_fontsize_14);
        iv16 = contentView.findViewById(R.id.iv_fontsize_16);
        iv18 = contentView.findViewById(R.id.iv_fontsize_18);
        iv20 = contentView.findViewById(R.id.iv_fontsize_20);

        ivClose.setOnClickListener(view -> myDismiss());
        // Each choice reports one more than the number in its view id: 14 reports 15, 16 reports
        // 17, 18 reports 19 and 20 reports 21.
        iv14.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onClicked(15);
            }
            // After any tap exactly one of the four views shows the circle; the other three get an
            // empty drawable.
            iv14.setImageResource(R.mipmap.font_circle);
            iv16.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_imageview_empty));
            iv18.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_imageview_empty));
            iv20.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_imageview_empty));
        });
        iv16.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onClicked(17);
            }
            iv16.setImageResource(R.mipmap.font_circle);
            iv14.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_imageview_empty));
            iv18.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_imageview_empty));
            iv20.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_imageview_empty));
        });
        iv18.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onClicked(19);
            }
            iv18.setImageResource(R.mipmap.font_circle);
            iv14.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_imageview_empty));
            iv16.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_imageview_empty));
            iv20.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_imageview_empty));
        });
        iv20.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onClicked(21);
            }
            iv20.setImageResource(R.mipmap.font_circle);
            iv14.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_imageview_empty));
            iv16.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_imageview_empty));
            iv18.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_imageview_empty));
        });


        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(contentView);
        // With cancelable set to false, back press and outside taps are ignored, so the close icon
        // is the user's only way to close it.
        dialog.setCancelable(false);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        Window dialogWindow = dialog.getWindow();
        // Full width and content height, placed against the bottom edge.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setNavigationBarColor(ContextCompat.getColor(context, R.color.white));
        // Hides the navigation bar while the dialog is showing. The sticky immersive flag lets a
        // swipe bring it back briefly before it hides again.
        dialogWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public void myShow() {
        dialog.show();
        // Also paints the host activity's navigation bar white; this class never sets it back.
        context.getWindow().setNavigationBarColor(context.getResources().getColor(R.color.white));
    }

    public void initFontsize() {
        // The stored int is widened to float for the comparisons. 0, the default when nothing is
        // saved, puts the marker on the 16 choice. Any value other than 15, 0, 19 or 21 matches no
        // branch and leaves the markers as they were.
        float size = MMKV.defaultMMKV().decodeInt("fontsize", 0);
        if (size == 15.0f) {
            iv14.setImageResource(R.mipmap.font_circle);
            iv16.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_imageview_empty));
            iv18.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_imageview_empty));
            iv20.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_imageview_empty));
        } else if (size == 0) {
            iv16.setImageResource(R.mipmap.font_circle);
            iv14.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_imageview_empty));
            iv18.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_imageview_empty));
            iv20.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_imageview_empty));
        } else if (size == 19.0f) {
            iv18.setImageResource(R.mipmap.font_circle);
            iv14.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_imageview_empty));
            iv16.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_imageview_empty));
            iv20.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_imageview_empty));
        } else if (size == 21.0f) {
            iv20.setImageResource(R.mipmap.font_circle);
            iv14.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_imageview_empty));
            iv16.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_imageview_empty));
            iv18.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_imageview_empty));
        }
    }

    public void myDismiss() {
        dialog.dismiss();
    }

    /**
     * item被点击事件的监听器
     */
    public interface bottomDialogOnClickListener {
        /**
         * Receives the chosen size, one of 15, 17, 19 or 21.
         */
        void onClicked(int size);
    }

    //设置监听器
    public void setBottomDialogOnClickListener(bottomDialogOnClickListener listener) {
        mListener = listener;
    }


}
