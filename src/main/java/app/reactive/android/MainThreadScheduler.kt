/*
 * Gives the RxJava scheduler bound to Android's main thread.
 */
package app.reactive.android

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

object MainThreadScheduler {
    fun get(): Scheduler = AndroidSchedulers.mainThread()
}
