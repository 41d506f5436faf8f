/*
 * Drives the spent-time tracker with RxJava's computation scheduler replaced by a TestScheduler,
 * so timer ticks come only from advanceTimeBy, while polling waits for work on other threads. It
 * checks the following: foreground time first moves up to the next 10 s boundary; each tick adds
 * 10 s and sends an event for every threshold the new total is a multiple of; and the background
 * stops the timer.
 */
package app.analytics.spent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SpentTimeTrackerTest {

    @Test
    public void inTheForegroundTimeGrowsAndEachThresholdSendsItsEvents() throws Exception {
        TestScheduler ticks = new TestScheduler();
        // Set before the activity starts, so the timer started in the foreground runs on these
        // ticks.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> ticks);
        SpentTimeTracker tracker = SpentTimeTracker.holder.get();
        SpentTimeSettings settings = tracker.getSettings();
        List<String> events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events;
        // 1795 s is 5 s short of 1800 s, thirty minutes, so reaching the boundary crosses that
        // threshold.
        settings.setSpentTime(1795);

        // Off a 10 s boundary, the time first moves on to it after the 5 s left, then ticks.
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        // The 5 s to the boundary passes without any ticks being advanced, so await polls in real
        // time for up to about 8 s.
        await(() -> events.size() == 1);
        assertEquals(Arrays.asList("ad_spent30mins {}"), events);
        assertEquals(1800, settings.getSpentTime());
        await(() -> tracker.getTimerDisposable() != null);

        settings.setSpentTime(3590);
        // 3590 + 10 = 3600 s is a multiple of both 30 and 60 minutes, so two events follow.
        ticks.advanceTimeBy(10, TimeUnit.SECONDS);
        await(() -> events.size() == 3);
        settings.setSpentTime(7190);
        // 7190 + 10 = 7200 s is a multiple of 30, 60 and 120 minutes, adding three events at once.
        ticks.advanceTimeBy(10, TimeUnit.SECONDS);
        await(() -> events.size() == 6);
        assertEquals(Arrays.asList("ad_spent30mins {}", "ad_spent30mins {}", "ad_spent60mins {}",
                "ad_spent30mins {}", "ad_spent60mins {}", "ad_spent120mins {}"), events);

        // In the background the time stands still.
        activity.pause().stop();
        await(() -> tracker.getTimerDisposable() == null);
        ticks.advanceTimeBy(60, TimeUnit.SECONDS);
        // With the timer gone, 60 s of ticks leave the time at 7200.
        assertEquals(7200, settings.getSpentTime());

        // Leaving again while the time waits for its next 10 s boundary starts no ticking.
        settings.setSpentTime(7205);
        ActivityController<Activity> again = Robolectric.buildActivity(Activity.class).setup();
        // 7205 s is 5 s before 7210. Leaving after 200 ms and then sleeping past the 5 s shows the
        // pending wait neither started a timer nor added time.
        Thread.sleep(200);
        again.pause().stop();
        Thread.sleep(5500);
        assertNull(tracker.getTimerDisposable());
        assertEquals(7205, settings.getSpentTime());
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms, up to 400 times, about 8 s, then asserts once more so that a timeout
        // fails with the condition false.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) Thread.sleep(20);
        assertTrue(condition.getAsBoolean());
    }
}
