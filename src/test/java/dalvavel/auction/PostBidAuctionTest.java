/*
 * Runs an interstitial through the ads plugin against a local server whose config prices Amazon's
 * point at 8. It checks that Amazon's bid replaces the MAX ad, which is destroyed, and that the
 * impression is reported as Amazon with revenue 8. After Amazon's bid is removed, the next cached
 * interstitial is expected to be the MAX ad, shown in MAX's own activity.
 */
package dalvavel.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBInterstitialActivity;
import com.applovin.mediation.ads.MaxFullscreenActivity;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.lorrafen.ads.AdNetwork;
import com.lorrafen.ads.AdsModule;
import com.lorrafen.ads.ImpressionData;
import com.lorrafen.ads.unity.AdsPlugin;
import com.lorrafen.host.AdsHost;

import http.AppHttpClient;
import localserver.LocalServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostBidAuctionTest {

    @Test
    public void amazonsBidAboveMaxsAdWinsAndWithoutABidMaxsAdStays() throws Exception {
        // The config prices Amazon's price point at 8 (per thousand), above MAX's ad at 2.5.
        Path data = Files.createTempDirectory("data");
        // The config is copied to a temporary directory so that the shared DATA directory stays
        // unchanged; if the exact text "amzn_t1": 1.5 is not found, the replace changes nothing
        // and the revenue check fails.
        Files.writeString(data.resolve("config.json"), Files.readString(LocalServer.DATA.toPath().resolve("config.json"))
                .replace("\"amzn_t1\": 1.5", "\"amzn_t1\": 8.0"));
        System.setProperty(AppHttpClient.SERVER_PROPERTY, LocalServer.start(data.toFile()).url());
        Robolectric.buildActivity(Activity.class).setup();
        AdsPlugin.EnableInterstitial();
        List<ImpressionData> impressions = new ArrayList<>();
        // Subscribing before any ad is shown means that impressions.get(0) is the first ad shown
        // and get(1) is the second.
        AdsModule.holder.get().getComponent().getInterstitialController().getImpressions()
                .subscribe(i -> impressions.add((ImpressionData) i));
        AdsHost.await("interstitial cached", () -> AdsPlugin.IsInterstitialReady("level_end"));
        // created.get(0) is the first adapter instance, which is the MAX ad that lost the auction.
        assertTrue("MAX's ad lost and is released", MediationAdapterBase.created.get(0).destroyed);
        assertTrue(AdsPlugin.ShowInterstitial("level_end"));
        Activity ad = AdsHost.launchStarted();
        assertEquals(DTBInterstitialActivity.class, ad.getClass());
        assertEquals(AdNetwork.Amazon, impressions.get(0).getNetwork());
        // A delta of 0 requires the revenue to equal the edited config value exactly.
        assertEquals(8.0, impressions.get(0).getRevenue(), 0);

        // Amazon doesn't bid: the auction ends in no fill, and MAX's ad is the one shown.
        DTBAdRequest.pricePoint = null;
        // Closing Amazon's ad activity comes before the wait for the next interstitial to be
        // cached.
        AdsHost.click(ad, "Close");
        AdsHost.await("next interstitial cached", () -> AdsPlugin.IsInterstitialReady("level_end"));
        assertTrue(AdsPlugin.ShowInterstitial("level_end"));
        assertEquals(MaxFullscreenActivity.class, AdsHost.launchStarted().getClass());
        // The MAX ad's impression is expected to carry MintegralCustom as its network.
        assertEquals(AdNetwork.MintegralCustom, impressions.get(1).getNetwork());
    }
}
