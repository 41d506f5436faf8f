/*
 * The app's Maybe operators: g maps the value, i calls back on success or error, j subscribes
 * on a scheduler (b subscribes an observer), b_2 is an observer of callbacks.
 */
package tu

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * On each subscribe the source is wrapped as a Maybe and its value mapped with mapper. An empty
 * source completes without calling mapper, and an error passes through unmapped.
 */
class g<T : Any, R : Any>(private val source: MaybeSource<T>, private val mapper: Function<in T, out R>) : Maybe<R>() {
    override fun subscribeActual(observer: MaybeObserver<in R>) = Maybe.wrap(source).map(mapper).subscribe(observer)
}

/**
 * onSuccess runs before the value reaches observer, and onError before the error does. A source
 * that completes empty calls neither callback.
 */
class i<T : Any>(private val source: MaybeSource<T>, private val onSuccess: yt.e<in T>, private val onError: Consumer<in Throwable>) : Maybe<T>() {
    override fun subscribeActual(observer: MaybeObserver<in T>) =
        Maybe.wrap(source).doOnSuccess { onSuccess.accept(it) }.doOnError(onError).subscribe(observer)
}

/**
 * Each subscription to the source starts on scheduler, so the source's subscribe-time work runs
 * there. Emissions are not moved back to the caller's thread.
 */
class j<T : Any>(private val source: MaybeSource<T>, private val scheduler: Scheduler) : Maybe<T>() {
    override fun subscribeActual(observer: MaybeObserver<in T>) = Maybe.wrap(source).subscribeOn(scheduler).subscribe(observer)

    /**
     * Same as subscribe(observer), so the source is still subscribed on scheduler.
     */
    fun b(observer: MaybeObserver<in T>) = subscribe(observer)
}

/**
 * Forwards each terminal signal to its own callback. onSubscribe keeps nothing, so this observer
 * holds no handle to dispose the subscription.
 */
class b_2(private val onSuccess: Consumer<Any>, private val onError: Consumer<in Throwable>, private val onComplete: Action) : MaybeObserver<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onSuccess(value: Any) = onSuccess.accept(value)
    override fun onError(e: Throwable) = onError.accept(e)
    override fun onComplete() = onComplete.run()
}
