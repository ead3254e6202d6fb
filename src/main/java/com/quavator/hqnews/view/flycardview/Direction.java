/*
 * The four sides a card can move toward; FREEDOM lists them all.
 */
package com.quavator.hqnews.view.flycardview;

import java.util.Arrays;
import java.util.List;

public enum Direction {
    Left,
    Right,
    Top,
    Bottom;

    public static final List<Direction> FREEDOM = Arrays.asList(Direction.values());
}
