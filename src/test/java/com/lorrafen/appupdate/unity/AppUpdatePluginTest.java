/*
 * Checks that the Unity update plugin reports an update as ready, and installs it, only after the
 * Play Store's install-status broadcast says a flexible update is downloaded. A second install
 * call then returns false. The app's main activity is created first, and the broadcast is sent
 * through it.
 */
package com.lorrafen.appupdate.unity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.play.core.install.model.InstallStatus;
import com.lorrafen.template.ColoringBookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUpdatePluginTest {

    @Test
    public void updateInstallsOnceAfterPlayHasDownloadedIt() {
        ColoringBookActivity activity = Robolectric.buildActivity(ColoringBookActivity.class).setup().get();
        assertFalse(AppUpdatePlugin.IsUpdateReadyToInstall());
        assertFalse(AppUpdatePlugin.InstallUpdate());

        // What the Play Store broadcasts once it has downloaded a flexible update.
        activity.sendBroadcast(new Intent("com.google.android.play.core.install.ACTION_INSTALL_STATUS")
            .putExtra("package.name", activity.getPackageName())
            .putExtra("install.status", InstallStatus.DOWNLOADED));
        // The broadcast is delivered on the main looper, which must be idled before the plugin
        // sees the downloaded state.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppUpdatePlugin.IsUpdateReadyToInstall());
        assertTrue(AppUpdatePlugin.InstallUpdate());
        // One install uses up the ready state.
        assertFalse(AppUpdatePlugin.InstallUpdate());
    }
}
