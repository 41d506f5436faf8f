package consumers

import app.consent.ConsentSyncController
import consentlogging.ConsentLog
import java.util.logging.Level

/** Kind 5: tells the consent controller that the US-privacy state was applied. */
class ControllerCallbacks(private val controller: ConsentSyncController, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        if (ConsentLog.isEnabled) ConsentLog.logger.log(Level.CONFIG, "[ConsentSync] US privacy updated, state=$state")
    }
}
