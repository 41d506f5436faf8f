package vt

import io.reactivex.rxjava3.disposables.Disposable

typealias b = Disposable
