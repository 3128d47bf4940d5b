package com.baidu.mapapi.map;

/**
 * Stand-in for Baidu's marker icon.
 */
public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
