/*
 * Strips markup from text with two regex passes and returns null for empty input or on any
 * exception.
 */
package com.quavator.hqnews.widget.tools;

/**
 * 类功能：字符串工具
 */
public class StrTool {


    public static String deleteAllHTMLTag(String str) {
        try {
            if (Empty.isEmpty(str)) return null;
            // Both patterns are non-greedy. Tags are removed first, then entities of two to six
            // characters; for example "<b>a</b>&amp;" becomes "a".
            return str.replaceAll("<.*?>", "").replaceAll("&.{2,6}?;", "");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
