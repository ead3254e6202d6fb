/*
 * Stand-in for CardStackView (com.yuyakaido.android.cardstackview, not served by Maven Central),
 * written from the app's calls: the RecyclerView that shows a stack of cards laid out by a
 * CardStackLayoutManager; rewind() brings back the card swiped last.
 */
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {

    /**
     * This stub has only this constructor; the library's CardStackView also has (Context) and
     * (Context, AttributeSet), the latter being the one layout inflation calls.
     */
    public CardStackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void rewind() {
        if (getLayoutManager() instanceof CardStackLayoutManager) {
            ((CardStackLayoutManager) getLayoutManager()).rewind();
        }
    }
}
