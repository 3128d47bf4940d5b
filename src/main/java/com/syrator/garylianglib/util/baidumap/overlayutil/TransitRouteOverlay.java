/*
 * Transit route overlay that stores a route line through setData. addToMap clears the map,
 * zoomToSpan does nothing, and both marker getters return null for subclasses to override.
 */
package com.syrator.garylianglib.util.baidumap.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.search.route.TransitRouteLine;

/**
 * 公交路线覆盖物：起终点图标可由子类指定
 */
public class TransitRouteOverlay extends OverlayManager {
    private TransitRouteLine routeLine;

    public TransitRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(TransitRouteLine routeLine) {
        this.routeLine = routeLine;
    }

    @Override
    public void addToMap() {
        // clear removes every overlay on the map, not only the ones this class would add.
        baiduMap.clear();
    }

    @Override
    public void zoomToSpan() {
    }

    public BitmapDescriptor getStartMarker() {
        return null;
    }

    public BitmapDescriptor getTerminalMarker() {
        return null;
    }
}
