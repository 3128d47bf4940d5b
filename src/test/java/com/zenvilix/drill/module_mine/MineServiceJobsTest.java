/*
 * End-to-end Robolectric tests for the "mine" module's screens. Each test logs in, opens a screen
 * through its ARouter path, and drives its views with clicks and typed text. It then checks what
 * the screens show and what the shared server store on AppTestRunner recorded. Some tables are
 * read after actions (reservations, reports, news, sharingRecords, messages), and one test changes
 * the store first, so the assertions depend on the store's seed data. Dialogs, toasts and started
 * activities are observed through Robolectric shadows, and two small helpers wait for a list to
 * fill and read a whole table.
 */
package com.zenvilix.drill.module_mine;

import static com.zenvilix.drill.Screens.login;
import static com.zenvilix.drill.Screens.pause;
import static com.zenvilix.drill.Screens.pickPicture;
import static com.zenvilix.drill.Screens.row;
import static com.zenvilix.drill.Screens.started;
import static com.zenvilix.drill.Screens.text;
import static com.zenvilix.drill.Screens.toast;
import static com.zenvilix.drill.Screens.type;
import static com.zenvilix.drill.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.syrator.garylianglib.widget.dialog.AlertDialog;
import com.syrator.garylianglib.widget.dialog.PicChoseDialog;
import com.syrator.garylianglib.widget.dialog.ShareDialog;
import com.zenvilix.drill.module_home.ui.activity.NewsDetailActivity;
import com.zenvilix.drill.module_mine.ui.activity.WebActivity;
import com.zenvilix.drill.module_mine.ui.activity.appoint.ActAppointActivity;
import com.zenvilix.drill.module_mine.ui.activity.appoint.ActAppointDetailActivity;
import com.zenvilix.drill.module_mine.ui.activity.appoint.AppointActivity;
import com.zenvilix.drill.module_mine.ui.activity.appoint.AppointDetailActivity;
import com.zenvilix.drill.module_mine.ui.activity.appoint.AppointRecordActivity;
import com.zenvilix.drill.module_mine.ui.activity.appoint.AppointSuccessActivity;
import com.zenvilix.drill.module_mine.ui.activity.appoint.AppointTypeActivity;
import com.zenvilix.drill.module_mine.ui.activity.collection.CollectionActivity;
import com.zenvilix.drill.module_mine.ui.activity.distributor.DistributorInfoActivity;
import com.zenvilix.drill.module_mine.ui.activity.msg.MsgActivity;
import com.zenvilix.drill.module_mine.ui.activity.pic.PicActivity;
import com.zenvilix.drill.module_mine.ui.activity.report.ReportDetailActivity;
import com.zenvilix.drill.module_mine.ui.activity.report.ReportUploadActivity;
import com.zenvilix.drill.module_mine.ui.activity.report.UploadReportActivity;
import com.zenvilix.drill.module_mine.ui.activity.service.StoreServiceActivity;
import com.zenvilix.drill.module_mine.ui.activity.share.ShareActivityActivity;
import com.zenvilix.drill.module_workbench.ui.activity.store.CityListActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTestRunner;

@RunWith(AppTestRunner.class)
public class MineServiceJobsTest {

    /**
     * Finds the RecyclerView by id and polls with waitFor until it has an adapter with at least
     * one item, so callers can read row 0 without racing the asynchronous load. A list that stays
     * empty never satisfies the wait.
     */
    private static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * Returns every row of the named store table by passing a predicate that accepts all rows. The
     * tests treat the last element as the most recent booking.
     */
    private static List<JsonObject> rows(String table) {
        return AppTestRunner.server.store().rows(table, row -> true);
    }

    @Test
    public void storeServiceListsTheCitysShopsNearestFirstAndOpensOne() throws Exception {
        login("13800000001");
        ARouter.getInstance().build("/module_mine/ui/activity/StoreServiceActivity").navigation();
        StoreServiceActivity activity = started(StoreServiceActivity.class);
        // The shop list must be loaded before the title and first row are read. The title-right
        // view shows the current city and also works as the city picker button.
        RecyclerView stores = list(activity, R.id.recyview);
        assertEquals("北京市", text(activity, R.id.f_title_right));
        assertEquals("明亮眼镜旗舰店", text(row(stores, 0), R.id.tv_title));
        EditText key = activity.findViewById(R.id.et_key);
        key.setText("望京");
        // Sending the search editor action runs the keyword query without a keyboard. The reload
        // is asynchronous, so waitFor polls until the list has narrowed to the single matching
        // shop.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> stores.getAdapter().getItemCount() == 1 && "望京门店".equals(text(row(stores, 0), R.id.tv_title)));
        row(stores, 0).performClick();
        DistributorInfoActivity shop = started(DistributorInfoActivity.class);
        waitFor(() -> "望京门店".equals(text(shop, R.id.tv_name)));
        assertEquals("1.1km", text(shop, R.id.tv_distance));
        // pause() runs before the location tap, and that tap is expected to open an AlertDialog
        // rather than start another screen.
        pause();
        shop.findViewById(R.id.ll_location).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // Clearing the keyword before switching city makes the next query filter by city alone,
        // not by the old search term.
        key.setText("");
        activity.findViewById(R.id.f_title_right).performClick();
        // The city picker is started for a result, so the test takes that intent from the shadow
        // and answers it with receiveResult instead of running CityListActivity. The screen reads
        // the new city from the "city" extra.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CityListActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("city", "保定市"));
        // The newly chosen city has no shops, so the list's empty layout becomes visible, and the
        // title follows the chosen city.
        waitFor(() -> activity.findViewById(R.id.layout_null).getVisibility() == View.VISIBLE);
        assertEquals("保定市", text(activity, R.id.f_title_right));
    }

    @Test
    public void afterSaleAppointmentChecksItsFieldsAndSendsThePictures() throws Exception {
        login("13800000001");
        // from=1 with id 14 opens a specific shop's page with its booking button. With from=2 in
        // the last test, that button is gone.
        ARouter.getInstance().build("/module_mine/ui/activity/DistributorInfoActivity").withInt("from", 1).withInt("id", 14).navigation();
        DistributorInfoActivity shop = started(DistributorInfoActivity.class);
        waitFor(() -> "朝阳门店".equals(text(shop, R.id.tv_name)));
        shop.findViewById(R.id.tv_appoint).performClick();
        AppointTypeActivity type = started(AppointTypeActivity.class);
        type.findViewById(R.id.tv_sale_after).performClick();
        AppointActivity activity = started(AppointActivity.class);
        // Each tap of the booking button with something missing must raise its own validation
        // toast. Fields are filled one at a time so each check is reached in order: reason and
        // name, then a picture, then the phone.
        activity.findViewById(R.id.tv_appoint).performClick();
        toast(R.string.mine_appoint_title_8);
        type(activity, R.id.et_reason, "镜片划伤");
        type(activity, R.id.et_name, "王芳");
        activity.findViewById(R.id.tv_appoint).performClick();
        toast(R.string.mine_appoint_title_24);
        // Tapping the first grid cell opens the picture chooser dialog, and its photo option plus
        // pickPicture feeds one image back. A counter ending in 1/3 means one of three slots is
        // used.
        row(activity.findViewById(R.id.recyclerView), 0).findViewById(R.id.iv_img).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo).performClick();
        pickPicture(activity);
        waitFor(() -> text(activity, R.id.tv_selected_num).endsWith("1/3"));
        activity.findViewById(R.id.tv_appoint).performClick();
        toast(R.string.mine_appoint_title_11);
        type(activity, R.id.et_phone, "13800000001");
        activity.findViewById(R.id.tv_appoint).performClick();
        // A successful submit finishes the screen. Only then is the newest reservation read back
        // and checked for the routed shop id, the typed reason and exactly one image.
        waitFor(activity::isFinishing);
        JsonObject booked = rows("reservations").get(rows("reservations").size() - 1);
        assertEquals(14, booked.get("shopId").getAsInt());
        assertEquals("镜片划伤", booked.get("reason").getAsString());
        assertEquals(1, booked.getAsJsonArray("images").size());
    }

    @Test
    public void activityAppointmentNeedsNameAndMobileAndEndsOnTheSuccessPage() throws Exception {
        login("13800000001");
        // The route passes activityType 3 and shopId 14, yet the saved reservation below holds
        // activityType 0 and activityId 1. So the stored values are not a copy of the route
        // extras.
        ARouter.getInstance().build("/module_mine/ui/activity/AppointTypeActivity").withInt("activityType", 3).withInt("shopId", 14).navigation();
        started(AppointTypeActivity.class).findViewById(R.id.tv_activity).performClick();
        ActAppointActivity activity = started(ActAppointActivity.class);
        String title = RuntimeEnvironment.getApplication().getString(R.string.mine_appoint_title_15);
        assertEquals(title, text(activity, R.id.f_title_tv));
        // For activity bookings, name and phone are entered in a dialog. Confirming it empty must
        // show a toast and leave the dialog usable so its fields can then be filled.
        activity.findViewById(R.id.tv_appoint).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
        toast(R.string.mine_appoint_title_10);
        ((EditText) dialog.findViewById(R.id.et_name)).setText("王芳");
        ((EditText) dialog.findViewById(R.id.et_phone)).setText("13800000001");
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitFor(activity::isFinishing);
        // The success page must carry the same title string as the booking screen it follows.
        AppointSuccessActivity success = started(AppointSuccessActivity.class);
        assertEquals(title, text(success, R.id.f_title_tv));
        JsonObject booked = rows("reservations").get(rows("reservations").size() - 1);
        assertEquals(1, booked.get("activityId").getAsInt());
        assertEquals(0, booked.get("activityType").getAsInt());
    }

    @Test
    public void appointmentRecordsOpenTheirDetailAndItsPictures() throws Exception {
        login("13800000001");
        ARouter.getInstance().build("/module_mine/ui/activity/AppointRecordActivity").navigation();
        AppointRecordActivity activity = started(AppointRecordActivity.class);
        // The first two records carry different type labels, and each opens a different detail
        // screen: the first the general appointment detail, the second the activity detail.
        RecyclerView records = list(activity, R.id.recyview);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mine_appoint_title_14), text(row(records, 0), R.id.tv_type));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mine_appoint_title_26), text(row(records, 1), R.id.tv_type));
        row(records, 0).performClick();
        AppointDetailActivity detail = started(AppointDetailActivity.class);
        waitFor(() -> "镜腿松动\n左侧镜腿容易掉".equals(text(detail, R.id.tv_reason)));
        // Tapping the second picture opens the viewer on that picture, so its page counter reads
        // 2/2 for a record with two images.
        row(detail.findViewById(R.id.recyclerView), 1).performClick();
        PicActivity pictures = started(PicActivity.class);
        assertEquals("2/2", text(pictures, R.id.page_tv));
        pause();
        // The record list captured earlier is still used after the detail and viewer screens have
        // been started on top of it.
        row(records, 1).performClick();
        ActAppointDetailActivity act = started(ActAppointDetailActivity.class);
        waitFor(() -> "13800000001".equals(text(act, R.id.tv_phone)));
    }

    @Test
    public void testReportsShowTheReminderAndUploadPicturesForAUser() throws Exception {
        login("13800000001");
        ARouter.getInstance().build("/module_mine/ui/activity/UploadReportActivity").navigation();
        UploadReportActivity activity = started(UploadReportActivity.class);
        RecyclerView users = list(activity, R.id.recyview);
        // The reminder text arrives separately from the list, so it is polled rather than asserted
        // right after the list loads.
        waitFor(() -> text(activity, R.id.tv_tip_content).startsWith("请上传孩子"));
        assertTrue(text(row(users, 0), R.id.tv_uploadNum).endsWith("2"));
        row(users, 0).performClick();
        ReportDetailActivity detail = started(ReportDetailActivity.class);
        RecyclerView reports = list(detail, R.id.recyview);
        // The first report row nests its own RecyclerView of pictures, which must hold two items.
        assertEquals(2, ((RecyclerView) row(reports, 0).findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        detail.findViewById(R.id.tv_upload).performClick();
        ReportUploadActivity upload = started(ReportUploadActivity.class);
        // Uploading with no picture chosen must fail with a toast before the chooser is used.
        upload.findViewById(R.id.tv_upload).performClick();
        toast(R.string.mine_report_6);
        row(upload.findViewById(R.id.recyclerView), 0).findViewById(R.id.iv_img).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PicChoseDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo).performClick();
        pickPicture(upload);
        // The counter 1/9 means one picture out of nine slots. Tapping that picture opens the
        // viewer showing just it, at page 1/1.
        waitFor(() -> "1/9".equals(text(upload, R.id.tv_selected_num)));
        row(upload.findViewById(R.id.recyclerView), 0).findViewById(R.id.iv_img).performClick();
        assertEquals("1/1", text(started(PicActivity.class), R.id.page_tv));
        upload.findViewById(R.id.tv_upload).performClick();
        waitFor(upload::isFinishing);
        // After the upload screen finishes, the store is filtered on employerId 1 to count that
        // user's report rows.
        assertEquals(2, AppTestRunner.server.store().rows("reports", row -> row.get("employerId").getAsInt() == 1).size());
    }

    @Test
    public void collectionOpensAnArticleAndCancelsItsCollect() throws Exception {
        login("13800000001");
        // Adds user 1 to news item 5's collectedBy array directly in the store, so the collection
        // list starts with three entries. The last assertion checks that each cancel removed the
        // user from every such array.
        AppTestRunner.server.store().find("news", 5).getAsJsonArray("collectedBy").add(1);
        ARouter.getInstance().build("/module_mine/ui/activity/CollectionActivity").navigation();
        CollectionActivity activity = started(CollectionActivity.class);
        RecyclerView collects = list(activity, R.id.recyview);
        assertEquals("护眼操跟练视频", text(row(collects, 0), R.id.tv_title));
        row(collects, 0).performClick();
        // The detail screen receives the article id in its "id" intent extra.
        assertEquals(13, started(NewsDetailActivity.class).getIntent().getIntExtra("id", 0));
        // Cancelling uses the collection list held from the first screen. Each cancel reloads the
        // list, which waitFor tracks by count and by first title.
        row(collects, 0).findViewById(R.id.tv_cancel).performClick();
        waitFor(() -> collects.getAdapter().getItemCount() == 2);
        assertEquals("科学用眼二十条", text(row(collects, 0), R.id.tv_title));
        assertEquals("眼保健操的正确做法", text(row(collects, 1), R.id.tv_title));
        toast(R.string.mine_distributor_title_44);
        row(collects, 0).findViewById(R.id.tv_cancel).performClick();
        waitFor(() -> "眼保健操的正确做法".equals(text(row(collects, 0), R.id.tv_title)));
        row(collects, 0).findViewById(R.id.tv_cancel).performClick();
        // Removing the last entry shows the empty layout, and afterwards no news row in the store
        // has any collector left.
        waitFor(() -> activity.findViewById(R.id.layout_null).getVisibility() == View.VISIBLE);
        assertEquals(0, AppTestRunner.server.store().rows("news", row -> row.getAsJsonArray("collectedBy").size() > 0).size());
    }

    @Test
    public void shareHandsThePosterLinkToWeChat() throws Exception {
        login("13800000001");
        ComponentName weChat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        // Robolectric's package manager starts with no such activity, so the share target is
        // registered with an ACTION_SEND filter for text/plain. Without it, the share intent could
        // not resolve to that package.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(weChat);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(weChat, filter);
        ARouter.getInstance().build("/module_mine/ui/activity/ShareActivity").navigation();
        ShareActivityActivity activity = started(ShareActivityActivity.class);
        pause();
        activity.findViewById(R.id.tv_appoint).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wechat).performClick();
        // The share intent is started from the application context after the dialog tap, so the
        // test polls until one is queued before taking it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", shared.getPackage());
        // The first sharingRecords row is the one this share created. The shared text must end
        // with share/ and that row's id, which ties the link to the stored record.
        JsonObject record = rows("sharingRecords").get(0);
        assertEquals(1, record.get("type").getAsInt());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("share/" + record.get("id").getAsInt()));
        toast(R.string.mine_share_title_1);
    }

    @Test
    public void messagesOpenAnnouncementsAndMarkSystemMessagesReadBeforeTheirTarget() throws Exception {
        login("13800000001");
        ARouter.getInstance().build("/module_mine/ui/activity/MsgActivity").navigation();
        MsgActivity activity = started(MsgActivity.class);
        ViewPager pager = activity.findViewById(R.id.viewpage);
        // Tab fragments come from the pager adapter by position: 0 is announcements and 1 is
        // system messages. The second tab's view exists only after the pager moves to it, which is
        // why getView is awaited there.
        Fragment systemTab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        RecyclerView announcements = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.recyview);
        waitFor(() -> announcements.getAdapter().getItemCount() == 2);
        // The marker is visible before the first announcement is opened. Opening it starts the web
        // screen with type 4, and the store then lists user 1 in readBy.
        assertEquals(View.VISIBLE, row(announcements, 0).findViewById(R.id.iv_read).getVisibility());
        row(announcements, 0).performClick();
        assertEquals(4, started(WebActivity.class).getIntent().getIntExtra("type", 0));
        waitFor(() -> AppTestRunner.server.store().find("announcements", 1).getAsJsonArray("readBy").contains(new JsonPrimitive(1)));

        pager.setCurrentItem(1);
        waitFor(() -> systemTab.getView() != null);
        RecyclerView messages = systemTab.getView().findViewById(R.id.recyview);
        waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == 2
                && "您关注的资讯有更新".equals(text(row(messages, 0), R.id.tv_title)));
        pause();
        row(messages, 0).performClick();
        assertEquals(1, started(NewsDetailActivity.class).getIntent().getIntExtra("id", 0));
        // The store already holds status 2 for message 1 when the news screen has started, so the
        // read mark is sent before the jump.
        assertEquals(2, AppTestRunner.server.store().find("messages", 1).get("messageStatus").getAsInt());
        pause();
        row(messages, 1).performClick();
        // The second message leads to the appointment detail with id 2, so the target screen is
        // chosen per message.
        assertEquals(2, started(AppointDetailActivity.class).getIntent().getIntExtra("id", 0));
    }

    @Test
    public void distributorInfoShowsTheAgentsOwnRecord() throws Exception {
        // A different seeded login with from=2 shows the agent's own shop record: the booking
        // button is hidden and the superior field is filled.
        login("13900000001");
        ARouter.getInstance().build("/module_mine/ui/activity/DistributorInfoActivity").withInt("from", 2).navigation();
        DistributorInfoActivity activity = started(DistributorInfoActivity.class);
        waitFor(() -> "明亮眼镜旗舰店".equals(text(activity, R.id.tv_name)));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_appoint).getVisibility());
        assertEquals("华北总代理", text(activity, R.id.tv_superior));
    }
}
