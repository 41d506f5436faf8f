/*
 * Checks three things about the stability tracker's ANR detector: it stays quiet while
 * Robolectric's main looper is idled; it records an ANR with the main thread's stack once the test
 * blocks that thread; and a later command clears its disposable. Robolectric runs the test on the
 * main thread, so sleeping here blocks it.
 */
package app.anr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.stability.StabilityTrackerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stability.StabilityModule;

@RunWith(RobolectricTestRunner.class)
public class AnrDetectorTest {

    @Test
    public void anrIsDetectedWithTheMainThreadsStackAndCommandsStartAndStopTracking() throws Exception {
        StabilityTrackerImpl tracker = (StabilityTrackerImpl) StabilityModule.Companion.getInstance();
        assertEquals(-1, tracker.getLastAnrTimeInterval());
        tracker.getSettings().setCommand(101);
        // The main thread answers the detector's ticks while its looper runs.
        for (int i = 0; i < 75; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(-1, tracker.getLastAnrTimeInterval());

        // For these 6 s nothing idles the looper, so the detector's ticks go unanswered.
        Thread.sleep(6_000); // the main thread is blocked

        long interval = tracker.getLastAnrTimeInterval();
        assertTrue(interval >= 0 && interval < 3);
        String stack = RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.lorrafen.stability", 0).getString("anr_stack", "");
        // The saved stack must contain this test method, showing it is the main thread's stack and
        // not the detector's own.
        assertTrue(stack, stack.contains("AnrDetectorTest.anrIsDetected"));

        tracker.getSettings().setCommand(100);
        // Polls up to about 2 s for the detector to stop.
        for (int i = 0; i < 100 && tracker.getAnrDisposable() != null; i++) Thread.sleep(20);
        assertNull(tracker.getAnrDisposable());
    }
}
