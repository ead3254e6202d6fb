/*
 * Serialises any object to JSON text with one shared default Gson instance.
 */
package com.base.common.util;

import com.google.gson.Gson;

public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static String bean2String(Object bean) {
        return GSON.toJson(bean);
    }
}
