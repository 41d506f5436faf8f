package androidx.core.widget

import java.util.concurrent.Callable

/** Callables by kind; kind 15 runs a task of the ANR watchdog. */
class a_2(val task: () -> Any?, val kind: Int) : Callable<Any?> {
    override fun call(): Any? = task()
}
