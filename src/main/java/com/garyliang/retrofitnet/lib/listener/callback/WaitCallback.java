/*
 * Links a request's start and end to a BaseView's loading view; HttpManager calls onStart on
 * subscribe and onFinish on error or completion, and with a null view both do nothing.
 */
package com.garyliang.retrofitnet.lib.listener.callback;

/**
 * 请求中显示加载框，结束后关闭
 */
public abstract class WaitCallback<T> {
    protected BaseView view;

    public WaitCallback(BaseView view) {
        this.view = view;
    }

    public void onStart() {
        if (view != null) {
            view.onShowLoadingView();
        }
    }

    public void onFinish() {
        if (view != null) {
            view.onDismissLoadingView();
        }
    }
}
