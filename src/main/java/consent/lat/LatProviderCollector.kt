/*
 * Launches one coroutine that refreshes the provider at once, then again each time the tracker
 * flow emits 101, filtered by FilteringCollector.
 */
package consent.lat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import lifecyclecore.ApplicationTracker

class LatProviderCollector(
    val owner: LatProvider,
    val tracker: ApplicationTracker,
) {

    fun start(scope: CoroutineScope) {
        scope.launch {
            owner.refresh()
            tracker.asFlow(false).collect(FilteringCollector<Int>(FlowCollector { owner.refresh() }))
        }
    }
}
