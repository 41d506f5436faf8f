/*
 * Checks that module log records reach logcat under the UnityModule tag only while the modules'
 * level allows them, mapping SEVERE to ERROR and CONFIG to DEBUG, with the message followed by a
 * newline and any stack trace.
 */
package com.lorrafen.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import app.logging.ModuleLogConfigurator;
import sdk.SdkLogging;

import java.util.List;
import java.util.logging.Level;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityLoggerTest {

    @Test
    public void moduleRecordsReachLogcatUnderUnityModuleOnceTheModulesLevelIsSet() {
        // Logged before any level is set, so it must not appear; the last "hidden" checks the same
        // after OFF.
        SdkLogging.INSTANCE.log(Level.SEVERE, "hidden", null);
        ModuleLogConfigurator.modules.setLogLevel(Level.ALL);
        SdkLogging.INSTANCE.log(Level.SEVERE, "init failed", new IllegalStateException("no network"));
        SdkLogging.INSTANCE.log(Level.CONFIG, "config read", null);
        ModuleLogConfigurator.modules.setLogLevel(Level.OFF);
        SdkLogging.INSTANCE.log(Level.SEVERE, "hidden", null);

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("UnityModule");
        // Only the two records logged between Level.ALL and Level.OFF reach the tag.
        assertEquals(2, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        // The throwable's stack trace follows the message on new lines.
        assertTrue(logs.get(0).msg.startsWith("init failed\njava.lang.IllegalStateException: no network\n\tat "));
        assertEquals(Log.DEBUG, logs.get(1).type);
        // With no throwable, the message still ends with one newline.
        assertEquals("config read\n", logs.get(1).msg);
    }
}
