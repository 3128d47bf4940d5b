package com.baidu.mapapi.map;

/**
 * Stand-in for a Baidu map marker (the stand-in map draws none).
 */
public class Marker {
}
