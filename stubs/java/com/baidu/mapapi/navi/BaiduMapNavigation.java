package com.baidu.mapapi.navi;

import android.content.Context;

/**
 * Stand-in for Baidu's navigation hand-off: nothing is held, so nothing to release.
 */
public class BaiduMapNavigation {
    public static void finish(Context context) {
    }
}
