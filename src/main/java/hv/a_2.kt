package hv

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The app's Rx schedulers: b runs the consent controller's work, one task at a time. */
object a_2 {
    @JvmField
    val b: Scheduler = Schedulers.single()
}
