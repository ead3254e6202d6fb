/*
 * Text view that paints its own rounded background fill and outline before drawing the text. The
 * colours and the 4 dp radius are held in fields rather than in the view's background.
 */
package com.quavator.hqnews.widget.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.quavator.hqnews.R;
import com.quavator.hqnews.widget.tools.PaintTool;
import com.quavator.hqnews.widget.tools.ResTool;

public class RoundTextView extends AppCompatTextView {
    /**
     * Fill colour for the rounded rectangle; 0 skips the fill and leaves only the outline.
     */
    int backgroundColor;
    int rectColor;
    Paint paint;
    PaintFlagsDrawFilter pfdf;
    RectF rectf;
    int radius;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init(){
        backgroundColor = getResources().getColor(R.color.color_F7F8FA);
        rectColor = getResources().getColor(R.color.special_item_rect_stroke);

        rectf = new RectF(0, 0, 0, 0);

        radius = ResTool.dp2px(getContext(), 4);
        paint = PaintTool.createPaint(getContext());
        pfdf = PaintTool.createPaintFlagsDrawFilter();
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        // Only stores the colour for the custom fill; the view's real background is not changed
        // and no redraw is requested, so it shows at the next draw.
        this.backgroundColor = backgroundColor;
    }

    public void setRectLineColor(int rectColor, int radius){
        this.rectColor = rectColor;
        // A negative radius keeps the current one.
        if (radius >= 0)
            this.radius = radius;
    }

    /**
     * Fill and outline are drawn before super.draw so the text lands on top; a 100 by 40 view gets
     * a rect from 0,0 to 98,38, a 2 px margin on the right and bottom only.
     */
    @Override
    public void draw(Canvas canvas) {
        // The rectangle follows the view size and is updated whenever the
        // view is resized.
        if (rectf.right != getWidth() - 2 || rectf.bottom != getHeight() - 2) {
            // 预留边距
            rectf.right = getWidth() - 2;
            rectf.bottom = getHeight() - 2;
        }
        // 平滑边缘
        canvas.setDrawFilter(pfdf);

        if (backgroundColor != 0){
            paint.setColor(backgroundColor);
            canvas.drawRoundRect(rectf, radius, radius, paint);
        }

        paint.setColor(rectColor);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(rectf, radius, radius, paint);
        // Switching back to fill keeps the paint ready for the background fill on the next draw.
        paint.setStyle(Paint.Style.FILL);

        super.draw(canvas);
    }
}
