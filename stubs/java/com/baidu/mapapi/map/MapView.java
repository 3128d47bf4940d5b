package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Baidu's MapView (a map renderer, not served): a blank area that owns a BaiduMap and
 * passes taps to it.
 */
public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        setOnClickListener(v -> map.click());
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Empty here; Baidu's toggles its zoom buttons.
     */
    public void showZoomControls(boolean show) {
    }

    /** The real view releases its native map here; the blank one has nothing to release. */
    public void onDestroy() {
    }
}
