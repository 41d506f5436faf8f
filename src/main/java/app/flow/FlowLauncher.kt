/*
 * Adds a per-item action to a flow, and starts collecting a flow in a given scope.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** [flow] with [action] run on each item. */
class OnEachFlow<T>(action: (T) -> Unit, flow: Flow<T>) : Flow<T> by flow.onEach({ action(it) })

object FlowLauncher {
    // Cancelling the returned Job stops only this collection.
    fun launch(flow: Flow<*>, scope: CoroutineScope) = flow.launchIn(scope)
}
