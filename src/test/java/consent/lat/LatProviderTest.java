/*
 * Checks that a LatProvider reads the limit-ad-tracking flag when it is created, again once an
 * activity starts, and again after the app returns from the background, and that it writes the
 * result back to LatSettings. The test runs in three phases: no Play services, then Play services
 * with tracking allowed, then tracking limited across a stop and start. Each phase waits for the
 * expected LatState through await, which keeps UnityEvents moving while it polls.
 */
package consent.lat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.lorrafen.host.PlayServicesApp;
import com.lorrafen.host.UnityEvents;

import identification.IdentificationApi;
import lifecyclecore.LifecycleComponentProvider;

import com.lorrafen.template.TemplateApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
// A device without Play services at first: the test installs them on the way.
@Config(application = TemplateApplication.class)
public class LatProviderTest {

    @Test
    public void latIsReadAtStartAndAgainWhenTheAppComesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storing true first matters because the second phase expects false, which only a
        // successful read can produce.
        LatSettings settings = new LatSettings(app.getSharedPreferences("lat", Context.MODE_PRIVATE));
        settings.getValue().set(true);
        // Without Play services the read fails: the stored flag stays and the refresh ends.
        LatProvider lat = new LatProvider(LifecycleComponentProvider.factory.create().applicationTracker(), settings,
                IdentificationApi.getInstance());
        await(lat, new LatState(true, false));

        PlayServicesApp.install(app);
        // Building and resuming an activity happens after Play services are installed, and the
        // test then expects the provider to have read tracking as not limited.
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        await(lat, new LatState(false, false));
        assertFalse(lat.isLatEnabled());

        // This is set before the stop and start cycle, so the read made on coming back sees the
        // new value.
        PlayServicesApp.limitAdTracking = true;
        activity.pause().stop();
        activity.start().resume();
        await(lat, new LatState(true, false));
        // The stored flag is polled on its own, for up to 400 × 50 ms = 20 s, because the test
        // does not assume it is written at the same moment the state changes.
        for (int i = 0; i < 400 && !settings.getValue().get(); i++) {
            Thread.sleep(50);
        }
        assertTrue(settings.getValue().get());
    }

    /**
     * Polls at most 400 times with 50 ms sleeps, about 20 s, and then asserts once, so a timeout
     * fails with the last observed state instead of hanging.
     */
    private static void await(LatProvider lat, LatState expected) throws InterruptedException {
        for (int i = 0; i < 400 && !lat.getState().getValue().equals(expected); i++) {
            Thread.sleep(50);
            // Each round calls UnityEvents.pass(0), so the test advances UnityEvents between
            // checks.
            UnityEvents.pass(0);
        }
        assertEquals(expected, lat.getState().getValue());
    }
}
