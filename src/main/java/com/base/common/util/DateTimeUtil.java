/*
 * Formats and parses timestamps with SimpleDateFormat in the default locale. It also turns epoch
 * milliseconds into short relative labels, a same-day check and mm:ss text. timeStringToLong tries
 * several patterns in turn through dateToLongStamp. prettyPeriodTime falls back to format once a
 * time is a week or more old. Every method builds its own formatter, so no formatter object is
 * shared between calls or threads.
 */
package com.base.common.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {

    /**
     * Patterns shared with callers; HH is the 24-hour field in all three.
     */
    public static final String sdf_yyyy_MM_dd_HH_mm_ss = "yyyy-MM-dd HH:mm:ss";
    public static final String sdf_yyyy_MM_dd_HH_mm = "yyyy-MM-dd HH:mm";
    public static final String sdf_MM_dd_hh_mm = "MM-dd HH:mm";

    /**
     * Millisecond spans used by prettyPeriodTime; the L suffix keeps the products in long
     * arithmetic.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * Throws ParseException when the start of date does not match pattern; SimpleDateFormat.parse
     * stops at the end of the pattern and ignores any text after it.
     */
    public static long dateToLongStamp(String date, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
    }

    /**
     * A server time ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-ddTHH:mm:ss", without seconds, or a date alone)
     * as milliseconds; 0 when it cannot be read.
     */
    public static long timeStringToLong(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        // Turns the ISO "T" separator into a space, so yyyy-MM-ddTHH:mm:ss text matches the same
        // patterns as yyyy-MM-dd HH:mm:ss.
        String s = time.replace("T", " ").trim();
        // Longest pattern first: parse accepts a matching prefix, so "yyyy-MM-dd" tried first
        // would also accept a full timestamp and drop its time of day.
        String[] patterns = {sdf_yyyy_MM_dd_HH_mm_ss, sdf_yyyy_MM_dd_HH_mm, "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                return dateToLongStamp(s, pattern);
            } catch (ParseException e) {
            }
        }
        // None of the three patterns matched.
        return 0;
    }

    /**
     * How long ago: just now, minutes, hours, days (under a week), else the date.
     */
    public static String prettyPeriodTime(long time) {
        // Zero or negative, which is also what timeStringToLong returns on failure, gives an empty
        // label.
        if (time <= 0) {
            return "";
        }
        // A time in the future gives a negative period and so lands in the first branch. For
        // example, 3,700,000 ms is at least HOUR (3,600,000), so it shows 1 hour.
        long period = System.currentTimeMillis() - time;
        if (period < MINUTE) {
            return "刚刚";
        } else if (period < HOUR) {
            return period / MINUTE + "分钟前";
        } else if (period < DAY) {
            return period / HOUR + "小时前";
        } else if (period < 7 * DAY) {
            return period / DAY + "天前";
        }
        return format(time, "yyyy-MM-dd");
    }

    /**
     * Compares year and day of year in the default time zone, so midnight local time is the
     * boundary.
     */
    public static boolean isTodayTime(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Seconds as mm:ss.
     */
    public static String getTime(int seconds) {
        // For example, 125 seconds gives 02:05. Minutes are not wrapped into hours, so 3725 gives
        // 62:05.
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
