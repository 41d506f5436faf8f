package tt

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import java.util.concurrent.TimeUnit

/** The app's Observable: an RxJava 3 Observable under the app's names for the operators it uses. */
abstract class n_2<T : Any> : Observable<T>() {

    /** Delivers the values on [scheduler] (observeOn). */
    fun o(scheduler: Scheduler): n_2<T> = from(observeOn(scheduler))

    /** Subscribes [onNext] to the values. */
    fun q(onNext: yt.e<in T>): Disposable = subscribe { onNext.accept(it) }

    /** Subscribes, ignoring what arrives. */
    fun q(): Disposable = subscribe()

    fun r(): Disposable = subscribe()

    fun s(onNext: yt.e<in T>): Disposable = q(onNext)

    /** Delivers the values on [scheduler] (observeOn). */
    fun u(scheduler: Scheduler): n_2<T> = o(scheduler)

    companion object {
        fun <T : Any> from(source: ObservableSource<T>): n_2<T> = object : n_2<T>() {
            override fun subscribeActual(observer: Observer<in T>) = source.subscribe(observer)
        }

        /** Emits 0, 1, 2, ... every [period], the first after [initialDelay] (interval). */
        @JvmStatic
        fun n(initialDelay: Long, period: Long, unit: TimeUnit, scheduler: Scheduler): n_2<Long> =
            from(Observable.interval(initialDelay, period, unit, scheduler))

        /** The latest values of both sources combined, once each has emitted (combineLatest). */
        @JvmStatic
        fun <A : Any, B : Any, R : Any> g(first: ObservableSource<A>, second: ObservableSource<B>, combiner: BiFunction<in A, in B, out R>): n_2<R> =
            from(Observable.combineLatest(first, second, combiner))
    }
}
