/*
 * Compares dotted version strings numerically, part by part, from the left.
 */
package com.base.common.util;

public class VersionUtil {

    /**
     * Compares dotted versions part by part: -1 when v1 is older, 1 when newer, 0 when equal.
     */
    public static int compareVersion(String v1, String v2) {
        String[] a = v1 == null ? new String[0] : v1.trim().split("\\.");
        String[] b = v2 == null ? new String[0] : v2.trim().split("\\.");
        // Missing parts count as 0, so 1.2 and 1.2.0 are equal. For 1.10 against 1.9, the first
        // parts are equal, then 10 > 9, so the result is 1.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            // Non-digits are dropped, so 3-beta reads as 3. A part with no digits, or one too
            // large for an int, fails to parse and counts as 0.
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
