package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

/**
 * Stand-in for com.hjq:toast's ToastUtils (not served): shows the text as a short system Toast.
 */
public final class ToastUtils {
    private static Application application;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void show(CharSequence text) {
        Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
    }
}
