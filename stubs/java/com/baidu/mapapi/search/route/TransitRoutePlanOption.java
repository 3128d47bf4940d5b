/*
 * Every setter drops its argument and returns this, whereas Baidu's request keeps policy, city and
 * both end points.
 */
package com.baidu.mapapi.search.route;

/**
 * Stand-in for Baidu's transit search request.
 */
public class TransitRoutePlanOption {

    public TransitRoutePlanOption policy(TransitPolicy policy) {
        return this;
    }

    public TransitRoutePlanOption from(PlanNode from) {
        return this;
    }

    public TransitRoutePlanOption city(String city) {
        return this;
    }

    public TransitRoutePlanOption to(PlanNode to) {
        return this;
    }

    public enum TransitPolicy {
        EBUS_TIME_FIRST
    }
}
