/*
 * Horizontal seek bar drawn on a custom FView: a grey track, a yellow progress bar from the
 * track's left end to the thumb, and a white circular thumb. The track geometry is fixed on the
 * first layout with a real size. Touch down and move drag the thumb, and lifting or cancelling
 * reports a 0 to 100 progress to the listener. Calls to setProgress are ignored while the user is
 * dragging.
 */
package com.quavator.hqnews.widget.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.quavator.hqnews.widget.tools.ResTool;

public class SeekBar extends FView {
    private int radius;
    /**
     * Vertical centre of the view in pixels, shared by the track and the thumb.
     */
    private int middleLine;
    private int circleRadius;
    /**
     * True from touch down until up or cancel; it blocks setProgress so outside updates do not
     * fight the drag.
     */
    private boolean isTouched;

    private RectF backgroundRectF;
    private RectF progressBarRectF;

    public interface ISeekListener{
        void onChanged(int progress);
    }
    private ISeekListener seekListener;

    public SeekBar(Context context) {
        this(context, null);
    }

    public SeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SeekBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // FView is given a fixed size of full parent width by 10 dp.
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ResTool.dp2px(context, 10));

        init();
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){
            @Override
            public void onGlobalLayout() {
                int w = getWidth(), h = getHeight();
                if (w > 0 && h > 0){
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // At 2 px per dp the view is 20 px tall, so the middle is 10 and the 4 dp
                    // track spans y 6 to 14.
                    middleLine = h >> 1;

                    int padding2 = ResTool.dp2px(getContext(), 2);
                    backgroundRectF.set(getPaddingLeft(), middleLine - padding2, w - getPaddingRight(), middleLine + padding2);
                    // The progress bar restarts empty at the track's left edge, so a progress set
                    // before this first layout is not kept.
                    progressBarRectF.set(backgroundRectF.left, backgroundRectF.top, backgroundRectF.left, backgroundRectF.bottom);
                }
            }
        });
    }

    private void init(){
        backgroundRectF = new RectF();
        progressBarRectF = new RectF();

        radius = ResTool.dp2px(getContext(), 2);
        circleRadius = ResTool.dp2px(getContext(), 4);
        // Padding of one thumb radius on every side keeps the circle inside the view at both ends
        // of the track.
        setPadding(circleRadius, circleRadius, circleRadius, circleRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (backgroundRectF.width() > 0){
            paint.setColor(Color.GRAY);
            canvas.drawRoundRect(backgroundRectF, radius, radius, paint);
        }
        if (progressBarRectF.width() > 0){
            paint.setColor(Color.YELLOW);
            canvas.drawRoundRect(progressBarRectF, radius, radius, paint);
        }

        paint.setColor(Color.WHITE);
        // The thumb is drawn even when the bar is empty, centred on the bar's right edge.
        canvas.drawCircle(progressBarRectF.right, middleLine, circleRadius, paint);
    }

    @Override
    protected void onTouchDown(float x, float y) {
        isTouched = true;
        setProgress2(x);
    }

    @Override
    protected void onTouchMoving(float x, float y) {
        setProgress2(x);
    }

    @Override
    protected void onTouchUp(boolean isMoved, float x, float y) {
        isTouched = false;
        callback();
    }

    @Override
    protected void onTouchCancel() {
        isTouched = false;
        callback();
    }

    private void setProgress2(float x){
        progressBarRectF.right = x;

        // Clamping keeps the thumb on the track when the finger goes past either end.
        if (progressBarRectF.right < backgroundRectF.left)
            progressBarRectF.right = backgroundRectF.left;
        else if (progressBarRectF.right > backgroundRectF.right)
            progressBarRectF.right = backgroundRectF.right;

        invalidate();
    }

    public void setOnListener(ISeekListener listener){
        seekListener = listener;
    }

    public void setProgress(int progress){
        if (isTouched) return;

        if (progress < 0)
            progress = 0;
        else
            if (progress > 100)
                progress = 100;

        // For example, with a track from x=8 to x=308, a progress of 25 gives right = 8 + 300*0.25
        // = 83. The bar is then invalidated so it redraws with the new position.
        progressBarRectF.right = backgroundRectF.left + backgroundRectF.width() * progress / 100f;
        invalidate();
    }

    private void callback(){
        if (seekListener != null && backgroundRectF.width() > 0){
            // The result is truncated: a 74 px bar on a 300 px track gives 24.66, reported as 24;
            // nothing is sent before the track has a width.
            int progress = (int) (progressBarRectF.width() / backgroundRectF.width() * 100f);
            seekListener.onChanged(progress);
        }
    }
}
