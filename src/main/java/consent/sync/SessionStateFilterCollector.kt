/*
 * Forwards a session state downstream only when it is 101 and the manager's sync flag is set at
 * that moment, so 102, or 101 with the flag cleared, is dropped.
 */
package consent.sync

import kotlinx.coroutines.flow.FlowCollector

class SessionStateFilterCollector(
    private val downstream: FlowCollector<Int>,
    private val manager: SyncManagerImpl
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // 101 is the "session started" state
        val isSyncPermitted = value == 101 &&
                manager.syncSettings.isSyncRequired.get()
        if (isSyncPermitted) {
            downstream.emit(value)
        }
    }
}
