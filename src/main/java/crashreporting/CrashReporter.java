/*
 * The app's crash reporter: one instance for the process, around the core that records the
 * reports.
 */
package crashreporting;

import crashcore.CrashReporterCore;

public final class CrashReporter {

    private static final CrashReporter instance = new CrashReporter(new CrashReporterCore());

    public final CrashReporterCore core;

    private CrashReporter(CrashReporterCore core) {
        this.core = core;
    }

    public static CrashReporter getInstance() {
        return instance;
    }
}
