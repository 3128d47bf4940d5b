/*
 * Adds the four "module_home" activity routes to the map handed to loadInto, one RouteMeta per
 * key. Each route keeps the lowercase form of its key as its path and "module_home" as its group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvilix.drill.module_home.splash.HomeMainActivity;
import com.zenvilix.drill.module_home.splash.HomeSplashActivity;
import com.zenvilix.drill.module_home.ui.activity.CommentActivity;
import com.zenvilix.drill.module_home.ui.activity.NewsDetailActivity;

import java.util.Map;

public class ARouter$$Group$$module_home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key ends in MainActivity while the target is HomeMainActivity, so callers must use this
    // exact key; the next entry pairs SplashActivity with HomeSplashActivity the same way.
    atlas.put("/module_home/ui/MainActivity", RouteMeta.build(RouteType.ACTIVITY, HomeMainActivity.class, "/module_home/ui/mainactivity", "module_home", null, -1, -2147483648));
    atlas.put("/module_home/ui/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, HomeSplashActivity.class, "/module_home/ui/splashactivity", "module_home", null, -1, -2147483648));
    // Keys under ui/home/activity map to classes that come from the ui.activity package, without
    // the home segment.
    atlas.put("/module_home/ui/home/activity/CommentActivity", RouteMeta.build(RouteType.ACTIVITY, CommentActivity.class, "/module_home/ui/home/activity/commentactivity", "module_home", null, -1, -2147483648));
    atlas.put("/module_home/ui/home/activity/NewsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NewsDetailActivity.class, "/module_home/ui/home/activity/newsdetailactivity", "module_home", null, -1, -2147483648));
  }
}
