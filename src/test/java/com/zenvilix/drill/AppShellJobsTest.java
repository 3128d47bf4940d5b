/*
 * Robolectric tests that drive the app shell through the Screens helpers. They cover the splash
 * agreement, the distributor home and its workbench shortcuts, the distributor tab switch, the
 * update prompt across activity recreation, back-key handling around a full-screen video, and
 * logout. Each test first sets a session with login, then sets a user type through MySp, which
 * decides whether the customer or distributor main screen appears. started takes the next started
 * intent, checks its class and builds that activity, so every expected screen must be awaited in
 * the order the app opens them. waitFor and pause advance the main looper because server answers
 * arrive on other threads.
 */
package com.zenvilix.drill;

import static com.zenvilix.drill.Screens.login;
import static com.zenvilix.drill.Screens.pause;
import static com.zenvilix.drill.Screens.row;
import static com.zenvilix.drill.Screens.started;
import static com.zenvilix.drill.Screens.text;
import static com.zenvilix.drill.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.update.UpdateFragment;
import com.syrator.garylianglib.widget.flytablayout.SlidingTabLayout;
import com.syrator.res.MySp;
import com.zenvilix.drill.module_home.ui.fragment.HomeContentFragment;
import com.zenvilix.drill.module_mine.ui.activity.login.LoginActivity;
import com.zenvilix.drill.module_mine.ui.activity.setting.SettingActivity;
import com.zenvilix.drill.module_workbench.ui.activity.inventory.InventoryActivity;
import com.zenvilix.drill.module_workbench.ui.activity.inventory.OutAndInActivity;
import com.zenvilix.drill.module_workbench.ui.activity.mine.MineActivity;
import com.zenvilix.drill.module_workbench.ui.activity.store.SaleRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTestRunner;

@RunWith(AppTestRunner.class)
public class AppShellJobsTest {

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * setup runs the activity through create, start and resume, so the splash dialog is already
     * showing when this returns.
     */
    private static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** The customer's main screen, storage already granted (the update check asks for it otherwise). */
    private static MainActivity openMain(String mobile) throws Exception {
        // Storage is granted before login so the update check does not stop to request it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        login(mobile);
        MySp.setUserType(app(), 1);
        ARouter.getInstance().build("/app/ui/MainActivity").navigation();
        return started(MainActivity.class);
    }

    @Test
    public void splashAsksForTheAgreementOnceThenGoesByTheSession() throws Exception {
        // First launch without a session: cancelling the agreement finishes the splash.
        SplashActivity refused = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertTrue(refused.isFinishing());

        launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // Confirming the agreement with no session leads to the login screen.
        started(LoginActivity.class);

        login("13900000001");
        MySp.setUserType(app(), 2);
        Dialog agreement = ShadowDialog.getLatestDialog();
        launch();
        // With a session and user type 2, the third launch shows no new dialog, so the latest
        // dialog is still the earlier agreement, and it goes straight to the distributor main
        // screen.
        assertSame(agreement, ShadowDialog.getLatestDialog());
        started(DistributorMainActivity.class);
    }

    @Test
    public void distributorMainShowsItsSectionSetsThePushAliasAndOpensTheWorkbench() throws Exception {
        // Location is granted as well as storage, so the screen needs no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        login("13900000001");
        MySp.setUserType(app(), 2);
        ARouter.getInstance().build("/app/ui/DistributorMainActivity").navigation();
        DistributorMainActivity activity = started(DistributorMainActivity.class);
        // A type-2 user sees the inventory section and not the city section.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_inventory).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_city).getVisibility());
        // The push alias is stored asynchronously; the account's id, "1", is expected in the jpush
        // preferences.
        waitFor(() -> "1".equals(app().getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", null)));
        activity.findViewById(R.id.tv_store_inventory).performClick();
        started(InventoryActivity.class);
        activity.findViewById(R.id.tv_store_water).performClick();
        started(OutAndInActivity.class);
        activity.findViewById(R.id.tv_store_sale_record).performClick();
        // The sale-record shortcut passes merchant id 1, which SaleRecordActivity then sends as
        // its id parameter.
        assertEquals(1, started(SaleRecordActivity.class).getIntent().getIntExtra("id", 0));
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Every ImageButton in the toolbar is clicked, which includes the navigation icon; the
        // next screen must be MineActivity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        started(MineActivity.class).findViewById(R.id.tv_setting).performClick();
        started(SettingActivity.class).findViewById(R.id.tv_logout).performClick();
        started(LoginActivity.class);
        // Logout must remove the push alias set earlier.
        assertNull(app().getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", null));
    }

    @Test
    public void distributorTabsSwitchBetweenWorkbenchAndMine() throws Exception {
        // No user type is set here; only the session is needed to route to DistributorActivity.
        login("13900000001");
        ARouter.getInstance().build("/app/ui/DistributorActivity").navigation();
        DistributorActivity activity = started(DistributorActivity.class);
        ViewPager pager = activity.findViewById(R.id.my_pager);
        ((BottomNavigationBar) activity.findViewById(R.id.bottom_navigation_bar)).selectTab(1);
        // Selecting bottom tab 1 must also move the pager to page 1.
        assertEquals(1, pager.getCurrentItem());
        Fragment mine = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        // Waits until the mine tab shows the seed account's store name loaded from the server.
        waitFor(() -> "明亮眼镜旗舰店".equals(text(mine.getView(), R.id.tv_name)));
        LiveBus.getDefault().postEvent("poster", null, 0);
        // Posting the "poster" event must return the pager to the first page.
        waitFor(() -> pager.getCurrentItem() == 0);
    }

    @Test
    public void aNewerServerVersionPromptsTheUpdate() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        login("13800000001");
        MySp.setUserType(app(), 1);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The update prompt appears as a fragment tagged "update" once the server answers with a
        // newer version.
        waitFor(() -> main.get().getSupportFragmentManager().findFragmentByTag("update") != null);

        // the screen is recreated (rotation) while the prompt shows, then the user taps update: the package downloads and installs
        main.recreate();
        pause();
        // After recreation exactly one UpdateFragment may exist, so the prompt is restored and not
        // shown twice.
        assertEquals(1, main.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof UpdateFragment).count());
        UpdateFragment update = (UpdateFragment) main.get().getSupportFragmentManager().findFragmentByTag("update");
        ((AlertDialog) update.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Tapping update downloads the package and starts an ACTION_VIEW intent to install it.
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        main.pause().stop().destroy();

        // recreated while the system asks for storage (the server meanwhile has no newer version), then the user grants it
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityController<MainActivity> asking = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> asking.get().getSupportFragmentManager().findFragmentByTag("permission") != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(asking.get()).getLastRequestedPermission();
        // Removes a row from the server's versions table, so the later check finds no newer
        // version.
        AppTestRunner.server.store().table("versions").remove(1);
        asking.recreate();
        // The permission result goes to the recreated activity, not the one that asked.
        asking.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        pause();
        // The permission fragment must be gone once storage is granted.
        assertNull(asking.get().getSupportFragmentManager().findFragmentByTag("permission"));
        asking.pause().stop().destroy();

        MainActivity current = openMain("13800000001");
        pause();
        // With no newer version on the server, a fresh main screen shows no update prompt.
        assertNull(current.getSupportFragmentManager().findFragmentByTag("update"));
    }

    @Test
    public void backLeavesAFullScreenVideoThenExitsOnASecondPress() throws Exception {
        MainActivity main = openMain("13800000001");
        // Page 0 of the main pager is the home fragment; its view exists only after the pager has
        // attached it.
        Fragment home = ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.my_pager)).getAdapter()).getItem(0);
        waitFor(() -> home.getView() != null);
        ((SlidingTabLayout) home.getView().findViewById(R.id.commonTabLayout)).getChildAt(1).performClick();
        RecyclerView videos = null;
        for (Fragment tab : home.getChildFragmentManager().getFragments()) {
            // Among the home tabs, the one whose "position" argument is 2 holds the video list.
            if (tab instanceof HomeContentFragment && tab.getArguments().getInt("position") == 2) {
                videos = tab.getView().findViewById(R.id.recyclerView);
            }
        }
        RecyclerView list = videos;
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        View item = row(list, 0);
        item.findViewById(R.id.start).performClick();
        // If the Wi-Fi warning panel shows, its button is tapped so playback can continue.
        if (item.findViewById(R.id.ll_wifiPanel).getVisibility() == View.VISIBLE) {
            item.findViewById(R.id.tv_pay).performClick();
        }
        // Waits until the duration label hides before switching to full screen.
        waitFor(() -> item.findViewById(R.id.tv_duration).getVisibility() != View.VISIBLE);
        item.findViewById(R.id.fullscreen).performClick();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only leaves full screen and reports the key as handled.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertFalse(GSYVideoManager.isFullState(main));

        // The second press shows the exit toast without finishing the activity.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(app().getString(R.string.lib_common_main_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A third press finishes the activity and kills the process.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void logoutFromTheMineTabReturnsToLogin() throws Exception {
        MainActivity main = openMain("13800000001");
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(3);
        // Bottom tab 3 is the mine fragment on the customer main screen.
        Fragment mine = ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.my_pager)).getAdapter()).getItem(3);
        waitFor(() -> mine.getView() != null);
        // Waits a second, since the screens ignore taps that come too quickly after one another.
        pause();
        mine.getView().findViewById(R.id.tv_setting).performClick();
        SettingActivity setting = started(SettingActivity.class);
        setting.findViewById(R.id.tv_logout).performClick();
        started(LoginActivity.class);
        assertTrue(main.isFinishing());
        // Logging out finishes the main screen and resets its pager to the first page.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.my_pager)).getCurrentItem());
    }
}
