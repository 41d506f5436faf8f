package app.anr

/** An ANR: how long the main thread did not answer, and where it was then. */
class AnrEvent(val durationMs: Long, val stackTrace: Array<StackTraceElement>) {
    override fun toString(): String = "AnrEvent(${durationMs}ms at ${stackTrace.firstOrNull()})"
}
