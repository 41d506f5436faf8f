/*
 * Handles callbacks for two kinds of owner, chosen by kind: kind 0 reacts to a failed LAT refresh
 * on a LatProvider, and any other kind logs a BatchProcessor config-state change.
 */
package consent.lat

import batch.BatchProcessor
import coroutine.scope.CoroutineScopes
import kotlinx.coroutines.launch
import consentlogging.ConsentLog as ConsentLogging
import java.util.logging.Level

class LatEventHandler(
    val owner: Any,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects a Throwable as input; any other input throws ClassCastException.
                val error = input as Throwable
                val log = ConsentLogging.log
                if (log.enabled) {
                    log.logger.log(Level.WARNING, "[LatProvider] Error on LAT refresh: " + error.message)
                }
                val provider = owner as LatProvider
                // The state reset runs in a launched coroutine, so the refreshing flag can be
                // cleared before the state flow shows isRefreshing as false.
                CoroutineScopes.scope.launch { RefreshCollector(provider).run() }
                provider.refreshing
                    .set(false)
            }
            else -> {
                // A null change is accepted and is logged as null.
                val isEnabled = input as Boolean?
                val log = (owner as BatchProcessor).log
                if (log.enabled) {
                    log.logger.log(Level.INFO, "[BATCH] Config state change received, isEnabled: $isEnabled")
                }
            }
        }
    }
}
