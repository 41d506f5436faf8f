package kw

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher bid preparation runs on. */
object b1_2 {
    @JvmField
    val c: CoroutineDispatcher = Dispatchers.IO
}
