package subscribers

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/** Subscribes with the error handler first, as the app's callers write it. */
fun <T : Any> Observable<T>.subscribeBy(
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit,
    onNext: (T) -> Unit,
): Disposable = subscribe(onNext, onError, onComplete)
