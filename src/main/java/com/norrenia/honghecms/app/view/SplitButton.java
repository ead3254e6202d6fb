/*
 * Draws a toggle as a rounded track with a white knob, green with the knob on the right when on
 * and grey with it on the left when off. Taps flip the state and notify the listener. setCheck
 * changes the state without any callback.
 */
package com.norrenia.honghecms.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch: a tap flips it and tells the listener the new state.
 */
public class SplitButton extends View {

	public interface OnChangedListener {
		void OnChanged(boolean CheckState);
	}

	private boolean checked;
	private OnChangedListener listener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF rect = new RectF();

	public SplitButton(Context context) {
		this(context, null);
	}

	public SplitButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// setCheck runs first, so checked already holds the new value when the listener is
				// called.
				setCheck(!checked);
				if (listener != null) {
					listener.OnChanged(checked);
				}
			}
		});
	}

	public void SetOnChangedListener(OnChangedListener listener) {
		this.listener = listener;
	}

	/**
	 * Setting the state here never calls the listener, so code can set the initial state without
	 * firing a change event.
	 */
	public void setCheck(boolean check) {
		checked = check;
		invalidate();
	}

	public boolean isCheck() {
		return checked;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float d = getResources().getDisplayMetrics().density;
		// The default size is 50 by 28 dp, limited by the parent's spec through resolveSize.
		setMeasuredDimension(resolveSize((int) (50 * d), widthMeasureSpec), resolveSize((int) (28 * d), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// r is half the height, which fully rounds the track's ends and centres the knob
		// vertically.
		float h = getHeight(), w = getWidth(), r = h / 2;
		rect.set(0, 0, w, h);
		paint.setColor(checked ? Color.rgb(76, 175, 80) : Color.rgb(189, 189, 189));
		canvas.drawRoundRect(rect, r, r, paint);
		paint.setColor(Color.WHITE);
		// The knob is inset by 3 px so a thin ring of track colour shows around it.
		canvas.drawCircle(checked ? w - r : r, r, r - 3, paint);
	}
}
