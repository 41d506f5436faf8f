/*
 * Aligns the spent time to a 10-second boundary before ticking starts. For a timestamp of 125,
 * dTime is 5, so it waits 5000 ms, stores 130 and then starts the interval.
 */
package app.analytics.spent

import kotlinx.coroutines.delay

class MigrateToNewIntervalCoroutine(
    private val timestamp: Long,
    private val tracker: SpentTimeTracker,
    private val onTick: ActionRunner
) {
    // Waits until the spent time reaches the next 10-second boundary, then starts ticking.
    suspend fun run() {
        val dTime = 10 - (timestamp % 10)
        delay(1000 * dTime)
        tracker.settings.spentTime = timestamp + dTime
        onTick.invoke()
    }
}
