package app.screens

import app.routing.Router
import consent.ui.ConsentFragmentFactory

/** Gives a consent screen what it needs from the fragment factory; kind 1 (the only one made): the router. */
class ScreenProvider(val target: Any, val kind: Int) : () -> Router {
    override fun invoke(): Router = (target as ConsentFragmentFactory).consent.dependencies.router
}
