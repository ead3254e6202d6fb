/*
 * A seek bar that paints a text label over its thumb after the normal drawing. setValue changes
 * the label and hideTv turns it off; nothing turns it back on, and both ask for a redraw.
 */
package com.base.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar that writes a value (e.g. the play time) above its thumb, until hideTv() is called.
 */
public class MySeekBar extends AppCompatSeekBar {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String value = "";
    private boolean showTv = true;

    public MySeekBar(Context context) {
        this(context, null);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 10 sp, converted to pixels for the current screen density.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public void setValue(String value) {
        // Null becomes the empty string, so onDraw can test the length without a null check.
        this.value = value == null ? "" : value;
        invalidate();
    }

    public void hideTv() {
        showTv = false;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showTv && value.length() > 0 && getThumb() != null) {
            // Thumb bounds are relative to the track's drawing origin, which lies at the left
            // padding minus the thumb offset, so this gives the thumb's centre in view
            // coordinates.
            float x = getPaddingLeft() + getThumb().getBounds().centerX() - getThumbOffset();
            canvas.drawText(value, x, getPaddingTop() - textPaint.descent() + textPaint.getTextSize() / 2, textPaint);
        }
    }
}
