/*
 * Date formatting helpers using the default locale and time zone, plus a weekday label and a
 * duration formatter.
 */
package com.syrator.garylianglib.util.data;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式
 */
public class DateUtils {

    public static String longToDate(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /*** 按 pattern 取日期后算出星期，如“周一” */
    public static String changeWeekDay(long time, String pattern) {
        Calendar calendar = Calendar.getInstance();
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            // Formatting and then parsing with pattern truncates the time to the pattern's fields;
            // if parsing fails the raw timestamp is used.
            calendar.setTime(format.parse(format.format(new Date(time))));
        } catch (ParseException e) {
            calendar.setTimeInMillis(time);
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one indexes the seven characters
        // starting from Sunday.
        return "周" + "日一二三四五六".charAt(calendar.get(Calendar.DAY_OF_WEEK) - 1);
    }

    /*** 显示日期 */
    public static String getDateFormat(long time) {
        return longToDate(time, "yyyy-MM-dd");
    }

    /*** 视频时长 mm:ss，超过一小时 HH:mm:ss */
    public static String formatVideoTime(long millis) {
        // Example: 3725000 ms is 3725 s, giving h 1, m 2, s 5 and "01:02:05"; 65000 ms gives h 0
        // and "01:05".
        long seconds = millis / 1000;
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
