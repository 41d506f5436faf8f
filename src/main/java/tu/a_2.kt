package tu

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The app's Rx schedulers. */
object a_2 {
    /** For computation: timers, intervals. */
    val b: Scheduler
        get() = Schedulers.computation()

    /** For blocking work: network, storage. */
    val c: Scheduler
        get() = Schedulers.io()
}
