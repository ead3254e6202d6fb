/*
 * Formats millisecond durations as zero-padded hours, minutes and seconds, and formats an
 * epoch-millisecond time with a SimpleDateFormat pattern the caller supplies.
 */
package com.base.common.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TimeUtils {

    /**
     * @param ms 毫秒
     * @return 返回 时：分：秒
     */
    public static String ms2HMS(long ms) {
        // Integer division drops leftover milliseconds: 3,725,999 ms gives total_s 3725, hour 1,
        // minute 2 and second 5, so the result is 01:02:05. Hours have no cap, so 100 hours prints
        // as 100.
        long total_s = ms / 1000;
        long hour = total_s / 3600;
        long minute = total_s % 3600 / 60;
        long second = total_s % 60;
        String hour_s = String.valueOf(hour);
        if (hour < 10) {
            hour_s = "0" + hour_s;
        }

        String minute_s = String.valueOf(minute);
        if (minute < 10) {
            minute_s = "0" + minute_s;
        }

        String second_s = String.valueOf(second);
        if (second < 10) {
            second_s = "0" + second_s;
        }

        return hour_s + ":" + minute_s + ":" + second_s;
    }

    public static String ms2HMS1(long ms) {
        long total_s = ms / 1000;
        long hour = total_s / 3600;
        long minute = total_s % 3600 / 60;
        long second = total_s % 60;
        String hour_s = String.valueOf(hour);
        if (hour < 10) {
            hour_s = "0" + hour_s;
        }
        // A zero hour drops the hour field entirely, so 125,000 ms prints as 02:05 rather than
        // 00:02:05.
        if (hour==0) {
            hour_s = "";
        }

        String minute_s = String.valueOf(minute);
        if (minute < 10) {
            minute_s = "0" + minute_s;
        }

        String second_s = String.valueOf(second);
        if (second < 10) {
            second_s = "0" + second_s;
        }

        return (TextUtils.isEmpty(hour_s)?"":hour_s+":")  + minute_s + ":" + second_s;
    }

    public static String timetodate(long ms,String f){
        // Zero returns the fixed text 00:00:00 whatever pattern f asks for. Other values are
        // formatted in the device's default time zone and locale, and an invalid pattern makes
        // SimpleDateFormat throw.
        if(ms==0){
            return "00:00:00";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.valueOf(ms));
        SimpleDateFormat dateFormat=new SimpleDateFormat(f);
        return dateFormat.format(calendar.getTime());
    }
}
