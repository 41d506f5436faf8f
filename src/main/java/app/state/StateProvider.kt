package app.state

import app.prefs.MelraNo
import consent.ui.ConsentFragmentFactory

/** Gives a consent screen what it needs from the fragment factory; kind 1 (the only one made): the ad preferences. */
class StateProvider(val target: Any, val kind: Int) : () -> MelraNo {
    override fun invoke(): MelraNo = (target as ConsentFragmentFactory).melraNo
}
