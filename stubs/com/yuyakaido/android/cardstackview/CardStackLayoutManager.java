/*
 * Stand-in for CardStackView (com.yuyakaido.android.cardstackview, not served by Maven Central),
 * written from the app's calls: lays a RecyclerView's items out as a stack of cards. The top card
 * follows the finger (RecyclerView's own drag scrolling), tilting up to the max degree; the cards
 * under it show scaled down and shifted towards the bottom, and close up while the top card is
 * dragged. On release, a card dragged past the swipe threshold in one of the allowed directions
 * flies off and the next card comes to the top; otherwise it returns to its place. The listener
 * hears of drags, swipes, cancels, rewinds and of cards appearing on / leaving the top.
 */
package com.yuyakaido.android.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private static final long SWIPE_DURATION = 200;
    private static final long CANCEL_DURATION = 150;

    private final CardStackListener listener;
    private StackFrom stackFrom = StackFrom.Bottom;
    private int visibleCount = 3;
    private float translationInterval = 8f;
    private float scaleInterval = 0.95f;
    private float maxDegree = 20f;
    private List<Direction> directions = Direction.FREEDOM;
    private float swipeThreshold = 0.3f;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;

    private RecyclerView recyclerView;
    private int topPosition;
    private int appearedPosition = RecyclerView.NO_POSITION;
    private float dragX;
    private float dragY;
    private boolean animating;

    /** A fling ends the drag at once; the release then decides between swipe and cancel. */
    private final RecyclerView.OnFlingListener flingListener = new RecyclerView.OnFlingListener() {
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            recyclerView.stopScroll();
            return true;
        }
    };

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    /**
     * Clamped to at least 1 in this stub; the library's CardStackLayoutManager throws
     * IllegalArgumentException for a count under 1.
     */
    public void setVisibleCount(int visibleCount) {
        this.visibleCount = Math.max(1, visibleCount);
    }

    /** Shift, in pixels, of each card under the top one. */
    public void setTranslationInterval(float translationInterval) {
        // Used as raw pixels in this stub; the library converts the interval from dp and throws
        // IllegalArgumentException for a negative one.
        this.translationInterval = translationInterval;
    }

    /** Scale of each card relative to the one above it. */
    public void setScaleInterval(float scaleInterval) {
        // Any value is taken here, while the library throws IllegalArgumentException for a
        // negative interval.
        this.scaleInterval = scaleInterval;
    }

    public void setMaxDegree(float maxDegree) {
        // Taken as given here, while the library throws IllegalArgumentException outside -360 to
        // 360 degrees.
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    /** Part of the card's width (or height) it must be dragged for a swipe. */
    public void setSwipeThreshold(float swipeThreshold) {
        // Taken as given here, while the library throws IllegalArgumentException outside 0 to 1.
        this.swipeThreshold = swipeThreshold;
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

    /** The card on top of the stack, or null when none is shown. */
    public View getTopView() {
        return findViewByPosition(topPosition);
    }

    /** Brings back the card swiped last. */
    void rewind() {
        if (animating || topPosition == 0) {
            return;
        }
        // The card comes back at once in this stub, and the listener hears of it before the new
        // layout; CardStackView animates a rewind back into place.
        topPosition--;
        dragX = 0;
        dragY = 0;
        listener.onCardRewound();
        requestLayout();
    }

    @Override
    public void scrollToPosition(int position) {
        if (animating) {
            return;
        }
        topPosition = Math.max(0, Math.min(position, getItemCount()));
        dragX = 0;
        dragY = 0;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal && !animating && swipeableMethod == SwipeableMethod.AutomaticAndManual;
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertical && !animating && swipeableMethod == SwipeableMethod.AutomaticAndManual;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        view.setOnFlingListener(flingListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        if (view.getOnFlingListener() == flingListener) {
            view.setOnFlingListener(null);
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        topPosition = Math.min(topPosition, state.getItemCount());
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int last = Math.min(topPosition + visibleCount, state.getItemCount()) - 1;
        // The bottom card first, so the top card is drawn over the others.
        for (int position = last; position >= topPosition; position--) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            child.measure(
                    View.MeasureSpec.makeMeasureSpec(Math.max(0, width - lp.leftMargin - lp.rightMargin), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(0, height - lp.topMargin - lp.bottomMargin), View.MeasureSpec.EXACTLY));
            layoutDecoratedWithMargins(child, getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        }
        applyTransforms();
        reportAppeared();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return drag(dx, 0);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return drag(0, dy);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && !animating && (dragX != 0 || dragY != 0)) {
            release();
        }
    }

    private int drag(int dx, int dy) {
        if (topPosition >= getItemCount() || animating) {
            return 0;
        }
        // RecyclerView scrolls content against the finger; the card moves with it.
        dragX -= dx;
        dragY -= dy;
        applyTransforms();
        listener.onCardDragging(direction(), ratio());
        return dx != 0 ? dx : dy;
    }

    private void release() {
        Direction direction = direction();
        if (ratio() >= swipeThreshold && directions.contains(direction)) {
            swipeOut(direction);
        } else {
            animateDrag(0, 0, CANCEL_DURATION, new Runnable() {
                @Override
                public void run() {
                    listener.onCardCanceled();
                }
            });
        }
    }

    private void swipeOut(final Direction direction) {
        View top = getTopView();
        if (top != null) {
            listener.onCardDisappeared(top, topPosition);
        }
        float targetX = dragX;
        float targetY = dragY;
        if (direction == Direction.Left || direction == Direction.Right) {
            targetX = (direction == Direction.Left ? -1.5f : 1.5f) * getWidth();
        } else {
            targetY = (direction == Direction.Top ? -1.5f : 1.5f) * getHeight();
        }
        animateDrag(targetX, targetY, SWIPE_DURATION, new Runnable() {
            @Override
            public void run() {
                dragX = 0;
                dragY = 0;
                topPosition++;
                listener.onCardSwiped(direction);
                requestLayout();
            }
        });
    }

    private void animateDrag(final float toX, final float toY, long duration, final Runnable end) {
        final float fromX = dragX;
        final float fromY = dragY;
        animating = true;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (Float) animation.getAnimatedValue();
                dragX = fromX + (toX - fromX) * fraction;
                dragY = fromY + (toY - fromY) * fraction;
                applyTransforms();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                end.run();
            }
        });
        animator.start();
    }

    private Direction direction() {
        if (Math.abs(dragX) >= Math.abs(dragY)) {
            return dragX < 0 ? Direction.Left : Direction.Right;
        }
        return dragY < 0 ? Direction.Top : Direction.Bottom;
    }

    /** How far the top card is dragged, from 0 (in place) to 1 (a whole card width or height). */
    private float ratio() {
        float x = getWidth() > 0 ? Math.abs(dragX) / getWidth() : 0;
        float y = getHeight() > 0 ? Math.abs(dragY) / getHeight() : 0;
        return Math.min(1f, Math.max(x, y));
    }

    private void applyTransforms() {
        float progress = swipeThreshold > 0 ? Math.min(1f, ratio() / swipeThreshold) : 1f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int level = getPosition(child) - topPosition;
            if (level == 0) {
                child.setPivotX(child.getWidth() / 2f);
                child.setPivotY(child.getHeight() / 2f);
                child.setTranslationX(dragX);
                child.setTranslationY(dragY);
                float tilt = getWidth() > 0 ? Math.max(-1f, Math.min(1f, dragX / getWidth())) : 0;
                child.setRotation(maxDegree * tilt);
                child.setScaleX(1f);
                child.setScaleY(1f);
            } else {
                // Cards under the top one are scaled about their bottom edge and shifted down
                // (StackFrom.Bottom), so a strip of each shows below the card above it.
                float step = level - progress;
                float scale = 1f - step * (1f - scaleInterval);
                child.setPivotX(child.getWidth() / 2f);
                child.setPivotY(child.getHeight());
                child.setTranslationX(0);
                child.setTranslationY(step * translationInterval);
                child.setRotation(0);
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
        }
    }

    /** Tells the listener, after the layout pass, of a card newly on top. */
    private void reportAppeared() {
        if (topPosition == appearedPosition || topPosition >= getItemCount() || recyclerView == null) {
            return;
        }
        final int position = topPosition;
        appearedPosition = position;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                View top = findViewByPosition(position);
                if (top != null && position == topPosition) {
                    listener.onCardAppeared(top, position);
                }
            }
        });
    }
}
