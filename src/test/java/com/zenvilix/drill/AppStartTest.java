/*
 * Walks the app's start the way a user would and saves each screen as a PNG under
 * target/screenshots. It opens the manifest's launcher on a first launch, accepts the agreement,
 * logs in with the seed customer's phone and password, and visits the main screen's four tabs.
 * show, next and screenshot work together: next waits for the app's next started intent, show
 * builds and makes that activity visible, and screenshot draws its decor view. The 360x640dp xhdpi
 * qualifier and native graphics give the drawings real pixels.
 */
package com.zenvilix.drill;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.zenvilix.drill.module_mine.ui.activity.login.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTestRunner;

/**
 * The program's start (README): the manifest's launcher on a first launch, the agreement, the seed customer's
 * login and the main screen's four tabs, each screen saved as target/screenshots/N-Screen.png.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @Test
    public void launcherAgreementLoginAndTheFourTabsWithTheirData() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent resolves to the splash screen, which shows the agreement dialog on a
        // first launch.
        show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        View agreement = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        screenshot(agreement, "1-SplashActivity-agreement");
        agreement.findViewById(R.id.confirm).performClick();

        // next waits until login is started, then builds it.
        LoginActivity login = (LoginActivity) next();
        screenshot(login.getWindow().getDecorView(), "2-LoginActivity");
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        login.findViewById(R.id.tv_login).performClick();

        MainActivity main = (MainActivity) next();
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.my_pager)).getAdapter();
        // The list ids to wait on for tabs 0, 1 and 2; tab 3 has no list and waits on the user's
        // name instead.
        int[] lists = {R.id.recyclerView, R.id.recyview, R.id.recyview};
        for (int tab = 0; tab < 4; tab++) {
            ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(tab);
            Fragment fragment = tabs.getItem(tab);
            // A tab's view exists only after the pager has attached its fragment.
            Screens.waitFor(() -> fragment.getView() != null);
            if (tab < 3) {
                int id = lists[tab];
                Screens.waitFor(() -> {
                    RecyclerView list = fragment.getView().findViewById(id);
                    return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
                });
            } else {
                Screens.waitFor(() -> "小明妈妈".equals(Screens.text(fragment.getView(), R.id.tv_userName)));
            }
            // Files are numbered from 3 because two screenshots come first; for example, tab 0
            // becomes "3-MainActivity-" followed by the fragment's class name.
            screenshot(main.getWindow().getDecorView(), (3 + tab) + "-MainActivity-" + fragment.getClass().getSimpleName());
        }
        // The last tab selected was 3, so the pager must be on page 3.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.my_pager)).getCurrentItem());
    }

    private static Activity show(Intent intent) throws Exception {
        // Loads the activity class named in the intent's component; any other class type throws
        // ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches the window, so views get a size before they are drawn.
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** The screen the app starts next, once it does. */
    private static Activity next() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Consumes the started intent, so each call to next gets a different screen.
        return show(shadowOf(app).getNextStartedActivity());
    }

    private static void screenshot(View root, String name) throws Exception {
        // Uses the view's laid-out size; Bitmap.createBitmap throws if either size is zero, so the
        // view must be visible and laid out first.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        // Creates target/screenshots on first use.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
