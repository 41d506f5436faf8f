/*
 * Exercises the EasyUtils bridge and DeviceHelper on a started ColoringBookActivity under
 * Robolectric. It covers runtime permission requests and their results, status bar styling, device
 * and locale facts from the configuration, keeping the deep link, the ANR trigger and RAM usage.
 * Permission results reach the test through the static UnityMessageHolder handler as
 * EPermissionRequestResult messages, whose data is a JSON object with "permission" and "result".
 * setUp installs that handler before the activity starts and tearDown removes it. Requests are
 * answered by feeding the last one Robolectric recorded back into onRequestPermissionsResult.
 */
package com.lorrafen.wrappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;

import com.lorrafen.DeviceHelper;
import com.lorrafen.edm.RamUtils;
import com.lorrafen.template.ColoringBookActivity;
import com.lorrafen.template.SplashActivity;
import com.lorrafen.unity.UnityMessageHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class EasyUtilsTest {

    private static final String STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;

    private final List<JSONObject> results = new ArrayList<>();
    private ColoringBookActivity activity;

    @Before
    public void setUp() {
        // Any other message name fails the test. Data that is not a JSON object becomes an
        // AssertionError, so it fails the test rather than being dropped.
        UnityMessageHolder.messageHandler = (name, data) -> {
            assertEquals("EPermissionRequestResult", name);
            try {
                results.add(new JSONObject(data));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        };
        activity = Robolectric.buildActivity(ColoringBookActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // The handler is static, so leaving it set would let later tests write into this
        // instance's list.
        UnityMessageHolder.messageHandler = null;
    }

    private JSONObject lastResult() {
        // Results may be posted to the main looper, so the looper is idled before the newest one
        // is read. With no result at all, the get throws IndexOutOfBoundsException.
        shadowOf(Looper.getMainLooper()).idle();
        return results.get(results.size() - 1);
    }

    private void answer(int grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // A single grant value is passed because each RequestPermission call here asks for one
        // permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{grant});
    }

    @Test
    public void grantedPermissionRequestIsSentToUnity() throws Exception {
        EasyUtils.RequestPermission(STORAGE);
        // Robolectric shows no dialog; it only records the request, which answer then replies to.
        assertEquals(STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        answer(PackageManager.PERMISSION_GRANTED);
        assertEquals(STORAGE, lastResult().getString("permission"));
        assertTrue(lastResult().getBoolean("result"));
    }

    @Test
    public void declinedPermissionIsNotAskedForAgain() throws Exception {
        EasyUtils.RequestPermission(STORAGE);
        answer(PackageManager.PERMISSION_DENIED);
        assertFalse(lastResult().getBoolean("result"));
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        // After a denial, asking again is expected to report false at once. A second result
        // arrives, but the recorded request is still the first one, so the system was not asked
        // again.
        EasyUtils.RequestPermission(STORAGE);
        assertFalse(lastResult().getBoolean("result"));
        assertEquals(2, results.size());
        assertSame(first, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void grantedPermissionsAreReportedWithoutAsking() throws Exception {
        // With both permissions already granted, RequestPermission is expected to report true
        // without any system request being recorded.
        shadowOf(activity.getApplication()).grantPermissions(STORAGE, Manifest.permission.POST_NOTIFICATIONS);
        assertTrue(EasyUtils.IsNotificationPermissionGranted());
        EasyUtils.RequestPermission(STORAGE);
        assertTrue(lastResult().getBoolean("result"));
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void notificationPermissionOfAnOlderTargetComesFromAPassingChannel() throws Exception {
        // Below target 33 POST_NOTIFICATIONS is not a runtime permission. The request is expected
        // to pass through a notification channel that ends up deleted, and to report the
        // permission as granted.
        activity.getApplicationInfo().targetSdkVersion = 32;
        EasyUtils.RequestNotificationPermission();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).isChannelDeleted("request_permission_channel"));
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, lastResult().getString("permission"));
        assertTrue(lastResult().getBoolean("result"));
    }

    @Test
    public void statusBarStyleSetsColourAppearanceAndLayoutFlag() {
        Window window = activity.getWindow();
        // With false, the light status bar appearance is expected to be on, the bar transparent,
        // the window laid out with no limits and contrast enforcement off.
        EasyUtils.SetStatusBarStyle(false);
        assertTrue(WindowCompat.getInsetsController(window, window.getDecorView()).isAppearanceLightStatusBars());
        assertEquals(Color.TRANSPARENT, window.getStatusBarColor());
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0);
        assertFalse(window.isStatusBarContrastEnforced());

        // The overload taking an activity and a colour is expected to clear the no-limits flag and
        // the light appearance, and to paint the bar in that colour.
        EasyUtils.SetStatusBarStyle(activity, false, Color.RED);
        assertFalse(WindowCompat.getInsetsController(window, window.getDecorView()).isAppearanceLightStatusBars());
        assertEquals(Color.RED, window.getStatusBarColor());
        assertEquals(0, window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Test
    @Config(qualifiers = "fr-rFR-night-xxhdpi")
    public void deviceFactsComeFromTheConfiguration() throws Exception {
        // The qualifiers select French (France), night mode and xxhdpi. The xxhdpi density of 3 is
        // the scale expected from both EasyUtils and DeviceHelper.
        assertEquals(3f, EasyUtils.GetDeviceScale(), 0f);
        assertEquals(3f, DeviceHelper.getNativeScale(), 0f);
        assertTrue(EasyUtils.GetIsDarkMode());
        // 34 is the target SDK this test environment is expected to report.
        assertEquals(34, EasyUtils.GetTargetSdk());
        assertTrue(EasyUtils.GetStatusBarHeight() > 0);
        // The older call joins language and country with a hyphen, giving "fr-FR". The newer one
        // returns JSON whose Languages array keeps Code and Country apart.
        assertEquals("fr-FR", EasyUtils.GetPreferredLanguagesObsolete());
        JSONObject language = new JSONObject(EasyUtils.GetPreferredLanguages()).getJSONArray("Languages").getJSONObject(0);
        assertEquals("fr", language.getString("Code"));
        assertEquals("FR", language.getString("Country"));
        // Nothing was passed at launch, so the parameters are an empty JSON object.
        assertEquals("{}", EasyUtils.GetLaunchParameters());
    }

    @Test
    public void deepLinkIsKeptUntilUnityResetsIt() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("coloringbook://page/3"));
        // Starting SplashActivity with a VIEW intent is what stores the link.
        Robolectric.buildActivity(SplashActivity.class, link).setup();
        assertEquals("coloringbook://page/3", EasyUtils.GetDeeplink());
        EasyUtils.ResetDeeplink();
        assertEquals("", EasyUtils.GetDeeplink());
        // A fresh ColoringBookActivity started without data leaves the reset link empty. Only a
        // new VIEW intent delivered to the running activity sets the link again.
        Robolectric.buildActivity(ColoringBookActivity.class).setup();
        assertEquals("", EasyUtils.GetDeeplink());
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("coloringbook://page/4")));
        assertEquals("coloringbook://page/4", EasyUtils.GetDeeplink());
    }

    @Test
    public void anrBlocksTheMainThreadForFiveToTwentyNineSeconds() throws Exception {
        long before = SystemClock.uptimeMillis();
        // The loop idles the main looper, so any work Anr queued there runs, until uptime moves or
        // 400 rounds of 5 ms pass. The jump in uptime is then taken as how long the thread was
        // blocked.
        EasyUtils.Anr(0);
        for (int i = 0; i < 400 && SystemClock.uptimeMillis() == before; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        long blocked = SystemClock.uptimeMillis() - before;
        assertTrue(blocked >= 5000 && blocked <= 29000);
    }

    @Test
    public void statusBarHelpersChangeOnlyTheirOwnFlags() {
        View decor = activity.getWindow().getDecorView();
        // Starting from LAYOUT_STABLE shows that the helpers set and clear only the light status
        // bar bit and leave other visibility flags alone.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        DeviceHelper.setLightStatusBar();
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, decor.getSystemUiVisibility());
        DeviceHelper.clearLightStatusBar();
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE, decor.getSystemUiVisibility());
        DeviceHelper.hideStatusBar();
        // Hiding and showing work on the window's FLAG_FULLSCREEN, not on the decor view's flags.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        DeviceHelper.showStatusBar();
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Test
    public void ramUsageIsAvailableOverTotalInMegabytes() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 1610612736 bytes is 1536 × 1048576 and 3892314112 is 3712 × 1048576, so the usage string
        // is available over total in whole megabytes: "1536/3712".
        memory.availMem = 1610612736L;
        memory.totalMem = 3892314112L;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        assertEquals("1536/3712", RamUtils.getRamUsage());
    }
}
