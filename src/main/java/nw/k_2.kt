package nw

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn

object k_2 {
    /** Passes a value on only when it differs from the one before. */
    @JvmStatic
    fun <T> h(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** Collects [flow] in [scope] (launchIn). */
    @JvmStatic
    fun <T> p(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)
}
