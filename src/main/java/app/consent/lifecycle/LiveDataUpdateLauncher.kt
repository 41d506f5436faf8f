/*
 * Throttles copying a MutableLiveData into a MediatorLiveData. The first change is copied at once
 * and starts a coroutine in the lifecycle scope. Later changes are ignored until that coroutine
 * clears the shared job reference.
 */
package app.consent.lifecycle

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Copies the source value into the mediator right away, then starts one delayed
 * re-sync unless a re-sync job is already pending.
 */
class LiveDataUpdateLauncher(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val mediator: MediatorLiveData<Any?>,
    private val source: MutableLiveData<Any?>,
    private val scope: LifecycleCoroutineScope,
) : (Any?) -> Unit {
    override fun invoke(ignored: Any?) {
        if (jobRef.element != null) return
        mediator.value = source.value
        jobRef.element = scope.launch {
            SlowDownUpdatesJob(mediator, source, jobRef).run()
        }
    }
}
