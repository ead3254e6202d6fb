/*
 * Stand-in for CardStackView (com.yuyakaido.android.cardstackview, not served by Maven Central),
 * written from the app's calls: what happens to the cards of a CardStackLayoutManager.
 */
package com.yuyakaido.android.cardstackview;

import android.view.View;

public interface CardStackListener {

    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    void onCardRewound();

    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);
}
