/*
 * Drives the consent screens under Robolectric and checks that the saved ads choice reaches the
 * AppLovin and Vungle privacy settings. Ads init runs first, and the test waits until Vungle holds
 * a GDPR status, so both choices below are made after the ads module started. Saving with nothing
 * chosen leaves both consent flags false, and accept-all turns both on.
 */
package app.consent;

import static com.lorrafen.consent2.ui.consent.ConsentScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.lorrafen.ads.unity.AdsPlugin;
import com.lorrafen.coloring.book.R;
import com.lorrafen.consent2.ui.consent.ConsentActivity;
import com.lorrafen.consent2.ui.consent.ConsentScreens;
import com.lorrafen.host.AdsHost;
import com.vungle.ads.VunglePrivacySettings;

import app.lifecycle.ConsentSdk;
import consent.ui.ConsentMode;
import consent2.ConsentStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MediatorConsentHandlerTest {

    @Test
    public void theChoiceSavedOnTheConsentScreensReachesMaxAndTheNetworks() throws Exception {
        ConsentSdk consent = ConsentScreens.consent();
        AdsPlugin.AdsInit("{}");
        // gdprStatus is compared with null, so it stays null until a consent is handed on;
        // non-null marks that handover.
        AdsHost.await("consent handed to the networks", () -> VunglePrivacySettings.gdprStatus != null);

        // Saved with nothing chosen: no consent.
        ActivityController<ConsentActivity> screen = ConsentScreens.start(ConsentMode.ADS_CONSENT);
        screen.get().findViewById(R.id.save).performClick();
        // The GDPR manager reports ACCEPTED even with nothing chosen; the empty choice shows only
        // in the networks' flags, which stay false.
        await(() -> consent.getGdprManager().getState() == ConsentStatus.ACCEPTED);
        assertFalse(AppLovinPrivacySettings.hasUserConsent(RuntimeEnvironment.getApplication()));
        assertEquals(false, VunglePrivacySettings.gdprStatus);

        // Accept all, after the ads module started: consent, handed on at once.
        screen.pause().stop();
        ConsentActivity again = ConsentScreens.start(ConsentMode.ADS_CONSENT).get();
        // The accept-all button may not exist right away, so it is waited for before the click.
        await(() -> again.findViewById(R.id.acceptAll) != null);
        again.findViewById(R.id.acceptAll).performClick();
        await(() -> AppLovinPrivacySettings.hasUserConsent(RuntimeEnvironment.getApplication()));
        assertTrue(AppLovinPrivacySettings.hasUserConsent(RuntimeEnvironment.getApplication()));
        // Vungle is checked right after AppLovin, with no wait of its own.
        assertEquals(true, VunglePrivacySettings.gdprStatus);
    }
}
