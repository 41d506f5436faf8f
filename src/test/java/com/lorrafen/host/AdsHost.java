package com.lorrafen.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import http.AppHttpClient;
import localserver.LocalServer;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The host's part for the ads tests: the config server, an activity in front, time passing. */
public final class AdsHost {

    private AdsHost() {
    }

    /** Serves the app's config (with its ads part) and starts an activity in front; returns it. */
    public static Activity start() throws IOException {
        System.setProperty(AppHttpClient.SERVER_PROPERTY, LocalServer.start(LocalServer.DATA).url());
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Lets the app's threads and main looper run until condition holds; fails after 10 s. */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int waited = 0; waited < 10_000; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("Not reached: " + what);
    }

    /** Clicks the view of the activity that shows text, as a user does. */
    public static void click(Activity activity, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** Creates the activity the app started last, as Android would. */
    public static Activity launchStarted() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
