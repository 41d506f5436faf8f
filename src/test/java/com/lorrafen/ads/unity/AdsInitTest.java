/*
 * Checks that AdsPlugin.AdsInit applies the logs flag from its JSON argument, starts MAX, marks
 * Applovin initialized, and reports that initialization to Firebase Analytics because the stored
 * ads config names it. Later calls show that text which isn't JSON leaves logging on, while a logs
 * value that isn't a boolean turns it off.
 */
package com.lorrafen.ads.unity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.applovin.sdk.AppLovinSdk;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorrafen.ads.AdNetwork;
import com.lorrafen.host.AdsHost;

import adnetwork.init.NetworkInitTracker;
import adslogging.AdsLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsInitTest {

    @Test
    public void initStartsMaxOnceTheConfigArrivesAndSetsTheLogLevel() throws Exception {
        AdsHost.start();
        // The ads config kept from an earlier run names the networks whose initialization is reported.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.lorrafen.ads", 0).edit()
                .putString("ads_config", "{\"analytics\":{\"networks\":[\"Applovin\"]}}").commit();

        AdsPlugin.AdsInit("{\"logs\":true}");
        // Logging is on as soon as the call returns, before MAX finishes initializing.
        assertTrue(AdsLog.INSTANCE.isEnabled());
        AdsHost.await("MAX initialized", () -> AppLovinSdk.getInstance(RuntimeEnvironment.getApplication()).isInitialized());
        assertTrue(NetworkInitTracker.INSTANCE.getInitializedNetworks().contains(AdNetwork.Applovin));
        // The config lists Applovin while the event must carry networkName=AppLovin; the match is
        // case-sensitive, so that spelling is the one checked.
        AdsHost.await("init reported", () -> FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events.stream()
                .anyMatch(e -> e.startsWith("ad_adnetwork_init") && e.contains("networkName=AppLovin") && e.contains("success=1")));

        // Text that isn't JSON is reported and changes nothing; a logs value that isn't a boolean is false.
        AdsPlugin.AdsInit("not json");
        // Still enabled from the first call.
        assertTrue(AdsLog.INSTANCE.isEnabled());
        AdsPlugin.AdsInit("{\"logs\":\"yes\"}");
        assertFalse(AdsLog.INSTANCE.isEnabled());
    }
}
