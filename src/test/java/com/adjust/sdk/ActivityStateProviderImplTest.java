/*
 * Checks that ActivityStateProviderImpl reports zero time spent before Adjust has a session, and
 * at least one second once tracking an event has started one.
 */
package com.adjust.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import analyticslog.Loggers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityStateProviderImplTest {

    @Test
    public void timeSpentIsReadFromAdjustsSessionOnceItHasStarted() throws Exception {
        ActivityStateProviderImpl provider = new ActivityStateProviderImpl(Adjust.getDefaultInstance(), Loggers.INSTANCE);
        assertEquals(0, provider.getState().getTimeSpentSeconds());

        Adjust.trackEvent(new AdjustEvent("level_end"));
        // 1.6 seconds leaves room for a whole second to pass after the session starts.
        Thread.sleep(1600);
        assertTrue(provider.getState().getTimeSpentSeconds() >= 1);
    }
}
