/*
 * Start and end are kept, but busStrategyType drops its argument, which Baidu's request stores.
 */
package com.baidu.mapapi.utils.route;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for Baidu's route request (start, end, bus strategy).
 */
public class RouteParaOption {
    LatLng start;
    LatLng end;

    public RouteParaOption startPoint(LatLng start) {
        this.start = start;
        return this;
    }

    public RouteParaOption endPoint(LatLng end) {
        this.end = end;
        return this;
    }

    public RouteParaOption busStrategyType(EBusStrategyType type) {
        return this;
    }

    public enum EBusStrategyType {
        bus_recommend_way
    }
}
