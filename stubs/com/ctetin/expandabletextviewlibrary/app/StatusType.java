/*
 * Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary, not served by Maven
 * Central), written from the app's calls: the state a tap asks for, expanded or contracted.
 */
package com.ctetin.expandabletextviewlibrary.app;

public enum StatusType {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
