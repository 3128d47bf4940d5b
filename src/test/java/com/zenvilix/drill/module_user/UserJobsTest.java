/*
 * Robolectric tests for the user module: the account's user list, adding a user in two steps, and
 * the record screens reached from a user's row. Tests seed or read the shared server store on
 * AppTestRunner, open screens by ARouter path, and drive them through clicks, dialogs and picker
 * views. openRecords is the common way into record screens. It opens the list, forces a refresh
 * until more than five rows exist, taps a row button, optionally chooses from a popup list, and
 * waits for the record list to fill. dates and fillEyes drive the date-range dialog and the
 * eye-value wheels the same way for every screen.
 */
package com.zenvilix.drill.module_user;

import static com.zenvilix.drill.Screens.login;
import static com.zenvilix.drill.Screens.pickPicture;
import static com.zenvilix.drill.Screens.row;
import static com.zenvilix.drill.Screens.started;
import static com.zenvilix.drill.Screens.text;
import static com.zenvilix.drill.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.syrator.garylianglib.util.picker.timerpicker.DateTimePickerView;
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

import java.util.ArrayList;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTestRunner;

@RunWith(AppTestRunner.class)
public class UserJobsTest {
    /**
     * Eye-value views in fill order: five right-eye fields, then five left-eye ones. fillEyes
     * switches to the left eye on reaching tv_optic_axis, so that id must stay first in the
     * left-eye group.
     */
    private static final int[] EYE_FIELDS = {R.id.tv_optic_axis_right, R.id.tv_horizontal_corneal_curvature_right,
            R.id.tv_vertical_corneal_curvature_right, R.id.tv_myopia_right, R.id.tv_eye_astigmatism_right,
            R.id.tv_optic_axis, R.id.tv_horizontal_corneal_curvature, R.id.tv_vertical_corneal_curvature,
            R.id.tv_myopia, R.id.tv_eye_astigmatism};

    /**
     * Logs in with the given mobile and opens the user list by its router path. Each call starts a
     * fresh list screen.
     */
    private static UserMainActivity openUsers(String mobile) throws Exception {
        login(mobile);
        ARouter.getInstance().build("/module_user/ui/mine/activity/UserMainActivity").navigation();
        return started(UserMainActivity.class);
    }

    /** The first user's row button, then the entry of the list popup (if any); the list keeps its '+' row. */
    private static <T extends Activity> T openRecords(int button, int choice, Class<T> screen) throws Exception {
        UserMainActivity users = openUsers("13800000001");
        RecyclerView list = users.findViewById(R.id.recyview);
        // The count text 5/10 shows five users against a limit of ten for this seeded account.
        waitFor(() -> "5/10".equals(text(users, R.id.tv_num)));
        SmartRefreshLayout refreshLayout = users.findViewById(R.id.refreshLayout);
        // autoRefresh must return true. The wait then needs the refresh to be idle and more than
        // five rows, so row 0 is a loaded user when its button is tapped.
        assertTrue(refreshLayout.autoRefresh());
        waitFor(() -> refreshLayout.getState() == RefreshState.None && list.getAdapter().getItemCount() > 5);
        int rows = list.getAdapter().getItemCount();
        row(list, 0).findViewById(button).performClick();
        // A negative choice means the button opens the screen directly, with no popup to choose
        // from.
        if (choice >= 0) {
            pick(ShadowDialog.getLatestDialog(), choice);
        }
        T activity = started(screen);
        // The row count taken before the tap must be unchanged, so opening a record screen leaves
        // the user list as it was.
        assertEquals(rows, list.getAdapter().getItemCount());
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.recyview)).getAdapter().getItemCount() > 0);
        return activity;
    }

    /** Taps entry {@code choice} of the list in a popup dialog. */
    private static void pick(Dialog dialog, int choice) {
        // Takes the first ListView in the dialog's window. populateItems makes Robolectric build
        // the child views so getChildAt(choice) exists, and the index is passed as both position
        // and id.
        ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
        shadowOf(list).populateItems();
        list.performItemClick(list.getChildAt(choice), choice, choice);
    }

    /**
     * Depth-first, pre-order search that checks the root itself first and returns the first match
     * of the requested type, or null when nothing in the tree matches.
     */
    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                V found = find(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int count(Activity activity) {
        // Reads the adapter size of the screen's recyview list. It throws on a missing adapter, so
        // it is called only after openRecords has waited for items.
        return ((RecyclerView) activity.findViewById(R.id.recyview)).getAdapter().getItemCount();
    }

    /** Picks a date range in the screen's date dialog. */
    private static void dates(Activity activity, int fromDay, int toDay) {
        activity.findViewById(R.id.ll_trainData).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DateTimePickerView) dialog.findViewById(R.id.startDatePickerView)).setSelectedDate(new GregorianCalendar(2024, 5, fromDay));
        ((DateTimePickerView) dialog.findViewById(R.id.endDatePickerView)).setSelectedDate(new GregorianCalendar(2024, 5, toDay));
        dialog.findViewById(R.id.tv_confim).performClick();
    }

    /** Fills every eye value with the wheels' first values. */
    private static void fillEyes(AddUserActivity2 activity) {
        // Submitting before any value is set must show the eye-axis prompt, so validation starts
        // at that field.
        activity.findViewById(R.id.f_title_right).performClick();
        assertEquals("请输入眼轴长度", ShadowToast.getTextOfLatestToast());
        for (int field : EYE_FIELDS) {
            if (field == R.id.tv_optic_axis) {
                activity.findViewById(R.id.rb_left).performClick();
            }
            activity.findViewById(field).performClick();
            // Confirming each wheel dialog at once keeps the wheel's first value. For the axis
            // that value is 19.00, which the final check reads from the left-eye axis field.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confim).performClick();
        }
        assertEquals("（AL） 19.00", text(activity.getWindow().getDecorView(), R.id.tv_optic_axis));
    }

    /** Fills every eye value, then submits. */
    private static void fillEyesAndSubmit(AddUserActivity2 activity) {
        fillEyes(activity);
        // A second title-right tap submits now that every value is set, and success is seen as the
        // screen finishing.
        activity.findViewById(R.id.f_title_right).performClick();
        waitFor(activity::isFinishing);
    }

    @Test
    public void userListShowsTheCountAndAnAddRowAndLoadsMore() throws Exception {
        login("13800000001");
        JsonObject account = AppTestRunner.server.store().find("accounts", 1);
        // Raising employerNum to 20 and inserting eight users for account 1 gives 13 users against
        // a limit of 20, shown as 13/20.
        account.addProperty("employerNum", 20);
        for (int i = 0; i < 8; i++) {
            JsonObject user = new JsonObject();
            user.addProperty("accountId", 1);
            user.addProperty("realName", "学生" + i);
            user.addProperty("sex", 1);
            user.addProperty("age", 9);
            user.addProperty("avatar", "");
            AppTestRunner.server.store().insert("employers", user);
        }
        ARouter.getInstance().build("/module_user/ui/mine/activity/UserSplashActivity").navigation();
        started(UserSplashActivity.class);
        // The splash route is expected to go on to the user list, which the test then picks up.
        UserMainActivity users = started(UserMainActivity.class);
        RecyclerView list = users.findViewById(R.id.recyview);
        waitFor(() -> "13/20".equals(text(users.getWindow().getDecorView(), R.id.tv_num)));
        SmartRefreshLayout refreshLayout = users.findViewById(R.id.refreshLayout);
        // the first page may have come before the limit did (the screen asks for both at once): pull to refresh
        assertTrue(refreshLayout.autoRefresh());
        waitFor(() -> refreshLayout.getState() == RefreshState.None && list.getAdapter().getItemCount() >= 11);
        // The first page needs at least eleven rows before the first title is read.
        assertEquals("王小明，男", text(row(list, 0), R.id.tv_title));
        // Loading more brings the list to 14 rows: all 13 users plus the add row at index 13,
        // which opens the add-user screen. The eighth inserted user, with sex 1, sits at index 12.
        refreshLayout.autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 14);
        assertEquals("学生7，女", text(row(list, 12), R.id.tv_title));
        row(list, 13).performClick();
        started(AddUserActivity.class);
    }

    @Test
    public void anAccountWithoutUsersShowsTheEmptyView() throws Exception {
        UserMainActivity users = openUsers("13800000002");
        waitFor(() -> users.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void addingAUserChecksEveryEyeValueAndCreatesIt() throws Exception {
        UserMainActivity users = openUsers("13800000001");
        users.findViewById(R.id.tv_addUser).performClick();
        AddUserActivity add = started(AddUserActivity.class);
        add.findViewById(R.id.rl_head).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo).performClick();
        pickPicture(add);
        ((EditText) add.findViewById(R.id.et_realName)).setText("周小雨");
        ((EditText) add.findViewById(R.id.et_age)).setText("7");
        add.findViewById(R.id.rb_woman).performClick();
        add.findViewById(R.id.tv_next).performClick();
        fillEyesAndSubmit(started(AddUserActivity2.class));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.main_create_success), ShadowToast.getTextOfLatestToast());
        // The new user gets store id 6, after the five seeded users. Sex 1 comes from the woman
        // button and the non-empty avatar from the picked picture, and its detail row keeps
        // rightEyeAxis 19.00 from the first wheel value.
        JsonObject user = AppTestRunner.server.store().find("employers", 6);
        assertEquals("周小雨", user.get("realName").getAsString());
        assertEquals(1, user.get("sex").getAsInt());
        assertTrue(user.get("avatar").getAsString().length() > 0);
        assertEquals("19.00", AppTestRunner.server.store().rows("employerDetails", row -> row.get("employerId").getAsInt() == 6).get(0).get("rightEyeAxis").getAsString());
        UserMainActivity again = openUsers("13800000001");
        // Reopening the list must show the count raised from 5/10 to 6/10.
        waitFor(() -> "6/10".equals(text(again.getWindow().getDecorView(), R.id.tv_num)));
    }

    @Test
    public void physicalExamRecordsSwitchEyesAndTakeANewRecord() throws Exception {
        PhysicalExaminationActivity activity = openRecords(R.id.ll_physical_examination, -1, PhysicalExaminationActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyview);
        // This user has two exam records. Rows show left-eye values first, and the right radio
        // button swaps each row to its right-eye block.
        assertEquals(2, count(activity));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.ll_left).getVisibility());
        activity.findViewById(R.id.rb_right).performClick();
        waitFor(() -> row(list, 0).findViewById(R.id.ll_right).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.iv_newAdd).performClick();
        ArrayList<View> found = new ArrayList<>();
        // The confirm button is found by its text, and the add screen then receives the user's id
        // 1 in its extras.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        AddUserActivity2 add = started(AddUserActivity2.class);
        assertEquals(1, add.getIntent().getExtras().getInt("id"));
        // the first save meets no network; saving again still adds the record to this user
        fillEyes(add);
        // The active network is removed for the first save and restored for the second, so the
        // first submit meets no connection and the screen stays open. After the retry the user has
        // three detail rows: the two existing ones plus the new one.
        ShadowConnectivityManager network = shadowOf(add.getSystemService(ConnectivityManager.class));
        NetworkInfo connected = add.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        network.setActiveNetworkInfo(null);
        add.findViewById(R.id.f_title_right).performClick();
        network.setActiveNetworkInfo(connected);
        add.findViewById(R.id.f_title_right).performClick();
        waitFor(add::isFinishing);
        assertEquals("增加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, AppTestRunner.server.store().rows("employerDetails", row -> row.get("employerId").getAsInt() == 1).size());
    }

    @Test
    public void trainingDataFiltersByModeAndDatesAndFollowsTheUser() throws Exception {
        TrainDataActivity activity = openRecords(R.id.ll_training_data, 0, TrainDataActivity.class);
        assertEquals(5, count(activity));
        activity.findViewById(R.id.ll_modelPar).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Choosing the second mode in the popup narrows the list to two records and updates the
        // mode label. The second child of the first row's ll_itemChist holds the gear text.
        row(popup.getContentView().findViewById(R.id.recyclerView), 1).performClick();
        waitFor(() -> count(activity) == 2);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.main_train_data_title5), text(activity.getWindow().getDecorView(), R.id.tv_model));
        View gears = ((ViewGroup) row(activity.findViewById(R.id.recyview), 0).findViewById(R.id.ll_itemChist)).getChildAt(1);
        assertEquals("左眼3档,右眼4档", text(gears, R.id.tv_vale));
        // Days 5 to 12 leave one record. Moving the banner to page 1 loads another user's data,
        // which still shows one record with a 15min duration.
        dates(activity, 5, 12);
        waitFor(() -> count(activity) == 1);
        ((ViewPager) activity.findViewById(R.id.vpbanner)).setCurrentItem(1);
        waitFor(() -> count(activity) == 1 && "15min".equals(text(row(activity.findViewById(R.id.recyview), 0), R.id.tv_trainDuration)));
    }

    @Test
    public void telephotoRecordsFilterByDates() throws Exception {
        TelephotoCameraActivity activity = openRecords(R.id.ll_training_data, 1, TelephotoCameraActivity.class);
        assertEquals(3, count(activity));
        // the start day is the 31st and the user turns the month wheel to June: June 30, not July 1
        activity.findViewById(R.id.ll_trainData).performClick();
        DateTimePickerView start = ShadowDialog.getLatestDialog().findViewById(R.id.startDatePickerView);
        start.setSelectedDate(new GregorianCalendar(2024, 4, 31));
        // Child 1 of the picker is the month wheel and child 2 the day wheel. The listener is
        // called directly with 5 then 6 because setting a NumberPicker's value does not fire it,
        // and the day wheel must clamp 31 down to 30.
        NumberPicker month = (NumberPicker) start.getChildAt(1);
        shadowOf(month).getOnValueChangeListener().onValueChange(month, 5, 6);
        assertEquals(6, month.getValue());
        assertEquals(30, ((NumberPicker) start.getChildAt(2)).getValue());
        // The dialog is dismissed without confirming, so the clamp check leaves the filter
        // unchanged before dates applies days 1 to 8.
        ShadowDialog.getLatestDialog().dismiss();
        dates(activity, 1, 8);
        waitFor(() -> count(activity) == 2);
    }

    @Test
    public void testRecordScreensFilterByDates() throws Exception {
        // Popup choices 0, 1 and 2 of the ll_jiance_data button open these screens in order. Each
        // pass logs in again and opens a fresh list, starting with two records and keeping one
        // after filtering days 1 to 10.
        Class<?>[] screens = {VisionTestRecordActivity.class, ColorBlindnessActivity.class, DisinhibitionActivity.class};
        for (int choice = 0; choice < screens.length; choice++) {
            Activity activity = openRecords(R.id.ll_jiance_data, choice, screens[choice].asSubclass(Activity.class));
            assertEquals(2, count(activity));
            dates(activity, 1, 10);
            waitFor(() -> count(activity) == 1);
        }
    }
}
