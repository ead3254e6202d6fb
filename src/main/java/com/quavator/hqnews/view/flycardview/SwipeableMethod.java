/*
 * Manual swiping is allowed for every value except None.
 */
package com.quavator.hqnews.view.flycardview;

public enum SwipeableMethod {
    AutomaticAndManual,
    None;

    boolean canSwipeManually() {
        return this != None;
    }
}
