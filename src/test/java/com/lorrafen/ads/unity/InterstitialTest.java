/*
 * Walks one interstitial placement through its life: it loads after EnableInterstitial, shows
 * once, and reaches observers as displayed, clicked and hidden events before it reloads. It then
 * checks that ShowInterstitial refuses while interstitials are disabled. It also refuses after
 * remove-ads is purchased, even with the ad enabled again.
 */
package com.lorrafen.ads.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorrafen.ads.Ads;
import com.lorrafen.host.AdsHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    @Test
    public void anInterstitialLoadsShowsOnceAndLoadsAgain() throws Exception {
        AdsHost.start();
        AdsPlugin.EnableInterstitial();
        List<String> events = new ArrayList<>();
        // The subscription must exist before the show, or the displayed event would not be in the
        // list.
        Ads.getInstance().asInterstitialObservable().subscribe(event -> events.add(event.toString()));
        AdsHost.await("interstitial cached", () -> AdsPlugin.IsInterstitialCached("level_end"));
        assertTrue(AdsPlugin.IsInterstitialReady("level_end"));

        assertTrue(AdsPlugin.ShowInterstitial("level_end"));
        Activity ad = AdsHost.launchStarted();
        assertFalse("one ad on screen at a time", AdsPlugin.IsInterstitialReady("level_end"));
        AdsHost.click(ad, "Interstitial");
        AdsHost.click(ad, "Close");
        assertEquals(List.of("interstitial displayed level_end", "interstitial clicked level_end", "interstitial hidden level_end"), events);
        // A fresh ad is loaded after the close, so the same placement becomes ready again.
        AdsHost.await("next interstitial cached", () -> AdsPlugin.IsInterstitialReady("level_end"));

        AdsPlugin.DisableInterstitial();
        assertFalse(AdsPlugin.ShowInterstitial("level_end"));
        AdsPlugin.EnableInterstitial();
        AdsPlugin.SetRemoveAdsPurchased(true);
        // Enabling interstitials again is not enough, because the remove-ads purchase still blocks
        // the show.
        assertFalse(AdsPlugin.ShowInterstitial("level_end"));
    }
}
