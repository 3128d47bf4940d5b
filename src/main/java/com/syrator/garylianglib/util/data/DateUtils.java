package com.syrator.garylianglib.util.data;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式
 */
public class DateUtils {

    public static String longToDate(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /*** 显示日期 */
    public static String getDateFormat(long time) {
        return longToDate(time, "yyyy-MM-dd");
    }

    /*** 视频时长 mm:ss，超过一小时 HH:mm:ss */
    public static String formatVideoTime(long millis) {
        long seconds = millis / 1000;
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
