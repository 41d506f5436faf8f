package vv

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** The app's coroutine dispatchers. */
object a1_2 {
    /** For computation. */
    @JvmField
    val c_3: CoroutineContext = Dispatchers.Default
}
