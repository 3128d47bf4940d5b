package com.syrator.res.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 登录信息保存
 */
public class MySharedPreferencesUtil {
    private static final String SP_NAME = "lyjk_sp";
    private static final String JSESSIONID = "JSESSIONID";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getJSESSIONID(Context context) {
        return sp(context).getString(JSESSIONID, "");
    }

    public static void setJSESSIONID(Context context, String jsessionid) {
        sp(context).edit().putString(JSESSIONID, jsessionid).apply();
    }

    public static void cleanSp(Context context) {
        sp(context).edit().clear().apply();
    }
}
