package kw

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/** A coroutine job as the ad SDK's code names it: [J] cancels it with the given cause. */
class b2_2(private val job: Job) {
    fun J(cause: CancellationException) = job.cancel(cause)
}
