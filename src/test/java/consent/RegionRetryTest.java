/*
 * Checks that ConsentSdk's region detector tries again when the network returns. It starts with no
 * active network, so the region stays UNKNOWN. Then it restores the network and expects the local
 * server's region, EU, with SERVER as its source.
 */
package consent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import app.lifecycle.ConsentSdk;

import http.AppHttpClient;
import localserver.LocalServer;
import region.Region;
import region.RegionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

@RunWith(RobolectricTestRunner.class)
public class RegionRetryTest {

    @Test
    public void regionIsDetectedWhenTheNetworkComesBack() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.DATA);
        System.setProperty(AppHttpClient.SERVER_PROPERTY, server.url());
        System.setProperty(LocalServer.REGION_PROPERTY, "eu");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager network = shadowOf(connectivity);
        // The online network info is kept so it can be restored after the detector has seen no
        // network.
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        network.setActiveNetworkInfo(null);

        ConsentSdk consent = ConsentSdk.getInstance();
        assertEquals(Region.UNKNOWN, consent.getRegionDetector().getRegion());

        network.setActiveNetworkInfo(online);
        // Each registered callback is told the network is available, as the system would when
        // connectivity returns.
        network.getNetworkCallbacks().forEach(callback -> callback.onAvailable(connectivity.getActiveNetwork()));
        // Polls up to 100 × 50 ms, about 5 s, for detection to finish off the test thread.
        for (int i = 0; i < 100 && consent.getRegionDetector().getRegion() == Region.UNKNOWN; i++) {
            Thread.sleep(50);
        }
        assertEquals(Region.EU, consent.getRegionDetector().getRegion());
        assertEquals(RegionSource.SERVER, consent.getRegionDetector().getRegionSource());
        server.stop();
    }
}
