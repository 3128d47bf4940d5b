/*
 * Screen size readers, plus a dp-to-pixel conversion that uses the application instance from
 * BaseApplication, so dpToPx needs no Context.
 */
package com.syrator.garylianglib.util.data;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.syrator.garylianglib.config.BaseApplication;

/**
 * 屏幕尺寸
 */
public class DensityUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Unlike getScreenWidth, this reads the metrics of the activity window's display.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(int dp) {
        // Rounds half up: 3 dp at density 1.5 is 4.5, plus 0.5 gives 5.
        return (int) (dp * BaseApplication.getNetApplication().getResources().getDisplayMetrics().density + 0.5f);
    }
}
