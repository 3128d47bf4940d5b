/*
 * Stores the session id, account and user type in one private preferences file; a non-empty
 * session id counts as logged in. Writes use apply, so they are saved asynchronously. cleanSp
 * wipes all keys at once, which also reads as logged out.
 */
package com.syrator.res.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 登录信息保存
 */
public class MySharedPreferencesUtil {
    private static final String SP_NAME = "lyjk_sp";
    private static final String JSESSIONID = "JSESSIONID";
    private static final String USER_ACCOUNT = "USER_ACCOUNT";
    private static final String USER_TYPE = "USER_TYPE";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getJSESSIONID(Context context) {
        // A missing session id reads as empty, which iSLoginLive treats as logged out.
        return sp(context).getString(JSESSIONID, "");
    }

    public static void setJSESSIONID(Context context, String jsessionid) {
        // Putting null removes the key, which also reads as logged out.
        sp(context).edit().putString(JSESSIONID, jsessionid).apply();
    }

    /*** 是否已登录 */
    public static boolean iSLoginLive(Context context) {
        return !getJSESSIONID(context).isEmpty();
    }

    public static String getUserAccount(Context context) {
        return sp(context).getString(USER_ACCOUNT, "");
    }

    public static void setUserAccount(Context context, String account) {
        sp(context).edit().putString(USER_ACCOUNT, account).apply();
    }

    /*** 1 普通用户，其它为代理商 */
    public static int getUserType(Context context) {
        // With no stored value the type is 0, which falls in the non-1 branch noted above.
        return sp(context).getInt(USER_TYPE, 0);
    }

    public static void setUserType(Context context, int userType) {
        sp(context).edit().putInt(USER_TYPE, userType).apply();
    }

    public static void cleanSp(Context context) {
        sp(context).edit().clear().apply();
    }
}
