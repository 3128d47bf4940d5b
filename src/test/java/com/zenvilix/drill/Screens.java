package com.zenvilix.drill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syrator.garylianglib.widget.dialog.QMUITipDialog;
import com.syrator.res.MySp;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTestRunner;

/** What a user does on the screens: log in, wait for the server, follow navigation, tap rows. */
public final class Screens {
    /** MD5 of the seed accounts' password 123456, as the app sends it. */
    public static final String PASSWORD_MD5 = "e14fcd72fc01736928c70c08a0328de5";

    private Screens() {
    }

    /** Logs in on the stand-in and keeps the session as the app does after login. */
    public static void login(String mobile) throws Exception {
        // Logs in over HTTP without going through LoginActivity. The token is stored as the
        // session id, as after a real login.
        HttpURLConnection connection = (HttpURLConnection) new URL(AppTestRunner.server.url() + "security/login").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            // The mobile goes into the JSON unescaped, so it must hold no quotes or backslashes.
            out.write(("{\"mobile\":\"" + mobile + "\",\"password\":\"" + PASSWORD_MD5 + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer = JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        // The token comes from data.token. A missing field throws here instead of leaving a
        // session unset.
        MySp.setJSESSIONID(RuntimeEnvironment.getApplication(), answer.getAsJsonObject("data").get("token").getAsString());
    }

    /** Runs the main looper until the condition holds (the network answers on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // Ten seconds overall. Each round runs 50 ms of main-looper time, then sleeps 20 ms of
        // real time so network threads can progress.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The condition is checked only after idling, so one that already holds still costs a
            // round.
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The user waits a moment (screens ignore taps that follow each other too fast). */
    public static void pause() {
        // Advances the main looper's clock by one second without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * The activity the app starts next (by intent or ARouter, also once the server has answered), brought up
     * as the system would.
     */
    public static <T extends Activity> T started(Class<T> type) {
        // Takes the oldest pending start. A different class fails the assertion rather than being
        // skipped over.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Answers the picture picker the screen just opened (ImagePicker's grid, then the system's picker)
     * with a freshly drawn picture, and hands the picker's answer back to the screen.
     */
    public static void pickPicture(Activity screen) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // The screen opens the grid, and building the grid starts the system picker, which is read
        // next.
        Intent gridIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no picker opened", gridIntent);
        Activity grid = Robolectric.buildActivity(com.lzy.imagepicker.ui.ImageGridActivity.class, gridIntent).setup().get();
        Intent systemPicker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        java.io.File file = new java.io.File(screen.getCacheDir(), "picked.png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(60, 40, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Results pass back from the system picker to the grid to the screen, carrying a 60×40 PNG
        // from the cache dir.
        shadowOf(grid).receiveResult(systemPicker, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        shadowOf(screen).receiveResult(gridIntent, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        // The screen counts as done once no QMUITipDialog is showing.
        waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof QMUITipDialog && ShadowDialog.getLatestDialog().isShowing()));
    }

    /** The text a view under {@code root} shows. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The user types into a field. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The latest toast shows that string. */
    public static void toast(int resId) {
        assertEquals(RuntimeEnvironment.getApplication().getString(resId), ShadowToast.getTextOfLatestToast());
    }

    /** Row {@code position} of a list, scrolled to and laid out. */
    public static View row(RecyclerView list, int position) {
        // scrollToPosition only asks for a scroll. The holder exists after the next layout, hence
        // the wait.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
