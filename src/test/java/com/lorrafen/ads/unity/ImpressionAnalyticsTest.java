/*
 * Checks, through the Unity-facing ads plugin, that showing an interstitial logs a Firebase check
 * event carrying revenue, network and ad source, and reports the ad revenue to Adjust with
 * currency, placement and unit. It also checks that a banner's check event carries the screen
 * Unity last set. AdsHost.start must run first so the config server is set before the plugin loads
 * ads. The events list is the Firebase instance's own list, so it keeps filling after it is read.
 */
package com.lorrafen.ads.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorrafen.host.AdsHost;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImpressionAnalyticsTest {

    @Test
    public void impressionsSendTheirCheckEventsAndRevenue() throws Exception {
        AdsHost.start();
        List<String> events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events;
        AdsPlugin.EnableInterstitial();
        AdsHost.await("interstitial cached", () -> AdsPlugin.IsInterstitialReady("level_end"));
        AdsPlugin.ShowInterstitial("level_end");
        // The assertions below read the events without waiting, so the started ad activity is
        // created first.
        AdsHost.launchStarted();

        assertTrue(events.toString(), events.stream().anyMatch(e -> e.startsWith("ad_interstitial_impression_check")
                && e.contains("revenue=2.5") && e.contains("network=MintegralCustom")
                && e.contains("ad_source=inter_main")));
        AdjustAdRevenue revenue = Adjust.adRevenues.get(0);
        // The check event carries 2.5 while Adjust receives 0.0025, a factor of 1000 between the
        // two values.
        assertEquals(0.0025, revenue.revenue, 1e-9);
        assertEquals("USD level_end inter_main", revenue.currency + " " + revenue.placement + " " + revenue.unit);

        // Banner check events carry the module's common parameters: the screen Unity reported.
        AdsPlugin.SetAppScreen("gallery");
        AdsPlugin.ShowBanner("main", "bottom");
        // Banner events may arrive later than the show call, so this polls instead of asserting at
        // once.
        AdsHost.await("banner impression", () -> events.stream().anyMatch(e -> e.startsWith("ad_banner_impression_check")
                && e.contains("screen=gallery")));
    }
}
