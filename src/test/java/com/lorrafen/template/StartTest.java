/*
 * Checks the app's start-up path under Robolectric. The application creates the ads module and
 * turns module logging off for a non-debuggable build. The splash opens the Unity player activity
 * and finishes. That activity registers itself with UnityUtils and goes immersive. A deep link
 * reaches Unity once, whether it arrives at launch or later. EventBuilder hands its name and JSON
 * to the Unity message handler.
 */
package com.lorrafen.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.lorrafen.ads.AdsModule;
import com.lorrafen.unity.EventBuilder;
import com.lorrafen.unity.UnityMessageHolder;
import com.lorrafen.unity.UnityUtils;
import com.unity3d.player.UnityPlayer;

import adslogging.AdsLog;
import consentlogging.ConsentLog;
import corelogging.CoreLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // sentMessages is static, so messages left by earlier tests would shift the index 0 that
        // the deep-link test reads.
        UnityPlayer.sentMessages.clear();
    }

    @Test
    public void applicationCreatesTheAdsModuleAndSetsLogLevelsForARelease() {
        // The module is created once a process; Robolectric makes an application for every test.
        assertTrue(AdsModule.holder.get().application instanceof TemplateApplication);
        // The manifest's build is not debuggable, so every module logs nothing.
        assertFalse(CoreLog.INSTANCE.getEnabled());
        assertFalse(ConsentLog.INSTANCE.getEnabled());
        assertFalse(AdsLog.INSTANCE.getEnabled());
    }

    @Test
    public void splashOpensTheUnityPlayerActivityAndFinishes() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash goes on once the consent module's region detection has ended.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ColoringBookActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void unityPlayerActivityInitialisesUnityUtilsAndGoesImmersive() {
        ColoringBookActivity activity = Robolectric.buildActivity(ColoringBookActivity.class).setup().get();
        assertSame(activity, UnityUtils.currentActivity);
        int flags = activity.getWindow().getAttributes().flags;
        // Fullscreen and translucent-status flags must be clear while FLAG_LAYOUT_NO_LIMITS is
        // set.
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0);
        View player = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        int immersive = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // Masking with both flags checks that each is set and ignores any other visibility bits.
        assertEquals(immersive, player.getSystemUiVisibility() & immersive);
    }

    @Test
    public void deepLinkAtLaunchAndLaterIsHandedToUnityOnce() {
        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("coloringbook://page/7"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Once delivered, the link is taken off the launch intent, and Unity is told through
        // ProjectContext.OnDeeplinkActivated.
        assertNull(splash.getIntent().getData());
        assertEquals("ProjectContext", UnityPlayer.sentMessages.get(0)[0]);
        assertEquals("OnDeeplinkActivated", UnityPlayer.sentMessages.get(0)[1]);
        assertEquals("coloringbook://page/7", UnityUtils.GetDeepLink());
        // A second read gives "", so Unity gets each link only once.
        assertEquals("", UnityUtils.GetDeepLink());

        // A link that arrives in a later intent is stored for the next read in the same way.
        splash.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("coloringbook://page/8")));
        assertEquals("coloringbook://page/8", UnityUtils.GetDeepLink());
    }

    @Test
    public void eventBuilderDeliversNameAndJsonToUnity() throws Exception {
        List<String[]> received = new ArrayList<>();
        UnityMessageHolder.messageHandler = (name, data) -> received.add(new String[]{name, data});
        // The second put of "state" replaces 100 with 200, as the check on 433 expects.
        new EventBuilder("EConfigUpdated").put("state", 100).put("state", 200).put("id", "x").send();
        // Idling lets delivery finish before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertEquals("EConfigUpdated", received.get(0)[0]);
        JSONObject data = new JSONObject(received.get(0)[1]);
        assertEquals(200, data.getInt("state"));
        assertEquals("x", data.getString("id"));
        // The handler is static; resetting it keeps later tests from adding to this list.
        UnityMessageHolder.messageHandler = null;
    }
}
