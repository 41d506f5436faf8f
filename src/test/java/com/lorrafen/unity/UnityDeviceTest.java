/*
 * Checks the device-facing UnityUtils calls against the activity that setUp starts. Bar colours
 * are set from RGB arrays and restored to those in place at start. The storage permission is
 * checked, requested and explained. The app-details settings are opened. Locale and bar heights
 * are read, and the app screen is passed to the ads module.
 */
package com.lorrafen.unity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;
import android.view.Window;

import com.lorrafen.ads.AdsModule;
import com.lorrafen.template.ColoringBookActivity;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class UnityDeviceTest {

    private static final String STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;

    private ColoringBookActivity activity;

    @Before
    public void setUp() {
        // Starting ColoringBookActivity makes it the activity that UnityUtils acts on, so every
        // test needs it.
        activity = Robolectric.buildActivity(ColoringBookActivity.class).setup().get();
    }

    @Test
    public void barColoursAreSetFromRgbAndRestoredToTheColoursAtStart() {
        Window window = activity.getWindow();
        // Captured before any change, since the Default calls must bring back exactly these
        // values.
        int navigationAtStart = window.getNavigationBarColor();
        int statusAtStart = window.getStatusBarColor();

        // Each array holds red, green and blue from 0 to 255; {0,128,255} gives
        // Color.rgb(0,128,255).
        UnityUtils.SetNavBarColor(new int[]{0, 128, 255});
        UnityUtils.SetStatusBarColor(new int[]{255, 0, 0});
        // The window changes are applied on the main looper, so it is idled before reading the
        // colours.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.rgb(0, 128, 255), window.getNavigationBarColor());
        assertEquals(Color.RED, window.getStatusBarColor());

        UnityUtils.SetNavBarDefaultColor();
        UnityUtils.SetStatusBarDefaultColor();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(navigationAtStart, window.getNavigationBarColor());
        assertEquals(statusAtStart, window.getStatusBarColor());
    }

    @Test
    public void storagePermissionIsReadRequestedWithCode101AndExplained() {
        // Robolectric grants no permissions by default, so the read permission starts as not
        // granted.
        assertFalse(UnityUtils.IsReadPermissionGranted());
        UnityUtils.RequestPermissions();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertArrayEquals(new String[]{STORAGE}, request.requestedPermissions);

        // The rationale is false until the package manager's shadow is told to show it.
        assertFalse(UnityUtils.ShouldShowPermissionDialog());
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        assertTrue(UnityUtils.ShouldShowPermissionDialog());

        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        assertTrue(UnityUtils.IsReadPermissionGranted());
    }

    @Test
    public void settingsOpenOnThisAppsDetails() {
        UnityUtils.RequestSettings();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    @Test
    public void deviceFactsAndTheAppScreenComeFromTheDevice() {
        assertEquals(Locale.getDefault().toString(), UnityUtils.GetLocale());
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        assertEquals(activity.getResources().getDimensionPixelSize(id), UnityUtils.GetStatusBarHeight());
        assertTrue(UnityUtils.GetStatusBarHeight() > 0);
        // No navigation bar is reported under the default Robolectric configuration, so the height
        // is 0.
        assertEquals(0, UnityUtils.GetNavigationBarHeight());

        UnityUtils.SetAppScreen("gallery");
        // The screen name passed from Unity becomes the ads module's current screen.
        assertEquals("gallery", AdsModule.holder.get().getScreen());
    }
}
