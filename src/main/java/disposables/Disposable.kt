package disposables

/** The app's disposable subscriptions are RxJava's. */
typealias Disposable = io.reactivex.rxjava3.disposables.Disposable
