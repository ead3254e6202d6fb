/*
 * Draws a progress bar as a thick reached line, a percentage label and a thin remaining line.
 * setProgress stores the value, redraws and notifies the listener. onMeasure sizes the height from
 * the text size.
 */
package com.norrenia.honghecms.app.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.norrenia.honghecms.app.act.OnProgressBarListener;

/**
 * Horizontal progress bar with the percentage written after the reached part; tells the
 * listener each change.
 */
public class NumberProgressBar extends View {

	private int max = 100;
	private int progress;
	private OnProgressBarListener listener;
	private final Paint reached = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint unreached = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

	public NumberProgressBar(Context context) {
		this(context, null);
	}

	public NumberProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Density turns the dp values into pixels, so a 2 dp stroke is 6 px on a screen with
		// density 3.
		float density = getResources().getDisplayMetrics().density;
		reached.setColor(Color.rgb(66, 145, 241));
		reached.setStrokeWidth(2 * density);
		unreached.setColor(Color.rgb(204, 204, 204));
		unreached.setStrokeWidth(1 * density);
		text.setColor(Color.rgb(66, 145, 241));
		text.setTextSize(12 * density);
	}

	public void setOnProgressBarListener(OnProgressBarListener listener) {
		this.listener = listener;
	}

	public int getProgress() {
		return progress;
	}

	public int getMax() {
		return max;
	}

	public void setProgress(int progress) {
		// Out-of-range values are ignored silently, with no redraw and no callback.
		if (progress < 0 || progress > max) {
			return;
		}
		this.progress = progress;
		invalidate();
		if (listener != null) {
			listener.onProgressChange(progress, max);
		}
	}

	public void incrementProgressBy(int by) {
		// The sum is capped at max, so an overshoot lands at 100%. A negative result is still
		// dropped by setProgress.
		setProgress(Math.min(max, progress + by));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The height is one and a half text heights plus vertical padding. The width takes
		// whatever size the parent's spec gives.
		int height = (int) (text.getTextSize() * 1.5f) + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// This uses integer division, so progress 1 of max 3 gives "33%".
		String label = (progress * 100 / max) + "%";
		float textWidth = text.measureText(label);
		float left = getPaddingLeft(), right = getWidth() - getPaddingRight();
		float cy = getHeight() / 2f;
		// The label's width is taken out of the track so the text always fits. At 0 the label
		// starts at the left padding, and at max it ends at the right padding.
		float end = left + (right - left - textWidth) * progress / max;
		canvas.drawLine(left, cy, end, cy, reached);
		// Subtracting half of descent plus ascent centres the text vertically on cy.
		canvas.drawText(label, end, cy - (text.descent() + text.ascent()) / 2, text);
		canvas.drawLine(end + textWidth, cy, right, cy, unreached);
	}
}
