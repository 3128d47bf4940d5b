/*
 * Robolectric tests for the device list and device detail screens, run against the backend server
 * that AppTestRunner holds. Most tests log in a phone number and open a screen through its ARouter
 * path. They then take the started activity, click views, and check shown texts, toasts and the
 * rows in the server's store. Server replies arrive asynchronously, so every check that depends on
 * a reply waits through waitFor. boundTo reads the equipment row straight from the store, so
 * binding changes are checked on the server side as well as in the UI.
 */
package com.zenvilix.drill.module_device;

import static com.zenvilix.drill.Screens.login;
import static com.zenvilix.drill.Screens.row;
import static com.zenvilix.drill.Screens.started;
import static com.zenvilix.drill.Screens.text;
import static com.zenvilix.drill.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrator.garylianglib.util.picker.timerpicker.DateTimePickerView;
import com.syrator.garylianglib.widget.dialog.CustomBottomDialog;
import com.syrator.res.MySp;
import com.zenvilix.drill.module_device.splash.DeviceMainActivity;
import com.zenvilix.drill.module_device.ui.activity.DeviceDetailActivity;

import java.net.URL;
import java.util.Calendar;
import java.util.GregorianCalendar;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTestRunner;

@RunWith(AppTestRunner.class)
public class DeviceJobsTest {

    /**
     * Returns the equipment row's employerIds array as the server store holds it, so a test can
     * compare its JSON text, for example "[1,2]" before an unbind and "[2]" after it.
     */
    private static JsonArray boundTo(int equipmentId) {
        return AppTestRunner.server.store().find("equipment", equipmentId).getAsJsonArray("employerIds");
    }

    private DeviceMainActivity openDeviceList() throws Exception {
        login("13800000001");
        ARouter.getInstance().build("/module_device/ui/activity/DeviceMainActivity").navigation();
        return started(DeviceMainActivity.class);
    }

    /**
     * Waits until the header title has text, so callers start only after the detail reply has
     * filled the screen; without this the users list may still be empty when a test reads its
     * rows.
     */
    private DeviceDetailActivity openDetail(int equipmentId) throws Exception {
        login("13800000001");
        ARouter.getInstance().build("/module_device/ui/activity/DeviceDetailActivity").withInt("id", equipmentId).navigation();
        DeviceDetailActivity activity = started(DeviceDetailActivity.class);
        waitFor(() -> text(activity.getWindow().getDecorView(), R.id.tv_deviceTitle).length() > 0);
        return activity;
    }

    @Test
    public void deviceListShowsTheSessionsDevices() throws Exception {
        DeviceMainActivity activity = openDeviceList();
        RecyclerView list = activity.findViewById(R.id.recyview);
        View first = row(list, 0);
        // The first page holds 10 rows; "2/5" is the bound-users count shown over the device's
        // limit.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("视力训练仪 A1", text(first, R.id.tv_title));
        assertEquals("SN1001", text(first, R.id.tv_secTitle));
        assertEquals("2/5", text(first, R.id.tv_num));
    }

    @Test
    public void loadMoreReachesTheEndAndRefreshStartsOver() throws Exception {
        DeviceMainActivity activity = openDeviceList();
        RecyclerView list = activity.findViewById(R.id.recyview);
        SmartRefreshLayout refreshLayout = activity.findViewById(R.id.refreshLayout);
        row(list, 0);
        // The port is read before stopping, so the replacement server below can listen at the same
        // address the app already uses.
        int port = new URL(AppTestRunner.server.url()).getPort();
        // With the server down, the next page request fails.
        AppTestRunner.server.stop();
        assertTrue(refreshLayout.autoLoadMore());
        waitFor(() -> !refreshLayout.isLoading());
        // A failed load keeps the 10 rows already shown and adds none.
        assertEquals(10, list.getAdapter().getItemCount());
        AppTestRunner.server = new BackendServer(port);
        AppTestRunner.server.start();
        // After the restart the test logs in again before retrying the page.
        login("13800000001");
        assertTrue("the failed page loads again", refreshLayout.autoLoadMore());
        // 12 rows means the second page added the last 2 devices to the first 10.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        waitFor(() -> !refreshLayout.isLoading());
        // Once the last page is in, autoLoadMore returns false.
        assertFalse("no more data after the last page", refreshLayout.autoLoadMore());
        // The refresh control reloads from the first page, so the count drops back from 12 to 10.
        activity.findViewById(R.id.iv_refect).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void emptyAccountShowsTheEmptyView() throws Exception {
        // This test logs in a second account, which has no devices, so the empty view shows and
        // the refresh layout is hidden.
        login("13800000002");
        ARouter.getInstance().build("/module_device/ui/activity/DeviceMainActivity").navigation();
        DeviceMainActivity activity = started(DeviceMainActivity.class);
        waitFor(() -> activity.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.refreshLayout).getVisibility());
    }

    @Test
    public void tappingADeviceOpensItsDetail() throws Exception {
        DeviceMainActivity activity = openDeviceList();
        // Row index 2 holds the device with id 3, which the list passes to the detail screen as
        // the "id" extra.
        row(activity.findViewById(R.id.recyview), 2).performClick();
        DeviceDetailActivity detail = started(DeviceDetailActivity.class);
        assertEquals(3, detail.getIntent().getExtras().getInt("id"));
    }

    @Test
    public void detailShowsTheDeviceAndItsBoundUsers() throws Exception {
        DeviceDetailActivity activity = openDetail(1);
        View root = activity.getWindow().getDecorView();
        assertEquals("视力训练仪 A1", text(root, R.id.tv_deviceTitle));
        assertEquals("SN1001", text(root, R.id.tv_deviceNumber));
        assertEquals("2/5", text(root, R.id.tv_deviceNum));
        assertEquals("设备详情", text(root, R.id.f_title_tv));
        RecyclerView users = activity.findViewById(R.id.recyview);
        // The user row title joins name and gender, and the subtitle of row 1 shows the age.
        assertEquals("王小明，男", text(row(users, 0), R.id.tv_title));
        assertEquals("10岁", text(row(users, 1), R.id.tv_secTitle));
    }

    @Test
    public void relatingTwoUsersBindsThem() throws Exception {
        DeviceDetailActivity activity = openDetail(1);
        activity.findViewById(R.id.tv_addUser).performClick();
        // The candidate dialog opens only after the candidate list comes back, so the test waits
        // for it to become the latest dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CustomBottomDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView candidates = dialog.findViewById(R.id.recyclerView);
        assertEquals(3, candidates.getAdapter().getItemCount());
        // Confirming with nothing selected is refused locally with a toast, and the dialog stays
        // open.
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("请选择要关联的使用者", ShadowToast.getTextOfLatestToast());
        // Selects the first and third of the 3 candidates.
        row(candidates, 0).performClick();
        row(candidates, 2).performClick();
        dialog.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> !dialog.isShowing());
        assertEquals("关联成功", ShadowToast.getTextOfLatestToast());
        // Device 1 was bound to [1,2], and the two chosen candidates are appended as 3 and 5,
        // giving "[1,2,3,5]".
        assertEquals("[1,2,3,5]", boundTo(1).toString());
        RecyclerView users = activity.findViewById(R.id.recyview);
        waitFor(() -> users.getAdapter().getItemCount() == 4);
        // The shown count follows the list: 2 bound plus 2 new gives "4/5".
        assertEquals("4/5", text(activity.getWindow().getDecorView(), R.id.tv_deviceNum));
    }

    @Test
    public void relatingWhenEveryUserIsBoundSaysSo() throws Exception {
        // Every user is already bound to device 2, so tapping add shows a toast instead of a
        // dialog.
        DeviceDetailActivity activity = openDetail(2);
        activity.findViewById(R.id.tv_addUser).performClick();
        waitFor(() -> "没有可关联使用者".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void unbindingAUserRemovesIt() throws Exception {
        DeviceDetailActivity activity = openDetail(1);
        RecyclerView users = activity.findViewById(R.id.recyview);
        // Unbind asks for confirmation in a dialog first, and only the confirm button sends the
        // request.
        row(users, 0).findViewById(R.id.tv_unbind).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> users.getAdapter().getItemCount() == 1);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // Removing user 1 from [1,2] leaves "[2]", and the remaining row is the second user.
        assertEquals("[2]", boundTo(1).toString());
        assertEquals("王小红，女", text(row(users, 0), R.id.tv_title));
    }

    @Test
    public void workTimePickerSetsTheShownTime() throws Exception {
        DeviceDetailActivity activity = openDetail(1);
        activity.findViewById(R.id.tv_workTime).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        Calendar now = Calendar.getInstance();
        DateTimePickerView start = picker.findViewById(R.id.startDatePickerView);
        DateTimePickerView end = picker.findViewById(R.id.endDatePickerView);
        // Both times use today's date, so only the hour and minute differ between start and end.
        start.setSelectedDate(new GregorianCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE), 8, 30));
        end.setSelectedDate(new GregorianCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE), 17, 5));
        // Confirming closes the picker at once and writes the times zero-padded, so 8:30 and 17:05
        // show as "08:30~17:05".
        picker.findViewById(R.id.tv_confim).performClick();
        assertFalse(picker.isShowing());
        assertEquals("工作时间：08:30~17:05", text(activity.getWindow().getDecorView(), R.id.tv_workTime));
    }

    @Test
    public void expiredSessionSendsTheScreenToLogin() throws Exception {
        // A made-up session id is stored without logging in, so the server rejects the list
        // request.
        MySp.setJSESSIONID(RuntimeEnvironment.getApplication(), "stale");
        ARouter.getInstance().build("/module_device/ui/activity/DeviceMainActivity").navigation();
        started(DeviceMainActivity.class);
        // The test counts the stored session id being emptied as the screen having been sent to
        // login.
        waitFor(() -> MySp.getJSESSIONID(RuntimeEnvironment.getApplication()).isEmpty());
    }
}
