package app.consent

import app.consent.state.ConsentState

/**
 * Placeholder for src/unbuilt/java/app/consent/ConsentSyncController.kt (the consent-state issue
 * brings it in): only the member that the spent-time hub's other branch calls.
 */
interface ConsentSyncController {
    val usState: UsState

    interface UsState {
        fun getStatus(): ConsentState
    }
}
