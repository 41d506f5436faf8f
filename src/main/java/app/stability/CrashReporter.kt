/*
 * Records the crash entry and active thread count in the tracker's bundle, then passes the
 * exception to the previously installed handler, or exits with status 2 when none was captured.
 */
package app.stability

import convert.Converter
import crash.CrashEntry

class CrashReporter(
    val owner: StabilityTrackerImpl,
    val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, e: Throwable) {
        val tracker = owner
        val reporter = tracker.reporter
        val crash = CrashEntry(Converter.convert(reporter.data), reporter.extras())
        tracker.bundle.saveCrash(crash)
        tracker.bundle.saveThreadCount(Thread.activeCount())
        val handler = defaultHandler
        if (handler != null) {
            handler.uncaughtException(thread, e)
            return
        }
        System.exit(2)
        // Reached only if System.exit returns instead of halting.
        throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
    }
}
