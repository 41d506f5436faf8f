/*
 * Starts the ads host with a stored ads config that turns testing on, runs AdsInit, and checks the
 * consent and testing flags each network's SDK received when GDPR does not apply. Inneractive's
 * consent is held back until that network is marked initialized. An IronSource fragment is then
 * fed consents through SwitchedMapper1: a refused consent sets do_not_sell, and a consent with no
 * choice withholds consent and leaves do_not_sell as it was.
 */
package com.lorrafen.ads.fragmentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.ironsource.mediationsdk.IronSource;
import com.lorrafen.ads.AdNetwork;
import com.lorrafen.ads.unity.AdsPlugin;
import com.lorrafen.host.AdsHost;
import com.moloco.sdk.internal.MolocoLogger;
import com.moloco.sdk.publisher.privacy.MolocoPrivacy;
import com.ogury.sdk.Ogury;
import com.unity3d.ads.metadata.MetaData;
import com.vungle.ads.VunglePrivacySettings;

import adnetwork.init.NetworkInitTracker;
import app.analytics.spent.SwitchedMapper1;
import consent.ConsentAds;
import net.pubnative.lite.sdk.HyBid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdNetworkFragmentsTest {

    @Test
    public void theAdsModuleHandsEachNetworkTheConsentAndTestingSwitch() throws Exception {
        AdsHost.start();
        // The ads config kept from an earlier run turns testing on.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.lorrafen.ads", 0).edit()
                .putString("ads_config", "{\"testing\":{\"enabled\":true}}").commit();
        AdsPlugin.AdsInit("{}");
        // No consent is asked (GDPR doesn't apply), so ads may be personalized.
        AdsHost.await("consent given to the networks", () -> VunglePrivacySettings.gdprStatus != null);
        assertEquals(true, IronSource.consent);
        // IronSource keeps do_not_sell as the string "false", not a boolean.
        assertEquals("false", IronSource.metaData.get("do_not_sell"));
        assertEquals(false, MolocoPrivacy.INSTANCE.getPrivacySettings().isDoNotSell());
        assertEquals(false, Ogury.privacyData.get("us_optout"));
        assertEquals(true, MetaData.committed.get("gdpr.consent"));
        assertEquals(Integer.valueOf(0), PAGConfig.doNotSell);
        assertNull("GDPR doesn't apply", PAGConfig.gdprConsent);
        // HyBid test mode, Moloco logging and IronSource adapter debug together show the testing
        // switch reached the networks.
        assertTrue(HyBid.testMode && MolocoLogger.logEnabled && IronSource.adaptersDebug);

        // Inneractive keeps the consent until its SDK is initialized.
        assertNull(InneractiveAdManager.gdprConsent);
        // Marking it initialized hands over the held consent at once, with no wait before the
        // check.
        NetworkInitTracker.INSTANCE.markInitialized(AdNetwork.Inneractive, "test");
        assertEquals(true, InneractiveAdManager.gdprConsent);

        // The spent-time hub hands a consent to IronSource's fragment.
        IronSourceFragment fragment = new IronSourceFragment(RuntimeEnvironment.getApplication());
        // With false as the second value, IronSource gets consent false and do_not_sell "true".
        new SwitchedMapper1(fragment, 5).invoke(new ConsentAds(true, false, "tcf", "ccpa"));
        assertEquals(false, IronSource.consent);
        assertEquals("true", IronSource.metaData.get("do_not_sell"));

        // Without a choice made, the consent is withheld and do_not_sell is left as it was.
        new SwitchedMapper1(fragment, 5).invoke(new ConsentAds(true, null, "tcf", "ccpa"));
        assertEquals(false, IronSource.consent);
        // Still "true" from the call above.
        assertEquals("true", IronSource.metaData.get("do_not_sell"));
    }
}
