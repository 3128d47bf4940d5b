package com.baidu.mapapi.search.core;

/**
 * Stand-in for Baidu's route line.
 */
public class RouteLine {
}
