/*
 * Registers ten activity routes for the "module_user" group by putting RouteMeta entries into the
 * map given to loadInto. Every key sits under either ui/home/activity or ui/mine/activity. The
 * stored path is the same string lowercased, and the group is always "module_user", matching each
 * key's first segment. All entries share the ACTIVITY type and the trailing null, -1 and
 * Integer.MIN_VALUE, so only the key, class and path vary.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvilix.drill.module_user.splash.UserMainActivity;
import com.zenvilix.drill.module_user.splash.UserSplashActivity;
import com.zenvilix.drill.module_user.ui.activity.AddUserActivity;
import com.zenvilix.drill.module_user.ui.activity.AddUserActivity2;
import com.zenvilix.drill.module_user.ui.activity.ColorBlindnessActivity;
import com.zenvilix.drill.module_user.ui.activity.DisinhibitionActivity;
import com.zenvilix.drill.module_user.ui.activity.PhysicalExaminationActivity;
import com.zenvilix.drill.module_user.ui.activity.TelephotoCameraActivity;
import com.zenvilix.drill.module_user.ui.activity.TrainDataActivity;
import com.zenvilix.drill.module_user.ui.activity.VisionTestRecordActivity;

import java.util.Map;

public class ARouter$$Group$$module_user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The home segment in these keys does not come from the class package, which is ui.activity
    // for all eight classes in this run.
    atlas.put("/module_user/ui/home/activity/AddUserActivity", RouteMeta.build(RouteType.ACTIVITY, AddUserActivity.class, "/module_user/ui/home/activity/adduseractivity", "module_user", null, -1, -2147483648));
    // AddUserActivity2 keeps its digit in both key and path, giving
    // /module_user/ui/home/activity/adduseractivity2, which differs from the previous entry's path
    // only by that trailing 2.
    atlas.put("/module_user/ui/home/activity/AddUserActivity2", RouteMeta.build(RouteType.ACTIVITY, AddUserActivity2.class, "/module_user/ui/home/activity/adduseractivity2", "module_user", null, -1, -2147483648));
    atlas.put("/module_user/ui/home/activity/ColorBlindnessActivity", RouteMeta.build(RouteType.ACTIVITY, ColorBlindnessActivity.class, "/module_user/ui/home/activity/colorblindnessactivity", "module_user", null, -1, -2147483648));
    atlas.put("/module_user/ui/home/activity/DisinhibitionActivity", RouteMeta.build(RouteType.ACTIVITY, DisinhibitionActivity.class, "/module_user/ui/home/activity/disinhibitionactivity", "module_user", null, -1, -2147483648));
    atlas.put("/module_user/ui/home/activity/PhysicalExaminationActivity", RouteMeta.build(RouteType.ACTIVITY, PhysicalExaminationActivity.class, "/module_user/ui/home/activity/physicalexaminationactivity", "module_user", null, -1, -2147483648));
    // Lowercasing turns TelephotoCameraActivity into telephotocameraactivity in the stored path,
    // while the key keeps its original capitals.
    atlas.put("/module_user/ui/home/activity/TelephotoCameraActivity", RouteMeta.build(RouteType.ACTIVITY, TelephotoCameraActivity.class, "/module_user/ui/home/activity/telephotocameraactivity", "module_user", null, -1, -2147483648));
    atlas.put("/module_user/ui/home/activity/TrainDataActivity", RouteMeta.build(RouteType.ACTIVITY, TrainDataActivity.class, "/module_user/ui/home/activity/traindataactivity", "module_user", null, -1, -2147483648));
    atlas.put("/module_user/ui/home/activity/VisionTestRecordActivity", RouteMeta.build(RouteType.ACTIVITY, VisionTestRecordActivity.class, "/module_user/ui/home/activity/visiontestrecordactivity", "module_user", null, -1, -2147483648));
    // The last two keys use the ui/mine/activity prefix but target UserMainActivity and
    // UserSplashActivity from the splash package; callers reach them only through these keys.
    atlas.put("/module_user/ui/mine/activity/UserMainActivity", RouteMeta.build(RouteType.ACTIVITY, UserMainActivity.class, "/module_user/ui/mine/activity/usermainactivity", "module_user", null, -1, -2147483648));
    atlas.put("/module_user/ui/mine/activity/UserSplashActivity", RouteMeta.build(RouteType.ACTIVITY, UserSplashActivity.class, "/module_user/ui/mine/activity/usersplashactivity", "module_user", null, -1, -2147483648));
  }
}
