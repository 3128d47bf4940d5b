package com.zenvilix.drill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvilix.drill.module_device.splash.DeviceMainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testsupport.AppTestRunner;

/**
 * The program's start (README): the manifest's launcher, then every screen the app moves on to by itself,
 * each saved as target/screenshots/N-Screen.png.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @Test
    public void launcherLeadsToTheDeviceList() throws Exception {
        Screens.login("13800000001");
        List<Activity> screens = follow();
        Activity last = screens.get(screens.size() - 1);
        assertEquals(DeviceMainActivity.class, last.getClass());
        RecyclerView list = last.findViewById(com.zenvilix.drill.module_device.R.id.recyview);
        assertTrue(list.getAdapter().getItemCount() > 0);
    }

    /** Starts the launcher activity and each activity started after it, until none follows. */
    private static List<Activity> follow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<Activity> screens = new ArrayList<>();
        while (intent != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
            screens.add(activity);
            long end = System.currentTimeMillis() + 4000;
            Screens.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null || System.currentTimeMillis() > end);
            screenshot(activity, screens.size());
            intent = shadowOf(app).getNextStartedActivity();
        }
        return screens;
    }

    private static void screenshot(Activity activity, int number) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + number + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
