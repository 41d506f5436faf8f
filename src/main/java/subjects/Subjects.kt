/*
 * Two thin wrappers that keep an RxJava subject private and expose only its signalling calls plus
 * subscription. CompletionSubject replays its completion or error to late subscribers.
 * EventSubject forwards only values emitted after each observer subscribes.
 */
package subjects

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.subjects.CompletableSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/** A completion that its source completes or fails once. */
class CompletionSubject : Completable() {
    private val subject = CompletableSubject.create()

    fun onComplete() = subject.onComplete()

    fun onError(error: Throwable) = subject.onError(error)

    override fun subscribeActual(observer: CompletableObserver) = subject.subscribe(observer)
}

/** A stream of events that its source emits. */
class EventSubject<T : Any> : Observable<T>() {
    private val subject = PublishSubject.create<T>()

    /**
     * Nothing in this class completes or fails the stream.
     */
    fun emit(value: T) = subject.onNext(value)

    override fun subscribeActual(observer: Observer<in T>) = subject.subscribe(observer)
}
