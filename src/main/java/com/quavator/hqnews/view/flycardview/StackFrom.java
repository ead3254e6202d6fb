/*
 * Two values: Bottom names a side, None names none.
 */
package com.quavator.hqnews.view.flycardview;

/**
 * The side the cards below the top one peek out from.
 */
public enum StackFrom {
    None,
    Bottom
}
