package reporting

import crashreporting.CrashReporter

/** Reports a non-fatal error to the app's crash reporter. */
object ErrorReporter {
    fun report(error: Throwable) = CrashReporter.getInstance().core.recordNonFatal(error, emptyMap())
}
