/*
 * A text badge whose background is one GradientDrawable owned by the view. The colour and stroke
 * setters change that drawable in place and redraw. The rounding flag only asks for a new layout,
 * because the corner radius needs the height, which is known only in onLayout.
 */
package com.base.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A count badge: centred text on a rounded background; with radius-half-height it is a pill or
 * a dot.
 */
public class MsgView extends AppCompatTextView {

    private final GradientDrawable background = new GradientDrawable();
    private int backgroundColor = Color.RED;
    private int strokeWidth;
    private boolean isRadiusHalfHeight;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundDrawable(background);
        background.setColor(backgroundColor);
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        background.setColor(color);
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        // The stroke colour is always white; only its width can be chosen.
        background.setStroke(strokeWidth, Color.WHITE);
        invalidate();
    }

    public void setIsRadiusHalfHeight(boolean isRadiusHalfHeight) {
        this.isRadiusHalfHeight = isRadiusHalfHeight;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // For a 20 px high badge the radius is 10, which gives fully round ends; with the flag off
        // the corners stay square.
        background.setCornerRadius(isRadiusHalfHeight ? getHeight() / 2f : 0);
    }
}
