/*
 * Runs the consent stack against a local server with the region set to EU, stores an accepted TCF
 * consent that lacks partner consents, and checks what building a ConsentSyncController does with
 * it. The controller is expected to fill the partner consents, move its dialog state to STORED,
 * and write the US privacy string to shared preferences once the privacy state is accepted. The
 * order matters: the vendor list loads before the consent is stored, and the partner consents are
 * checked empty before the controller exists.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;

import app.lifecycle.ConsentSdk;

import consent2.ConsentStatus;
import consent2.GdprConsentManagerImpl;
import http.AppHttpClient;
import localserver.LocalServer;
import og.BooleanVector;
import preferences.ConsentPreferences;
import privacy.PrivacyState;
import result.Fallback;
import se.ConsentString;

import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentSyncControllerTest {

    @Test
    public void controllerRepairsTheConsentFeedsTheDialogAndAppliesUsPrivacy() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.DATA);
        // Both properties are set before ConsentSdk.getInstance below, so the SDK's requests go to
        // the local server and the region reads as EU.
        System.setProperty(AppHttpClient.SERVER_PROPERTY, server.url());
        System.setProperty(LocalServer.REGION_PROPERTY, "eu");
        ConsentSdk consent = ConsentSdk.getInstance();
        GdprConsentManagerImpl gdpr = consent.getGdprManager();
        SharedPreferences prefs = consent.getStorage().getPrefs();
        // The partner consent map asserted below is only expected after the vendor list is
        // available, so the test waits for it first.
        await(() -> consent.getVendorListProvider().getVendorList() != null);

        // An accepted TCF consent stored without the partners' consents.
        gdpr.updateConsent(ConsentStatus.ACCEPTED, null, new ConsentString(350, 3,
                new BooleanVector(7, Set.of(1)), new BooleanVector(7, Set.of()),
                new BooleanVector(4, Set.of(4)), new BooleanVector(4, Set.of())), null);
        // The stored consent starts with no partner consents, so a set value later can only come
        // from the controller's work.
        assertFalse(gdpr.getSettings().getIabPartnerConsents().isSet());
        // Constructing the controller is the only trigger; nothing else is called on it before the
        // awaits.
        ConsentSyncController controller = new ConsentSyncController(consent.getConsentCenter(), consent.getGdprConsent(),
                new ConsentPreferences(prefs), consent.getPrivacyState());
        await(() -> gdpr.getSettings().getIabPartnerConsents().isSet());
        // The whole map is compared, so a missing or extra partner fails as well as a wrong flag.
        assertEquals(Map.of("Example Ads", false, "Example Measurement", false, "Example Mediation", true),
                gdpr.getSettings().getIabPartnerConsents().get());
        // The TCF consent's writes reach the GDPR dialog, which shows the stored choice.
        await(() -> controller.getConfig().getDialogState().getValue() == Fallback.STORED);

        // The change reaches the controller through the same PrivacyState passed to its
        // constructor.
        consent.getPrivacyState().getState().set(PrivacyState.ACCEPTED);
        // The null default means the await fails if nothing is ever written under this key.
        await(() -> "1YNN".equals(prefs.getString("IABUSPrivacy_String", null)));
        server.stop();
    }

    /**
     * Polls up to 100 times with 50 ms sleeps, about 5 seconds, then checks once more so a timeout
     * fails with the last value; a condition that is already true skips every sleep.
     */
    private static void await(Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.get(); i++) {
            Thread.sleep(50);
        }
        assertEquals(true, condition.get());
    }
}
