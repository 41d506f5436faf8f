/*
 * Checks that the stability tracker from StabilityModule records an uncaught crash on a background
 * thread, then passes it to the default handler that was installed before it. The @BeforeClass
 * step has to run before the tracker is first fetched, so the tracker finds that handler when it
 * starts. The saved crash is read back from shared preferences.
 */
package app.stability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stability.StabilityModule;

@RunWith(RobolectricTestRunner.class)
public class StabilityTrackerTest {

    /**
     * Holds the last throwable the earlier handler received; static so the class-level setup
     * lambda can write it.
     */
    private static final AtomicReference<Throwable> previousHandlerGot = new AtomicReference<>();

    /** The handler that the tracker finds at start, and hands each crash on to. */
    @BeforeClass
    public static void installPreviousHandler() {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> previousHandlerGot.set(e));
    }

    @Test
    public void crashOnABackgroundThreadIsSavedThenPassedOn() throws Exception {
        StabilityTrackerImpl tracker = (StabilityTrackerImpl) StabilityModule.Companion.getInstance();
        // Reads -1 before any crash, and 0 right after the one thrown below.
        assertEquals(-1, tracker.getLastCrashTimeInterval());

        Thread thread = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        thread.start();
        // join waits for the thread to die, which includes running the uncaught handler chain, so
        // the asserts see its effects.
        thread.join();

        assertEquals("boom", previousHandlerGot.get().getMessage());
        assertEquals(0, tracker.getLastCrashTimeInterval());
        assertTrue(tracker.getBundle().snapshot().getThreadCount() > 0);
        // The empty default makes the contains checks fail if nothing was saved, and the saved
        // text is the assertion's message.
        String crash = RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.lorrafen.stability", 0).getString("crash", "");
        assertTrue(crash, crash.contains("com.lorrafen.coloring.book") && crash.contains("\"session\""));
    }
}
