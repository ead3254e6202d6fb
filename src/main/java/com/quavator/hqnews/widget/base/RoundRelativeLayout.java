/*
 * Relative layout drawn inside an 8 dp rounded mask on all corners via RoundDraw, with a drawable
 * background and a 4 dp shadow whose colours are set on Android P and later.
 */
package com.quavator.hqnews.widget.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.quavator.hqnews.R;
import com.quavator.hqnews.widget.tools.ResTool;

public class RoundRelativeLayout extends RelativeLayout {
    RoundDraw roundDraw;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        setBackgroundResource(R.drawable.bg_roundz);

        roundDraw = new RoundDraw(getContext());
        // 圆角半径大小
        roundDraw.setRadius(true, true, ResTool.dp2px(getContext(), 8));

        float elevation = ResTool.dp2px(getContext(), 4);
        // Elevation and translation Z add up, so the total Z is 8 dp.
        setElevation(elevation);
        setTranslationZ(elevation);

        // The outline shadow colour setters exist only from Android P, so older versions keep the
        // default shadow colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 设置 View 投影的颜色
            setOutlineSpotShadowColor(Color.parseColor("#818B9F"));
            setOutlineAmbientShadowColor(Color.parseColor("#818B9F"));
        }
    }

    public void setRadius(boolean isTopRadius, boolean isBottomRadius, int radius) {
        roundDraw.isTopRadius = isTopRadius;
        roundDraw.isBottomRadius = isBottomRadius;
        // Any value is stored, including negative ones, unlike RoundDraw.setRadius.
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
