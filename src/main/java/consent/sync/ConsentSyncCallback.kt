/*
 * Sync callback whose behaviour is set by branch: branch 0 reports a GPP processing error as an
 * analytics event, and any other branch marks the owner's sync as required again.
 */
package consent.sync

import app.analytics.Analytics
import com.lorrafen.analytics.event.Event as AnalyticsEvent
import consentlogging.ConsentLog
import java.util.logging.Level

class ConsentSyncCallback(
    private val owner: SyncManagerImpl,
    private val branch: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                // Branch 0 needs a Throwable argument, and any other type throws
                // ClassCastException.
                val error = p1 as Throwable
                val errorValue = error.message ?: "unknown error"
                val builder = AnalyticsEvent.Builder("gdpr_gpp_error")
                owner.internalTracker.infoProvider.fill(builder)
                builder.put(errorValue, "issue")
                val event = builder.build()
                Analytics.instance.send(event)
            }

            else -> {
                if (ConsentLog.isEnabled) {
                    ConsentLog.logger.log(Level.CONFIG, "[Sync] POST_FORCE consent change detected")
                }
                // Other branches ignore the argument, and SessionStateFilterCollector checks this
                // flag before it lets a session start pass.
                owner.syncSettings.isSyncRequired.set(true)
            }
        }
    }
}
