/*
 * Adds two card-stack behaviours to RecyclerView. Every fling is consumed right after stopping the
 * scroll. Rewind is forwarded to the layout manager.
 */
package com.quavator.hqnews.view.flycardview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView showing its items as a stack of cards (laid out by CardStackLayoutManager): the
 * top card is dragged and swiped away by hand, a fling only ends the drag.
 */
public class CardStackView extends RecyclerView {

    public CardStackView(@NonNull Context context) {
        this(context, null);
    }

    public CardStackView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOnFlingListener(new OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                // the drag ends where the finger left it; the layout manager then swipes or resets
                stopScroll();
                // Returning true marks the fling handled, so RecyclerView starts no fling scroll
                // of its own.
                return true;
            }
        });
    }

    /**
     * Brings back the last swiped card.
     */
    public void rewind() {
        // The layout manager is checked on each call, so with any other layout manager, or none,
        // rewind does nothing.
        if (getLayoutManager() instanceof CardStackLayoutManager) {
            ((CardStackLayoutManager) getLayoutManager()).rewind();
        }
    }
}
