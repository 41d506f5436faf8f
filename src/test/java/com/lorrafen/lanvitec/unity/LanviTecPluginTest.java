/*
 * Runs the cross-promotion plugin end to end against the local server. The interstitial show
 * launches the promo activity and records one impression for its campaign in preferences. That
 * screen ignores getReward, finishes on closeClick and sends Unity shown and closed but no reward.
 * The rewarded show then sends a reward on getReward and blocks another show while it is up. Its
 * ctaClick opens the store link and reaches the server's impression and click paths. The helpers
 * build the started activity and call the WebView's JavaScript bridge by method name.
 */
package com.lorrafen.lanvitec.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lorrafen.host.UnityEvents;
import com.lorrafen.lanvitec.ui.LanviTecActivity;
import com.unity3d.player.UnityPlayer;

import http.AppHttpClient;
import localserver.LocalServer;
import pe.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LanviTecPluginTest {

    @Test
    public void showsClosesRewardsOpensTheStoreAndGuardsTheScreen() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.DATA);
        System.setProperty(AppHttpClient.SERVER_PROPERTY, server.url());
        UnityEvents unity = new UnityEvents();
        // The loop that follows waits, with no time limit, until the cross-promo config has
        // loaded, before any show is tried.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        while (Config.getInstance().crossPromoConfig() == null) Thread.sleep(20);

        assertTrue(LanviTecPlugin.LanviTecShow());
        ActivityController<LanviTecActivity> screen = launch();
        unity.await("shown");
        // The campaign id is read from the launched intent, so the impression key matches the
        // campaign actually shown.
        String id = screen.get().getIntent().getStringExtra("campaign_id");
        // One show counts exactly one impression under the cross_promo_<id>_impressions key.
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("com.lorrafen.lanvitec", 0)
                .getInt("cross_promo_" + id + "_impressions", 0));
        // An interstitial gives no reward.
        js(screen, "getReward");
        js(screen, "closeClick");
        assertTrue(screen.get().isFinishing());
        // The activity is taken through pause, stop and destroy before the closed event is
        // awaited.
        screen.pause().stop().destroy();
        unity.await("closed");
        // await removed shown and closed, so this checks only what is left for any reward event.
        assertFalse(unity.events.toString(), unity.events.toString().contains("reward"));

        assertTrue(LanviTecPlugin.LanviTecShowRewarded());
        screen = launch();
        unity.await("shown");
        // While the rewarded screen is up, an interstitial show returns false.
        assertFalse(LanviTecPlugin.LanviTecShow());
        js(screen, "getReward");
        unity.await("reward");
        js(screen, "ctaClick");
        // The CTA starts an activity for the store's market URI.
        assertEquals("market://details?id=com.example.garden",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // The tracking requests reach the server asynchronously, so both paths are polled for in
        // the recorded hits.
        while (!server.hits.toString().contains("impression?campaign=garden_rewarded&app_id=")
                || !server.hits.toString().contains("click?campaign=garden_rewarded&app_id=")) Thread.sleep(20);
        server.stop();
    }

    /**
     * Builds the promo activity from the intent the app started last, then idles the main looper
     * so work posted during setup has run.
     */
    private static ActivityController<LanviTecActivity> launch() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<LanviTecActivity> screen = Robolectric.buildActivity(LanviTecActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Calls the screen's JS bridge as the playable's JavaScript does. */
    private static void js(ActivityController<LanviTecActivity> screen, String method) throws Exception {
        // Finds the object registered on the WebView under LanviTec, calls the named no-argument
        // method on it as page JavaScript would, then idles the looper so posted results land.
        Object bridge = shadowOf(webView(screen.get().getWindow().getDecorView())).getJavascriptInterface("LanviTec");
        bridge.getClass().getMethod(method).invoke(bridge);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches the view tree depth first and returns the first WebView, or null when there is
     * none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        // The ViewGroup check in the loop condition ends the loop at once for leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
