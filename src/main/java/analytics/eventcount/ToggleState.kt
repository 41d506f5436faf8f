/*
 * Two atomic flags, consent and controller readiness, combine by AND in isReady; the state flow
 * reads isReady once at construction, when both flags are still false.
 */
package analytics.eventcount

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.flow.MutableStateFlow

class ToggleState {

    val consentGranted = AtomicBoolean(false)
    val controllerReady = AtomicBoolean(false)

    val stateFlow: MutableStateFlow<Boolean> = MutableStateFlow(isReady())

    fun isReady(): Boolean {
        return consentGranted.get() && controllerReady.get()
    }
}
