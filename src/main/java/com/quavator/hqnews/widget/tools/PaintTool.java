/*
 * Static factories for drawing objects: a canvas draw filter that turns on anti-aliasing and
 * bitmap filtering, a Paint with smoothing turned on, and the display density read from the
 * context's resources.
 */
package com.quavator.hqnews.widget.tools;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;

/**
 * 画笔工具
 */
public class PaintTool {

    /**
     * 创建图片相关 绘制工具
     *
     * @return PaintFlagsDrawFilter
     */
    public static PaintFlagsDrawFilter createPaintFlagsDrawFilter() {
        // The first argument clears no flags; the second adds anti-aliasing and bitmap filtering
        // to every paint used on the canvas.
        return new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    /**
     * 创建绘制参数
     *
     * @param context 寄生对象
     * @return Paint
     */
    public static Paint createPaint(Context context) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setSubpixelText(true);
        // Dithering reduces banding when colours are drawn to lower-depth surfaces.
        paint.setDither(true);
        return paint;
    }

    /**
     * 通过 DisplayMetrics 获取 当前环境像素密度[density]
     *
     * @param context 寄生对象
     * @return 像素密度
     */
    public static float density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

}
