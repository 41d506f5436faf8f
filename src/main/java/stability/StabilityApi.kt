package stability

/** What the app's other modules read from stability tracking. */
interface StabilityApi {
    /** Seconds since the last crash, or -1 when none is recorded. */
    fun getLastCrashTimeInterval(): Long

    /** Seconds since the last ANR, or -1 when none is recorded. */
    fun getLastAnrTimeInterval(): Long
}
