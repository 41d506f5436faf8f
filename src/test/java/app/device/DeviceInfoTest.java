/*
 * Installs stub Play Services with limited ad tracking, then checks three device info sources:
 * AppEnvironment, DeviceInfoCollector and DeviceInfoProvider. Fixed values such as device type,
 * density and screen size are asserted at once, while identifiers like the Adjust and Firebase ids
 * are polled, since they arrive later. The collector's Adjust id serves as the reference for the
 * provider's, so both sources must agree on it.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.device.telemetry.DeviceInfoCollector;
import app.device.telemetry.DeviceInfoProvider;

import com.lorrafen.host.PlayServicesApp;

import identification.IdentificationApi;
import lifecyclecore.LifecycleComponentProvider;

import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    @Test
    public void deviceInfoIsFilledAtOnceAndFromTheIdentifierStreams() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Set before install so the stub reports limited tracking; every source below is then
        // expected to return true for it.
        PlayServicesApp.limitAdTracking = true;
        PlayServicesApp.install(app);
        IdentificationApi ids = IdentificationApi.getInstance();
        // blockingFirst waits for the first installation id; the environment's appSetId must later
        // equal it.
        String installationId = ids.installationIdSource.blockingFirst();

        AppEnvironment environment = new AppEnvironment(app);
        assertEquals("phone", environment.deviceType);
        // MDPI matches Robolectric's default screen density.
        assertEquals("MDPI", environment.densityBucket);
        assertEquals("5.2.0-main", environment.sdkFullVersion);
        assertTrue(((String) environment.screenSize.getValue()).matches("\\d+x\\d+"));
        assertEquals("unknown", environment.sessionId.getValue());
        // These fields are filled asynchronously, so they are polled together, and appSetId is
        // compared only once they are all set.
        await(() -> environment.limitAdTracking && environment.adjustId != null && environment.firebaseInstanceId != null);
        assertEquals(installationId, environment.appSetId);

        // The collector takes the identification API and a session tracker from a freshly created
        // lifecycle component.
        DeviceInfoCollector collector = new DeviceInfoCollector(app, ids, LifecycleComponentProvider.factory.create().sessionTracker());
        assertEquals("Coloring Book", collector.getAppName());
        assertTrue(((String) collector.getScreenResolution().getValue()).matches("\\d+x\\d+"));
        await(() -> collector.isLimitAdTrackingEnabled() && collector.getAdvertisingId() != null
                && collector.getAdjustId() != null && collector.getFirebaseInstanceId() != null);

        DeviceInfoProvider provider = new DeviceInfoProvider(app);
        assertEquals("phone", provider.getDeviceType().getValue());
        assertEquals("MDPI", provider.getDensityDpiLevel());
        await(() -> provider.isLimitAdTrackingEnabled() && provider.getAdvertisingId() != null
                && provider.getAdjustId().equals(collector.getAdjustId()) && provider.getFirebaseInstanceId() != null);
    }

    /**
     * Same polling as the other tests: up to 100 tries 50 ms apart, then a final assertTrue.
     */
    private static void await(Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.get(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.get());
    }
}
