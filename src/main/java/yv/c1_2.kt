package yv

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/** The values of [flow], each handed to [action] before it goes on (onEach). */
class c1_2<T>(action: suspend (T) -> Unit, flow: Flow<T>) : Flow<T> by flow.onEach(action)
