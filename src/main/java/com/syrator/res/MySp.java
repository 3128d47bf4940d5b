/*
 * cleanAllSp forwards its context straight to the inherited cleanSp, adding nothing else.
 */
package com.syrator.res;

import android.content.Context;

import com.syrator.res.base.MySharedPreferencesUtil;

public class MySp extends MySharedPreferencesUtil {

    public static void cleanAllSp(Context context) {
        cleanSp(context);
    }
}
