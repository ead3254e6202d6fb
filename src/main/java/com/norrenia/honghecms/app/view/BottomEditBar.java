/*
 * Builds its two children in code: an EditTextEx that takes the remaining width and a send button
 * whose clicks go to an optional listener. Callers read the typed text through getEditText.
 */
package com.norrenia.honghecms.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.norrenia.honghecms.app.R;
import com.norrenia.honghecms.app.util.EditTextEx;

/**
 * Bottom bar with a text field and a send button.
 */
public class BottomEditBar extends LinearLayout {

	public interface OnSendClickListener {
		void onSendClick(View v);
	}

	private final EditTextEx editText;
	private OnSendClickListener listener;

	public BottomEditBar(Context context) {
		this(context, null);
	}

	public BottomEditBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		editText = new EditTextEx(context);
		// Width 0 with weight 1 lets the field fill whatever space the button leaves.
		addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		Button send = new Button(context);
		send.setText(R.string.old_send);
		send.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps before a listener is set do nothing.
				if (listener != null) {
					// The button view is passed, not the text; the listener reads the field
					// through getEditText.
					listener.onSendClick(v);
				}
			}
		});
		addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	public EditTextEx getEditText() {
		return editText;
	}

	public void setOnSendClickListener(OnSendClickListener listener) {
		this.listener = listener;
	}
}
