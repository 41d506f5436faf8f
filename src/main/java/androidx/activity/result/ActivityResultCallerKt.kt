package androidx.activity.result

import callbacks.ResultHandler
import functions.OneArgFunction

/** Hands activity results to the app's result handlers. */
object ActivityResultCallerKt {
    @JvmStatic
    fun b(handler: ResultHandler, result: Any?) {
        handler.invoke(result)
    }

    @JvmStatic
    fun b(result: Any?, function: OneArgFunction) {
        function.invoke(result)
    }
}
