package zt

import io.reactivex.rxjava3.disposables.Disposable

/** Disposable helpers. */
object c {

    @JvmStatic
    fun a(disposable: Disposable) = disposable.dispose()

    /** Makes [disposable] the emitter's: it is disposed when the subscription is. */
    @JvmStatic
    fun d(emitter: hu.d.a_2, disposable: Disposable) = emitter.emitter.setDisposable(disposable)
}
