/*
 * RecyclerView drives this manager. Each layout re-adds the cards from topPosition down, and every
 * drag step or animation frame recomputes all transforms from dragX and dragY, the top card's
 * offset. Scroll deltas are taken in full as drag offset, never as real scrolling. When scrolling
 * goes idle, a ValueAnimator either throws the card out or sends it back by driving the same
 * offset, and dragging is off while it runs. A finished swipe advances topPosition and asks for a
 * new layout, which reports the next card through onCardAppeared.
 */
package com.quavator.hqnews.view.flycardview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lays the adapter's items out as a stack: the card at the top position on top, up to
 * visibleCount - 1 cards below it, each smaller and shifted towards stackFrom. Dragging moves and
 * tilts the top card while the cards below move up by the drag ratio (shaped by the overlay
 * interpolator); on release it is swiped out when the ratio reaches the swipe threshold in an
 * allowed direction, else it springs back. rewind() brings back the last swiped card.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private final Context context;
    private final CardStackListener listener;

    private StackFrom stackFrom = StackFrom.None;
    /**
     * Cards drawn at once, the top card included.
     */
    private int visibleCount = 3;
    /**
     * Gap between stacked cards in dp, turned into px in updateTransforms.
     */
    private float translationInterval = 8.0f;
    /**
     * Scale factor per level below the top card: level 2 draws at 0.95 squared, about 0.90.
     */
    private float scaleInterval = 0.95f;
    /**
     * Fraction of the width or height that the drag must reach at release to swipe out.
     */
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20.0f;
    private List<Direction> directions = Direction.FREEDOM;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private Interpolator overlayInterpolator = new LinearInterpolator();
    private RewindAnimationSetting rewindAnimationSetting = new RewindAnimationSetting.Builder().build();

    /**
     * Adapter index of the top card; it equals the item count once every card is swiped.
     */
    private int topPosition = 0;
    /**
     * Last position reported through onCardAppeared, so each top card is reported once.
     */
    private int appearedPosition = RecyclerView.NO_POSITION;
    private float dragX;
    private float dragY;
    /**
     * Non-null only while a swipe, spring-back or rewind runs.
     */
    private ValueAnimator animator;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All views are scrapped and re-added on every layout pass.
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        // Keeps the top within the item count after the adapter shrinks; at the count, nothing is
        // added.
        topPosition = Math.min(topPosition, count);
        // With 10 items, top 8 and 3 visible, last is 10, so only 9 and 8 are added.
        int last = Math.min(count, topPosition + visibleCount);
        // bottom card first, so the top card is drawn last
        for (int i = last - 1; i >= topPosition; i--) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int left = getPaddingLeft();
            int top = getPaddingTop();
            layoutDecoratedWithMargins(child, left, top, left + getDecoratedMeasuredWidth(child), top + getDecoratedMeasuredHeight(child));
        }
        updateTransforms();
        View topView = getTopView();
        // A rewind lowers topPosition, so a rewound card is reported as appearing again.
        if (topView != null && appearedPosition != topPosition) {
            appearedPosition = topPosition;
            if (listener != null) {
                listener.onCardAppeared(topView, topPosition);
            }
        }
    }

    private void updateTransforms() {
        // Drag ratio capped at 1 and shaped by the overlay interpolator; it sets how far the lower
        // cards have moved up.
        float progress = overlayInterpolator.getInterpolation(Math.min(1f, getRatio()));
        // From dp to px: 8 dp at density 3 is 24 px.
        float intervalPx = translationInterval * context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int index = getPosition(child) - topPosition;
            child.setPivotX(child.getWidth() / 2f);
            if (index == 0) {
                child.setPivotY(child.getHeight() / 2f);
                child.setTranslationX(dragX);
                child.setTranslationY(dragY);
                child.setScaleX(1f);
                child.setScaleY(1f);
                float width = getWidth() == 0 ? 1 : getWidth();
                // Tilt follows horizontal drag: with maxDegree 20 and width 1080, dragX 270 gives
                // 5 degrees, clamped at plus or minus 20.
                child.setRotation(Math.max(-maxDegree, Math.min(maxDegree, maxDegree * dragX / width)));
            } else {
                // The lower cards move up part of a level: at progress 0.5 the second card has
                // level 0.5 and scale 0.95^0.5, about 0.975, half way to full size.
                float level = index - progress;
                float scale = (float) Math.pow(scaleInterval, level);
                // Bottom stacks scale from the bottom edge and are shifted down by level times the
                // gap; other stackFrom values only shrink cards about their centre.
                child.setPivotY(stackFrom == StackFrom.Bottom ? child.getHeight() : child.getHeight() / 2f);
                child.setScaleX(scale);
                child.setScaleY(scale);
                child.setRotation(0);
                child.setTranslationX(0);
                float offset = level * intervalPx;
                child.setTranslationY(stackFrom == StackFrom.Bottom ? offset : 0);
            }
        }
    }

    private float getRatio() {
        // A size of 0, before the first layout, is treated as 1 to avoid dividing by zero.
        float width = getWidth() == 0 ? 1 : getWidth();
        float height = getHeight() == 0 ? 1 : getHeight();
        // The larger fraction wins: dragX 324 of width 1080 is 0.3, enough for the default
        // threshold.
        return Math.max(Math.abs(dragX) / width, Math.abs(dragY) / height);
    }

    private Direction getDirection() {
        // Ties go horizontal; with no drag at all the result is Right.
        if (Math.abs(dragX) >= Math.abs(dragY)) {
            return dragX < 0 ? Direction.Left : Direction.Right;
        }
        return dragY < 0 ? Direction.Top : Direction.Bottom;
    }

    private boolean canDrag() {
        // Dragging needs manual swipes allowed, no animation running and a card left.
        return swipeableMethod.canSwipeManually() && animator == null && topPosition < getItemCount();
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal && canDrag();
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertical && canDrag();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // RecyclerView's dx is the finger's move reversed, so it is subtracted; returning all of
        // dx keeps RecyclerView from treating any of it as unconsumed.
        dragX -= dx;
        onDragged();
        return dx;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        dragY -= dy;
        onDragged();
        return dy;
    }

    private void onDragged() {
        updateTransforms();
        if (listener != null) {
            listener.onCardDragging(getDirection(), getRatio());
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Acts only once scrolling settles, with no animation running and the card actually moved.
        if (state != RecyclerView.SCROLL_STATE_IDLE || animator != null || (dragX == 0 && dragY == 0)) {
            return;
        }
        Direction direction = getDirection();
        // A disallowed direction springs back even past the threshold.
        if (getRatio() >= swipeThreshold && directions.contains(direction)) {
            swipeOut(direction);
        } else {
            animateDrag(0, 0, Duration.Normal.duration, new LinearInterpolator(), () -> {
                if (listener != null) {
                    listener.onCardCanceled();
                }
            });
        }
    }

    private void swipeOut(Direction direction) {
        if (listener != null) {
            // Reported before the throw animation starts, while the card is still the top one.
            listener.onCardDisappeared(getTopView(), topPosition);
        }
        // 1.5 times the size puts the card well off screen; a vertical throw keeps the current x,
        // and a horizontal one keeps the current y.
        float toX = direction == Direction.Left ? -getWidth() * 1.5f : direction == Direction.Right ? getWidth() * 1.5f : dragX;
        float toY = direction == Direction.Top ? -getHeight() * 1.5f : direction == Direction.Bottom ? getHeight() * 1.5f : dragY;
        animateDrag(toX, toY, Duration.Normal.duration, new AccelerateInterpolator(), () -> {
            // Only after the animation does the top move on; the reset drag and new layout then
            // drop the swiped card and report the next one.
            topPosition++;
            dragX = 0;
            dragY = 0;
            requestLayout();
            if (listener != null) {
                listener.onCardSwiped(direction);
            }
        });
    }

    /**
     * Brings the card before the top one back onto the stack, coming in from the side that the
     * rewind setting names.
     */
    void rewind() {
        // There is nothing to bring back at the first card, and no rewind during another
        // animation.
        if (topPosition == 0 || animator != null) {
            return;
        }
        topPosition--;
        Direction from = rewindAnimationSetting.getDirection();
        dragX = from == Direction.Left ? -getWidth() : from == Direction.Right ? getWidth() : 0;
        dragY = from == Direction.Top ? -getHeight() : from == Direction.Bottom ? getHeight() : 0;
        // The card is laid out again, shifted by one full width or height, then animated back to
        // the centre.
        requestLayout();
        animateDrag(0, 0, rewindAnimationSetting.getDuration(), rewindAnimationSetting.getInterpolator(), () -> {
            if (listener != null) {
                listener.onCardRewound();
            }
        });
    }

    private void animateDrag(float toX, float toY, int duration, Interpolator interpolator, Runnable onEnd) {
        // Start values are captured so each frame interpolates linearly in the animated fraction:
        // from 100 to 0, fraction 0.25 gives 75.
        float fromX = dragX;
        float fromY = dragY;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            dragX = fromX + (toX - fromX) * f;
            dragY = fromY + (toY - fromY) * f;
            updateTransforms();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared before onEnd, so the layout and callbacks it triggers see dragging
                // allowed again.
                animator = null;
                // Snaps to the exact target in case the last frame stopped short.
                dragX = toX;
                dragY = toY;
                onEnd.run();
            }
        });
        animator.start();
    }

    public int getTopPosition() {
        return topPosition;
    }

    public View getTopView() {
        return findViewByPosition(topPosition);
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }

    public void setRewindAnimationSetting(RewindAnimationSetting rewindAnimationSetting) {
        this.rewindAnimationSetting = rewindAnimationSetting;
    }
}
