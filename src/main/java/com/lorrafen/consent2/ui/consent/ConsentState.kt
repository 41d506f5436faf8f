package com.lorrafen.consent2.ui.consent

import consent.ConsentFlowStep

/** What the consent activity is doing: waiting for an app update, or showing a step of the flow. */
sealed class ConsentState {
    object UpdateRequired : ConsentState()

    data class Show(val action: ConsentFlowStep) : ConsentState()
}
