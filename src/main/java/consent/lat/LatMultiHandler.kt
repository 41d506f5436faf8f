/*
 * Dispatches on kind to one of seven unrelated handlers, each casting owner and input to the types
 * it needs. Kind 0 applies a successful LAT read to a LatProvider. Kinds 1 to 5 read consent
 * values, forward a cause, store a partner consent flag, parse a response, or log a consent
 * change. Any other kind builds an event-loading chain for an id. An owner or input of the wrong
 * type throws ClassCastException.
 */
package consent.lat

import adapters.FunctionWrapper
import adjust.LatHolder
import batch.BatchProcessor
import batch.EventLoadTask
import batch.EventSource
import consentinfo.ConsentValue
import coroutine.scope.CoroutineScopes
import kotlinx.coroutines.launch
import consentlogging.ConsentLog as ConsentLogging
import network.ResponseParser
import okhttp3.Response
import partners.AdPartner
import sync.EventCallbacks
import consent.sync.SyncManagerImpl
import java.util.logging.Level

class LatMultiHandler(
    val owner: Any,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val isEnabled = input as Boolean
                val log = ConsentLogging.log
                if (log.enabled) {
                    log.logger.log(Level.CONFIG, "[LatProvider] LAT updated, isEnabled=$isEnabled")
                }
                val provider = owner as LatProvider
                // The state flow is updated in a coroutine, while the stored flag and refreshing
                // are set at once, so callers of isLatEnabled may see the new value before state
                // subscribers do.
                CoroutineScopes.scope.launch { LatValueUpdater(provider, isEnabled).run() }
                provider.latState.set(isEnabled)
                // Clearing refreshing lets the next refresh call proceed.
                provider.refreshing
                    .set(false)
                return Unit
            }
            1 -> {
                val syncManager = owner as SyncManagerImpl
                val consent = syncManager.consentManager.repository.consentValue()
                val gpp = syncManager.consentManager.repository.gppValue()
                // Returns both repository reads as one pair, with consent first and gpp second.
                return Pair(consent, gpp)
            }
            2 -> {
                val cause = input as Throwable?
                (owner as io.ktor.utils.io.a_2).c(cause)
                return Unit
            }
            3 -> {
                val consentInfo = input as ConsentValue
                val holder = owner as LatHolder
                // A missing or null ADJUST entry yields false, while a non-Boolean entry throws
                // ClassCastException.
                val bool = consentInfo.partnerConsents()[AdPartner.ADJUST] as Boolean?
                holder.hasConsent = bool ?: false
                return Unit
            }
            4 -> {
                val response = input as Response
                val parser = owner as ResponseParser
                // use closes the response after parsing, even when parse throws.
                return response.use { parser.parse(response) }
            }
            5 -> {
                val hasConsent = input as Boolean?
                val log = (owner as BatchProcessor).log
                if (log.enabled) {
                    log.logger.log(Level.INFO, "[BATCH] Consent state change received, hasConsent: $hasConsent")
                }
                return Unit
            }
        }
        // This point is reached by any kind other than 0 through 5, and the input must be a Long
        // event id.
        val id = input as Long
        val source = owner as EventSource
        val single = iu.k_2(EventLoadTask(source, id)).h(tu.a_2.c)
        val tracked = iu.o_2(single, com.applovin.impl.qz(8, source, id), null)
        val mapper = FunctionWrapper(EventCallbacks(2, source, id), 2)
        return iu.g(tracked, mapper)
    }
}
