/*
 * Linear layout with a drawable background, a 4 dp raised shadow, and an 8 dp rounded mask on all
 * corners that RoundDraw applies around its whole drawing.
 */
package com.quavator.hqnews.widget.base;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.quavator.hqnews.R;
import com.quavator.hqnews.widget.tools.ResTool;

public class RoundLinearLayout extends LinearLayoutCompat {
    RoundDraw roundDraw;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init(){
        setBackgroundResource(R.drawable.bg_roundz);

        roundDraw = new RoundDraw(getContext());
        roundDraw.setRadius(true, true, ResTool.dp2px(getContext(), 8));//圆角半径大小

        float elevation = ResTool.dp2px(getContext(), 4);
        // Elevation and translation Z add up, so the view sits 8 dp above its parent in total.
        setElevation(elevation);
        setTranslationZ(elevation);
    }

    public void setRadius(boolean isTopRadius, boolean isBottomRadius, int radius){
        roundDraw.isTopRadius = isTopRadius;
        roundDraw.isBottomRadius = isBottomRadius;
        // Unlike RoundDraw.setRadius, every value is stored as given, negative ones included.
        roundDraw.radius = radius;
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        roundDraw.onLayout(getWidth(), getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        // 先建立圆角裁剪图层，绘制内容后恢复
        roundDraw.draw(canvas);
        super.draw(canvas);
        canvas.restore();
    }
}
