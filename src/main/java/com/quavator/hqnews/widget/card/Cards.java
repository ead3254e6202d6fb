/*
 * A card-stack view that paints a white rounded panel, an image scaled to the panel width and a
 * tip line under it, then lets CardStackView draw the cards on top. init builds the drawing tools,
 * loads the loading tip and image, and sets up a CardStackLayoutManager whose dragging, appear and
 * disappear callbacks go to the ICard listener if one is set. setTip swaps the tip text and
 * repaints. While the tip is the reload string, lifting a finger calls performClick.
 */
package com.quavator.hqnews.widget.card;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.base.common.util.Utils;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeableMethod;
import com.quavator.hqnews.R;
import com.quavator.hqnews.widget.tools.Empty;
import com.quavator.hqnews.widget.tools.PaintTool;
import com.quavator.hqnews.widget.tools.ResTool;

@SuppressWarnings(value = "unused")
public class Cards extends CardStackView {

    /**
     * 绘制相关
     */
    PaintFlagsDrawFilter pfdf;
    Paint paint;
    String tip;
    /**
     * rTipId holds the resource id of the tip now shown; setTip compares against it and the touch
     * listener checks it.
     */
    int backgroundPadding, radius, rTipId;

    /**
     * 逻辑相关
     */
    ICard listener;
    CardStackLayoutManager layoutManager;

    /**
     * 构造
     *
     * @param context 寄生对象
     */
    public Cards(Context context) {
        this(context, null);
    }

    /**
     * 构造
     *
     * @param context 寄生对象
     * @param attr    属性
     */
    public Cards(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    /**
     * 构造
     *
     * @param context  寄生对象
     * @param attr     属性
     * @param defStyle 样式
     */
    public Cards(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        init();
    }

    protected void init() {
        pfdf = PaintTool.createPaintFlagsDrawFilter();
        // rTipId is set inline, so the view starts on content_loading and the tap-to-click path
        // stays off until setTip(R.string.reload) is called.
        tip = getResources().getString(rTipId = R.string.content_loading);
        backgroundPadding = ResTool.dp2px(getContext(), 32);
        radius = ResTool.dp2px(getContext(), 10);
        paint = PaintTool.createPaint(getContext());
        paint.setTextSize(ResTool.sp2px(getContext(), 12));
        // bm and bmRect are declared further down with no initializers, so the values set here
        // during the constructor are kept.
        bm = Utils.decodeResource(getContext(), R.mipmap.icon_empty);
        bmRect = new Rect();
        layoutManager = new CardStackLayoutManager(getContext(), new CardStackListener() {
            @Override
            public void onCardDragging(Direction direction, float ratio) {
                if (listener == null) return;
                listener.onCardDragging();
            }

            @Override
            public void onCardSwiped(Direction direction) {

            }

            @Override
            public void onCardRewound() {

            }

            @Override
            public void onCardCanceled() {

            }

            @Override
            public void onCardAppeared(View view, int position) {
                if (listener != null)
                    listener.onCardAppeared(view, position);
            }

            @Override
            public void onCardDisappeared(View view, int position) {
                if (listener != null)
                    listener.onCardDisappeared(view, position);
            }
        });
        // Cards stack from the bottom with three visible; each lower card is offset 4dp and scaled
        // by 0.96. A card tilts up to 20 degrees and can be swiped any way, by hand or in code,
        // once dragged past 20% of the threshold distance.
        layoutManager.setStackFrom(StackFrom.Bottom);
        layoutManager.setVisibleCount(3);
        layoutManager.setTranslationInterval(ResTool.dp2px(getContext(), 4));
        layoutManager.setScaleInterval(0.96f);
        layoutManager.setMaxDegree(20.0f);
        layoutManager.setDirections(Direction.FREEDOM);
        layoutManager.setSwipeThreshold(0.2f);
        layoutManager.setCanScrollHorizontal(true);
        layoutManager.setCanScrollVertical(true);
        layoutManager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
        setLayoutManager(layoutManager);

        final Cards cards = this;
        // 显示"重新加载"提示时，抬起手指即触发点击
        setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (cards.rTipId == R.string.reload) {
                    performClick();
                }
            }
            // Returning false leaves the event to the view's normal touch handling, so swiping
            // still works.
            return false;
        });
    }

    Bitmap bm;
    Rect bmRect;

    @Override
    public void draw(Canvas canvas) {
        // The filter adds anti-aliasing and bitmap filtering to everything drawn on this canvas,
        // including the scaled image.
        canvas.setDrawFilter(pfdf);

        {//画背景
            paint.setColor(0xFFFFFFFF);
            canvas.drawRoundRect(
                    backgroundPadding,
                    backgroundPadding,
                    getWidth() - backgroundPadding,
                    getHeight() - backgroundPadding,
                    radius, radius,
                    paint
            );
        }

        if (bm != null && !bm.isRecycled()) {
            // The image rect is computed once, on the first draw where the view is wide enough.
            // Its height keeps the image's aspect ratio. For example, with a 1080px-wide view,
            // 96px padding and a 400x300 image: width = 888 and bottom = 96 + 888*300/400 = 762.
            if (bmRect.width() <= 0 && bm.getWidth() > 0) {
                bmRect.left = backgroundPadding;
                bmRect.right = getWidth() - backgroundPadding;
                bmRect.top = backgroundPadding;
                // bmRect.width() already reflects the left and right values set just above.
                bmRect.bottom = bmRect.top + bmRect.width() * bm.getHeight() / bm.getWidth();
            }

            canvas.drawBitmap(bm, null, bmRect, null);
            if (bmRect.width() > 0 && !Empty.isEmpty(tip)) {
                paint.setColor(0xFF000000);
                // The tip is centred under the image by taking half its measured width, shifted as
                // an int, off centerX. Its baseline sits one text height plus 100px below the
                // image.
                canvas.drawText(
                        tip,
                        bmRect.centerX() - ((int) paint.measureText(tip) >> 1),
                        bmRect.bottom + paint.getTextSize() + 100,
                        paint
                );
            }
        }
        // The base draw runs last, so the cards cover the background, image and tip.
        super.draw(canvas);
    }

    public void setAdapter(CardAdapterBase adapter) {
        super.setAdapter(adapter);
    }

    public void setListener(ICard listener) {
        this.listener = listener;
    }

    public View getTopView() {
        return layoutManager.getTopView();
    }

    public void setTip(int strId) {
        // An unchanged id returns early, which skips the string lookup and the redraw.
        if (rTipId == strId) return;
        Resources res = getResources();
        rTipId = strId;
        tip = res.getString(rTipId);
        // postInvalidate lets setTip be called from a non-UI thread.
        postInvalidate();
    }

    /**
     * Callbacks forwarded from the layout manager; swipe, rewind and cancel events are not passed
     * on.
     */
    public interface ICard {

        void onCardDragging();

        void onCardAppeared(View view, int position);

        void onCardDisappeared(View view, int position);

    }

}
