/*
 * Checks that a consent sync which fails while the server is unreachable leaves the sync flagged
 * as required, so the next request reaches a live local server. A successful send is expected to
 * clear the flag, log an analytics event and store the GPP values from the reply. A later region
 * change alone is expected to cause a second send. State is shared through the ConsentSdk
 * singleton and the server URL system property, so the order of the steps matters.
 */
package consent.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import app.lifecycle.ConsentSdk;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorrafen.host.PlayServicesApp;

import http.AppHttpClient;
import localserver.LocalServer;
import region.Region;
import region.RegionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SyncManagerImplTest {

    @Test
    public void aFailedSyncIsSentAgainOnTheNextRequest() throws Exception {
        PlayServicesApp.install(RuntimeEnvironment.getApplication());
        // The consent server is down at first.
        LocalServer down = LocalServer.start(LocalServer.DATA);
        // Starting a server and then stopping it gives a URL that nothing listens on, so requests
        // to it fail.
        down.stop();
        System.setProperty(AppHttpClient.SERVER_PROPERTY, down.url());
        ConsentSdk consent = ConsentSdk.getInstance();
        consent.getRegionDetector().getDetection().blockingAwait();
        consent.getRegionState().store(Region.EU, RegionSource.SERVER);
        SyncService sync = consent.getSyncManager().getSyncSettings();

        // Clearing the flag first means that the true value asserted after the failed attempt can
        // only come from that attempt.
        sync.isSyncRequired().set(false);
        consent.getAppSettings().requestSync();
        // A fixed 2.5 s wait gives the failing request time to finish, because there is nothing to
        // poll for.
        Thread.sleep(2500);
        assertTrue(sync.isSyncRequired().get());

        LocalServer server = LocalServer.start(LocalServer.DATA);
        // The property is switched before the next request, so the retry goes to the live server.
        System.setProperty(AppHttpClient.SERVER_PROPERTY, server.url());
        // The same request again: it passes only because the failure left the sync required.
        consent.getAppSettings().requestSync();
        // Polls for up to 100 × 50 ms = 5 s for the first consent the server records.
        for (int i = 0; i < 100 && server.consents.isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertEquals("eu", server.consents.get(0).getString("region"));
        // The flag is checked after a short extra wait, because the server can record the consent
        // before the flag is cleared.
        Thread.sleep(500);
        assertFalse(sync.isSyncRequired().get());
        assertTrue(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events.stream()
                .anyMatch(e -> e.startsWith("gdpr_consent_sent")));
        // The GPP values the server answered are kept for ad SDKs, section 2 also as the TC string.
        SharedPreferences prefs = consent.getStorage().getPrefs();
        assertEquals("2", prefs.getString("IABGPP_GppSID", null));
        assertEquals("CQ", prefs.getString("IABGPP_2_String", null));
        assertEquals("CQ", prefs.getString("IABTCF_TCString", null));
        // A change of region alone sends the consent again, for the new region.
        consent.getRegionState().store(Region.US_CA, RegionSource.SERVER);
        // Polls in the same way, for up to 5 s, until a second consent arrives.
        for (int i = 0; i < 100 && server.consents.size() < 2; i++) {
            Thread.sleep(50);
        }
        assertEquals("us_ca", server.consents.get(1).getString("region"));
        server.stop();
    }
}
