package events

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** Hands each event published, from any thread, to those observing at that time. */
class EventPublisher<T : Any> {

    private val subject = PublishSubject.create<T>().toSerialized()

    fun publish(event: T) = subject.onNext(event)

    fun observe(): Observable<T> = subject
}
