/*
 * Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary, not served by Maven
 * Central), written from the app's calls: a TextView that shows its content contracted to a few
 * lines ending in an ellipsis. A tap asks for the other state and tells the listener which one;
 * the text itself only changes state when the listener was set with toggle = true.
 */
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

public class ExpandableTextView extends AppCompatTextView {

    private static final int CONTRACTED_LINES = 4;

    private StatusType status = StatusType.STATUS_CONTRACT;
    private OnExpandOrContractClickListener listener;
    private boolean toggle = true;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(CONTRACTED_LINES);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                StatusType next = status == StatusType.STATUS_CONTRACT ? StatusType.STATUS_EXPAND : StatusType.STATUS_CONTRACT;
                if (toggle) {
                    showStatus(next);
                }
                if (listener != null) {
                    listener.onClick(next);
                }
            }
        });
    }

    /**
     * Sets the text as it is and contracted; the library's setContent also turns links and
     * mentions into clickable spans and adds expand or contract labels, which this stub never
     * does.
     */
    public void setContent(String content) {
        showStatus(StatusType.STATUS_CONTRACT);
        setText(content);
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener, boolean toggle) {
        this.listener = listener;
        this.toggle = toggle;
    }

    private void showStatus(StatusType status) {
        this.status = status;
        setMaxLines(status == StatusType.STATUS_EXPAND ? Integer.MAX_VALUE : CONTRACTED_LINES);
    }

    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }
}
