/*
 * Lets a screen show or hide a loading view and show a short message; WaitCallback drives the
 * first two and BaseAction the third.
 */
package com.garyliang.retrofitnet.lib.listener.callback;

/**
 * 请求过程中界面的回调
 */
public interface BaseView {
    void onShowLoadingView();

    void onDismissLoadingView();

    void onShowTipToast(String errorMsg);
}
