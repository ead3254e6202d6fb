/*
 * Masks a view's drawing to a rounded rectangle. draw opens a layer and paints the mask shape,
 * then opens a second layer whose SRC_IN mode keeps later drawing only where the mask is. The
 * owning view calls onLayout with its size, then draw, then draws its own content, then restores
 * the canvas.
 */
package com.quavator.hqnews.widget.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.quavator.hqnews.widget.tools.ResTool;

public class RoundDraw {
    private final RectF roundRect = new RectF();
    private final Paint desPaint = new Paint();
    private final Paint srcPaint;
    /**
     * Defaults are a 6 dp radius with only the top corners rounded.
     */
    public float radius;
    public boolean isTopRadius;
    public boolean isBottomRadius;

    public RoundDraw(Context context){
        desPaint.setAntiAlias(true);
        desPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        srcPaint = new Paint();
        srcPaint.setAntiAlias(true);

        radius = ResTool.dp2px(context, 6);
        isTopRadius = true;
        isBottomRadius = false;
    }

    public void setRadius(boolean isTopRadius, boolean isBottomRadius, int radius){
        this.isTopRadius = isTopRadius;
        this.isBottomRadius = isBottomRadius;
        // A negative radius keeps the current one; zero gives square corners.
        if (radius >= 0)
            this.radius = radius;
    }

    protected void onLayout(int width, int height) {
        roundRect.set(0, 0, width, height);
    }

    public void draw(Canvas canvas) {
        canvas.saveLayer(roundRect, srcPaint, Canvas.ALL_SAVE_FLAG);
        // A plain rectangle over the lower half squares off the bottom corners; for a 200 by 100
        // view it covers y 50 to 100, so only the top corners stay rounded.
        if (!isBottomRadius) // 如果不是底部圆角模式
            canvas.drawRect(roundRect.left, (roundRect.top + roundRect.bottom) / 2, roundRect.right, roundRect.bottom, srcPaint);
        if (!isTopRadius)   // 如果不是顶部圆角模式
            canvas.drawRect(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom / 2, srcPaint);
        canvas.drawRoundRect(roundRect, radius, radius, srcPaint);
        canvas.saveLayer(roundRect, desPaint, Canvas.ALL_SAVE_FLAG);
    }
}
