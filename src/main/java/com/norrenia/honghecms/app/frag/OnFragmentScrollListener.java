/*
 * Callback interface reporting a fragment's scroll state as one boolean.
 */
package com.norrenia.honghecms.app.frag;

public interface OnFragmentScrollListener {
    void onScrollChange(boolean state);
}
