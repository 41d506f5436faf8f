/*
 * Gives one shared stream that never emits, never errors and never completes.
 */
package vu

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/** Streams with nothing to emit. */
object j {
    @JvmField
    val a: hu.n_2<Unit> = object : hu.n_2<Unit>() {
        override fun subscribeActual(observer: Observer<in Unit>) = Observable.never<Unit>().subscribe(observer)
    }
}
