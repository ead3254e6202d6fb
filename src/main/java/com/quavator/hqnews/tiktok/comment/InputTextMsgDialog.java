/*
 * Comment input dialog pinned to the bottom with the keyboard open. A draft can be set before or
 * after the dialog is created. Every dismissal reports the text still in the box to the listener,
 * and a send also ends in that dismissal.
 */
package com.quavator.hqnews.tiktok.comment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.base.common.util.ToastUtil;
import com.quavator.hqnews.R;

/**
 * Bottom input box for a comment: send hands the text to the listener; closing the box hands back
 * the unsent text so the page can keep it.
 */
public class InputTextMsgDialog extends Dialog {

    private EditText messageEt;
    private TextView sendTv;
    private OnTextSendListener mOnTextSendListener;
    /**
     * Never null; holds the draft until onCreate puts it into the box.
     */
    private String data = "";

    public interface OnTextSendListener {
        void onTextSend(String msg);

        void dismiss(String msg);
    }

    public InputTextMsgDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_text_msg);
        messageEt = findViewById(R.id.et_input_message);
        sendTv = findViewById(R.id.tv_send_message);
        // setData may have run before the views existed, so the stored draft is applied here with
        // the cursor at its end.
        messageEt.setText(data);
        messageEt.setSelection(data.length());
        sendTv.setOnClickListener(v -> {
            String msg = messageEt.getText().toString().trim();
            // Blank or whitespace-only input only shows a toast and keeps the dialog open.
            if (TextUtils.isEmpty(msg)) {
                ToastUtil.showToast(getContext().getString(R.string.frag_comment_empty));
                return;
            }
            if (mOnTextSendListener != null) {
                mOnTextSendListener.onTextSend(msg);
            }
            // Goes through the overridden dismiss, so after onTextSend the listener also gets
            // dismiss with the text still in the box.
            dismiss();
        });
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Keeps the keyboard visible and resizes the window so the box stays above it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.mOnTextSendListener = onTextSendListener;
    }

    /**
     * Text to show in the box (a draft, or "" to clear it).
     */
    public void setData(String data) {
        this.data = data == null ? "" : data;
        if (messageEt != null) {
            messageEt.setText(this.data);
            messageEt.setSelection(this.data.length());
        }
    }

    @Override
    public void dismiss() {
        // messageEt is null if the dialog was never shown, and then no text is reported.
        if (mOnTextSendListener != null && messageEt != null) {
            mOnTextSendListener.dismiss(messageEt.getText().toString());
        }
        super.dismiss();
    }
}
