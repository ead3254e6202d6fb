/*
 * Builds a dialog that cannot be cancelled and whose text ends with a link span. The link, the
 * rest of the text and the two buttons all funnel into click, which passes a fixed asset url and
 * the code to the listener. The dialog never closes itself on a tap, so the listener decides when
 * to call myDismiss.
 */
package com.quavator.hqnews.view;

import android.app.Activity;
import android.app.Dialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavator.hqnews.R;

/**
 * First-start dialog asking the user to agree to the user agreement and privacy policy. The
 * listener gets requestCode 1 for agree, 0 for disagree and 2 when the policy link is tapped.
 */
public class UserPrivacyAgreementDialog {

    private Dialog dialog;

    private Activity context;

    private bottomDialogOnClickListener mListener;

    public UserPrivacyAgreementDialog(Activity context) {
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_user_privacy, null);
        TextView tvContent = contentView.findViewById(R.id.tv_privacy_content);
        TextView tvAgree = contentView.findViewById(R.id.tv_privacy_agree);
        TextView tvDisagree = contentView.findViewById(R.id.tv_privacy_disagree);

        String content = context.getString(R.string.privacy_dialog_content);
        String link = context.getString(R.string.privacy_dialog_link);
        // The link is appended after the content, and the span covers exactly its characters: with
        // a 40-character content and a 6-character link, it runs from index 40 up to, not
        // including, 46.
        SpannableString spannable = new SpannableString(content + link);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                click(2);
            }
        }, content.length(), content.length() + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannable);
        // Without LinkMovementMethod the ClickableSpan would get no clicks.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // A tap on the text outside the link reports 2 as well.
        tvContent.setOnClickListener(view -> click(2));
        tvAgree.setOnClickListener(view -> click(1));
        tvDisagree.setOnClickListener(view -> click(0));

        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(contentView);
        // The back key and outside taps do not close it; only myDismiss does.
        dialog.setCancelable(false);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    private void click(int requestCode) {
        // A tap before a listener is set does nothing; the url is the same for every code.
        if (mListener != null) {
            mListener.onClicked("file:///android_asset/web/yinsi.html", requestCode);
        }
    }

    public void myShow() {
        dialog.show();
    }

    public void myDismiss() {
        dialog.dismiss();
    }

    public interface bottomDialogOnClickListener {
        void onClicked(String url, int requestCode);
    }

    public void setBottomDialogOnClickListener(bottomDialogOnClickListener listener) {
        mListener = listener;
    }
}
