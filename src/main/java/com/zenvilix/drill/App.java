/*
 * Starts the app process. It points the network layer at a server host, seeds ARouter's route
 * cache and starts ARouter, installs the default pull-to-refresh header and footer, and listens
 * for the logout event that clears the push alias. The host comes from the drill.server.host
 * system property when it is set, and otherwise from BuildConfig. The success code, invalid-token
 * code and debug flag always come from BuildConfig. Routing must be set up in initRouter before
 * any screen navigates.
 */
package com.zenvilix.drill;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garyliang.retrofitnet.lib.RxRetrofitApp;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrator.garylianglib.config.BaseApplication;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.res.Constants;
import com.zenvilix.drill.jpush.TagAliasOperatorHelper;

import java.util.Arrays;
import java.util.HashSet;

/**
 * 应用入口：网络库与路由初始化
 */
public class App extends BaseApplication {
    /*** 服务器地址的设置项（系统属性），未设置时用 BuildConfig.SERVER_HOST */
    public static final String SERVER_HOST_PROPERTY = "drill.server.host";

    /*** 路由索引（ARouter 编译插件生成的表） */
    private static final String[] ROUTE_CLASSES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_device",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_home",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_mine",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_user",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_workbench",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$ui",
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // System.getProperty falls back to BuildConfig.SERVER_HOST when the property is unset, so
        // a host set as a system property takes precedence without a rebuild.
        RxRetrofitApp.init(this, System.getProperty(SERVER_HOST_PROPERTY, BuildConfig.SERVER_HOST),
                BuildConfig.SUCCESS_CODE, BuildConfig.INVALIDATE_TOKEN, BuildConfig.DEBUG);
        // Runs after the network layer is ready. ARouter.init at the end of initRouter must finish
        // before any navigation, such as the splash screen's.
        initRouter();
        // 刷新控件 1.x 自带头部与底部，新版需要指定
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        // 退出登录时登录页发出，其它页面此时都已关闭：删除推送别名
        LiveBus.getDefault().subscribe(Constants.KEY_OUT_TagAlias, null, Object.class).observeForever(value -> {
            // The alias field is left null, because TagAliasOperatorHelper reads it only for
            // ACTION_SET. Deletion clears whatever alias is currently set.
            TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
            tagAliasBean.action = TagAliasOperatorHelper.ACTION_DELETE;
            tagAliasBean.isAliasAction = true;
            TagAliasOperatorHelper.getInstance().handleAction(this, 0, tagAliasBean);
        });
    }

    /**
     * ARouter 在非调试且版本未变时从缓存读取路由索引，这里写入本版本的索引
     */
    private void initRouter() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // Storing the current versionName and versionCode next to ROUTER_MAP makes the cached
            // index match this build. commit() writes before it returns, so the entries are in
            // place when ARouter.init runs below.
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(ROUTE_CLASSES)))
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the app's own package is not expected to fail. If it does, start-up stops
            // here instead of starting ARouter without the cache written.
            throw new IllegalStateException(e);
        }
        // Must stay after the preference write. ARouter then has the route classes listed in
        // ROUTE_CLASSES, so each module's root class must appear in that array.
        ARouter.init(this);
    }
}
