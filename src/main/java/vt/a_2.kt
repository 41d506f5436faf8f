package vt

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** Holds disposables and disposes them together (CompositeDisposable). */
class a_2 {
    private val all = CompositeDisposable()

    fun b(disposable: Disposable) = all.add(disposable)

    fun d() = all.dispose()
}
