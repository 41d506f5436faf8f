/*
 * Cold flow that forwards the session-start value from the source only while a sync is marked
 * required, wrapping the collector anew on every collect call.
 */
package consent.sync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SessionStartFlowFilter(
    private val sourceFlow: Flow<Int>,
    private val manager: SyncManager
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        sourceFlow.collect(SessionStartFilterCollector(collector, manager))
    }

    internal class SessionStartFilterCollector(
        private val downstream: FlowCollector<Int>,
        private val manager: SyncManager
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // Only the session-start state (101) is passed on
            if (value != 101) {
                return
            }

            // The flag is read on every emission, so a session start while no sync is pending is
            // dropped rather than held back.
            val shouldCollect = manager.settings.syncRequired.get()
            if (shouldCollect) {
                downstream.emit(value)
            }
        }
    }
}
