/*
 * Registers twelve activity routes of the module_workbench group with ARouter by putting one
 * RouteMeta per screen into the caller's atlas map, keyed by path. Each entry pairs the mixed-case
 * path used as the map key with a lower-cased copy stored inside the RouteMeta. Each entry also
 * carries the group name and the same trailing arguments. A screen is only reachable under a path
 * once its entry has been put here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvilix.drill.module_workbench.splash.WorkbenchMainActivity;
import com.zenvilix.drill.module_workbench.splash.WorkbenchSplashActivity;
import com.zenvilix.drill.module_workbench.ui.activity.alliance.AllianceBusinessActivity;
import com.zenvilix.drill.module_workbench.ui.activity.alliance.AllianceBusinessDetailActivity;
import com.zenvilix.drill.module_workbench.ui.activity.inventory.InventoryActivity;
import com.zenvilix.drill.module_workbench.ui.activity.inventory.OutAndInActivity;
import com.zenvilix.drill.module_workbench.ui.activity.inventory.WaterDetailActivity;
import com.zenvilix.drill.module_workbench.ui.activity.mine.MineActivity;
import com.zenvilix.drill.module_workbench.ui.activity.store.CityListActivity;
import com.zenvilix.drill.module_workbench.ui.activity.store.OrderDetailActivity;
import com.zenvilix.drill.module_workbench.ui.activity.store.SaleRecordActivity;
import com.zenvilix.drill.module_workbench.ui.activity.store.StoreActivity;

import java.util.Map;

/**
 * The class name ends in module_workbench, which is the same string passed as the group argument
 * of every RouteMeta below.
 */
public class ARouter$$Group$$module_workbench implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the stored path differ only in case, so a lookup by key must use the exact text,
    // e.g. /module_workbench/ui/mine/activity/AllianceBusinessActivity. null means no
    // parameter-type map is given; -1 and -2147483648 (Integer.MIN_VALUE) repeat unchanged in all
    // twelve entries.
    atlas.put("/module_workbench/ui/mine/activity/AllianceBusinessActivity", RouteMeta.build(RouteType.ACTIVITY, AllianceBusinessActivity.class, "/module_workbench/ui/mine/activity/alliancebusinessactivity", "module_workbench", null, -1, -2147483648));
    atlas.put("/module_workbench/ui/mine/activity/AllianceBusinessDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AllianceBusinessDetailActivity.class, "/module_workbench/ui/mine/activity/alliancebusinessdetailactivity", "module_workbench", null, -1, -2147483648));
    // CityListActivity comes from the store package and the inventory screens from the inventory
    // package, yet every key here sits under /module_workbench/ui/mine/activity/, so a path does
    // not tell which package holds the class.
    atlas.put("/module_workbench/ui/mine/activity/CityListActivity", RouteMeta.build(RouteType.ACTIVITY, CityListActivity.class, "/module_workbench/ui/mine/activity/citylistactivity", "module_workbench", null, -1, -2147483648));
    atlas.put("/module_workbench/ui/mine/activity/InventoryActivity", RouteMeta.build(RouteType.ACTIVITY, InventoryActivity.class, "/module_workbench/ui/mine/activity/inventoryactivity", "module_workbench", null, -1, -2147483648));
    atlas.put("/module_workbench/ui/mine/activity/MineActivity", RouteMeta.build(RouteType.ACTIVITY, MineActivity.class, "/module_workbench/ui/mine/activity/mineactivity", "module_workbench", null, -1, -2147483648));
    atlas.put("/module_workbench/ui/mine/activity/OrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/module_workbench/ui/mine/activity/orderdetailactivity", "module_workbench", null, -1, -2147483648));
    atlas.put("/module_workbench/ui/mine/activity/OutAndInActivity", RouteMeta.build(RouteType.ACTIVITY, OutAndInActivity.class, "/module_workbench/ui/mine/activity/outandinactivity", "module_workbench", null, -1, -2147483648));
    atlas.put("/module_workbench/ui/mine/activity/SaleRecordActivity", RouteMeta.build(RouteType.ACTIVITY, SaleRecordActivity.class, "/module_workbench/ui/mine/activity/salerecordactivity", "module_workbench", null, -1, -2147483648));
    atlas.put("/module_workbench/ui/mine/activity/StoreActivity", RouteMeta.build(RouteType.ACTIVITY, StoreActivity.class, "/module_workbench/ui/mine/activity/storeactivity", "module_workbench", null, -1, -2147483648));
    atlas.put("/module_workbench/ui/mine/activity/WaterDetailActivity", RouteMeta.build(RouteType.ACTIVITY, WaterDetailActivity.class, "/module_workbench/ui/mine/activity/waterdetailactivity", "module_workbench", null, -1, -2147483648));
    // Map.put replaces the value for a duplicate key, so two entries sharing a path would leave
    // only the later one; the twelve keys here are all distinct.
    atlas.put("/module_workbench/ui/mine/activity/WorkbenchMainActivity", RouteMeta.build(RouteType.ACTIVITY, WorkbenchMainActivity.class, "/module_workbench/ui/mine/activity/workbenchmainactivity", "module_workbench", null, -1, -2147483648));
    atlas.put("/module_workbench/ui/mine/activity/WorkbenchSplashActivity", RouteMeta.build(RouteType.ACTIVITY, WorkbenchSplashActivity.class, "/module_workbench/ui/mine/activity/workbenchsplashactivity", "module_workbench", null, -1, -2147483648));
  }
}
