package hu

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/** The app's stream type: an Rx Observable that [s] subscribes to. */
abstract class n_2<T : Any> : Observable<T>() {
    fun s(onNext: (T) -> Unit): Disposable = subscribe { onNext(it) }
}

/** An ad network's config as the mediator manager hands it on. */
typealias b_2 = config.AdNetworkConfig
