/*
 * A Flowable that maps the source's values. Subscribing wraps the source, applies map and forwards
 * the results to the subscriber.
 */
package eu

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

/** Maps each value of [source] with [mapper] (map). */
class s_2<T : Any, R : Any>(
    private val source: Publisher<T>,
    private val mapper: Function<in T, out R>,
) : Flowable<R>() {
    override fun subscribeActual(subscriber: Subscriber<in R>) = fromPublisher(source).map(mapper).subscribe(subscriber)

    /**
     * Passes the three callbacks to Flowable.subscribe, which reaches subscribeActual above, and
     * returns the Disposable that cancels it.
     */
    fun i(onNext: Consumer<in R>, onError: Consumer<in Throwable>, onComplete: Action): Disposable =
        subscribe(onNext, onError, onComplete)
}
