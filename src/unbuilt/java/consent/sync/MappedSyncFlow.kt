/*
 * Cold flow that emits one Unit for each source value, so session-start signals can merge with the
 * other Unit trigger streams in SyncManager.
 */
package consent.sync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedSyncFlow(private val sourceFlow: Flow<Int>) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        sourceFlow.collect(MappedFlowCollector(collector))
    }

    internal class MappedFlowCollector(
        private val downstream: FlowCollector<Unit>
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            downstream.emit(Unit)
        }
    }
}
