/*
 * Stand-in for CardStackView (com.yuyakaido.android.cardstackview, not served by Maven Central),
 * written from the app's calls: how cards may be swiped; the app lets the user drag them.
 */
package com.yuyakaido.android.cardstackview;

/**
 * The library also offers Automatic, Manual and None; only AutomaticAndManual exists here.
 */
public enum SwipeableMethod {
    AutomaticAndManual
}
