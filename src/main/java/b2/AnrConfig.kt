package b2

/**
 * The ANR watchdog's settings: past [killThresholdMs] without an answer from the main thread it
 * ends the app, at most [dailyKillLimit] times a day, and restarts it when [restartEnabled].
 */
class AnrConfig(
    val restartEnabled: Boolean = false,
    val dailyKillLimit: Int = 1,
    val killThresholdMs: Long = 10_000L,
)
