/*
 * Stores the running Application in a static field during onCreate and initializes ToastUtils, so
 * getNetApplication returns null until onCreate has run. isOpenChangeLanguage returns false here;
 * a subclass can override it.
 */
package com.syrator.garylianglib.config;

import android.app.Application;

import com.hjq.toast.ToastUtils;

/**
 * Application 基类
 */
public class BaseApplication extends Application {
    private static BaseApplication application;

    public static BaseApplication getNetApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        ToastUtils.init(this);
    }

    /*** 是否可切换语言 */
    public boolean isOpenChangeLanguage() {
        return false;
    }
}
