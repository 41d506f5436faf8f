package rw

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Flow helpers. */
object j {
    /** The flow, read-only (asSharedFlow). */
    @JvmStatic
    fun <T> a(flow: MutableSharedFlow<T>): SharedFlow<T> = flow.asSharedFlow()
}
