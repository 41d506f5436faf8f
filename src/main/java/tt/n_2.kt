package tt

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/** The app's Observable: an RxJava 3 Observable under the app's names for the operators it uses. */
abstract class n_2<T : Any> : Observable<T>() {

    /** Delivers the values on [scheduler] (observeOn). */
    fun o(scheduler: Scheduler): n_2<T> = from(observeOn(scheduler))

    /** Subscribes [onNext] to the values. */
    fun q(onNext: yt.e<in T>): Disposable = subscribe { onNext.accept(it) }

    companion object {
        fun <T : Any> from(source: ObservableSource<T>): n_2<T> = object : n_2<T>() {
            override fun subscribeActual(observer: Observer<in T>) = source.subscribe(observer)
        }

        /** Emits 0, 1, 2, ... every [period], the first after [initialDelay] (interval). */
        @JvmStatic
        fun n(initialDelay: Long, period: Long, unit: TimeUnit, scheduler: Scheduler): n_2<Long> =
            from(Observable.interval(initialDelay, period, unit, scheduler))
    }
}
