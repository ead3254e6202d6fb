/*
 * Integer codes for home page module and list item types; the two item codes are 100 and 101
 * written in hex, above the module codes 1 to 9.
 */
package com.quavator.hqnews.util;

public class ContentType {

    // 类型 1为轮播图 2为公告 3 长图模板 4 专题小图模板
    public static final int CONTENT_TYPE_MODEL_ROTATION = 1;
    public static final int CONTENT_TYPE_MODEL_NOTICE = 2;
    public static final int CONTENT_TYPE_MODEL_LONGPICTURE = 3;
    public static final int CONTENT_TYPE_MODEL_SPECIALSMALLPICTURE = 4;
    public static final int CONTENT_TYPE_MODEL_QUICKACCESS = 8;
    public static final int CONTENT_TYPE_MODEL_HOMEPAGENEWSLIST = 9;
    public static final int CONTENT_TYPE_MODEL_NEWS_ITEM = 0x064;   // 新闻列表 Item
    public static final int CONTENT_TYPE_NEWS_ITEM = 0x065;
}
