/*
 * Callbacks for showing and hiding loading and for reporting errors.
 */
package com.syrator.garylianglib.base;

public interface BaseView {
    public void onDismissLoadingView();

    public void onError(int errorStatus, String message);

    public void onShowLoadingView();
}
