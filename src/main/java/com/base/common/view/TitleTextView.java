/*
 * Sets fake bold on the text paint once, at construction, so all text set later is drawn heavier
 * without a bold typeface.
 */
package com.base.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A title: text drawn with a slightly heavier stroke than plain text.
 */
public class TitleTextView extends AppCompatTextView {

    public TitleTextView(Context context) {
        this(context, null);
    }

    public TitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFakeBoldText(true);
    }
}
