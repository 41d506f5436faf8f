package uu

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.subjects.PublishSubject

/** A subject: what is emitted to it goes to its subscribers at that time (PublishSubject). */
class d<T : Any> : tt.n_2<T>() {
    private val subject = PublishSubject.create<T>()

    override fun subscribeActual(observer: Observer<in T>) = subject.subscribe(observer)

    fun onNext(value: T) = subject.onNext(value)

    fun onComplete() = subject.onComplete()

    /** The values as a Flowable with the given backpressure strategy. */
    fun v(strategy: BackpressureStrategy): Flowable<T> = toFlowable(strategy)
}
