/*
 * Fills the route map for the "module_device" group with three activity routes. loadInto only adds
 * entries, so entries under other keys stay in the map, while Map.put replaces any value already
 * stored under the same key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvilix.drill.module_device.splash.DeviceMainActivity;
import com.zenvilix.drill.module_device.splash.DeviceSplashActivity;
import com.zenvilix.drill.module_device.ui.activity.DeviceDetailActivity;

import java.util.Map;

public class ARouter$$Group$$module_device implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys sit under ui/activity even for DeviceMainActivity and DeviceSplashActivity, whose
    // classes live in a splash package; lookup goes by the key, not by the class package.
    atlas.put("/module_device/ui/activity/DeviceDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DeviceDetailActivity.class, "/module_device/ui/activity/devicedetailactivity", "module_device", null, -1, -2147483648));
    atlas.put("/module_device/ui/activity/DeviceMainActivity", RouteMeta.build(RouteType.ACTIVITY, DeviceMainActivity.class, "/module_device/ui/activity/devicemainactivity", "module_device", null, -1, -2147483648));
    atlas.put("/module_device/ui/activity/DeviceSplashActivity", RouteMeta.build(RouteType.ACTIVITY, DeviceSplashActivity.class, "/module_device/ui/activity/devicesplashactivity", "module_device", null, -1, -2147483648));
  }
}
