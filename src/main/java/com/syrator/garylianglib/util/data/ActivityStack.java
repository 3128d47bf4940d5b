/*
 * Process-wide singleton list of weak references to open activities, used to finish all of them or
 * all but one class. Callers add and remove the same WeakReference objects. Removal matches by
 * identity, since WeakReference keeps Object.equals, so passing a new reference to the same
 * activity removes nothing.
 */
package com.syrator.garylianglib.util.data;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 打开的 activity
 */
public class ActivityStack {
    private static final ActivityStack instance = new ActivityStack();
    private final List<WeakReference<? extends Activity>> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return instance;
    }

    public void addActivity(WeakReference<? extends Activity> activity) {
        activities.add(activity);
    }

    public void removeActivity(WeakReference<? extends Activity> activity) {
        activities.remove(activity);
    }

    /*** 关闭全部 */
    public void removeAll() {
        // Iterates a copy, so changes to the list during the loop cannot break iteration.
        for (WeakReference<? extends Activity> reference : new ArrayList<>(activities)) {
            Activity activity = reference.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /*** 关闭除主页以外的全部 */
    public void exitIsNotHaveMain(Class<?> mainClass) {
        for (WeakReference<? extends Activity> reference : new ArrayList<>(activities)) {
            Activity activity = reference.get();
            // Cleared references are dropped as well. Only live activities whose class is exactly
            // mainClass stay, so subclasses of it are finished.
            if (activity == null || activity.getClass() != mainClass) {
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
                activities.remove(reference);
            }
        }
    }
}
