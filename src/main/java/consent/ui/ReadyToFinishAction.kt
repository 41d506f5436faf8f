/*
 * Forwards every ready-to-finish signal from the consent state to the view model for as long as
 * the calling coroutine runs. invoke suspends inside collect and returns only when the flow
 * completes or the coroutine is cancelled. It therefore needs its own job, or code after it in the
 * same coroutine will wait.
 */
package consent.ui

import com.lorrafen.consent2.ui.consent.ConsentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import rw.j

/**
 * Class containing methods for handling events when the consent state is ready to finish.
 *
 * @param viewModel The ConsentViewModel associated with this action.
 */
class ReadyToFinishAction(private val viewModel: ConsentViewModel) : suspend (CoroutineScope) -> Unit {

    /**
     * Collects ready-to-finish events of the consent state and notifies the view model
     * about readiness to finish with consent flow.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The readyToFinish flow goes through j.a before it is collected. Every emitted Unit leads
        // to one onReadyToFinish call, and repeated signals are not filtered here.
        j.a(viewModel.consentState.readyToFinish)
            .collect(ReadyCollector(viewModel))
    }

    /**
     * Notifies the view model on each ready-to-finish event collected by [invoke].
     */
    class ReadyCollector(val viewModel: ConsentViewModel) : FlowCollector<Unit> {

        /**
         * Called for each event collected by [ReadyToFinishAction.invoke].
         *
         * @param value not used
         */
        override suspend fun emit(value: Unit) {
            viewModel.onReadyToFinish()
        }
    }
}
