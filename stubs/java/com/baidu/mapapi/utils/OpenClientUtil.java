package com.baidu.mapapi.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for Baidu's helper that opens the Baidu Maps download page.
 */
public class OpenClientUtil {
    public static void getLatestBaiduMapApp(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://map.baidu.com/zt/client/index/"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
