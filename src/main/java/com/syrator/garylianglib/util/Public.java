/*
 * Shared static flag plus a dp-to-pixel conversion.
 */
package com.syrator.garylianglib.util;

import android.content.Context;

/**
 * 公共状态与换算
 */
public class Public {
    /*** 选图 / 拍照返回时不刷新用户信息 */
    public static boolean isCanLoadUserInfo = true;

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
