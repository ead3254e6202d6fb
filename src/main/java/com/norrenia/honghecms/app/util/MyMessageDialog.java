/*
 * Dialog that shows a message with a cancel button and a confirm button. Both buttons just dismiss
 * it, so no choice is reported back to the caller. The constructors store the context and the
 * message, and onCreate, which the framework calls when the dialog is first shown, inflates
 * message_dialog and puts the message into tv_content.
 */
package com.norrenia.honghecms.app.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.norrenia.honghecms.app.R;

public class MyMessageDialog extends Dialog implements View.OnClickListener{
     Context mContent;
    String mContentStr;
    private Button mBtnCancel;
    private  Button mBcomfirBtn;
    private TextView mMessagetx;
    /**
     * Sets mContent so onCreate can inflate the layout; no message text is set.
     */
    public MyMessageDialog(Context context) {
        super(context);
        this.mContent=context;
    }

    /**
     * Only this constructor applies the CodeDialog style and sets the message.
     */
    public MyMessageDialog(Context context, String content){
        super(context,R.style.CodeDialog);
        this.mContentStr=content;
        this.mContent=context;
    }
    public MyMessageDialog(
            Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 加载布局文件
        View view = LayoutInflater.from(mContent).inflate(R.layout.message_dialog,null);
        this.setContentView(view);
        mMessagetx = findViewById(R.id.tv_content);
        mBtnCancel = findViewById(R.id.btn_cancel);
        mBtnCancel.setOnClickListener(this);
        mBcomfirBtn = findViewById(R.id.btn_comfire);
        mBcomfirBtn.setOnClickListener(this);
        // A null mContentStr, as after the one-argument constructor, leaves the text empty.
        this.mMessagetx.setText(mContentStr);
    }

    @Override
    public void onClick(View v) {
        // Both buttons route here and close the dialog the same way, without being told apart.
        this.dismiss();
    }
}
