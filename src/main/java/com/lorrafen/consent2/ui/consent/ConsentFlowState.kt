package com.lorrafen.consent2.ui.consent

import consent.ConsentFlowStep
import consent.ConsentManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.rx3.asFlow

/** The consent flow as the screens follow it: the manager's steps, and a signal once it may end. */
class ConsentFlowState(val manager: ConsentManager) {

    val readyToFinish = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val steps: Flow<ConsentFlowStep>
        get() = manager.consentFlowState.asFlow()
}
