/*
 * Core of the crash reporter. Callers submit work to the worker's executor, a single background
 * thread, so reports are recorded in the order they were submitted and off the caller's thread.
 * Non-fatal reports (a throwable and its custom keys) are kept in nonFatalReports, oldest first.
 */
package crashcore;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashReporterCore {

    public final Worker worker = new Worker();
    public final List<NonFatalReport> nonFatalReports = new CopyOnWriteArrayList<>();

    public void recordNonFatal(Throwable throwable, Map<String, String> keys) {
        nonFatalReports.add(new NonFatalReport(throwable, keys));
    }

    public static final class Worker {
        // A daemon thread, so a pending report never keeps the process alive.
        public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "crash-reporter-worker");
            thread.setDaemon(true);
            return thread;
        });
    }

    public static final class NonFatalReport {
        public final Throwable throwable;
        public final Map<String, String> keys;

        NonFatalReport(Throwable throwable, Map<String, String> keys) {
            this.throwable = throwable;
            this.keys = keys;
        }
    }
}
