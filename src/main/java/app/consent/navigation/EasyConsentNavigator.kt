package app.consent.navigation

import app.consent.settings.ConsentSettingsFragment
import navigation.NavigationHost
import screens.ScreenRequest

/** The easy-consent screen's way on to the consent settings. */
class EasyConsentNavigator(private val host: NavigationHost) {
    fun openSettings() = host.controller.execute(ScreenRequest.Forward(ConsentSettingsFragment::class, null))
}
