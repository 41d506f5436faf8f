package consentdata

import consent.ConsentFlowStep

/** The consent state as the app hands it on: the step the consent flow is at. */
class ConsentData(private val step: ConsentFlowStep) {
    /** The step's name as Unity reads it, e.g. "finish". */
    fun state(): String = step.name.lowercase()
}
