/*
 * Builds its layout in code in onCreate and fills it from fields in refreshView, which runs after
 * every show. The setters only store values and return the dialog for chaining, so changes made
 * while it is showing appear at the next show. Button clicks go to the single
 * OnClickBottomListener, and the dialog never dismisses itself, so the listener must.
 */
package com.base.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A confirm dialog: title, message, and a negative and a positive button (only the positive one
 * when single).
 */
public class CommonDialog extends Dialog {

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    private String title;
    private String message;
    private String positive;
    private String negtive;
    private boolean isSingle;
    private OnClickBottomListener onClickBottomListener;
    /**
     * Created in onCreate, so they are null until the dialog is first shown.
     */
    private TextView titleTv, messageTv, positiveBn, negtiveBn;

    public CommonDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // 16 dp in pixels; half of it spaces the rows and buttons.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        titleTv = new TextView(context);
        titleTv.setTextSize(17);
        titleTv.setGravity(Gravity.CENTER);
        messageTv = new TextView(context);
        messageTv.setPadding(0, pad / 2, 0, pad / 2);
        LinearLayout buttons = new LinearLayout(context);
        negtiveBn = new TextView(context);
        positiveBn = new TextView(context);
        // Negative comes first, so it sits on the left. Each button gets an equal share of the row
        // through zero width and weight 1.
        for (TextView bn : new TextView[]{negtiveBn, positiveBn}) {
            bn.setGravity(Gravity.CENTER);
            bn.setPadding(0, pad / 2, 0, pad / 2);
            buttons.addView(bn, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(titleTv);
        root.addView(messageTv);
        root.addView(buttons);
        setContentView(root);
        // With no listener set, a click does nothing, not even close the dialog.
        positiveBn.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onPositiveClick();
            }
        });
        negtiveBn.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onNegtiveClick();
            }
        });
    }

    @Override
    public void show() {
        // refreshView must follow super.show, which runs onCreate on the first show and creates
        // the views it writes to.
        super.show();
        refreshView();
    }

    private void refreshView() {
        titleTv.setText(title);
        // An empty title or message hides its line instead of leaving a blank gap.
        titleTv.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        messageTv.setText(message);
        messageTv.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        // Empty labels fall back to the platform's OK and Cancel strings.
        positiveBn.setText(TextUtils.isEmpty(positive) ? getContext().getString(android.R.string.ok) : positive);
        negtiveBn.setText(TextUtils.isEmpty(negtive) ? getContext().getString(android.R.string.cancel) : negtive);
        // In single mode only the positive button shows, and with weight 1 it fills the row alone.
        negtiveBn.setVisibility(isSingle ? View.GONE : View.VISIBLE);
    }

    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommonDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public CommonDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public CommonDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }
}
