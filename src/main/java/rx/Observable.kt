/*
 * Wraps an RxJava Observable so that each operator returns a new wrapper around the matching
 * RxJava result. Because the constructor is private, interval is the only way to build one from
 * outside the class. firstOrError leaves the wrapper and returns RxJava's Single.
 */
package rx

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

/** The app's observable streams, handed on to RxJava's Observable. */
class Observable<T : Any> private constructor(private val source: io.reactivex.rxjava3.core.Observable<T>) {

    fun startWith(item: T) = Observable(source.startWithItem(item))

    fun doOnNext(action: (T) -> Unit) = Observable(source.doOnNext(action))

    fun filter(predicate: (T) -> Boolean) = Observable(source.filter(predicate))

    fun <R : Any> map(mapper: (T) -> R) = Observable(source.map(mapper))

    fun firstOrError(): Single<T> = source.firstOrError()

    companion object {
        // Emits 0, 1, 2 and so on, on the scheduler: the first after initialDelay, then one every
        // period, both in unit.
        fun interval(initialDelay: Long, period: Long, unit: TimeUnit, scheduler: Scheduler) =
            Observable(io.reactivex.rxjava3.core.Observable.interval(initialDelay, period, unit, scheduler))
    }
}
