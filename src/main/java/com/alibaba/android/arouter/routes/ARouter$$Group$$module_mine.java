/*
 * Registers the activity routes of the "module_mine" group: loadInto puts 32 entries into the
 * supplied map. Each is a RouteMeta of type ACTIVITY with group "module_mine", the lowercased key
 * as path, null in the parameter-type slot and the same -1 and Integer.MIN_VALUE values. Keys run
 * in plain string order, so capitalised names directly under ui/activity come before the lowercase
 * subfolders authentication, login, setting and user. The order does not affect lookup, because
 * every key is distinct. Several keys do not mirror their class names, so callers must pass the
 * key, not the class name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvilix.drill.module_mine.splash.MineMainActivity;
import com.zenvilix.drill.module_mine.splash.MineSplashActivity;
import com.zenvilix.drill.module_mine.ui.activity.WebActivity;
import com.zenvilix.drill.module_mine.ui.activity.appoint.ActAppointActivity;
import com.zenvilix.drill.module_mine.ui.activity.appoint.ActAppointDetailActivity;
import com.zenvilix.drill.module_mine.ui.activity.appoint.AppointActivity;
import com.zenvilix.drill.module_mine.ui.activity.appoint.AppointDetailActivity;
import com.zenvilix.drill.module_mine.ui.activity.appoint.AppointRecordActivity;
import com.zenvilix.drill.module_mine.ui.activity.appoint.AppointSuccessActivity;
import com.zenvilix.drill.module_mine.ui.activity.appoint.AppointTypeActivity;
import com.zenvilix.drill.module_mine.ui.activity.authentication.AuthenticateActivity;
import com.zenvilix.drill.module_mine.ui.activity.authentication.SuccessActivity;
import com.zenvilix.drill.module_mine.ui.activity.collection.CollectionActivity;
import com.zenvilix.drill.module_mine.ui.activity.distributor.DistributorInfoActivity;
import com.zenvilix.drill.module_mine.ui.activity.login.EnterActivity;
import com.zenvilix.drill.module_mine.ui.activity.login.EnterInfoActivity;
import com.zenvilix.drill.module_mine.ui.activity.login.FindPwd1Activity;
import com.zenvilix.drill.module_mine.ui.activity.login.FindPwd2Activity;
import com.zenvilix.drill.module_mine.ui.activity.login.LoginActivity;
import com.zenvilix.drill.module_mine.ui.activity.login.NewPwdActivity;
import com.zenvilix.drill.module_mine.ui.activity.login.RegisterActivity;
import com.zenvilix.drill.module_mine.ui.activity.login.SubmitSuccessActivity;
import com.zenvilix.drill.module_mine.ui.activity.msg.MsgActivity;
import com.zenvilix.drill.module_mine.ui.activity.report.ReportDetailActivity;
import com.zenvilix.drill.module_mine.ui.activity.report.ReportUploadActivity;
import com.zenvilix.drill.module_mine.ui.activity.report.UploadReportActivity;
import com.zenvilix.drill.module_mine.ui.activity.service.StoreServiceActivity;
import com.zenvilix.drill.module_mine.ui.activity.setting.CheckUpdateActivity;
import com.zenvilix.drill.module_mine.ui.activity.setting.SettingActivity;
import com.zenvilix.drill.module_mine.ui.activity.share.ShareActivityActivity;
import com.zenvilix.drill.module_mine.ui.activity.user.UserInfoActivity;
import com.zenvilix.drill.module_mine.ui.activity.user.UserInfoUpdateActivity;

import java.util.Map;

public class ARouter$$Group$$module_mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The Act prefix separates these keys from the plain Appoint routes below; both families point
    // to classes in the appoint package.
    atlas.put("/module_mine/ui/activity/ActAppointActivity", RouteMeta.build(RouteType.ACTIVITY, ActAppointActivity.class, "/module_mine/ui/activity/actappointactivity", "module_mine", null, -1, -2147483648));
    // Lowercasing the key gives the stored path, so
    // /module_mine/ui/activity/ActAppointDetailActivity is kept as
    // /module_mine/ui/activity/actappointdetailactivity.
    atlas.put("/module_mine/ui/activity/ActAppointDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ActAppointDetailActivity.class, "/module_mine/ui/activity/actappointdetailactivity", "module_mine", null, -1, -2147483648));
    // This key carries the Act prefix but resolves to AppointSuccessActivity; no key without the
    // prefix leads to that class.
    atlas.put("/module_mine/ui/activity/ActAppointSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, AppointSuccessActivity.class, "/module_mine/ui/activity/actappointsuccessactivity", "module_mine", null, -1, -2147483648));
    // AppointActivity, AppointDetailActivity, AppointRecordActivity and AppointTypeActivity each
    // get one key that matches the class name exactly.
    atlas.put("/module_mine/ui/activity/AppointActivity", RouteMeta.build(RouteType.ACTIVITY, AppointActivity.class, "/module_mine/ui/activity/appointactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/AppointDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AppointDetailActivity.class, "/module_mine/ui/activity/appointdetailactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/AppointRecordActivity", RouteMeta.build(RouteType.ACTIVITY, AppointRecordActivity.class, "/module_mine/ui/activity/appointrecordactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/AppointTypeActivity", RouteMeta.build(RouteType.ACTIVITY, AppointTypeActivity.class, "/module_mine/ui/activity/appointtypeactivity", "module_mine", null, -1, -2147483648));
    // Classes from the collection, distributor, msg, report, service and share packages all get
    // keys directly under ui/activity, so the key path does not reveal the package.
    atlas.put("/module_mine/ui/activity/CollectionActivity", RouteMeta.build(RouteType.ACTIVITY, CollectionActivity.class, "/module_mine/ui/activity/collectionactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/DistributorInfoActivity", RouteMeta.build(RouteType.ACTIVITY, DistributorInfoActivity.class, "/module_mine/ui/activity/distributorinfoactivity", "module_mine", null, -1, -2147483648));
    // EnterActivity and EnterInfoActivity come from the login package, yet their keys omit the
    // login segment, unlike LoginActivity further down; SubmitSuccessActivity, also from login,
    // follows the same flat pattern.
    atlas.put("/module_mine/ui/activity/EnterActivity", RouteMeta.build(RouteType.ACTIVITY, EnterActivity.class, "/module_mine/ui/activity/enteractivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/EnterInfoActivity", RouteMeta.build(RouteType.ACTIVITY, EnterInfoActivity.class, "/module_mine/ui/activity/enterinfoactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/MsgActivity", RouteMeta.build(RouteType.ACTIVITY, MsgActivity.class, "/module_mine/ui/activity/msgactivity", "module_mine", null, -1, -2147483648));
    // Two report keys use both word orders: ReportUploadActivity and UploadReportActivity are
    // separate classes with separate keys, so swapping them sends a caller to the other screen.
    atlas.put("/module_mine/ui/activity/ReportDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ReportDetailActivity.class, "/module_mine/ui/activity/reportdetailactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/ReportUploadActivity", RouteMeta.build(RouteType.ACTIVITY, ReportUploadActivity.class, "/module_mine/ui/activity/reportuploadactivity", "module_mine", null, -1, -2147483648));
    // The key drops the doubled word: /module_mine/ui/activity/ShareActivity resolves to
    // ShareActivityActivity, and its stored path is /module_mine/ui/activity/shareactivity.
    atlas.put("/module_mine/ui/activity/ShareActivity", RouteMeta.build(RouteType.ACTIVITY, ShareActivityActivity.class, "/module_mine/ui/activity/shareactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/StoreServiceActivity", RouteMeta.build(RouteType.ACTIVITY, StoreServiceActivity.class, "/module_mine/ui/activity/storeserviceactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/SubmitSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, SubmitSuccessActivity.class, "/module_mine/ui/activity/submitsuccessactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/UploadReportActivity", RouteMeta.build(RouteType.ACTIVITY, UploadReportActivity.class, "/module_mine/ui/activity/uploadreportactivity", "module_mine", null, -1, -2147483648));
    // WebActivity is the only class imported from the ui.activity package itself rather than from
    // a subpackage; its key sits at the same level as the other keys directly under ui/activity.
    atlas.put("/module_mine/ui/activity/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/module_mine/ui/activity/webactivity", "module_mine", null, -1, -2147483648));
    // From here on, keys keep a subfolder segment, and the stored path lowercases it along with
    // the class part, e.g. authentication/authenticateactivity.
    atlas.put("/module_mine/ui/activity/authentication/AuthenticateActivity", RouteMeta.build(RouteType.ACTIVITY, AuthenticateActivity.class, "/module_mine/ui/activity/authentication/authenticateactivity", "module_mine", null, -1, -2147483648));
    // SuccessActivity here is distinct from SubmitSuccessActivity and AppointSuccessActivity; each
    // of the three has its own key, and only this one sits under authentication/.
    atlas.put("/module_mine/ui/activity/authentication/SuccessActivity", RouteMeta.build(RouteType.ACTIVITY, SuccessActivity.class, "/module_mine/ui/activity/authentication/successactivity", "module_mine", null, -1, -2147483648));
    // The key spells Findpwd1 with a lowercase p while the class is FindPwd1Activity; String keys
    // compare by equals, so a lookup with FindPwd1Activity in the key would not hit this entry.
    atlas.put("/module_mine/ui/activity/login/Findpwd1Activity", RouteMeta.build(RouteType.ACTIVITY, FindPwd1Activity.class, "/module_mine/ui/activity/login/findpwd1activity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/login/Findpwd2Activity", RouteMeta.build(RouteType.ACTIVITY, FindPwd2Activity.class, "/module_mine/ui/activity/login/findpwd2activity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/login/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/module_mine/ui/activity/login/loginactivity", "module_mine", null, -1, -2147483648));
    // MineMainActivity and MineSplashActivity are registered under login/, although their classes
    // come from the splash package.
    atlas.put("/module_mine/ui/activity/login/MineMainActivity", RouteMeta.build(RouteType.ACTIVITY, MineMainActivity.class, "/module_mine/ui/activity/login/minemainactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/login/MineSplashActivity", RouteMeta.build(RouteType.ACTIVITY, MineSplashActivity.class, "/module_mine/ui/activity/login/minesplashactivity", "module_mine", null, -1, -2147483648));
    // NewPwdActivity and RegisterActivity complete the login keys; with the Findpwd pair,
    // LoginActivity and the two Mine entries, that gives seven entries under login/.
    atlas.put("/module_mine/ui/activity/login/NewPwdActivity", RouteMeta.build(RouteType.ACTIVITY, NewPwdActivity.class, "/module_mine/ui/activity/login/newpwdactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/login/RegisterActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/module_mine/ui/activity/login/registeractivity", "module_mine", null, -1, -2147483648));
    // The setting pair and the user pair that follow are the last four entries, and each key's
    // subfolder and name match its class's package and name.
    atlas.put("/module_mine/ui/activity/setting/CheckUpdateActivity", RouteMeta.build(RouteType.ACTIVITY, CheckUpdateActivity.class, "/module_mine/ui/activity/setting/checkupdateactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/setting/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/module_mine/ui/activity/setting/settingactivity", "module_mine", null, -1, -2147483648));
    // UserInfoActivity and UserInfoUpdateActivity differ only by the Update infix, so their keys
    // and lowercased paths stay distinct.
    atlas.put("/module_mine/ui/activity/user/UserInfoActivity", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/module_mine/ui/activity/user/userinfoactivity", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/ui/activity/user/UserInfoUpdateActivity", RouteMeta.build(RouteType.ACTIVITY, UserInfoUpdateActivity.class, "/module_mine/ui/activity/user/userinfoupdateactivity", "module_mine", null, -1, -2147483648));
  }
}
