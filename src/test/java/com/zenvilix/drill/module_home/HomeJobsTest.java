/*
 * Robolectric tests for the home module against AppTestRunner's server. They cover the news and
 * video tabs, search, inline video playback and full screen, the news detail, collecting, liking
 * and commenting, and the all-comments page. openHome logs in and opens the main screen. tab finds
 * a tab's list inside HomeMainFragment and waits until that tab's first reply has arrived.
 * openDetail waits for the article title, and openComments builds on it to reach the comments
 * screen. publish works on whatever dialog is latest, so it must follow a tap that opened the
 * comment box. Some tests change the server first, by stopping it or inserting rows, to reach
 * failure and paging cases.
 */
package com.zenvilix.drill.module_home;

import static com.zenvilix.drill.Screens.login;
import static com.zenvilix.drill.Screens.row;
import static com.zenvilix.drill.Screens.started;
import static com.zenvilix.drill.Screens.text;
import static com.zenvilix.drill.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.syrator.garylianglib.widget.flytablayout.SlidingTabLayout;
import com.syrator.garylianglib.widget.video.LandLayoutVideo;
import com.zenvilix.drill.module_home.entity.NewsBean;
import com.zenvilix.drill.module_home.splash.HomeMainActivity;
import com.zenvilix.drill.module_home.splash.HomeSplashActivity;
import com.zenvilix.drill.module_home.ui.activity.CommentActivity;
import com.zenvilix.drill.module_home.ui.activity.NewsDetailActivity;
import com.zenvilix.drill.module_home.ui.fragment.HomeContentFragment;
import com.zenvilix.drill.module_home.ui.fragment.HomeMainFragment;
import com.zenvilix.drill.module_home.widget.CommentDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTestRunner;

@RunWith(AppTestRunner.class)
public class HomeJobsTest {

    private static HomeMainActivity openHome() throws Exception {
        login("13800000001");
        ARouter.getInstance().build("/module_home/ui/MainActivity").navigation();
        return started(HomeMainActivity.class);
    }

    /** The list of tab {@code position} (1 news, 2 videos), once its first page is there. */
    private static RecyclerView tab(HomeMainActivity activity, int position) {
        // Finds HomeMainFragment among the activity's fragments; get() throws if it is not
        // attached.
        Fragment main = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeMainFragment).findFirst().get();
        for (Fragment fragment : main.getChildFragmentManager().getFragments()) {
            // Each tab fragment carries its tab number in the "position" argument.
            if (fragment instanceof HomeContentFragment && fragment.getArguments().getInt("position") == position) {
                RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
                // Waits for either a first row or the empty view, so a tab whose reply is empty
                // does not hang the wait.
                waitFor(() -> list.getAdapter().getItemCount() > 0 || fragment.getView().findViewById(R.id.layout_null).getVisibility() == View.VISIBLE);
                return list;
            }
        }
        // Thrown when no attached tab fragment has the asked position.
        throw new AssertionError("no tab " + position);
    }

    private static NewsDetailActivity openDetail(int id) throws Exception {
        login("13800000001");
        ARouter.getInstance().build("/module_home/ui/home/activity/NewsDetailActivity").withInt("id", id).navigation();
        NewsDetailActivity activity = started(NewsDetailActivity.class);
        waitFor(() -> text(activity.getWindow().getDecorView(), R.id.tv_title).length() > 0);
        return activity;
    }

    private static CommentActivity openComments(int id) throws Exception {
        NewsDetailActivity detail = openDetail(id);
        detail.findViewById(R.id.tv_comment).performClick();
        CommentActivity activity = started(CommentActivity.class);
        // Returns only once at least one comment row is shown.
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        return activity;
    }

    /** Starts the video of a list row and waits until it plays. */
    private static void play(View item) {
        item.findViewById(R.id.start).performClick();
        // A panel can appear after start instead of playback; when it is visible, its tv_pay
        // button is tapped to go on.
        if (item.findViewById(R.id.ll_wifiPanel).getVisibility() == View.VISIBLE) {
            item.findViewById(R.id.tv_pay).performClick();
        }
        // The duration label hides once playback starts, which is taken here as the video playing.
        waitFor(() -> item.findViewById(R.id.tv_duration).getVisibility() != View.VISIBLE);
    }

    /** Opens the comment box, types {@code text} and publishes it. */
    private static void publish(String text) {
        // The cast fails if the latest dialog is not the comment box, so the box must already be
        // open.
        CommentDialog dialog = (CommentDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(text);
        dialog.findViewById(R.id.tv_publish).performClick();
    }

    @Test
    public void splashLeadsToTheTwoNewsTabs() throws Exception {
        login("13800000001");
        ARouter.getInstance().build("/module_home/ui/SplashActivity").navigation();
        started(HomeSplashActivity.class);
        // The splash screen goes on to the main screen on its own, with no tap needed.
        HomeMainActivity activity = started(HomeMainActivity.class);
        SlidingTabLayout tabs = activity.findViewById(R.id.commonTabLayout);
        assertEquals("推荐", ((TextView) tabs.getChildAt(0)).getText().toString());
        // Tapping the second tab header selects the videos tab, position 2.
        tabs.getChildAt(1).performClick();
        RecyclerView videos = tab(activity, 2);
        assertEquals(3, videos.getAdapter().getItemCount());
        assertEquals("护眼操跟练视频", text(row(videos, 0), R.id.tv_title));
    }

    @Test
    public void newsListPutsTheRecommendedFirstAndLoadsToTheEnd() throws Exception {
        HomeMainActivity activity = openHome();
        RecyclerView news = tab(activity, 1);
        assertEquals(10, news.getAdapter().getItemCount());
        // The first row is the recommended article, shown ahead of the others with its comment
        // count "0评论".
        assertEquals("科学用眼二十条", text(row(news, 0), R.id.tv_title));
        assertEquals("0评论", text(row(news, 0), R.id.tv_comment));
        assertEquals("儿童近视防控指南", text(row(news, 1), R.id.tv_title));
        // The refresh layout is the list's direct parent.
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) news.getParent();
        assertTrue(refreshLayout.autoLoadMore());
        // 12 rows means the second page added 2 to the first 10, and after that no more pages
        // load.
        waitFor(() -> news.getAdapter().getItemCount() == 12);
        waitFor(() -> !refreshLayout.isLoading());
        assertFalse(refreshLayout.autoLoadMore());
    }

    @Test
    public void searchFiltersTheListAndNoMatchShowsTheEmptyView() throws Exception {
        HomeMainActivity activity = openHome();
        RecyclerView news = tab(activity, 1);
        EditText key = activity.findViewById(R.id.et_key);
        key.setText("近视");
        // Sends the search action as the keyboard would, which runs the search with the typed key.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> news.getAdapter().getItemCount() == 3);
        assertEquals("儿童近视防控指南", text(row(news, 0), R.id.tv_title));
        key.setText("白内障");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The empty view sits beside the refresh layout, so it is found from the list's
        // grandparent.
        View empty = ((View) news.getParent().getParent()).findViewById(R.id.layout_null);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void tappingANewsOpensItsDetail() throws Exception {
        HomeMainActivity activity = openHome();
        row(tab(activity, 1), 1).performClick();
        assertEquals(1, started(NewsDetailActivity.class).getIntent().getExtras().getInt("id"));
    }

    @Test
    public void inlineVideoPlaysAndBackLeavesFullScreen() throws Exception {
        HomeMainActivity activity = openHome();
        ((SlidingTabLayout) activity.findViewById(R.id.commonTabLayout)).getChildAt(1).performClick();
        View item = row(tab(activity, 2), 0);
        assertEquals("05:00", text(item, R.id.tv_duration));
        play(item);
        item.findViewById(R.id.fullscreen).performClick();
        // Going full screen sets the static isFull flag on HomeContentFragment as well as the
        // player's full state.
        assertTrue(HomeContentFragment.isFull);
        assertTrue(GSYVideoManager.isFullState(activity));
        // Back is consumed (true) to leave full screen, and the activity does not finish.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(GSYVideoManager.isFullState(activity));
        assertFalse(HomeContentFragment.isFull);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void scrollingBackStopsTheVideoLeavingAtTheBottomOnly() throws Exception {
        HomeMainActivity activity = openHome();
        ((SlidingTabLayout) activity.findViewById(R.id.commonTabLayout)).getChildAt(1).performClick();
        RecyclerView videos = tab(activity, 2);
        View first = row(videos, 0);
        play(first);
        // Three scrolls of 40 down and one of 30 back leave the first row still playing.
        for (int i = 0; i < 3; i++) {
            videos.scrollBy(0, 40);
        }
        videos.scrollBy(0, -30);
        assertTrue(((LandLayoutVideo) first.findViewById(R.id.videoPlayer)).isInPlayingState());
        // A further 200 down brings the second row into place, and it is then played.
        videos.scrollBy(0, 200);
        View second = row(videos, 1);
        play(second);
        // Scrolling 240 back up moves the second row off the bottom, and its video stops.
        for (int i = 0; i < 6; i++) {
            videos.scrollBy(0, -40);
        }
        assertFalse(((LandLayoutVideo) second.findViewById(R.id.videoPlayer)).isInPlayingState());
    }

    @Test
    public void leavingHomeKeepsNoHoldOfItsSearchField() throws Exception {
        login("13800000001");
        // Built through a controller rather than ARouter, so the test can drive the screen to
        // destroy.
        ActivityController<HomeMainActivity> home = Robolectric.buildActivity(HomeMainActivity.class).setup();
        tab(home.get(), 1);
        home.pause().stop().destroy();
        // Reads every static field of HomeMainFragment reflectively; get(null) works because they
        // are static, and setAccessible allows private ones.
        for (Field field : HomeMainFragment.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                assertFalse(field.getName(), field.get(null) instanceof View);
            }
        }
    }

    @Test
    public void tapsBeforeTheDetailArrivesDoNotCrash() throws Exception {
        login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("id", 1);
        // The controller stops at start, so the screen exists but has not been resumed.
        ActivityController<NewsDetailActivity> detail = Robolectric.buildActivity(NewsDetailActivity.class, intent).create().start();
        // the star, tapped before the detail is asked for
        detail.get().findViewById(R.id.f_title_img).performClick();
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The star press was sent and the server recorded account 1 in collectedBy.
        assertEquals("[1]", AppTestRunner.server.store().find("news", 1).get("collectedBy").toString());
        // the comment box and 'all comments', tapped while the detail has not come (the server can't be reached)
        AppTestRunner.server.stop();
        // Resuming with the server down makes the detail request fail.
        detail.resume().visible();
        // Waits until a newer toast replaces the collect toast, which the test takes as the failed
        // request having finished.
        waitFor(() -> !"收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        detail.get().findViewById(R.id.et_comment).performClick();
        detail.get().findViewById(R.id.tv_comment).performClick();
        // Neither tap started another activity while the detail was missing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void detailShowsTheArticleAndItsComments() throws Exception {
        NewsDetailActivity activity = openDetail(1);
        View root = activity.getWindow().getDecorView();
        assertEquals("儿童近视防控指南", text(root, R.id.tv_title));
        assertEquals("近视早发现、早干预，家长需要掌握的五个要点", text(root, R.id.tv_summary));
        assertEquals("3评论", text(root, R.id.tv_count));
        assertEquals("2024-06-12", text(root, R.id.tv_date));
        WebView web = activity.findViewById(R.id.my_webview);
        // The article body is passed through loadDataWithBaseURL, and the "</p>" check shows HTML
        // markup reached the web view.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("</p>"));
        RecyclerView comments = activity.findViewById(R.id.recyclerView);
        assertEquals("请问多大的孩子需要散瞳验光？", text(row(comments, 0), R.id.tv_content));
        assertEquals("新用户", text(row(comments, 0), R.id.tv_name));
        // After the 3 comments the list ends with a footer row whose first child is the link to
        // all comments.
        TextView all = (TextView) ((android.view.ViewGroup) row(comments, 3)).getChildAt(0);
        assertEquals("查看全部评论", all.getText().toString());
        all.performClick();
        // The comments screen gets the article as a serializable "news" extra, here with id 1.
        assertEquals(1, ((NewsBean) started(CommentActivity.class).getIntent().getSerializableExtra("news")).getId());
    }

    @Test
    public void starTogglesTheCollect() throws Exception {
        NewsDetailActivity activity = openDetail(1);
        activity.findViewById(R.id.f_title_img).performClick();
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[1]", AppTestRunner.server.store().find("news", 1).get("collectedBy").toString());
        activity.findViewById(R.id.f_title_img).performClick();
        waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void likingACommentTogglesItsCount() throws Exception {
        NewsDetailActivity activity = openDetail(1);
        RecyclerView comments = activity.findViewById(R.id.recyclerView);
        row(comments, 0).findViewById(R.id.tv_agree).performClick();
        // The first tap raises the like count from 1 to 2, and the second tap takes it back to 1.
        waitFor(() -> "2".equals(text(row(comments, 0), R.id.tv_agree)));
        row(comments, 0).findViewById(R.id.tv_agree).performClick();
        waitFor(() -> "1".equals(text(row(comments, 0), R.id.tv_agree)));
    }

    @Test
    public void commentIsPostedOnceAndEmptyTextIsRefused() throws Exception {
        NewsDetailActivity activity = openDetail(1);
        activity.findViewById(R.id.et_comment).performClick();
        // Empty text is refused with a toast and the box stays open, so the next publish reuses
        // the same dialog.
        publish("");
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        publish("谢谢分享，很有用");
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        View root = activity.getWindow().getDecorView();
        // The count goes from "3评论" to "4评论", and the new comment is placed first in the list.
        waitFor(() -> "4评论".equals(text(root, R.id.tv_count)));
        assertEquals("谢谢分享，很有用", text(row(activity.findViewById(R.id.recyclerView), 0), R.id.tv_content));
        activity.findViewById(R.id.et_comment).performClick();
        // A second tap is refused with a toast, because this account has already commented.
        assertEquals("您已经评论过了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void allCommentsArePagedWithTheUsersOwnOnTop() throws Exception {
        // Ten comments by account 2 on news 3 are stored before the screen opens, so the comments
        // span more than one page; each has a distinct createTime so their order is fixed.
        for (int i = 0; i < 10; i++) {
            JsonObject comment = new JsonObject();
            comment.addProperty("newsId", 3);
            comment.addProperty("accountId", 2);
            comment.addProperty("text", "评论" + i);
            comment.addProperty("createTime", 1717000000000L + i);
            comment.add("likedBy", new com.google.gson.JsonArray());
            AppTestRunner.server.store().insert("comments", comment);
        }
        CommentActivity activity = openComments(3);
        RecyclerView comments = activity.findViewById(R.id.recyclerView);
        assertEquals(10, comments.getAdapter().getItemCount());
        // The logged-in user's own comment is shown apart from the list, under layout_my.
        View mine = activity.findViewById(R.id.layout_my);
        assertEquals(View.VISIBLE, mine.getVisibility());
        assertEquals("小明妈妈", text(mine, R.id.tv_name));
        SmartRefreshLayout refreshLayout = activity.findViewById(R.id.refreshLayout);
        assertTrue(refreshLayout.autoLoadMore());
        // Loading more adds the one remaining comment, making 11 rows.
        waitFor(() -> comments.getAdapter().getItemCount() == 11);
        // tv_main closes the comments screen.
        activity.findViewById(R.id.tv_main).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void commentsScreenLikesCollectsAndComments() throws Exception {
        CommentActivity activity = openComments(1);
        RecyclerView comments = activity.findViewById(R.id.recyclerView);
        // Liking the second row moves its count from 0 to 1.
        row(comments, 1).findViewById(R.id.tv_agree).performClick();
        waitFor(() -> "1".equals(text(row(comments, 1), R.id.tv_agree)));
        activity.findViewById(R.id.f_title_img).performClick();
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        activity.findViewById(R.id.et_comment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        publish("已收藏");
        // The box closes right after a successful publish tap.
        assertFalse(dialog.isShowing());
        // The list grows to 4 rows, and the own-comment area now shows the new text.
        waitFor(() -> comments.getAdapter().getItemCount() == 4);
        assertEquals("已收藏", text(activity.findViewById(R.id.layout_my), R.id.tv_content));
        activity.findViewById(R.id.et_comment).performClick();
        assertEquals("您已经评论过了", ShadowToast.getTextOfLatestToast());
    }
}
