/*
 * Callback interface that receives a string and an action string when a click happens.
 */
package com.quavator.hqnews.util;

public interface ActionSelectListener {
    void onClick(String str,String action);
}
