package androidx.activity.result

import callbacks.ResultHandler

/** Hands activity results to the app's result handlers. */
object ActivityResultCallerKt {
    @JvmStatic
    fun b(handler: ResultHandler, result: Any?) {
        handler.invoke(result)
    }
}
