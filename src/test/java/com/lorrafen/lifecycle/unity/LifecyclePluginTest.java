/*
 * Checks that the lifecycle plugin reports to Unity each move of the app between foreground and
 * background, and the session states that follow: a session started at init, may_stop when the app
 * goes to the background, merged when it returns in time, stopped once it stays away too long, and
 * then a new session with the next id.
 */
package com.lorrafen.lifecycle.unity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.lorrafen.host.UnityEvents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LifecyclePluginTest {

    @Test
    public void sessionsFollowTheAppBetweenBackgroundAndForeground() throws Exception {
        UnityEvents unity = new UnityEvents();
        // setup() brings the activity to resumed before the plugin starts, so the first events
        // report foreground and a started session.
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        LifecyclePlugin.LifecycleInit();
        assertEquals("ELApplicationStateChanged {\"state\":\"foreground\"}", unity.await("ELApplication"));
        assertEquals("ELSessionStateChanged {\"id\":1,\"state\":\"started\"}", unity.await("ELSession"));

        // Back within the session timeout: the same session goes on.
        activity.pause().stop();
        assertEquals("ELApplicationStateChanged {\"state\":\"background\"}", unity.await("ELApplication"));
        assertEquals("ELSessionStateChanged {\"id\":1,\"state\":\"may_stop\"}", unity.await("ELSession"));
        // The id stays 1 through the merge below; a short absence does not open a new session.
        UnityEvents.pass(10_000);
        activity.restart().resume();
        assertEquals("ELSessionStateChanged {\"id\":1,\"state\":\"merged\"}", unity.await("ELSession"));

        // Away past the timeout: the session stops and the next one takes the next id.
        activity.pause().stop();
        assertEquals("ELSessionStateChanged {\"id\":1,\"state\":\"may_stop\"}", unity.await("ELSession"));
        // After this longer wait, the stop arrives while the app is still in the background,
        // before any restart.
        UnityEvents.pass(30_000);
        assertEquals("ELSessionStateChanged {\"id\":1,\"state\":\"stopped\"}", unity.await("ELSession"));
        activity.restart().resume();
        assertEquals("ELSessionStateChanged {\"id\":2,\"state\":\"started\"}", unity.await("ELSession"));
        // The id the plugin reports agrees with the id in the last event.
        assertEquals(2, LifecyclePlugin.GetCurrentSessionId());
    }
}
