/*
 * Fills the route map for the "app" group. loadInto puts one RouteMeta per key, and each one binds
 * a mixed-case key to an activity class. The stored path is a lowercased copy of the key, and the
 * group is "app", which matches every key's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvilix.drill.DistributorActivity;
import com.zenvilix.drill.DistributorMainActivity;
import com.zenvilix.drill.MainActivity;
import com.zenvilix.drill.SplashActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The trailing null, -1 and -2147483648 (Integer.MIN_VALUE) repeat unchanged on every entry,
    // so entries differ only in key, class and path.
    atlas.put("/app/ui/DistributorActivity", RouteMeta.build(RouteType.ACTIVITY, DistributorActivity.class, "/app/ui/distributoractivity", "app", null, -1, -2147483648));
    atlas.put("/app/ui/DistributorMainActivity", RouteMeta.build(RouteType.ACTIVITY, DistributorMainActivity.class, "/app/ui/distributormainactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ui/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/ui/mainactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ui/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/ui/splashactivity", "app", null, -1, -2147483648));
  }
}
