package app.models

import app.routing.Router
import consent.ui.ConsentFragmentFactory

/** Gives a consent screen what it needs from the fragment factory; kind 7 (the only one made): the router. */
class ModelProvider(val target: Any, val kind: Int) : () -> Router {
    override fun invoke(): Router = (target as ConsentFragmentFactory).consent.dependencies.router
}
