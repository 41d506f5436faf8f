package consentcore

import app.consent.ConsentSyncController
import consentlogging.ConsentLog
import java.util.logging.Level

/** Kind 3: tells the consent controller that the GDPR consent was stored, in the state given. */
class ControllerActions(private val controller: ConsentSyncController, private val kind: Int) : yt.e<Any> {
    override fun accept(state: Any) {
        if (ConsentLog.isEnabled) ConsentLog.logger.log(Level.CONFIG, "[ConsentSync] GDPR consent updated, state=$state")
    }
}
