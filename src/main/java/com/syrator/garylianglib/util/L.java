/*
 * Logging shortcuts: d and one-argument e use the fixed tag "L", while two-argument e takes its
 * own tag.
 */
package com.syrator.garylianglib.util;

import android.util.Log;

/**
 * 日志
 */
public class L {
    private static final String TAG = "L";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
