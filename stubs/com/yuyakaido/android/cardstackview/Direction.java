/*
 * Stand-in for CardStackView (com.yuyakaido.android.cardstackview, not served by Maven Central),
 * written from the app's calls: the directions a card is dragged or swiped in.
 */
package com.yuyakaido.android.cardstackview;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the library's Direction, no HORIZONTAL or VERTICAL lists are defined here.
 */
public enum Direction {
    Left,
    Right,
    Top,
    Bottom;

    /** Every direction: a card may be swiped away whichever way it is dragged. */
    public static final List<Direction> FREEDOM = Collections.unmodifiableList(Arrays.asList(values()));
}
