/*
 * Hosts four tab fragments in a ViewPager driven by a bottom navigation bar, offers app updates
 * and handles the back key. onCreate registers the activity in ActivityStack, binds the layout,
 * injects routing, then builds the bar and the pager; selecting a tab moves the pager to the same
 * index. A CheckUpdateDto that arrives on HOME_EVENT_KEY_UPDATE_VERSON goes to checkVersion, which
 * asks for storage permission before showing UpdateFragment. The back key exits only on a second
 * press within two seconds, unless a full-screen HomeContentFragment takes it first.
 */
package com.zenvilix.drill;

import android.Manifest;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.gyf.immersionbar.ImmersionBar;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.entity.CheckUpdateDto;
import com.syrator.garylianglib.update.PermissionUtils;
import com.syrator.garylianglib.update.UpdateFragment;
import com.syrator.garylianglib.update.UpdateUtils;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.fragment.MyFragmentPagerAdapter;
import com.syrator.res.Constants;
import com.zenvilix.drill.action.MainAction;
import com.zenvilix.drill.databinding.ActivityMainBinding;
import com.zenvilix.drill.module_device.ui.fragment.DeviceMainFragment;
import com.zenvilix.drill.module_home.ui.fragment.HomeContentFragment;
import com.zenvilix.drill.module_home.ui.fragment.HomeMainFragment;
import com.zenvilix.drill.module_mine.ui.fragment.MineMainFragment;
import com.zenvilix.drill.module_user.ui.fragment.UserMainFragment;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 用户主页：资讯、设备、用户、我的 四个页签
 */
@Route(path = "/app/ui/MainActivity")
public class MainActivity extends DatabingBaseActivity<MainAction, ActivityMainBinding> {

    /**
     * Both storage permissions must be granted before the update dialog is shown.
     */
    private static final String[] mPermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * downTime and isBack remember the first back press for the double-press exit check in
     * onKeyDown.
     */
    private long downTime;
    private boolean isBack = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        // binding must be set here, before initNavBar and initViewPager, because both of them read
        // it.
        binding(this);
        ARouter.getInstance().inject(this);
        initNavBar();
        initViewPager();
    }

    @Override
    protected void init() {
        super.init();
        mActivity = this;
        mContext = this;
        Constants.mainClass = MainActivity.this;
    }

    @Override
    public void initView() {
        // The version request is sent only when the network check passes; otherwise no request is
        // made.
        if (CheckNetwork.checkNetwork2(mContext)) {
            baseAction.getVersionCall();
        }
    }

    @Override
    public void initTitlebar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();
    }

    @Override
    protected MainAction initAction() {
        return new MainAction(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initEventRespone() {
        // A payload that is not a CheckUpdateDto fails the cast, and the catch block hands the raw
        // value to loadJson instead.
        registerObserver("HOME_EVENT_KEY_UPDATE_VERSON", Object.class).observe(this, value -> {
            try {
                checkVersion((CheckUpdateDto) value);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(value);
            }
        });
        // The poster value is used directly as a tab index, in the order the items are added in
        // initNavBar.
        registerObserver("poster", Integer.class).observe(this, value -> binding.bottomNavigationBar.selectTab(value));
    }

    private void initViewPager() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeMainFragment());
        fragments.add(new DeviceMainFragment());
        fragments.add(new UserMainFragment());
        fragments.add(new MineMainFragment());
        // A limit equal to the fragment count keeps all four pages alive, so switching tabs does
        // not recreate them.
        binding.myPager.setOffscreenPageLimit(fragments.size());
        binding.myPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
    }

    /**
     * The item order here must match the fragment order in initViewPager, because the tab position
     * is used as the pager index.
     */
    private void initNavBar() {
        binding.bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        binding.bottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        binding.bottomNavigationBar
                .addItem(new BottomNavigationItem(R.drawable.icon_lyjk_main_home, ResUtil.getString(R.string.home_news)))
                .addItem(new BottomNavigationItem(R.drawable.icon_lyjk_main_device, ResUtil.getString(R.string.home_device)))
                .addItem(new BottomNavigationItem(R.drawable.icon_lyjk_user_nor, ResUtil.getString(R.string.home_member)))
                .addItem(new BottomNavigationItem(R.drawable.icon_lyjk_main_distributor_mine_sel, ResUtil.getString(R.string.home_user)))
                .setFirstSelectedPosition(0)
                .initialise();
        binding.bottomNavigationBar.setTabSelectedListener(new BottomNavigationBar.SimpleOnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                // Passing false skips the scroll animation when jumping between pages that are not
                // adjacent.
                binding.myPager.setCurrentItem(position, false);
            }
        });
    }

    /**
     * 服务器有新版本时提示更新（需存储权限下载安装包）
     */
    private void checkVersion(CheckUpdateDto dto) {
        // Returns without prompting when the server version number is not greater than the
        // installed VERSION_CODE; for example, 12 against 12 stops here.
        if (dto.getVersionNum() <= BuildConfig.VERSION_CODE) {
            return;
        }
        PermissionUtils.init(MainActivity.this);
        if (!PermissionUtils.isGranted(mPermission)) {
            // Once the permissions are granted, onGranted calls checkVersion again with the same
            // dto, which now passes this check and shows the dialog. A denial only shows a toast.
            PermissionUtils.permission(mPermission).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    checkVersion(dto);
                }

                @Override
                public void onDenied() {
                    showTipToast(ResUtil.getString(R.string.mine_update_2));
                }
            }).request();
            return;
        }
        // Sets the shared download subfolder before the dialog starts any download.
        UpdateUtils.APP_UPDATE_DOWN_APK_PATH = "apk" + File.separator + "downApk";
        UpdateFragment.showFragment(this, false, dto.getVersionName(), ResUtil.getString(R.string.app_name) + dto.getVersionName(),
                dto.getDownloadUrl(), dto.getContent(), "com.zenvilix.drill");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While HomeContentFragment.isFull is set and a backListener exists, the key goes to
            // that listener and the activity stays open.
            if (HomeContentFragment.isFull && backListener != null) {
                backListener.onBack();
                return true;
            }
            // A first press, or a press more than 2000 ms after the stored one, only shows the
            // exit toast and restarts the window. Presses at 1000 and 2500 ms exit; presses at
            // 1000 and 3500 ms show the toast twice.
            if (!isBack || event.getDownTime() - downTime > 2000) {
                showTipToast(getString(R.string.lib_common_main_exit));
                downTime = event.getDownTime();
                isBack = true;
                return true;
            }
            // Clears the tracked activities and then ends the process, so super.onKeyDown is never
            // reached on this path.
            ActivityStack.getInstance().removeAll();
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        return super.onKeyDown(keyCode, event);
    }
}
