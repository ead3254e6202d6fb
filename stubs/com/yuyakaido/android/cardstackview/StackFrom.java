/*
 * Stand-in for CardStackView (com.yuyakaido.android.cardstackview, not served by Maven Central),
 * written from the app's calls: the side the cards under the top card show at.
 */
package com.yuyakaido.android.cardstackview;

/**
 * The library's enum also has None, Top, Left, Right and mixed sides; only Bottom is here.
 */
public enum StackFrom {
    Bottom
}
