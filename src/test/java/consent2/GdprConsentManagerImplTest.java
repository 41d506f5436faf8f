/*
 * Tests GdprConsentManagerImpl against a local server set to answer with the EU region. An
 * accepted TCF choice must write the IABTCF preference keys, a partner consent map and the state.
 * Clearing must remove those keys, empty the map, reset the state and leave nothing to build. A
 * second test checks parseIabValues, which pairs '~'-separated GPP values with '_'-separated
 * section IDs and rejects bad input with numeric messages.
 */
package consent2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.SharedPreferences;

import app.lifecycle.ConsentSdk;

import http.AppHttpClient;
import localserver.LocalServer;
import og.BooleanVector;
import se.ConsentString;
import vendorlist.VendorListData;

import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GdprConsentManagerImplTest {

    @Test
    public void tcfKeysAreWrittenForAdSdksAndCleared() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.DATA);
        System.setProperty(AppHttpClient.SERVER_PROPERTY, server.url());
        // The region property makes the local server answer eu, which is why IABTCF_gdprApplies is
        // expected to be 1.
        System.setProperty(LocalServer.REGION_PROPERTY, "eu");
        ConsentSdk consent = ConsentSdk.getInstance();
        consent.getRegionDetector().getDetection().blockingAwait();
        GdprConsentManagerImpl gdpr = consent.getGdprManager();
        SharedPreferences prefs = consent.getStorage().getPrefs();
        // The vendor list loads asynchronously, so this polls for up to 100 × 50 ms = 5 s until it
        // is present.
        for (int i = 0; i < 100 && consent.getVendorListProvider().getVendorList() == null; i++) {
            Thread.sleep(50);
        }
        VendorListData vendorList = consent.getVendorListProvider().getVendorList();
        assertEquals(1, prefs.getInt("IABTCF_gdprApplies", -1));

        // Each BooleanVector gives a bit string of its length with its 1-based members set: (7,
        // {1,2,3,4}) becomes "1111000", (7, {7}) becomes "0000001", (4, {1,4}) becomes "1001" and
        // (4, {4}) becomes "0001", and these are the strings asserted below.
        ConsentString choice = new ConsentString(350, vendorList.getVendorListVersion(),
                new BooleanVector(7, Set.of(1, 2, 3, 4)), new BooleanVector(7, Set.of(7)),
                new BooleanVector(4, Set.of(1, 4)), new BooleanVector(4, Set.of(4)));
        gdpr.updateConsent(ConsentStatus.ACCEPTED, vendorList, choice, null);

        assertEquals(350, prefs.getInt("IABTCF_CmpSdkID", -1));
        assertEquals(340, prefs.getInt("IABTCF_CmpSdkVersion", -1));
        assertEquals(5, prefs.getInt("IABTCF_PolicyVersion", -1));
        assertEquals("1111000", prefs.getString("IABTCF_PurposeConsents", null));
        assertEquals("0000001", prefs.getString("IABTCF_PurposeLegitimateInterests", null));
        assertEquals("1001", prefs.getString("IABTCF_VendorConsents", null));
        assertEquals("0001", prefs.getString("IABTCF_VendorLegitimateInterests", null));
        // A consented vendor with purposes needs its legitimate-interest bit too; one without is on.
        assertEquals(Map.of("Example Ads", false, "Example Measurement", false, "Example Mediation", true),
                gdpr.getSettings().getIabPartnerConsents().get());
        assertEquals(ConsentStatus.ACCEPTED, gdpr.getState());
        assertEquals(choice, gdpr.getConsentInfo().getTcf());

        // The clear runs synchronously on the test thread, so its effects can be asserted right
        // away.
        new ClearConsentCoroutine(gdpr).run();
        assertFalse(prefs.contains("IABTCF_CmpSdkID"));
        assertFalse(prefs.contains("IABTCF_PurposeConsents"));
        assertFalse(prefs.contains("IABTCF_gdprApplies"));
        assertEquals(Map.of(), gdpr.getSettings().getIabPartnerConsents().get());
        assertEquals(ConsentStatus.UNKNOWN, gdpr.getState());
        assertNull(gdpr.buildTcfData());
        assertNull(gdpr.buildVendorOverrides());
        server.stop();
    }

    @Test
    public void gppValuesArePairedWithTheirSectionIds() {
        // The pairing is not position by position: with IDs 3, 2 and 6, the expected map gives CQ
        // to 2, 1--- to 6 and DBABMA to 3.
        assertEquals(Map.of("2", "CQ", "6", "1---", "3", "DBABMA"), GdprConsentManagerImpl.parseIabValues("CQ~1---~DBABMA", "3_2_6"));
        // Empty input fails with message 2000, three values against one ID fail with 1001, and one
        // value against one ID fails with 1002.
        assertEquals("2000", assertThrows(IllegalArgumentException.class, () -> GdprConsentManagerImpl.parseIabValues("", "")).getMessage());
        assertEquals("1001", assertThrows(IllegalArgumentException.class, () -> GdprConsentManagerImpl.parseIabValues("a~b~c", "2")).getMessage());
        assertEquals("1002", assertThrows(IllegalArgumentException.class, () -> GdprConsentManagerImpl.parseIabValues("a", "2")).getMessage());
    }
}
