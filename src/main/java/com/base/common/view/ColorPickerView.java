/*
 * Fills the view with a left-to-right linear gradient through eight fixed colours. On each touch
 * event it clamps the finger's x into the view, moves a ring indicator there and reports the
 * colour at that fraction. colorAt recomputes the colour by linear interpolation between the two
 * neighbouring stops, matching the evenly spaced stops of the shader. Start and stop of a drag are
 * reported before the colour change of the same event.
 */
package com.base.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal colour bar (black, the hues, white); touching or sliding along it picks the colour
 * under the finger.
 */
public class ColorPickerView extends View {

    /**
     * Stops are evenly spaced because the gradient gets null positions; colorAt relies on the same
     * spacing.
     */
    private static final int[] COLORS = {Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
            Color.BLUE, Color.MAGENTA, Color.WHITE};

    public interface OnColorPickerChangeListener {
        void onColorChanged(ColorPickerView picker, int color);

        void onStartTrackingTouch(ColorPickerView picker);

        void onStopTrackingTouch(ColorPickerView picker);
    }

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorPickerChangeListener listener;
    /**
     * -1 means no touch yet, so onDraw draws no indicator.
     */
    private float indicatorX = -1;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorPaint.setStyle(Paint.Style.STROKE);
        // A ring 3 dp wide.
        indicatorPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        indicatorPaint.setColor(Color.GRAY);
    }

    public void setOnColorPickerChangeListener(OnColorPickerChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The shader spans the new width, so it is rebuilt on every size change.
        barPaint.setShader(new LinearGradient(0, 0, w, 0, COLORS, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), barPaint);
        if (indicatorX >= 0) {
            // Radius is half the height minus the stroke width, which keeps the ring inside the
            // bar at top and bottom.
            canvas.drawCircle(indicatorX, getHeight() / 2f, getHeight() / 2f - indicatorPaint.getStrokeWidth(), indicatorPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamped to 0..width so a finger dragged past either end picks that end's colour.
        indicatorX = Math.max(0, Math.min(getWidth(), event.getX()));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                break;
        }
        if (listener != null) {
            // The position as a fraction of the width, 0..1; a zero width gives 0 instead of
            // dividing by zero. A colour is sent for every event, moves included.
            listener.onColorChanged(this, colorAt(getWidth() == 0 ? 0 : indicatorX / getWidth()));
        }
        invalidate();
        return true;
    }

    private int colorAt(float fraction) {
        // For example, fraction 0.5 gives pos 3.5, i 3 (green) and f 0.5, halfway to cyan: rgb(0,
        // 255, 127).
        float pos = fraction * (COLORS.length - 1);
        // Caps i at the last pair, so fraction 1 gives i 6 and f 1, which is white, instead of
        // reading past the array.
        int i = Math.min((int) pos, COLORS.length - 2);
        float f = pos - i;
        int c0 = COLORS[i], c1 = COLORS[i + 1];
        // Each channel is truncated by the cast, not rounded.
        return Color.rgb((int) (Color.red(c0) + (Color.red(c1) - Color.red(c0)) * f),
                (int) (Color.green(c0) + (Color.green(c1) - Color.green(c0)) * f),
                (int) (Color.blue(c0) + (Color.blue(c1) - Color.blue(c0)) * f));
    }
}
