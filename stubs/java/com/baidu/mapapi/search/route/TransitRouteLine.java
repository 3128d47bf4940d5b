package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;

/**
 * Stand-in for Baidu's transit route line.
 */
public class TransitRouteLine extends RouteLine {
}
