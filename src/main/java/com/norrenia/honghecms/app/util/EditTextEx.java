/*
 * Thin subclass of the AppCompat text field that adds nothing beyond its two constructors, so it
 * behaves exactly like its base.
 */
package com.norrenia.honghecms.app.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text field of the comment and tip-off forms.
 */
public class EditTextEx extends AppCompatEditText {

	public EditTextEx(Context context) {
		super(context);
	}

	public EditTextEx(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
