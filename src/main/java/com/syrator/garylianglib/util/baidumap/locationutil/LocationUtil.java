/*
 * Wraps a Baidu LocationClient that reports positions to an optional listener and can center a
 * supplied BaiduMap. Construct it, optionally set the listener, then call initLocation, which
 * registers the callback and starts the client. In one-shot mode the client stops itself on the
 * first fix. toLocato needs the map constructor, because baiduMap stays null otherwise.
 */
package com.syrator.garylianglib.util.baidumap.locationutil;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;

/**
 * 百度定位：取当前位置；有地图时把地图移到指定位置
 */
public class LocationUtil {
    private final LocationClient locationClient;
    private final boolean isContinuous;
    private BaiduMap baiduMap;
    private OnLocationClickListener onLocationClickListener;

    /**
     * @param isContinuous 持续定位；false 时取到一次位置即停止
     */
    public LocationUtil(Context context, boolean isContinuous) {
        // The client is given the application context rather than the caller's context.
        this.locationClient = new LocationClient(context.getApplicationContext());
        this.isContinuous = isContinuous;
    }

    public LocationUtil(Context context, BaiduMap baiduMap, MapView mapView) {
        // The map constructor always uses one-shot mode.
        this(context, false);
        this.baiduMap = baiduMap;
    }

    public void initLocation() {
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // A one-shot client is stopped first, then this single location is still delivered
                // to the listener.
                if (!isContinuous) {
                    locationClient.stop();
                }
                // The listener is read on each fix, so it may be set after initLocation.
                if (onLocationClickListener != null) {
                    onLocationClickListener.onLoaction(location);
                }
            }
        });
        locationClient.start();
    }

    /*** 地图移到该位置 */
    public void toLocato(double latitude, double longitude) {
        baiduMap.setCenter(new LatLng(latitude, longitude));
    }

    public void locationClientStop() {
        locationClient.stop();
    }

    public void setOnLocationClickListener(OnLocationClickListener onLocationClickListener) {
        this.onLocationClickListener = onLocationClickListener;
    }

    public interface OnLocationClickListener {
        void onLoaction(BDLocation location);
    }
}
