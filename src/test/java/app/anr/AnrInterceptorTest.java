/*
 * Serves a stability config from a local server and starts an activity so the tracker loads it and
 * creates its ANR interceptor. It then blocks the main thread past the kill threshold. It checks
 * that the process is killed once, the counter reads 1 and an ANR is recorded. It also checks that
 * a SplashActivity restart with FLAG_ACTIVITY_CLEAR_TASK is started. A second
 * enforceKillThreshold, with the daily limit of 1 used up, kills and restarts nothing.
 */
package app.anr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;

import app.stability.StabilityTrackerImpl;
import com.lorrafen.template.SplashActivity;
import http.AppHttpClient;
import localserver.LocalServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import stability.StabilityModule;

@RunWith(RobolectricTestRunner.class)
public class AnrInterceptorTest {

    @Rule
    public TemporaryFolder serverFiles = new TemporaryFolder();

    @Test
    public void pastTheThresholdItSavesRestartsAndEndsTheAppOnceADay() throws Exception {
        // anrKillThresholdMs 2000 lies under the 3 s block below, and anrDailyKillLimit 1 allows
        // only one kill.
        Files.writeString(new File(serverFiles.getRoot(), "config.json").toPath(),
                "{\"stabilityConfig\":{\"anrRestartEnabled\":true,\"anrDailyKillLimit\":1,\"anrKillThresholdMs\":2000}}");
        LocalServer server = LocalServer.start(serverFiles.getRoot());
        // Set before the activity starts, so the config fetch goes to the local server.
        System.setProperty(AppHttpClient.SERVER_PROPERTY, server.url());
        Robolectric.buildActivity(Activity.class).setup();
        StabilityTrackerImpl tracker = (StabilityTrackerImpl) StabilityModule.Companion.getInstance();
        // Idles up to 300 rounds, about 6 s, for the fetched config to create the interceptor.
        for (int i = 0; i < 300 && tracker.getInterceptor() == null; i++) idle();
        AnrInterceptor interceptor = tracker.getInterceptor();
        assertNotNull(interceptor);
        for (int i = 0; i < 40; i++) idle(); // the main thread answers the heartbeats
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals(-1, tracker.getLastAnrTimeInterval());

        // The main thread gives no answers for 3 s, past the 2000 ms threshold. Thread.sleep then
        // leaves the interceptor's own thread time to act.
        SystemClock.sleep(3_000); // the main thread does not answer for 3 s
        Thread.sleep(1_500);

        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals(1, interceptor.getCounter().count());
        long sinceAnr = tracker.getLastAnrTimeInterval();
        assertTrue(sinceAnr >= 0 && sinceAnr < 5);
        Application app = RuntimeEnvironment.getApplication();
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // The day's one kill is used: past the threshold again, the app goes on.
        ShadowProcess.clearKilledProcesses();
        // Clearing the shadow's kill record lets the next asserts tell whether this call kills
        // again; it does not, and the counter stays at 1.
        interceptor.enforceKillThreshold();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(1, interceptor.getCounter().count());
        server.stop();
    }

    private static void idle() throws InterruptedException {
        // Runs pending main-looper work, heartbeat answers included, then sleeps 20 ms for other
        // threads.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
    }
}
