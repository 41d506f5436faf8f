/*
 * Suspends the calling coroutine for 300 milliseconds, then returns without using the given scope.
 */
package consent.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Class representing an action to be performed when the EasyFlow is finished.
 */
class EasyFlowFinishedAction : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(300)
    }
}
