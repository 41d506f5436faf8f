package consumers

import app.consent.ConsentSyncController

/** Kind 4: the consent controller's US-privacy state, read when its update is signalled. */
class ControllerFunctions(private val controller: ConsentSyncController, private val kind: Int) : (Any) -> Any {
    override fun invoke(update: Any): Any = controller.usState.getPrivacyState()
}
