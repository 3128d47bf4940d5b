/*
 * Global click throttle shared by all callers; true means the click is accepted.
 */
package com.syrator.garylianglib.util.data;

import android.os.SystemClock;

/**
 * 防快速点击
 */
public class IsFastClick {
    private static final int MIN_DELAY_TIME = 500;
    /**
     * Starting at minus the delay lets the first call pass, since elapsedRealtime is never
     * negative.
     */
    private static long lastClickTime = -MIN_DELAY_TIME;

    /*** 距上次点击足够久时返回 true */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Only accepted clicks move the window; a call 300 ms after an accepted one returns false.
        boolean allowed = now - lastClickTime >= MIN_DELAY_TIME;
        if (allowed) {
            lastClickTime = now;
        }
        return allowed;
    }
}
