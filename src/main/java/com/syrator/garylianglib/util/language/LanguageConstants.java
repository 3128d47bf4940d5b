/*
 * Returns the saved language code, falling back to the default locale's language when none is
 * stored.
 */
package com.syrator.garylianglib.util.language;

import android.content.Context;

import java.util.Locale;

/**
 * 当前语言：SP 中设置的，否则系统语言
 */
public class LanguageConstants {

    public static String getNowLanguage(Context context) {
        String lang = context.getSharedPreferences("language", Context.MODE_PRIVATE).getString("language", "");
        // An empty stored value counts as unset.
        return lang.isEmpty() ? Locale.getDefault().getLanguage() : lang;
    }
}
