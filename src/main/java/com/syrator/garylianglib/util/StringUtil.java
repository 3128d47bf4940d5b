/*
 * String helpers: emptiness checks, timestamp formatting through DateUtils, and coloring the first
 * match of a substring.
 */
package com.syrator.garylianglib.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.syrator.garylianglib.util.data.DateUtils;

/**
 * 字符串工具
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        // Only null and zero length count as empty; a string of spaces is not empty.
        return str == null || str.length() == 0;
    }

    /*** 全部不为空 */
    public static boolean isNotEmpty(String... strs) {
        // With no arguments the loop never runs and the result is true.
        for (String str : strs) {
            if (isEmpty(str)) {
                return false;
            }
        }
        return true;
    }

    /*** 时间戳显示为 yyyy-MM-dd HH:mm */
    public static String getStringTime(long time) {
        return DateUtils.longToDate(time, "yyyy-MM-dd HH:mm");
    }

    /*** text 中从 start 起的 target 着色 */
    public static CharSequence foregroundColorSpan(String text, String target, int start, int color) {
        SpannableString span = new SpannableString(text);
        // Only the first occurrence at or after start is colored; indexOf gives -1 when target is
        // absent, leaving the text plain. For text "abcabc", target "bc" and start 2, from is 4
        // and the span covers 4 to 6.
        int from = text.indexOf(target, start);
        if (from >= 0) {
            span.setSpan(new ForegroundColorSpan(color), from, from + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
