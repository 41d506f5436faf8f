/*
 * Starts the ads host, enables interstitials and waits until one is cached, then checks that the
 * first adapter created is the Mintegral custom adapter. When its onDestroy is called from another
 * thread, the parent's onDestroy waits for the main looper, while for six other custom adapters
 * called on the test thread it is done when the call returns. Finally, showing the interstitial
 * and launching the host must log an impression-check event naming the custom network and adapter
 * type.
 */
package com.applovin.mediation.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.applovin.sdk.AppLovinSdk;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorrafen.ads.AdNetwork;
import com.lorrafen.ads.unity.AdsPlugin;
import com.lorrafen.host.AdsHost;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomAdapterTest {

    @Test
    public void maxLoadsTheInterstitialThroughTheConfiguredAdapterAndDestroysItOnTheMainThread() throws Exception {
        AdsHost.start();
        AdsPlugin.EnableInterstitial();
        AdsHost.await("interstitial cached", () -> AdsPlugin.IsInterstitialReady("level_end"));
        // created holds adapters in creation order, so index 0 is the first one made.
        MediationAdapterBase adapter = MediationAdapterBase.created.get(0);
        assertEquals(MintegralMediationAdapterS.class, adapter.getClass());
        assertEquals(AdNetwork.MintegralCustom, adapter.getAdNetwork());

        // Destroyed from another thread, the parent's onDestroy runs on the main thread.
        Thread other = new Thread(adapter::onDestroy);
        other.start();
        other.join();
        // The other thread has ended but the flag is still false, because the work waits on the
        // main looper.
        assertFalse(adapter.destroyed);
        // Idling the main looper runs the queued destroy.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adapter.destroyed);

        // Each custom adapter's onDestroy reaches its parent's through the action it hands ThreadUtils.
        AppLovinSdk sdk = AppLovinSdk.getInstance(RuntimeEnvironment.getApplication());
        for (MediationAdapterBase each : List.of(new ByteDanceMediationAdapterS(sdk), new DigitalTurbineMediationAdapterS(sdk),
                new IronSourceMediationAdapterS(sdk), new OguryPresageMediationAdapterS(sdk), new SmaatoMediationAdapterS(sdk),
                new VungleMediationAdapterS(sdk))) {
            // Called on the test thread, so each flag is asserted without idling the looper.
            each.onDestroy();
            // The class name is the failure message, showing which adapter failed.
            assertTrue(each.getClass().getSimpleName(), each.destroyed);
        }

        assertTrue(AdsPlugin.ShowInterstitial("level_end"));
        AdsHost.launchStarted();
        // The event string has to carry both the network name and adapter_type=max_copy.
        assertTrue(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events.stream()
                .anyMatch(e -> e.startsWith("ad_interstitial_impression_check") && e.contains("network=MintegralCustom")
                        && e.contains("adapter_type=max_copy")));
    }
}
