/*
 * Each collect call collects upstream once, through a new SessionStateFilterCollector wrapped
 * around the caller's collector, so separate collections share nothing but the manager.
 */
package consent.sync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the session states accepted by [SessionStateFilterCollector].
 */
class SessionStateFilterFlow(
    private val upstream: Flow<Int>,
    private val manager: SyncManagerImpl
) : Flow<Int> {

    override suspend fun collect(downstream: FlowCollector<Int>) {
        upstream.collect(
            SessionStateFilterCollector(
                downstream,
                manager
            )
        )
    }
}
