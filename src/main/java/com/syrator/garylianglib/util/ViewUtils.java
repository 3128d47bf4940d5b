/*
 * Fills fields marked with ViewInject by calling findViewById reflectively, then turns methods
 * marked with OnClick into click listeners on the views whose ids they list. Views are looked up
 * on the supplied view when one is given, otherwise on the injected object itself, which must then
 * have a public findViewById(int) method. Only members declared directly on the object's runtime
 * class are scanned, not those of its superclasses. Fields are always injected before methods, and
 * each pass logs its elapsed time.
 */
package com.syrator.garylianglib.util;

import android.util.Log;
import android.view.View;

import com.syrator.garylianglib.note.OnClick;
import com.syrator.garylianglib.note.ViewInject;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * View注入工具类
 */
public class ViewUtils {
    private final static String TAG = "RRL";

    /**
     * With no view given, every lookup runs on injectedObject, so its class must expose a public
     * findViewById(int), or an IllegalArgumentException is thrown.
     */
    public static void inject(Object injectedObject) {
        long time = System.currentTimeMillis();
        reflectFindView(injectedObject, null);
        injectMethod(injectedObject, null);
        Log.e(TAG, ViewUtils.class.getSimpleName() + " inject use time:" + (System.currentTimeMillis() - time) + "ms");
    }

    /**
     * Views are searched inside view, but the results are still written into and dispatched on
     * injectedObject.
     */
    public static void inject(Object injectedObject, View view) {
        long time = System.currentTimeMillis();
        reflectFindView(injectedObject, view);
        injectMethod(injectedObject, view);
        Log.e(TAG, ViewUtils.class.getSimpleName() + " inject use time:" + (System.currentTimeMillis() - time) + "ms");
    }

    /**
     * Fields without the annotation are left untouched.
     */
    private static void reflectFindView(Object injectedObject, View view) {
        Class<?> mClass = injectedObject.getClass();
        Field[] fields = mClass.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            ViewInject viewInject = field.getAnnotation(ViewInject.class);
            if (viewInject != null) {
                reflectFindView(injectedObject, view, field, viewInject.value());
            }
        }
    }

    private static void reflectFindView(Object injectedObject, View view, Field field, int value) {
        // An id of -1 leaves the field as it is.
        if (value == -1) {
            return;
        }
        Class<?> mClass = injectedObject.getClass();
        // getMethod only finds public methods, but it also searches inherited ones, so a subclass
        // of a class that defines findViewById resolves.
        Class<?> vClass = view == null ? injectedObject.getClass() : view.getClass();
        Class<?> findViewClass = vClass != null ? vClass : mClass;
        try {
            Method findViewById = findViewClass.getMethod("findViewById", int.class);
            // The invocation target matches the class chosen above, which keeps the Method and its
            // receiver consistent.
            Object objectView = findViewById.invoke(view == null ? injectedObject : view, value);
            // Setting the field accessible allows private fields to be injected.
            field.setAccessible(true);
            field.set(injectedObject, objectView);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(e);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册监听事件
     *
     * @param injectedObject
     * @param view
     */
    private static void injectMethod(Object injectedObject, View view) {
        long time = System.currentTimeMillis();
        reflectMethod(injectedObject, view);
        Log.e(TAG, ViewUtils.class.getSimpleName() + " inject use time:" + (System.currentTimeMillis() - time) + "ms");
    }

    /**
     * Every declared method is made accessible, so private handlers can be invoked later from the
     * listener.
     */
    private static void reflectMethod(Object injectedObject, View view) {
        Class<?> mClass = injectedObject.getClass();
        Method[] methods = mClass.getDeclaredMethods();
        for (int i = 0; i < methods.length; i++) {
            Method method = methods[i];
            method.setAccessible(true);
            OnClick onClick = method.getAnnotation(OnClick.class);
            if (onClick != null) {
                int[] ids = onClick.value();
                // Each id in the annotation gets its own listener on the same method, and j is
                // used only in the log message.
                for (int j = 0; j < ids.length; j++) {
                    reflectMethod(injectedObject, view, ids[j], j, method);
                }
            }
        }
    }

    /**
     * The handler is invoked with the clicked view as its only argument, so it must take exactly
     * one parameter that accepts a View.
     */
    private static void reflectMethod(Object injectedObject, View view, int id, int index, final Method method) {
        Class<?> mClass = injectedObject.getClass();
        try {
            Class<?> vClass = view == null ? injectedObject.getClass() : view.getClass();
            Class<?> findViewClass = vClass != null ? vClass : mClass;
            Method findViewById = findViewClass.getMethod("findViewById", int.class);
            final View resView = (View) findViewById.invoke(view == null ? injectedObject : view, id);
            // An id that matches no view is logged and skipped, and the other ids of the same
            // annotation are still wired.
            if (resView == null) {
                Log.e("RRL", "@OnClick annotation value view id (index = " + index + ") isn't find any view in " + injectedObject.getClass().getSimpleName());
                return;
            }
            resView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // resView is the view the listener was set on, so it is the same view that
                        // was clicked.
                        method.invoke(injectedObject, resView);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        // The handler's own exception is rethrown as the cause of a
                        // RuntimeException, so it surfaces on the click.
                        throw new RuntimeException(e.getCause());
                    }
                }
            });
        } catch (NoSuchMethodException e) {
            // As with fields, a receiver without findViewById(int) aborts injection with an
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
