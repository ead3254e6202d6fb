/*
 * Base View that sets its own RelativeLayout params, prepares a shared paint and draw filter, and
 * turns raw touch events into hook calls for subclasses. On ACTION_DOWN it records the start point
 * and resets the travel totals. On each move it adds up the distance travelled per axis and calls
 * onTouchMoved once, when either total passes the system touch slop. On ACTION_UP it reports
 * whether that happened and then performs a click. Subclasses override the empty hooks and read
 * the protected coordinate and size fields.
 */
package com.quavator.hqnews.widget.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import com.quavator.hqnews.widget.tools.PaintTool;

public class FView extends View {

    protected Paint paint;
    protected float tdx,tdy,tlx,tly,tmx,tmy,tux,tuy;

    /**
     * vw and vh are the constructor's width and height, which may be the MATCH_PARENT constant -1
     * rather than pixels; in that case the integer halves vw_h and vh_h are 0.
     */
    protected int vw,vh,vw_h,vh_h,movedx,movedy;
    protected boolean isMoved;

    private PaintFlagsDrawFilter pfdf;

    public FView(Context context) {
        this(context,RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
    }

    public FView(Context context, int width, int height) {
        super(context);
        init(width,height);
    }

    private void init(int width, int height){
        // Clears the will-not-draw flag so onDraw is called for this view.
        setWillNotDraw(false);
        setLayoutParams(new RelativeLayout.LayoutParams(width,height));
        paint = PaintTool.createPaint(getContext());
        pfdf = PaintTool.createPaintFlagsDrawFilter();

        vw = width;
        vh = height;
        vw_h = width / 2;
        vh_h = height / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(pfdf);
    }

    protected void onTouchDown(float x,float y){}
    protected void onTouchMoving(float x,float y){}
    protected void onTouchMoved(){}
    protected void onTouchUp(boolean isMoved,float x,float y){}
    protected void onTouchCancel(){}

    /**
     * 请求重绘，可在任意线程调用
     */
    public void reDraw(){
        postInvalidate();
    }

    @Override
    public boolean performClick() {
        // Always reports the click as handled. It is called on ACTION_UP, so click listeners fire
        // even after a drag.
        super.performClick();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                tdx = event.getX();tdy = event.getY();
                tlx = tdx;tly = tdy;
                movedx = movedy = 0;
                isMoved = false;
                onTouchDown(tlx,tly);
                break;
            case MotionEvent.ACTION_MOVE:
                tmx = event.getX();tmy = event.getY();
                onTouchMoving(tmx,tmy);
                // Each step adds its absolute distance, so back-and-forth motion counts too. The
                // int sum is truncated on every step, so steps under one pixel add nothing.
                movedx += Math.abs(tmx - tlx);
                movedy += Math.abs(tmy - tly);
                // isMoved latches, so onTouchMoved fires at most once per gesture.
                if(!isMoved && ((movedx > getSlop() || movedy > getSlop()))){
                    isMoved = true;
                    onTouchMoved();
                }
                // Updated after the hooks so the next step is measured from this point.
                tlx = tmx;tly = tmy;
                break;
            case MotionEvent.ACTION_CANCEL:
                // Only notifies; the recorded fields stay as they are until the next ACTION_DOWN
                // resets them.
                onTouchCancel();
                break;
            case MotionEvent.ACTION_UP:
                tux = event.getX();tuy = event.getY();
                onTouchUp(isMoved,tux,tuy);
                performClick();
                break;
        }
        // Every event is consumed, including the down, so this view receives the rest of the
        // gesture.
        return true;
    }

    protected int getSlop(){
        // Read on every call rather than cached.
        return ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }
}
