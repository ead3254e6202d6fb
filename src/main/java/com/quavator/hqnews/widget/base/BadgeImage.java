/*
 * 带数字角标的图片：updateBadge 把数字转成文本、测量宽度并加宽右侧 padding，为角标留出空间；onDraw 先画图片，文本非空时再在上方画红色圆角底和白色数字。顶部
 * padding 为文字尺寸的一半，右侧至少 14dp，用于放置角标。
 */
package com.quavator.hqnews.widget.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.quavator.hqnews.widget.tools.PaintTool;
import com.quavator.hqnews.widget.tools.ResTool;

/**
 * 右上角带数字标志的View
 */
public class BadgeImage extends AppCompatImageView {

    private Paint paint;
    /**
     * 在onDraw方法中处理绘图时平滑所用
     */
    private PaintFlagsDrawFilter pfdf;
    private String badgeCount;// 文字内容
    int txtSize;// 文字尺寸
    int txtPix;
    float FONT_HH; // 文字高度一半 ，Y轴偏移用
    private int paddingRight;
    private int radius;// 圆角半径

    int txtMarginLR;// 文字距离边框左右距离
    int txtMarginTB;// 文字距离边框上下距离


    private RectF txtBgRectF;


    public BadgeImage(Context context) {
        this(context,null);
    }

    public BadgeImage(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BadgeImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        paint = PaintTool.createPaint(getContext());
        pfdf = PaintTool.createPaintFlagsDrawFilter();

        badgeCount = "";
        txtSize = (int) (getResources().getDisplayMetrics().density * 12);
        paint.setTextSize(txtSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // 加到角标背景中心 y 上得到文字基线，使字形在垂直方向居中。
        FONT_HH = (fm.bottom-fm.top)/2 - (fm.bottom-fm.leading);

        txtMarginLR = ResTool.dp2px(getContext(),4);
        txtMarginTB = ResTool.dp2px(getContext(),2);
        paddingRight = ResTool.dp2px(getContext(),14);
        // 顶部留出文字尺寸一半的高度，右侧至少留 14dp，为角标预留位置。
        setPadding(0,txtSize>>1,paddingRight,0);

        // 这里只确定高度（文字尺寸加上下边距），left 和 right 每次绘制时重新计算。
        txtBgRectF = new RectF(0, 0, 0, txtSize + (txtMarginTB << 1));
    }

    /**
     * 更新角标数字，超过999显示999+，小于等于0不显示
     */
    public void updateBadge(int cnt) {
        // 例：1000 得到 "999+"，0 或 -3 得到 ""，42 得到 "42"。
        badgeCount = cnt > 999 ? "999+" : cnt <= 0 ? "" : cnt + "";
        paint.setTextSize(txtSize);
        txtPix = (int) paint.measureText(badgeCount);
        // 右侧 padding 取「文字宽度+单侧边距」与 14dp 中的较大值。
        setPadding(getPaddingLeft(),getPaddingTop(),Math.max(txtPix + txtMarginLR,paddingRight),getPaddingBottom());
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(pfdf);

        if(badgeCount.length() > 0){
            // 注意运算优先级：右移作用于 (getWidth() - getPaddingRight()) 整体，角标从内容宽度的一半处开始；例如宽 200、右 padding
            // 28，left 为 86。
            txtBgRectF.left = (getWidth() - getPaddingRight() >> 1);
            txtBgRectF.right = txtBgRectF.left + txtPix + (txtMarginLR<<1);
            // 取背景高度的一半，使两端成为半圆。
            radius = (int)txtBgRectF.height() >> 1;

            // 画背景
            paint.setColor(Color.RED);
            canvas.drawRoundRect(txtBgRectF,radius, radius,paint);
            // 画文本
            paint.setColor(Color.WHITE);
            // x 为中心减去文字宽度一半，使文字水平居中。
            canvas.drawText(badgeCount,txtBgRectF.centerX() - (txtPix >> 1),txtBgRectF.centerY() + FONT_HH, paint);
        }
    }
}
