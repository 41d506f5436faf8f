package app.consent.routing

import navigation.NavigationHost
import screens.ScreenRequest

/** The partners screen's way back. */
class PartnersNavigator(val host: NavigationHost) {
    fun back() = host.controller.execute(ScreenRequest.Back)
}
