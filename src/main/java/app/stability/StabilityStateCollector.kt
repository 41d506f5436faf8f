/*
 * Applies each emitted StabilityConfig to the tracker and starts ANR tracking when it is enabled.
 * It starts the controller only if its state says it has not started, so repeated emissions do not
 * restart it.
 */
package app.stability

import config.StabilityConfig

class StabilityStateCollector(val tracker: StabilityTrackerImpl) : suspend (StabilityConfig) -> Unit {
    override suspend fun invoke(state: StabilityConfig) {
        this.tracker.config = state
        this.tracker.isEnabled = state.enabled
        if (this.tracker.isEnabled) {
            this.tracker.startAnrTracking()
        }
        val controller = this.tracker.controller
        if (!controller.stateProvider.invoke().isStarted) {
            controller.start()
        }
    }
}
