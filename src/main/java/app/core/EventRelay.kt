package app.core

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * A stream that its subscribers can take before its sources exist: it relays the items of every
 * source added later, until its disposables are cleared.
 */
class EventRelay<T : Any> : Observable<T>() {

    private val subject = PublishSubject.create<T>()

    val disposables = CompositeDisposable()

    fun setSource(source: ObservableSource<out T>) = addSource(source)

    fun addSource(source: ObservableSource<out T>) {
        disposables.add(Observable.wrap(source).subscribe(subject::onNext))
    }

    override fun subscribeActual(observer: Observer<in T>) = subject.subscribe(observer)
}
