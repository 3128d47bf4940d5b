/*
 * Abstract base for map overlays; it holds the BaiduMap that subclasses draw on, and subclasses
 * supply adding and zooming.
 */
package com.syrator.garylianglib.util.baidumap.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

/**
 * 地图覆盖物管理：加入地图、缩放到覆盖范围
 */
public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener {
    protected final BaiduMap baiduMap;

    public OverlayManager(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public abstract void addToMap();

    public abstract void zoomToSpan();

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the marker click unconsumed by this overlay.
        return false;
    }
}
