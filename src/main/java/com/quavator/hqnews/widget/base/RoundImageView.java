/*
 * Image view whose whole drawing, background included, is masked to rounded corners by a RoundDraw
 * that gets the view size on every layout.
 */
package com.quavator.hqnews.widget.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {
    private RoundDraw roundDraw;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        init();
    }

    public void init(){
        roundDraw = new RoundDraw(getContext());
    }

    public void setRadius(boolean isTopRadius, boolean isBottomRadius, int radius){
        roundDraw.isTopRadius = isTopRadius;
        roundDraw.isBottomRadius = isBottomRadius;
        // Only a positive radius replaces the current one, so 0 keeps it.
        if (radius > 0)
            roundDraw.radius = radius;
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        roundDraw.onLayout(getWidth(), getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        // 先建立圆角裁剪图层，绘制内容后恢复
        roundDraw.draw(canvas);
        super.draw(canvas);
        canvas.restore();
    }

    public void setImage(Bitmap bitmap, int resId) {
        // The bitmap becomes the background and so is stretched to the view bounds; a non-zero
        // resId also sets a foreground image on top.
        super.setBackground(new BitmapDrawable(getContext().getResources(), bitmap));
        if (resId != 0)
            super.setImageResource(resId);
    }
}
