package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for Baidu's route end point (a place or a position).
 */
public class PlanNode {

    public static PlanNode withCityNameAndPlaceName(String city, String place) {
        return new PlanNode();
    }

    public static PlanNode withLocation(LatLng location) {
        return new PlanNode();
    }
}
