/*
 * Follows a first launch in an EU region. The splash starts the consent activity in normal mode,
 * and Accept all finishes it and records accepted GDPR and easy-consent states plus the IAB
 * purpose and vendor strings. The splash then moves on to the main coloring-book activity. A
 * second splash, with consent already stored, finishes straight into the main activity.
 */
package com.lorrafen.consent2.ui.consent;

import static com.lorrafen.consent2.ui.consent.ConsentScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import app.lifecycle.ConsentSdk;
import com.lorrafen.coloring.book.R;
import com.lorrafen.template.ColoringBookActivity;
import com.lorrafen.template.SplashActivity;
import consent.ui.ConsentMode;
import consent2.ConsentStatus;
import easyconsent.EasyConsentStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ConsentActivityTest {

    @Test
    public void splashShowsTheConsentScreensUntilAllIsAcceptedThenGoesStraightOn() throws Exception {
        // Sets the server and EU region and waits for the vendor list before any activity is
        // built.
        ConsentSdk consent = ConsentScreens.consent();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        // The intent is kept through the assignment because Robolectric's getNextStartedActivity
        // removes it from the queue.
        await(() -> (next[0] = shadowOf(splash.get()).getNextStartedActivity()) != null);
        assertEquals(ConsentActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(ConsentMode.NORMAL, next[0].getSerializableExtra("mode"));

        // The consent activity is built from the splash's own intent so it gets the same mode
        // extra.
        ActivityController<ConsentActivity> screen = Robolectric.buildActivity(ConsentActivity.class, next[0]).setup();
        await(() -> screen.get().findViewById(R.id.acceptAll) != null);
        screen.get().findViewById(R.id.acceptAll).performClick();
        await(() -> screen.get().isFinishing());
        // ConsentScreens.await gives up silently after about 5 s, so the finish is asserted
        // separately.
        assertTrue(screen.get().isFinishing());
        assertEquals(ConsentStatus.ACCEPTED, consent.getGdprManager().getState());
        assertEquals(EasyConsentStatus.ACCEPTED, consent.getEasyConsentState().getState());
        SharedPreferences prefs = consent.getStorage().getPrefs();
        assertEquals("1111001", prefs.getString("IABTCF_PurposeConsents", null));
        assertEquals("1101", prefs.getString("IABTCF_VendorConsents", null));

        // Pausing and resuming the splash is the return from the consent screen; only after this
        // does it go on to the main activity.
        splash.pause().resume();
        await(() -> splash.get().isFinishing());
        assertEquals(ColoringBookActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());

        // A fresh splash with consent stored goes straight to the main activity without starting
        // the consent screen.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(again::isFinishing);
        assertEquals(ColoringBookActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
