package com.lorrafen.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import crashcore.CrashReporterCore;
import crashreporting.CrashReporter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityIdentifiersTest {

    @Test
    public void identifiersAndNonFatalReportsForUnity() throws Exception {
        String installationId = UnityUtils.GetInstallationId();
        assertTrue(installationId.matches("[0-9a-f-]{36}"));
        assertEquals(installationId, UnityUtils.GetInstallationId());

        String adjustId = UnityUtils.GetAdjustId();
        assertTrue(adjustId.matches("[0-9a-f]{32}"));
        assertEquals(adjustId, UnityUtils.GetAdjustId());

        // Robolectric has no Play services, so the real advertising-id client refuses.
        try {
            UnityUtils.GetAdvertisingId();
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof GooglePlayServicesNotAvailableException);
        }

        CrashReporterCore core = CrashReporter.getInstance().core;
        int before = core.nonFatalReports.size();
        Throwable throwable = new IllegalStateException("from Unity");
        UnityUtils.LogUnityException(null);
        UnityUtils.LogUnityException(throwable);
        core.worker.executor.submit(() -> { }).get();
        assertEquals(before + 1, core.nonFatalReports.size());
        CrashReporterCore.NonFatalReport report = core.nonFatalReports.get(before);
        assertSame(throwable, report.throwable);
        assertTrue(report.keys.isEmpty());
    }
}
