package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Baidu's LocationClient (a location device, not served): start() reports this device's
 * fix to the listeners on the main thread. The fix is the system property baidu.location
 * ("lat,lng,province,city,district,street"), else a fixed position in Beijing.
 */
public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    /**
     * Gives a configured or fixed position and never measures one, unlike Baidu's client, which
     * locates the device.
     */
    public void start() {
        started = true;
        String[] fix = System.getProperty("baidu.location", "39.9219,116.4436,北京市,北京市,朝阳区,工体北路").split(",");
        BDLocation location = new BDLocation(Double.parseDouble(fix[0]), Double.parseDouble(fix[1]), fix[2], fix[3], fix[4], fix[5]);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started) {
                for (BDAbstractLocationListener listener : listeners) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }
}
