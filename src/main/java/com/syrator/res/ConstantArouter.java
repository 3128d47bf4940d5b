/*
 * Collects route path strings for every screen in the app, grouped by module. Each path's first
 * segment names the module (app, module_mine, module_device, module_user, module_home,
 * module_workbench), and the remaining segments end in an activity name. A path here must match
 * the path registered on the destination screen exactly, or navigation to it finds no target.
 * Several modules reuse a class name such as SplashActivity or MainActivity, so the module segment
 * is what keeps their paths distinct.
 */
package com.syrator.res;

/**
 * Every member is a public static final String, so each is a compile-time constant copied into
 * calling modules; changing a value means rebuilding every module that uses it.
 */
public class ConstantArouter {

    //app
    public static final String PATH_APP_MAINACTIVITY = "/app/ui/MainActivity";
    /**
     * The two distributor screens sit in the app module under the same /app/ui prefix as the main
     * activity.
     */
    public static final String PATH_APP_DISTRIBUTOR_ACTIVITY = "/app/ui/DistributorActivity";
    public static final String PATH_APP_DISTRIBUTOR_MAIN_ACTIVITY = "/app/ui/DistributorMainActivity";
    /**
     * Differs from PATH_HOME_SPLASHACTIVITY only in its first segment, which is enough to keep the
     * two routes apart.
     */
    public static final String PATH_APP_SPLASHACTIVITY = "/app/ui/SplashActivity";
    /**主菜单*/


    public static final String PATH_MINE_MAIN_ACTIVITY = "/module_mine/ui/activity/login/MineMainActivity";

    /**
     * This path ends in MineSplashActivity and sits under the login folder, like the mine main
     * activity above it.
     */
    public static final String PATH_MINE_SPLAN_ACTIVITY = "/module_mine/ui/activity/login/MineSplashActivity";
    //login
    /**登录*/
    public static final String PATH_MINE_LOGIN_ACTIVITY = "/module_mine/ui/activity/login/LoginActivity";
    /**注册*/
    public static final String PATH_MINE_REGISTER_ACTIVITY = "/module_mine/ui/activity/login/RegisterActivity";
    /**忘记密码1*/
    public static final String PATH_MINE_FINDPWD1_ACTIVITY = "/module_mine/ui/activity/login/Findpwd1Activity";
    /**忘记密码2*/
    public static final String PATH_MINE_FINDPWD2_ACTIVITY = "/module_mine/ui/activity/login/Findpwd2Activity";
    /**新密码，注册*/
    public static final String PATH_MINE_NEWPWD_ACTIVITY = "/module_mine/ui/activity/login/NewPwdActivity";
    //入驻
    /**入驻*/
    public static final String PATH_MINE_ENTER_ACTIVITY = "/module_mine/ui/activity/EnterActivity";
    /**入驻成功*/
    public static final String PATH_MINE_SUCCESS_ACTIVITY = "/module_mine/ui/activity/authentication/SuccessActivity";
    /**企业认证*/
    public static final String PATH_MINE_AUTHENTICATE_ACTIVITY = "/module_mine/ui/activity/authentication/AuthenticateActivity";
    /**详细信息*/
    public static final String PATH_MINE_ENTER_INFO_ACTIVITY = "/module_mine/ui/activity/EnterInfoActivity";
    /**
     * 订单收藏
     */
    public static final String PATH_MINE_COLLECTION_ACTIVITY = "/module_mine/ui/activity/CollectionActivity";
    //消息
    public static final String PATH_MINE_MSG_ACTIVITY = "/module_mine/ui/activity/MsgActivity";
    //个人信息修改
    /**修改密码*/
    public static final String PATH_MINE_USERINFOUPDATE_ACTIVITY = "/module_mine/ui/activity/user/UserInfoUpdateActivity";
    /**查看个人信息*/
    public static final String PATH_MINE_USERINFO_ACTIVITY = "/module_mine/ui/activity/user/UserInfoActivity";

    //拍照功能
    public static final String PATH_MINE_PIC_ACTIVITY = "/ui/mine/activity/pic/PicActivity";

    //预约
    /**预约*/
    public static final String PATH_MINE_APPOINT_ACTIVITY = "/module_mine/ui/activity/AppointActivity";
    /**预约商家*/
    public static final String PATH_MINE_APPOINT_TYPE_ACTIVITY = "/module_mine/ui/activity/AppointTypeActivity";
    /**预约记录*/
    public static final String PATH_MINE_APPOINT_RECORD_ACTIVITY = "/module_mine/ui/activity/AppointRecordActivity";
    /**预约详情*/
    public static final String PATH_MINE_APPOINT_DETAIL_ACTIVITY = "/module_mine/ui/activity/AppointDetailActivity";
    /**物品预约*/
    public static final String PATH_MINE_ACT_APPOINT_ACTIVITY = "/module_mine/ui/activity/ActAppointActivity";
    /**物品预约一*/
    public static final String PATH_MINE_ACT_APPOINT_SUCCESS_ACTIVITY = "/module_mine/ui/activity/ActAppointSuccessActivity";
    /**物品预约详情*/
    public static final String PATH_MINE_ACT_APPOINT_ACTIVITY_DETAIL = "/module_mine/ui/activity/ActAppointDetailActivity";
    /**提交预约成功*/
    public static final String PATH_MINE_SUBMIT_SUCCESS_ACTIVITY = "/module_mine/ui/activity/SubmitSuccessActivity";
    //报道
    /**上传报道*/
    public static final String PATH_MINE_UPLOAD_REPORT_ACTIVITY = "/module_mine/ui/activity/UploadReportActivity";
    /**报道详情*/
    public static final String PATH_MINE_REPORT_DETAIL_ACTIVITY = "/module_mine/ui/activity/ReportDetailActivity";
    /**报道详情上传*/
    public static final String PATH_MINE_REPORT_DETAIL_UPLOAD_ACTIVITY = "/module_mine/ui/activity/ReportUploadActivity";
    /**
     * 检查更新的界面
     */
    public static final String PATH_MINE_CHECKUPDATE_ACTIVITY ="/module_mine/ui/activity/setting/CheckUpdateActivity";
    /**
     * 设置的界面
     */
    public static final String PATH_MINE_SETTING_ACTIVITY ="/module_mine/ui/activity/setting/SettingActivity";
    /**
     * webView的界面
     */
    public static final String PATH_MINE_WEB_ACTIVITY ="/module_mine/ui/activity/WebActivity";
    /**
     * 门店服务
     */
    public static final String PATH_MINE_STORE_SERVICE_ACTIVITY ="/module_mine/ui/activity/StoreServiceActivity";

    /**
     * 转售
     */
    public static final String PATH_MINE_SHARE_ACTIVITY="/module_mine/ui/activity/ShareActivity";

    /**
     * 批发商信息
     */
    public static final String PATH_MINE_DISTRIBUTOR_INFO_ACTIVITY="/module_mine/ui/activity/DistributorInfoActivity";

    /**
     * device
     */
    public static final String PATH_DEVICE_SPLASH_ACTIVITY="/module_device/ui/activity/DeviceSplashActivity";
    /**
     * All device routes share the /module_device/ui/activity prefix, so any move of that package
     * means editing all three strings together.
     */
    public static final String PATH_DEVICE_MAIN_ACTIVITY="/module_device/ui/activity/DeviceMainActivity";
    /**
     * Detail screen path in the device module, alongside its splash and main entries.
     */
    public static final String PATH_DEVICE_DETAIL_ACTIVITY="/module_device/ui/activity/DeviceDetailActivity";

    /*user*/
    public static final String PATH_USER_SPLAN_ACTIVITY="/module_user/ui/mine/activity/UserSplashActivity";
    /**
     * The user main screen lives under ui/mine/activity, while the user feature screens below live
     * under ui/home/activity.
     */
    public static final String PATH_USER_MAIN_ACTIVITY="/module_user/ui/mine/activity/UserMainActivity";
    /**
     * The home-folder screens of the user module follow, one constant per activity, each with a
     * distinct final segment.
     */
    public static final String PATH_USER_DISINHIBITION_ACTIVITY="/module_user/ui/home/activity/DisinhibitionActivity";
    public static final String PATH_USER_COLOR_BLINDNESS_ACTIVITY="/module_user/ui/home/activity/ColorBlindnessActivity";
    public static final String PATH_USER_TELEPHOTO_CAMERA_ACTIVITY="/module_user/ui/home/activity/TelephotoCameraActivity";
    public static final String PATH_USER_PHYSICALEXAMINATION_ACTIVITY="/module_user/ui/home/activity/PhysicalExaminationActivity";
    public static final String PATH_USER_TRAINDATA_ACTIVITY="/module_user/ui/home/activity/TrainDataActivity";

    /**
     * Two separate add-user screens; the trailing 2 appears in both the constant name and the
     * path, so each route resolves to its own activity.
     */
    public static final String PATH_USER_ADDUSER_ACTIVITY="/module_user/ui/home/activity/AddUserActivity";
    public static final String PATH_USER_ADDUSER_ACTIVITY2="/module_user/ui/home/activity/AddUserActivity2";
    /**
     * Record screen path, kept in the same home folder as the test screens above it.
     */
    public static final String PATH_USER_VISION_TEST_RECORD_ACTIVITY="/module_user/ui/home/activity/VisionTestRecordActivity";


    /*home*/
    public static final String PATH_HOME_SPLASHACTIVITY="/module_home/ui/SplashActivity";
    /**
     * Shares the name MainActivity with PATH_APP_MAINACTIVITY but differs in its module_home
     * prefix.
     */
    public static final String PATH_HOME_MAINACTIVITY="/module_home/ui/MainActivity";
    /**
     * Comment and news detail screens are nested one folder deeper, under ui/home/activity.
     */
    public static final String PATH_HOME_COMMENT_ACTIVITY="/module_home/ui/home/activity/CommentActivity";
    public static final String PATH_HOME_NEWS_DETAIL_ACTIVITY="/module_home/ui/home/activity/NewsDetailActivity";


    /*执法模块*/
    public static final String PATH_WORKBENCH_SPLAN_ACTIVITY="/module_workbench/ui/mine/activity/WorkbenchSplashActivity";
    /**
     * Main entry for the workbench module; the screens after it all share its ui/mine/activity
     * prefix.
     */
    public static final String PATH_WORKBENCH_MAIN_ACTIVITY="/module_workbench/ui/mine/activity/WorkbenchMainActivity";
    /*我的-报道*/
    public static final String PATH_WORKBENCH_MINE_ACTIVITY="/module_workbench/ui/mine/activity/MineActivity";
    /*交易记录*/
    public static final String PATH_WORKBENCH_SALE_RECORD_ACTIVITY="/module_workbench/ui/mine/activity/SaleRecordActivity";
    /*中检盘点*/
    public static final String PATH_WORKBENCH_INVENTORY_ACTIVITY="/module_workbench/ui/mine/activity/InventoryActivity";
    /*盟总出入*/
    public static final String PATH_WORKBENCH_OUT_AND_IN_ACTIVITY="/module_workbench/ui/mine/activity/OutAndInActivity";
    /*选择城市*/
    public static final String PATH_WORKBENCH_CITY_LIST_ACTIVITY="/module_workbench/ui/mine/activity/CityListActivity";
    /*门店*/
    public static final String PATH_WORKBENCH_STORE_ACTIVITY="/module_workbench/ui/mine/activity/StoreActivity";
    /*流水详情*/
    public static final String PATH_WORKBENCH_WATER_DETAIL_ACTIVITY="/module_workbench/ui/mine/activity/WaterDetailActivity";
    /*订单详情*/
    public static final String PATH_WORKBENCH_ORDER_DETETAIL_ACTIVITY="/module_workbench/ui/mine/activity/OrderDetailActivity";
    /*零售联盟商家*/
    public static final String PATH_WORKBENCH_ALLIANCE_BUSINESS_ACTIVITY="/module_workbench/ui/mine/activity/AllianceBusinessActivity";
    /*零售联盟商家详情*/
    public static final String PATH_WORKBENCH_ALLIANCE_BUSINESS_DETAIL_ACTIVITY="/module_workbench/ui/mine/activity/AllianceBusinessDetailActivity";




}
