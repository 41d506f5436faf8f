package app.helpers

import app.consent.settings.ConsentSettingsFragment
import consent.ui.ConsentFragmentFactory

/** Gives a consent screen what it needs from the fragment factory; kind 4 (the only one made): the settings' actions. */
class HelperProvider(val target: Any, val kind: Int) : () -> ConsentSettingsFragment.Actions {
    override fun invoke(): ConsentSettingsFragment.Actions = (target as ConsentFragmentFactory).let {
        ConsentSettingsFragment.Actions(it.consent.dependencies.router, it.melraNo)
    }
}
