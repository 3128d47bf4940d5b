/*
 * Callback with one method, onBack, for handling a back press.
 */
package com.syrator.garylianglib.util;

/**
 * 返回键监听
 */
public interface BackListener {
    void onBack();
}
