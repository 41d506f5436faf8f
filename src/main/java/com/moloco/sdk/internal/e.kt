package com.moloco.sdk.internal

import android.os.Handler
import app.anr.AnrInterceptor

/** Lazy values by kind; kind 1 is the ANR watchdog's handler on its own thread. */
class e(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Handler((target as AnrInterceptor).handlerThread.looper)
}
