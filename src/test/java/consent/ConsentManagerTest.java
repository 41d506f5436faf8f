/*
 * Walks ConsentManager's flow end to end through the ConsentSdk singleton, with the HTTP client
 * pointed at a local server that reports the EU region. getNextStep is expected to move from easy
 * consent to ads consent to finish as each stored consent is set, and in the EU the GDPR answer is
 * needed too. After final consent, the custom analytics consents decide whether Adjust and
 * Firebase collection are on. Once the stored region becomes OTHER, both are on and nothing is
 * left to show. Starting an activity then lets the manager's completion finish and the cold launch
 * check pass.
 */
package consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import app.lifecycle.ConsentSdk;

import com.adjust.sdk.Adjust;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorrafen.host.PlayServicesApp;

import consent2.ConsentStatus;
import easyconsent.EasyConsentStatus;
import http.AppHttpClient;
import localserver.LocalServer;
import privacy.ConsentValue;
import qe.CustomConsents;
import region.Region;
import region.RegionSource;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConsentManagerTest {

    @Test
    public void nextStepFollowsTheRegionAndTheStoredConsent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Installed before ConsentSdk is first used.
        PlayServicesApp.install(app);
        LocalServer server = LocalServer.start(LocalServer.DATA);
        // These properties send the HTTP client to the local server and choose the region it
        // answers with, so they must be set before region detection runs.
        System.setProperty(AppHttpClient.SERVER_PROPERTY, server.url());
        System.setProperty(LocalServer.REGION_PROPERTY, "eu");
        ConsentSdk consent = ConsentSdk.getInstance();
        // Waits for detection to finish, so the region read below comes from the server.
        consent.getRegionDetector().getDetection().blockingAwait();
        ConsentManager manager = consent.getConsentManager();

        assertEquals(Region.EU, consent.getRegionDetector().getRegion());
        assertTrue(manager.getConsentRequired().blockingFirst());
        assertEquals(ConsentFlowStep.SHOW_EASY_CONSENT, manager.getNextStep());
        consent.getEasyConsentState().setState(EasyConsentStatus.ACCEPTED);
        assertEquals(ConsentFlowStep.SHOW_ADS_CONSENT, manager.getNextStep());
        // Accepting ads consent alone still leaves SHOW_ADS_CONSENT as the next step.
        consent.getConsentStore().getValue().set(ConsentValue.ACCEPTED);
        // GDPR consent is still unknown in the EU.
        assertEquals(ConsentFlowStep.SHOW_ADS_CONSENT, manager.getNextStep());
        consent.getGdprManager().updateConsent(ConsentStatus.ACCEPTED, null, null, null);
        assertEquals(ConsentFlowStep.FINISH, manager.getNextStep());

        manager.onFinalConsentProvided();
        assertTrue(consent.getStorage().getPrefs().getBoolean("consent_enabled", false));
        assertTrue(FirebaseAnalytics.getInstance(app).events.stream().anyMatch(e -> e.startsWith("gdpr_screens_closed")));
        // From then on the SDKs follow the analytics consents.
        consent.getGdprManager().updateConsent(ConsentStatus.ACCEPTED, null, null,
                new CustomConsents(Map.of("adjust", true, "firebase", false)));
        assertTrue(Adjust.isEnabled());
        assertFalse(FirebaseAnalytics.getInstance(app).analyticsCollectionEnabled);

        // Outside the EU consent is not required, and nothing is left to show.
        consent.getRegionState().store(Region.OTHER, RegionSource.SERVER);
        // Storing OTHER with a server source is expected to drop the consent requirement and turn
        // Firebase collection back on despite the earlier false.
        assertFalse(manager.getConsentRequired().blockingFirst());
        assertEquals(ConsentFlowStep.FINISH, manager.getNextStep());
        assertTrue(Adjust.isEnabled());
        assertTrue(FirebaseAnalytics.getInstance(app).analyticsCollectionEnabled);
        // A session that needs no GDPR consent passes the cold launch check.
        Robolectric.buildActivity(Activity.class).setup();
        // Waits at most 5 s. blockingAwait returns false on timeout, which fails the assertion.
        assertTrue(manager.getCompletion().blockingAwait(5, TimeUnit.SECONDS));
        assertTrue(manager.isColdLaunchPassed());
        server.stop();
    }
}
