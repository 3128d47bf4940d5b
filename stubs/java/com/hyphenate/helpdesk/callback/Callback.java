package com.hyphenate.helpdesk.callback;

/**
 * Stand-in for Easemob's result callback.
 */
public interface Callback {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
