/*
 * Reads strings, colors and drawables by resource id through the application instance from
 * BaseApplication, so callers pass no Context.
 */
package com.syrator.garylianglib.util.data;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.syrator.garylianglib.config.BaseApplication;

/**
 * 资源读取
 */
public class ResUtil {

    public static String getString(int resId) {
        return BaseApplication.getNetApplication().getString(resId);
    }

    public static int getColor(int resId) {
        // Resources are resolved against the application's theme, not an activity's.
        return ContextCompat.getColor(BaseApplication.getNetApplication(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(BaseApplication.getNetApplication(), resId);
    }
}
