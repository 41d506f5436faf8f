/*
 * Each static entry point loops over the same list, so every listener gets every event, EasyUtils
 * before DeeplinkActivityListener.
 */
package com.lorrafen.wrappers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

/**
 * Hands the activities' lifecycle calls on to every registered ActivityLifecycleListener, in
 * order.
 */
public final class WrapperAndroid {

    /**
     * Arrays.asList gives a fixed-size list, so the listeners are set when the class loads and
     * can't be added at run time.
     */
    private static final List<ActivityLifecycleListener> listeners = Arrays.asList(new EasyUtils(), new DeeplinkActivityListener());

    private WrapperAndroid() {
    }

    /**
     * Nothing catches around the loop, so if one listener throws, the listeners after it miss that
     * event.
     */
    public static void OnCreate(Activity activity, Bundle savedInstanceState) {
        for (ActivityLifecycleListener listener : listeners) {
            listener.OnCreate(activity, savedInstanceState);
        }
    }

    public static void OnNewIntent(Activity activity, Intent intent) {
        for (ActivityLifecycleListener listener : listeners) {
            listener.OnNewIntent(activity, intent);
        }
    }

    public static void OnPause(Activity activity) {
        for (ActivityLifecycleListener listener : listeners) {
            listener.OnPause(activity);
        }
    }

    public static void OnResume(Activity activity) {
        for (ActivityLifecycleListener listener : listeners) {
            listener.OnResume(activity);
        }
    }
}
