/*
 * Registers one activity route, PicActivity from the module_mine package, in group ui; the atlas
 * key keeps the mixed-case path while the RouteMeta stores it lower-cased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvilix.drill.module_mine.ui.activity.pic.PicActivity;

import java.util.Map;

public class ARouter$$Group$$ui implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group string "ui" is the first segment of the path.
    atlas.put("/ui/mine/activity/pic/PicActivity", RouteMeta.build(RouteType.ACTIVITY, PicActivity.class, "/ui/mine/activity/pic/picactivity", "ui", null, -1, -2147483648));
  }
}
