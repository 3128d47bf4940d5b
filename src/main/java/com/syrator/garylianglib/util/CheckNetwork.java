/*
 * Reports whether the device has an active, connected network through ConnectivityManager;
 * checkNetwork2 runs the same check and also shows a toast from the library's string resources
 * when it fails.
 */
package com.syrator.garylianglib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.R;

/**
 * 网络检查
 */
public class CheckNetwork {

    /*** 网络是否可用 */
    public static boolean checkNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as offline, giving false rather than
        // an exception.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /*** 网络是否可用，不可用时提示 */
    public static boolean checkNetwork2(Context context) {
        boolean connected = checkNetwork(context);
        if (!connected) {
            ToastUtils.show(context.getString(R.string.lib_common_net_error));
        }
        return connected;
    }
}
