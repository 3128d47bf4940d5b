package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Baidu's route search (an online service that can't be had): every search answers
 * "result not found".
 */
public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean transitSearch(TransitRoutePlanOption option) {
        // Ignores option; answers not found, unlike Baidu.
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetTransitRouteResult(new TransitRouteResult()));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
