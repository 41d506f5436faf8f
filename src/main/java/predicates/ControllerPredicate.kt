package predicates

import app.consent.ConsentSyncController
import privacy.PrivacyState

/** Kind 6: lets the US-privacy state through once the user accepted. */
class ControllerPredicate(private val controller: ConsentSyncController, private val kind: Int) : (Any) -> Boolean {
    override fun invoke(state: Any): Boolean = state == PrivacyState.ACCEPTED
}
