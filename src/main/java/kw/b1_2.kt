package kw

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The app's coroutine dispatchers: [a] for blocking I/O, [c] the main thread. */
object b1_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val c: CoroutineDispatcher = Dispatchers.Main
}
