/*
 * Clips an image view to a circle by rebuilding a circular path on each draw and letting the base
 * class draw inside it.
 */
package com.norrenia.honghecms.app.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image shown in a circle (user avatars).
 */
public class CircleButton extends AppCompatImageView {

	private final Path clip = new Path();

	public CircleButton(Context context) {
		super(context);
	}

	public CircleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The path is reset and rebuilt on every draw so it follows size changes. For example, a
		// 100x60 view gets a circle of radius 30 centred at (50, 30).
		clip.reset();
		clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
		// save and restore keep the clip from affecting anything drawn on the same canvas after
		// this view.
		canvas.save();
		canvas.clipPath(clip);
		super.onDraw(canvas);
		canvas.restore();
	}
}
