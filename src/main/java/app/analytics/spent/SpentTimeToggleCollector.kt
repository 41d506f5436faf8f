/*
 * Starts or stops spent-time ticking when toggled. While active, it starts the interval at once if
 * the stored time sits on a 10-second boundary; otherwise it first waits in a coroutine until the
 * next boundary. While inactive, it disposes of the running interval and clears the reference to
 * it.
 */
package app.analytics.spent

import coroutine.scope.CoroutineScopes
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

public class SpentTimeToggleCollector(
    private val tracker: SpentTimeTracker,
) {
    public var isActive: Boolean = false

    private var alignJob: Job? = null

    public fun onToggle() {
        if (isActive) {
            val onTick = ActionRunner(tracker, 0)

            val timestamp = tracker.settings.spentTime
            if (timestamp % 10 == 0L) {
                onTick.invoke()
            } else {
                alignJob = CoroutineScopes.scope.launch {
                    MigrateToNewIntervalCoroutine(timestamp, tracker, onTick).run()
                }
            }
        } else {
            alignJob?.cancel()
            alignJob = null
            tracker.timerDisposable?.dispose()
            tracker.timerDisposable = null
        }
    }
}
