/*
 * Keeps process-wide network settings in static fields and lazily builds one shared Retrofit
 * instance from them. init has to run before create, because create reads baseUrl when it builds
 * Retrofit the first time. init also drops any cached instance so the next create uses the new
 * host. Replies are converted with Gson and calls return RxJava 2 types.
 */
package com.garyliang.retrofitnet.lib;

import android.app.Application;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络库配置：服务器地址、成功码、登录失效码
 */
public class RxRetrofitApp {
    private static Application application;
    private static String baseUrl;
    private static int successCode;
    private static int invalidateToken;
    private static boolean debug;
    private static Retrofit retrofit;

    public static void init(Application app, String serverHost, int success, int invalidate, boolean isDebug) {
        application = app;
        baseUrl = serverHost;
        successCode = success;
        invalidateToken = invalidate;
        debug = isDebug;
        // Clearing the cache makes a changed serverHost apply from the next create; service
        // objects created earlier keep the old instance.
        retrofit = null;
    }

    public static Application getApplication() {
        return application;
    }

    public static int getSuccessCode() {
        return successCode;
    }

    public static int getInvalidateToken() {
        return invalidateToken;
    }

    public static boolean isDebug() {
        return debug;
    }

    /*** 创建接口服务 */
    public static synchronized <S> S create(Class<S> service) {
        // The method is synchronized on the class, so two threads cannot each build an instance;
        // if init has not run, baseUrl is null and the builder throws.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }
}
