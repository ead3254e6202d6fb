/*
 * Checks that accept null: every overload is true for null and for zero length or size.
 */
package com.quavator.hqnews.widget.tools;

import java.util.Collection;
import java.util.Map;

/**
 * 判空工具: null or no content
 */
public class Empty {

    public static boolean isEmpty(CharSequence s) {
        // A string of spaces has a nonzero length, so it is not empty.
        return s == null || s.length() == 0;
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> m) {
        return m == null || m.isEmpty();
    }

    public static boolean isEmpty(Object[] a) {
        return a == null || a.length == 0;
    }
}
