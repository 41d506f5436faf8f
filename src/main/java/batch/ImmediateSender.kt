package batch

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference
import logging.LogHolder

/** Sends events as they are stored, while its subscription to [repository]'s events lives. */
interface ImmediateSender {
    val log: LogHolder
    val repository: Repository
    val disposable: AtomicReference<Disposable?>

    interface Repository {
        val events: Observable<Any>
    }
}
