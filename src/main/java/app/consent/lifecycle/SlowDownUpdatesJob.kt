/*
 * Ends a throttle window. After 300 ms it copies the source value into the mediator if they
 * differ, then clears the job reference so the next change is handled.
 */
package app.consent.lifecycle

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

class SlowDownUpdatesJob(
    private val mediator: MediatorLiveData<Any?>,
    private val source: MutableLiveData<Any?>,
    private val jobRef: Ref.ObjectRef<Job?>,
) {
    suspend fun run() {
        delay(300L)
        if (mediator.value != source.value) {
            mediator.value = source.value
        }
        jobRef.element = null
    }
}
