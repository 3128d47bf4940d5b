/*
 * Checks and requests runtime permissions on the context given to init, held as a static weak
 * reference that every other method reads, so init must come first. permission builds a request
 * holding the list, callback adds an optional listener, and request attaches a RequestFragment
 * that asks and, on the result, removes itself and reports granted only if every permission is now
 * held.
 */
package com.syrator.garylianglib.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

/**
 * 运行时权限：检查、申请（结果经回调返回）、打开应用设置
 */
public class PermissionUtils {
    /**
     * A later init replaces it; once the referenced context is collected, get returns null.
     */
    private static WeakReference<Context> context;
    private final String[] permissions;
    private SimpleCallback callback;

    private PermissionUtils(String... permissions) {
        this.permissions = permissions;
    }

    public static void init(Context ctx) {
        context = new WeakReference<>(ctx);
    }

    public static boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            // Stops at the first missing permission; an empty list counts as granted.
            if (ContextCompat.checkSelfPermission(context.get(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils callback(SimpleCallback callback) {
        this.callback = callback;
        return this;
    }

    /*** 在 init 给出的 activity 上申请 */
    public void request() {
        RequestFragment fragment = new RequestFragment();
        fragment.utils = this;
        ((FragmentActivity) context.get()).getSupportFragmentManager().beginTransaction().add(fragment, "permission").commitNow();
        // commitNow has already attached the fragment synchronously, so it can ask at once;
        // request code 1 is not checked in the result.
        fragment.requestPermissions(permissions, 1);
    }

    /**
     * NEW_TASK lets the settings screen start even when the stored context is not an activity.
     */
    public static void openAppSettings() {
        context.get().startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.get().getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    /** 接收申请结果 */
    public static class RequestFragment extends Fragment {
        PermissionUtils utils;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // commitAllowingStateLoss lets the removal run even after the activity has saved its
            // state.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            //重建后的 fragment 没有发起申请时的回调
            if (utils != null && utils.callback != null) {
                // Re-checks the permissions instead of reading grantResults.
                if (isGranted(utils.permissions)) {
                    utils.callback.onGranted();
                } else {
                    utils.callback.onDenied();
                }
            }
        }
    }
}
