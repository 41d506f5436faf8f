package events

import kotlinx.coroutines.flow.MutableSharedFlow

/** Hands values to a flow's collectors from code that doesn't suspend. */
class EventSink<T>(private val flow: MutableSharedFlow<T>) {
    fun emit(value: T) {
        flow.tryEmit(value)
    }
}
