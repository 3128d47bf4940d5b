package com.baidu.mapapi.map;

/**
 * Stand-in for Baidu's point of interest on the map (the stand-in map has none).
 */
public class MapPoi {
}
