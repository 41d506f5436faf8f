/*
 * Merges a screen state with a settings tick by returning the state and ignoring the Unit action.
 */
package app.consent

import consentcore.ConsentScreenState

// Keeps the current screen state whenever the settings emit a change
class StateReducer : Function2<ConsentScreenState, Unit, ConsentScreenState> {
    override fun invoke(state: ConsentScreenState, action: Unit): ConsentScreenState {
        return state
    }
}
