package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Baidu's transit route result.
 */
public class TransitRouteResult extends SearchResult {
    private final List<TransitRouteLine> routeLines = new ArrayList<>();

    /**
     * Always empty, unlike Baidu's found routes.
     */
    public List<TransitRouteLine> getRouteLines() {
        return routeLines;
    }
}
