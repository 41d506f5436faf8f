package handlers

import app.consent.ConsentSyncController
import result.Fallback

/** Kind 2: feeds a GDPR dialog state to the consent controller's GDPR consent. */
class ControllerHandler(private val controller: ConsentSyncController, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(state: Any?) = controller.config.dialogState.onNext(state as Fallback)
}
