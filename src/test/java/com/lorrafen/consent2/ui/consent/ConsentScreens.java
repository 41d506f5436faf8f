package com.lorrafen.consent2.ui.consent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.lifecycle.ConsentSdk;
import consent.ui.ConsentMode;
import http.AppHttpClient;
import localserver.LocalServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The consent screens' tests' host: a fresh install in a GDPR region, and time let pass. */
public final class ConsentScreens {

    private ConsentScreens() {
    }

    /** The consent module, once its region (the EU) and vendor list are in. */
    public static ConsentSdk consent() throws Exception {
        System.setProperty(AppHttpClient.SERVER_PROPERTY, LocalServer.start(LocalServer.DATA).url());
        System.setProperty(LocalServer.REGION_PROPERTY, "eu");
        ConsentSdk consent = ConsentSdk.getInstance();
        consent.getRegionDetector().getDetection().blockingAwait();
        await(() -> consent.getVendorListProvider().getVendorList() != null);
        return consent;
    }

    /** The consent activity started in the mode, once its first screen is shown. */
    public static ActivityController<ConsentActivity> start(ConsentMode mode) throws InterruptedException {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ConsentActivity.Launcher.INSTANCE.start(caller, mode);
        ActivityController<ConsentActivity> screen = Robolectric.buildActivity(ConsentActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup();
        await(() -> screen.get().getSupportFragmentManager().getFragments().size() > 0);
        return screen;
    }

    /** Lets up to 5 s pass until done. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
