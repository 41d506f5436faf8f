/*
 * Checks the identifiers UnityUtils gives Unity and its forwarding of Unity exceptions.
 * Installation, Adjust and advertising ids each keep their format and stay the same across calls.
 * A non-null throwable becomes one non-fatal crash report with no keys, while null adds none.
 */
package com.lorrafen.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lorrafen.host.PlayServicesApp;

import crashcore.CrashReporterCore;
import crashreporting.CrashReporter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnityIdentifiersTest {

    @Test
    public void identifiersAndNonFatalReportsForUnity() throws Exception {
        String installationId = UnityUtils.GetInstallationId();
        // 36 characters of hex digits and dashes; each second call must return the same id.
        assertTrue(installationId.matches("[0-9a-f-]{36}"));
        assertEquals(installationId, UnityUtils.GetInstallationId());

        String adjustId = UnityUtils.GetAdjustId();
        // 32 hex digits with no dashes.
        assertTrue(adjustId.matches("[0-9a-f]{32}"));
        assertEquals(adjustId, UnityUtils.GetAdjustId());

        // The real advertising-id client asks the stand-in Play services app for the device's id.
        PlayServicesApp.install(RuntimeEnvironment.getApplication());
        String advertisingId = UnityUtils.GetAdvertisingId();
        assertTrue(advertisingId.matches("[0-9a-f-]{36}"));
        assertEquals(advertisingId, UnityUtils.GetAdvertisingId());

        CrashReporterCore core = CrashReporter.getInstance().core;
        int before = core.nonFatalReports.size();
        Throwable throwable = new IllegalStateException("from Unity");
        // Null adds no report, so only the next call moves the count from before to before + 1.
        UnityUtils.LogUnityException(null);
        UnityUtils.LogUnityException(throwable);
        // Blocks until an empty task on the worker's executor completes; the count below relies on
        // this to see the queued report.
        core.worker.executor.submit(() -> { }).get();
        assertEquals(before + 1, core.nonFatalReports.size());
        CrashReporterCore.NonFatalReport report = core.nonFatalReports.get(before);
        assertSame(throwable, report.throwable);
        // The report carries the throwable itself and no custom keys.
        assertTrue(report.keys.isEmpty());
    }
}
