package vv

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object l0 {
    /** A scope on [context] with [element] added. */
    @JvmStatic
    fun g(context: CoroutineContext, element: CoroutineContext): CoroutineScope = CoroutineScope(context + element)
}
