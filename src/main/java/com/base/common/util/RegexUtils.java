/*
 * Checks shape only: exactly eleven digits with a leading 1. Null and empty input give false
 * without reaching the regex.
 */
package com.base.common.util;

import android.text.TextUtils;

public class RegexUtils {

    /**
     * 11 digits starting with 1.
     */
    public static boolean isMobileSimple(CharSequence input) {
        return !TextUtils.isEmpty(input) && input.toString().matches("^1\\d{10}$");
    }
}
