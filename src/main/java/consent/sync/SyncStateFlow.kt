/*
 * Wraps any upstream flow as a Flow of Unit: each upstream value, whatever its type, is forwarded
 * downstream as one Unit emission.
 */
package consent.sync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SyncStateFlow(
    val upstream: Flow<*>
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(MappingCollector<Any?>(collector))
    }

    private class MappingCollector<T>(
        private val downstream: FlowCollector<Unit>
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            downstream.emit(Unit)
        }
    }
}
