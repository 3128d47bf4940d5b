/*
 * Shows a two-page pager of a workbench fragment and a mine fragment, driven by a bottom
 * navigation bar. The tab index lives in the static Position, so a new instance opens on the last
 * chosen tab. onCreate registers the activity in ActivityStack and binds the layout, then builds
 * the bar before the pager; both read Position. Tab taps switch pages, and Integer values posted
 * under the poster key select a bar tab. Back must be pressed twice within 2000 ms to clear
 * ActivityStack and kill the process. A permission-gated helper can also show an update fragment.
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
import com.syrator.garylianglib.update.PermissionUtils;
import com.syrator.garylianglib.update.UpdateFragment;
import com.syrator.garylianglib.update.UpdateUtils;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.fragment.MyFragmentPagerAdapter;
import com.syrator.res.Constants;
import com.zenvilix.drill.action.MainAction;
import com.zenvilix.drill.databinding.ActivityDistributorBinding;
import com.zenvilix.drill.module_mine.ui.fragment.MineDistributorFragment;
import com.zenvilix.drill.module_workbench.ui.fragment.WorkbenchMainFragment;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

@Route(path = "/app/ui/DistributorActivity")
public class DistributorActivity  extends DatabingBaseActivity<MainAction, ActivityDistributorBinding> {

    //分包商工作台
    private WorkbenchMainFragment workbenchMainFragment;
    //分包商我的
    private MineDistributorFragment mineDistributorFragment;

    private MyFragmentPagerAdapter fragmentPagerAdapter;
    private ArrayList<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is held weakly, so the stack does not keep a finished activity alive;
        // removeAll in onKeyDown acts on this registration.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));

        //双向绑定
        binding(this);
        // The nav bar and pager setup below read the binding field, so they must stay after
        // binding(this).
        ARouter.getInstance().inject(this);
        //底部导航
        initNavBar();
        //ViewPager初始化
        initViewPager();
    }

    @Override
    protected void init() {
        super.init();
        mActivity = this;
        mContext = this;
        // This static field is shared: DistributorMainActivity sets the same field, so it holds
        // whichever of the two last ran this assignment.
        Constants.mainClass = DistributorActivity.this;

    }

    @Override
    public void initView() {

    }

    @Override
    public void initTitlebar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();
    }

    @Override
    public void initEventRespone() {

    }

    @Override
    protected MainAction initAction() {
        return new MainAction(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_distributor;
    }

    private long downTime;

    private boolean isBack = false;
    /**
     * There are two pages, so only indices 0 and 1 reach the switch in initViewPager.
     */
    private int fragmentSize = 2;
    private final int POIONTONE = 0;
    private final int POIONTTWO = 1;
    private final int POIONTTHREE = 2;
    /**
     * Because it is static, the selected tab outlives this instance and sets the starting page and
     * tab of the next one; it must stay below fragmentSize.
     */
    public static int Position = 0;

    private void initViewPager() {
        fragments = new ArrayList<>();
        // Fragments are added in index order, so list position equals tab position and matches the
        // bar item order in initNavBar.
        for (int i = 0; i < fragmentSize; i++) {
            switch (i) {
                case POIONTONE:
                    workbenchMainFragment = new WorkbenchMainFragment();
                    // Every page except the starting one is marked not visible up front. With
                    // Position 1, the workbench page gets false and the mine page keeps its
                    // default.
                    if (Position != POIONTONE) {
                        workbenchMainFragment.setUserVisibleHint(false);
                    }
                    fragments.add(workbenchMainFragment);
                    break;
                case POIONTTWO:
                    mineDistributorFragment = new MineDistributorFragment();
                    if (Position != POIONTTWO) {
                        mineDistributorFragment.setUserVisibleHint(false);
                    }
                    fragments.add(mineDistributorFragment);
                    break;
            }
        }
        fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        fragmentPagerAdapter.setFragments(fragments);
        // A limit equal to the page count keeps the other page retained while it is off screen,
        // instead of tearing it down.
        binding.myPager.setOffscreenPageLimit(fragments.size());
        binding.myPager.setAdapter(fragmentPagerAdapter);
        // Passing false skips the scroll animation, so the pager opens directly on Position.
        binding.myPager.setCurrentItem(Position, false);
    }

    private void initNavBar() {
        binding.bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        binding.bottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        // Item 0 is the workbench and item 1 the mine page, the same order as the fragments list,
        // so a tab index is also a page index.
        binding.bottomNavigationBar
                .addItem(new BottomNavigationItem(R.drawable.icon_lyjk_main_workbench_sel, ResUtil.getString(R.string.home_workbench)).setInactiveIconResource(R.drawable.icon_lyjk_main_workbench_nor))
                .addItem(new BottomNavigationItem(R.drawable.icon_lyjk_main_distributor_mine_sel, ResUtil.getString(R.string.home_user)).setInactiveIconResource(R.drawable.icon_lyjk_user_nor))
                .setFirstSelectedPosition(Position)
                .initialise();
        binding.bottomNavigationBar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                // Position is updated before the page switch, so a later instance starts on this
                // tab.
                Position = position;
                binding.myPager.setCurrentItem(Position, false);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });

        // Values posted under the poster key are tab indices; anything outside 0 or 1 has no
        // matching tab.
        registerObserver("poster",Integer.class)
                .observe(this, value ->  {
                    loadTab(value);
                });
    }

    public void loadTab(int position) {
        binding.bottomNavigationBar.selectTab(position);
    }

    private static final String[] mPermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    boolean granted;
    /**
     * granted is read right after checkPermission, so the update fragment shows only when both
     * storage permissions were already held. Otherwise this call only starts the permission
     * request.
     */
    private void initUpdate(String title, String url,String version, boolean update , String content) {
        checkPermission();
        if (granted){
            // Sets the static download path, joined with the platform separator, before the
            // fragment opens.
            UpdateUtils.APP_UPDATE_DOWN_APK_PATH = "apk" + File.separator + "downApk";
            UpdateFragment.showFragment(this, update, version, title, url, content, "com.zenvilix.drill");
        }
    }

    private void checkPermission() {
        PermissionUtils.init(DistributorActivity.this);
        // The result covers the whole permission array and is stored in granted for initUpdate to
        // read.
        granted = PermissionUtils.isGranted(mPermission);
        if (!granted) {
            PermissionUtils utils = PermissionUtils.permission(mPermission);
            utils.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                }

                @Override
                public void onDenied() {
                    // On denial the user is sent to the app settings and shown a toast.
                    PermissionUtils.openAppSettings();
                    showTipToast(ResUtil.getString(R.string.mine_update_2));
                }
            });
            utils.request();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The first press arms the exit and records its time. Example: a first press at 1000 ms
        // and a second at 2500 ms give a gap of 1500, which is within 2000, so the stack is
        // cleared and the process killed. A second press at 4000 ms instead gives a gap of 3000,
        // so it only shows the toast again and restarts the window from 4000.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isBack) {
                showTipToast(getString(R.string.lib_common_main_exit));
                downTime = event.getDownTime();
                isBack = true;
                return true;
            } else if (event.getDownTime() - downTime > 2000) {
                showTipToast(getString(R.string.lib_common_main_exit));
                downTime = event.getDownTime();
                return true;
            } else {
                ActivityStack.getInstance().removeAll();
                android.os.Process.killProcess(android.os.Process.myPid());
            }

        }
        // Keys other than back, and the exit path, fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
