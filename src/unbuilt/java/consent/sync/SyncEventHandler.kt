/*
 * Serves two roles chosen by kind: 0 maps any input to the current GPP data, and any other value
 * reports a sync error to analytics.
 */
package consent.sync

import analytics.AnalyticsService
import com.lorrafen.analytics.event.CustomEvent

internal class SyncEventHandler(
    private val kind: Int,
    private val manager: SyncManager
) : (Any?) -> Any {

    override fun invoke(unused: Any?): Any {
        return when (kind) {
            0 -> {
                manager.consentData.gppData.current()
            }

            else -> {
                // Other kinds assume a Throwable, so any other input throws ClassCastException
                // here.
                val error = unused as Throwable
                val analyticsLogger = manager.analyticsLogger
                // A null message still produces an event, with a fixed fallback text.
                val message = error.message ?: "unknown error"
                val builder = CustomEvent.Builder("gdpr_gpp_error")
                analyticsLogger.commonParams.fill(builder)
                builder.param(message, "issue")
                AnalyticsService.send(builder.build())
                Unit
            }
        }
    }
}
