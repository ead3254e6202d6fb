/*
 * Stand-in for ViewPagerIndicator (com.zhpan.indicator.IndicatorView, served only by JitPack),
 * written from the app's calls: draws one slider per page as its IndicatorOptions say, the slider
 * of the selected page in the checked width and colour. Nothing is drawn for fewer than two pages.
 */
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zhpan.indicator.option.IndicatorOptions;

/**
 * Draws each page's slider side by side from the left padding, with the current page's slider in
 * the checked width and colour. Unlike ViewPagerIndicator's IndicatorView, it has no slide modes:
 * the checked slider jumps when onPageSelected is called instead of moving along with the page
 * scroll.
 */
public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private IndicatorOptions options = new IndicatorOptions();
    private int currentPosition;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        options.setSliderGap(8 * density);
        options.setNormalSliderWidth(8 * density);
        options.setCheckedSliderWidth(8 * density);
    }

    public void setIndicatorOptions(IndicatorOptions options) {
        this.options = options;
    }

    public void notifyDataChanged() {
        if (currentPosition >= options.getPageSize()) {
            currentPosition = 0;
        }
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int pages = options.getPageSize();
        int width = 0;
        int height = 0;
        if (pages > 1) {
            width = (int) Math.ceil((pages - 1) * (options.getNormalSliderWidth() + options.getSliderGap())
                    + options.getCheckedSliderWidth());
            height = (int) Math.ceil(options.getSliderHeight());
        }
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(), height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int pages = options.getPageSize();
        if (pages < 2) {
            return;
        }
        float height = options.getSliderHeight();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        for (int i = 0; i < pages; i++) {
            boolean checked = i == currentPosition;
            float width = checked ? options.getCheckedSliderWidth() : options.getNormalSliderWidth();
            paint.setColor(checked ? options.getCheckedSliderColor() : options.getNormalSliderColor());
            rect.set(left, top, left + width, top + height);
            switch (options.getIndicatorStyle()) {
                case 0:
                    canvas.drawCircle(rect.centerX(), rect.centerY(), Math.min(width, height) / 2, paint);
                    break;
                case 4:
                    canvas.drawRoundRect(rect, height / 2, height / 2, paint);
                    break;
                default:
                    canvas.drawRect(rect, paint);
                    break;
            }
            left += width + options.getSliderGap();
        }
    }
}
