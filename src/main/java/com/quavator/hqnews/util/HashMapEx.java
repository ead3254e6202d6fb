/*
 * Maps a string key to every IResponse registered under it. The overloaded put appends instead of
 * replacing, while inherited get and remove return or drop the whole list.
 */
package com.quavator.hqnews.util;

import com.quavator.hqnews.view.flycard.IResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Waiting listeners by request key: putting a listener adds it to the key's list, get/remove give
 * the whole list.
 */
public class HashMapEx extends HashMap<String, List<IResponse>> {

    public void put(String key, IResponse response) {
        List<IResponse> list = get(key);
        if (list == null) {
            list = new ArrayList<>();
            super.put(key, list);
        }
        // Adding under the same key again keeps every listener, duplicates included, in the order
        // added.
        list.add(response);
    }
}
