package rxschedulers

import io.reactivex.rxjava3.core.Scheduler

/** The app's Rx schedulers are RxJava's. */
object Schedulers {
    fun computation(): Scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation()
}
