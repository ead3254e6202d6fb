/*
 * Checks whether an id appears exactly as one of the comma-separated entries in a config string.
 */
package com.quavator.hqnews.util;

import android.text.TextUtils;

/*导航栏 菜单配置控制工具类*/

public class TopBarConfigCheckUtil {
    /**
     * 判断当前id是否属于当前的配置项
     * @param id        id
     * @param configId  以","拼接的前端判断id
     */
    public static boolean isContainElement(String id, String configId) {
        if (TextUtils.isEmpty(configId)) {
            return false;
        }

        boolean isContain = false;
        String[] strs = null;
        try {
            // Entries are not trimmed, so "3, 12" holds " 12" and will not match "12".
            strs = configId.split(",");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (strs == null)
            return false;
        for (String s : strs) {
            // Equality is exact and whole-entry: id "12" matches in "3,12,40", but "1" does not. A
            // null id never matches.
            if (s.equals(id)) {
                isContain = true;
                break;
            }
        }

        return isContain;
    }
}
