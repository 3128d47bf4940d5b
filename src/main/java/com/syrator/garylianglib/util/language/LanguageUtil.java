/*
 * Returns a context whose resources use the given language, for wrapping a base context.
 */
package com.syrator.garylianglib.util.language;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * 按语言包装 context
 */
public class LanguageUtil {

    public static Context attachBaseContext(Context context, String lang) {
        if (lang == null || lang.isEmpty()) {
            return context;
        }
        // The copy leaves the original configuration untouched; a null or empty lang returns the
        // context unchanged, as checked above.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(lang));
        return context.createConfigurationContext(configuration);
    }
}
