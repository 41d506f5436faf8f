package crash

/** A crash as it is saved: the app's and device's facts, extras, and when it happened. */
class CrashEntry(
    val data: String,
    val extras: Map<String, String>,
    val time: Long = System.currentTimeMillis(),
)
