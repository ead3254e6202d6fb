/*
 * Turns times into display text. A past epoch-millisecond value becomes a relative label such as
 * seconds, minutes or days ago; a "yyyy-MM-dd HH:mm:ss" string becomes epoch millis; and a seconds
 * count becomes an mm:ss or hh:mm:ss clock string. The methods are static and share no state.
 */
package com.quavator.hqnews.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtil {

    public static String getRecentTimeSpanByNow(long millis) {
        // A timestamp in the future gives a negative span, which is under 1000, so it is shown as
        // the "just now" text.
        long span = System.currentTimeMillis() - millis;
        if (span < 1000) {
            return "刚刚";
        } else if (span < 60000) {
            return String.format(Locale.getDefault(), "%d秒前", span / 1000);
        } else if (span < 3600000) {
            // Each branch uses integer division and rounds down. For example, 90000 ms ago fails
            // the 60000 test, passes 3600000, and 90000/60000 = 1 gives "1分钟前".
            return String.format(Locale.getDefault(), "%d分钟前", span / 60000);
        } else if (span < 86400000) {
            return String.format(Locale.getDefault(), "%d小时前", span / 3600000);
        } else if (span < 2592000000L) {   // 86400000 * 30
            return String.format(Locale.getDefault(), "%d天前", span / 86400000);
        } else if (span < 31104000000L) {  // 86400000 * 30 * 12
            // A month counts as 30 days and a year as 360 days, so 45 days ago gives
            // 3888000000/2592000000 = 1 month.
            return String.format(Locale.getDefault(), "%d月前", span / 2592000000L);
        } else if (span > 31104000000L) {
            return String.format(Locale.getDefault(), "%d年前", span / 31104000000L);
        }
        return String.format("%tF", millis);
    }

    /**
     * 将字符串转为时间戳
     */
    public static long date2TimeStamp(String time){
        try {
            // The pattern is parsed in the device's default time zone and locale.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return sdf.parse(time).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any parse failure ends here, including a null string, which makes parse throw. The
        // caller gets 0.
        return 0;
    }

    /**
     * duration is in seconds. Under an hour gives mm:ss and from 3600 up gives hh:mm:ss, each part
     * padded to two digits by the nested branches. For example, 75 gives "01:15" and 3725 gives
     * h=1, rl=125, minutes=2, second=5, so "01:02:05".
     */
    public static  String getTime(int duration) {
        if (duration < 10) {
            // Zero falls here and gives "00:00".
            return "00:0" + duration;
        } else if (duration < 60) {
            return "00:" + duration;
        } else if (duration < 60 * 60) {
            int minutes = duration / 60;
            int second = duration - minutes * 60;
            if (minutes < 10) {
                if (second < 10)
                    return "0" + minutes + ":0" + second;
                else
                    return "0" + minutes + ":" + second;
            } else {
                if (second < 10)
                    return minutes + ":0" + second;
                else
                    return minutes + ":" + second;
            }
        } else {
            // Hours are not wrapped at 24, so 90000 seconds gives "25:00:00".
            int h = duration / 3600;
            int rl = duration - 3600 * h;
            int minutes = rl / 60;
            int second = rl - minutes * 60;
            if (h < 10) {
                if (minutes < 10) {
                    if (second < 10)
                        return "0" + h + ":0" + minutes + ":0" + second;
                    else
                        return "0" + h + ":0" + minutes + ":" + second;
                } else {
                    if (second < 10)
                        return "0" + h + ":" + minutes + ":0" + second;
                    else
                        return "0" + h + ":" + minutes + ":" + second;
                }
            } else {
                if (minutes < 10) {
                    if (second < 10)
                        return h + ":0" + minutes + ":0" + second;
                    else
                        return h + ":0" + minutes + ":" + second;
                } else {
                    if (second < 10)
                        return h + ":" + minutes + ":0" + second;
                    else
                        return h + ":" + minutes + ":" + second;
                }
            }
        }

    }
}
