/*
 * Shows a plain toast by passing the message straight to ToastUtils.
 */
package com.syrator.garylianglib.util;

import com.hjq.toast.ToastUtils;

/**
 * 普通提示
 */
public class CusBgToast {

    public static void normal(String msg) {
        ToastUtils.show(msg);
    }
}
