package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for one of Baidu's route-search results (never produced by the stand-in search).
 */
public class DrivingRouteResult extends SearchResult {
}
