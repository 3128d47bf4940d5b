package com.zenvilix.drill.module_workbench;

import static com.zenvilix.drill.Screens.login;
import static com.zenvilix.drill.Screens.row;
import static com.zenvilix.drill.Screens.started;
import static com.zenvilix.drill.Screens.text;
import static com.zenvilix.drill.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrator.garylianglib.util.picker.timerpicker.DateTimePickerView;
import com.syrator.garylianglib.widget.cusview.WaveSideBar;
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

import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTestRunner;

/**
 * Each test gets its own backend and sandbox from this runner, so rows changed by one test do not
 * carry into the next.
 */
@RunWith(AppTestRunner.class)
public class WorkbenchJobsTest {

    /**
     * Every screen is reached through the ARouter path after logging in with the same account, and
     * the activity of the given class is returned.
     */
    private static <T extends Activity> T open(String path, Class<T> type) throws Exception {
        login("13900000001");
        ARouter.getInstance().build(path).navigation();
        return started(type);
    }

    /**
     * The type extra picks what a store row opens: 1 opens a merchant detail and 2 opens sales
     * records, as storesOpenTheirDetailOrTheirSalesAndOrders shows. Waiting for a first row lets
     * callers click at once.
     */
    private static <T extends Activity> T openStore(int type, Class<T> screen) throws Exception {
        login("13900000001");
        ARouter.getInstance().build("/module_workbench/ui/mine/activity/StoreActivity").withInt("type", type).navigation();
        T activity = started(screen);
        waitFor(() -> list(activity).getAdapter().getItemCount() > 0);
        return activity;
    }

    /**
     * Every list screen used here keeps its main list under the id recyview.
     */
    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyview);
    }

    /**
     * The query runs on the search editor action, so the text has to be set before the action is
     * fired.
     */
    private static void search(Activity activity, String key) {
        activity.findViewById(R.id.f_title_img).performClick();
        EditText etKey = activity.findViewById(R.id.et_key);
        etKey.setText(key);
        etKey.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void splashLeadsToTheGridWhoseTilesOpenEachScreen() throws Exception {
        login("13900000001");
        ARouter.getInstance().build("/module_workbench/ui/mine/activity/WorkbenchSplashActivity").navigation();
        started(WorkbenchSplashActivity.class);
        WorkbenchMainActivity main = started(WorkbenchMainActivity.class);
        // These three arrays run in parallel. Tile i is row positions[i] in the list inside
        // sections[i] and must open screens[i], so keep all three the same length.
        int[] sections = {R.id.layout_merchant, R.id.layout_merchant, R.id.layout_sale, R.id.layout_inventory, R.id.layout_inventory};
        int[] positions = {0, 1, 0, 0, 1};
        Class<?>[] screens = {AllianceBusinessActivity.class, StoreActivity.class, StoreActivity.class, InventoryActivity.class, OutAndInActivity.class};
        for (int i = 0; i < screens.length; i++) {
            row(main.findViewById(sections[i]).findViewById(R.id.recyview), positions[i]).performClick();
            started(screens[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void allianceMerchantsPageAndSearch() throws Exception {
        AllianceBusinessActivity activity = open("/module_workbench/ui/mine/activity/AllianceBusinessActivity", AllianceBusinessActivity.class);
        // The first page holds 10 rows, and one load-more adds the single remaining row for 11 in
        // all.
        waitFor(() -> list(activity).getAdapter().getItemCount() == 10);
        assertTrue(((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore());
        waitFor(() -> list(activity).getAdapter().getItemCount() == 11);
        search(activity, "眼镜");
        waitFor(() -> list(activity).getAdapter().getItemCount() == 2);
        assertEquals("明眸眼镜店", text(row(list(activity), 0), R.id.tv_title));
    }

    @Test
    public void merchantDetailShowsItsInfoAndItsOwnStock() throws Exception {
        AllianceBusinessActivity alliance = open("/module_workbench/ui/mine/activity/AllianceBusinessActivity", AllianceBusinessActivity.class);
        row(list(alliance), 0).performClick();
        AllianceBusinessDetailActivity detail = started(AllianceBusinessDetailActivity.class);
        // Texts are read from the decor view so that any view in the window can be found by id.
        View root = detail.getWindow().getDecorView();
        waitFor(() -> "阳光视光中心".equals(text(root, R.id.tv_name)));
        assertTrue(text(root, R.id.tv_time).endsWith("2024-03-01"));
        ViewGroup rows = detail.findViewById(R.id.ll_parent);
        waitFor(() -> rows.getChildCount() > 0);
        assertEquals("JM0002", text(rows.getChildAt(0), R.id.tv_content));
        ComponentName maps = new ComponentName("com.baidu.BaiduMap", "com.baidu.baidumaps.WelcomeScreen");
        // Registers an activity answering baidumap VIEW intents. Without it no activity resolves
        // the route intent, and the click below starts nothing.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("baidumap");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(maps, filter);
        detail.findViewById(R.id.ll_location).performClick();
        String route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
        // The route is passed as the message so a failure prints the whole URI. Origin comes
        // before destination.
        assertTrue(route, route.endsWith("origin=39.9219,116.4436&destination=39.9,116.4"));
        ((ViewPager) detail.findViewById(R.id.viewpage)).setCurrentItem(1);
        // Page 1 is selected first so that its fragment has a view. The fragment is found by
        // holding a recyview rather than by its index.
        Fragment stock = detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.getView().findViewById(R.id.recyview) != null).findFirst().get();
        RecyclerView stockList = stock.getView().findViewById(R.id.recyview);
        waitFor(() -> stockList.getAdapter().getItemCount() == 3);
        // The third cell of the first stock row must mention 3.
        assertTrue(((TextView) ((ViewGroup) row(stockList, 0).findViewById(R.id.ll_parent)).getChildAt(2).findViewById(R.id.tv_content)).getText().toString().contains("3"));
    }

    @Test
    public void storesOpenTheirDetailOrTheirSalesAndOrders() throws Exception {
        StoreActivity stores = openStore(1, StoreActivity.class);
        assertEquals(3, list(stores).getAdapter().getItemCount());
        row(list(stores), 1).performClick();
        // The second store row (position 1) carries merchant id 14 into the detail screen.
        assertEquals(14, started(AllianceBusinessDetailActivity.class).getIntent().getExtras().getInt("id"));

        // openStore logs in and navigates again while the first store screen stays open.
        StoreActivity sales = openStore(2, StoreActivity.class);
        row(list(sales), 1).performClick();
        SaleRecordActivity records = started(SaleRecordActivity.class);
        waitFor(() -> list(records).getAdapter().getItemCount() > 0);
        // Each sales record row holds its own nested order list, and the first order opens the
        // detail.
        RecyclerView orders = row(list(records), 0).findViewById(R.id.recyview);
        row(orders, 0).performClick();
        OrderDetailActivity order = started(OrderDetailActivity.class);
        waitFor(() -> text(order.getWindow().getDecorView(), R.id.tv_no).contains("XS2024"));
        waitFor(() -> list(order).getAdapter().getItemCount() == 1);
        assertTrue(text(row(list(order), 0), R.id.tv_no).startsWith("SN5"));
    }

    @Test
    public void myStockSearchesByName() throws Exception {
        InventoryActivity activity = open("/module_workbench/ui/mine/activity/InventoryActivity", InventoryActivity.class);
        waitFor(() -> list(activity).getAdapter().getItemCount() == 3);
        search(activity, "远像");
        waitFor(() -> list(activity).getAdapter().getItemCount() == 1);
    }

    @Test
    public void stockMovementsFilterAndOpenTheirDetail() throws Exception {
        OutAndInActivity activity = open("/module_workbench/ui/mine/activity/OutAndInActivity", OutAndInActivity.class);
        waitFor(() -> list(activity).getAdapter().getItemCount() == 10);
        // Either number form of the first row is accepted.
        assertTrue(text(row(list(activity), 0), R.id.tv_no).endsWith("RK2024060012") || text(row(list(activity), 0), R.id.tv_no).contains("2024060"));
        activity.findViewById(R.id.f_title_img).performClick();
        // Clicking the title image shows the filter as a popup window, not a dialog.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        content.findViewById(R.id.tv_out).performClick();
        content.findViewById(R.id.tv_start).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DateTimePickerView) picker.findViewById(R.id.startDatePickerView)).setSelectedDate(new GregorianCalendar(2024, 5, 1));
        ((DateTimePickerView) picker.findViewById(R.id.endDatePickerView)).setSelectedDate(new GregorianCalendar(2024, 5, 8));
        // The picker is confirmed first and the popup second. Only the popup's confirm applies the
        // outbound type and date range to the list.
        picker.findViewById(R.id.tv_confim).performClick();
        content.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> list(activity).getAdapter().getItemCount() == 2);
        assertEquals("出库单号：CK202406006", text(row(list(activity), 0), R.id.tv_no));
        row(list(activity), 0).performClick();
        WaterDetailActivity detail = started(WaterDetailActivity.class);
        // In the detail screen the order number is followed by a line break and further text.
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_no).startsWith("出库单号：CK202406006\n"));
        ViewGroup devices = detail.findViewById(R.id.ll_device);
        assertEquals(2, devices.getChildCount());
    }

    @Test
    public void cityListJumpsSearchesAndReturnsThePickedCity() throws Exception {
        login("13900000001");
        Activity caller = Robolectric.buildActivity(WorkbenchMainActivity.class).setup().get();
        // Starting with request code 1 from a real caller makes this a start for result, so
        // getResultIntent can be read after a city is picked.
        ARouter.getInstance().build("/module_workbench/ui/mine/activity/CityListActivity").navigation(caller, 1);
        CityListActivity activity = started(CityListActivity.class);
        RecyclerView cities = activity.findViewById(R.id.recyclerView);
        waitFor(() -> cities.getAdapter().getItemCount() == 6);
        waitFor(() -> text(activity.getWindow().getDecorView(), R.id.tv_location).contains("北京市"));
        WaveSideBar bar = activity.findViewById(R.id.side_bar);
        // Touches at 18.5/27 of the bar's height, for example 185 px on a 270 px bar.
        float y = bar.getHeight() * (18.5f / 27);
        bar.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, y, 0));
        EditText key = activity.findViewById(R.id.et_key);
        key.setText("州");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search leaves a single group row, and that group's own list holds two cities.
        waitFor(() -> cities.getAdapter().getItemCount() == 1);
        RecyclerView group = row(cities, 0).findViewById(R.id.recyclerView);
        assertEquals(2, group.getAdapter().getItemCount());
        row(group, 0).performClick();
        // Picking a city finishes the screen and hands the city name back in the result intent.
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("广州市", result.getStringExtra("city"));
    }

    @Test
    public void mineShowsTheAgentAndItsUnreadMessages() throws Exception {
        MineActivity activity = open("/module_workbench/ui/mine/activity/MineActivity", MineActivity.class);
        View root = activity.getWindow().getDecorView();
        waitFor(() -> "明亮眼镜旗舰店".equals(text(root, R.id.tv_name)));
        waitFor(() -> text(root, R.id.tv_unread).contains("3"));
        activity.findViewById(R.id.tv_setting).performClick();
        // The class name is compared as a string, so this test does not load module_mine's class.
        assertEquals("com.zenvilix.drill.module_mine.ui.activity.setting.SettingActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
