/*
 * Supplies the AGAP partner count through a deferred that init completes once. If a count was
 * stored for the current app version, it is used at once. Otherwise a background coroutine reads a
 * bundled count asset, falls back to parsing the full CSV list, and uses 0 if both fail. Parsing
 * the list stores its size and the app version, so later instances can skip this work.
 */
package consent.agap2

import android.content.Context
import consent.agap.ConsentSettings
import consentlogging.ConsentLog
import coroutine.scope.CoroutineScopes as ConsentScope
import java.util.logging.Level
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.ContextUtils
import utils.StreamUtils

class AgapListProvider(
    private val context: Context,
    private val settings: ConsentSettings,
) {
    private val partnerCache: AgapListParser = AgapListParserImpl()

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Awaited by PartnersCountReader; each branch of init completes it with a number.
     */
    internal val scope: CompletableDeferred<Int> = CompletableDeferred()

    init {
        val logger = ConsentLog.logger
        if (logger.enabled) {
            logger.delegate.log(Level.FINE, "AGAP init. List cached: ${isCacheValid()}")
        }
        if (isCacheValid()) {
            scope.complete(settings.agapPartnersCount.get())
        } else {
            ConsentScope.scope.launch {
                // Prefer the bundled count; fall back to parsing the full list, then to 0.
                val count = runCatching {
                    // The asset text must be a bare integer, because toInt does not trim, so a
                    // trailing newline throws and leads to the fallback.
                    StreamUtils.readString(context.assets.open("embedded_agap_vendors_count")).toInt()
                }.getOrElse { e ->
                    val errorLogger = ConsentLog.logger
                    if (errorLogger.enabled) {
                        errorLogger.delegate.log(Level.SEVERE, "failed to read embedded AGAP count", e)
                    }
                    // loadAgapList rethrows parse errors, so a second failure gives a count of 0.
                    runCatching { loadAgapList().size }.getOrDefault(0)
                }
                val countLogger = ConsentLog.logger
                if (countLogger.enabled) {
                    countLogger.delegate.log(Level.FINE, "AGAP partners count loaded: $count")
                }
                scope.complete(count)
            }
        }
    }

    suspend fun loadAgapList() = withContext(dispatcher) {
        runCatching {
            val logger = ConsentLog.logger
            if (logger.enabled) {
                logger.delegate.log(Level.FINE, "Loading AGAP list from assets")
            }
            val list = partnerCache.parse(context.assets.open("agap_vendors.csv"))
            // Count and version are stored together, and isCacheValid needs both before the stored
            // count is reused.
            settings.agapPartnersCount.set(list.size)
            settings.agapListVersion.set(ContextUtils.getAppVersion(context))
            if (logger.enabled) {
                logger.delegate.log(Level.FINE, "AGAP partner list was successfully parsed")
            }
            list
        }.getOrElse { e ->
            val logger = ConsentLog.logger
            if (logger.enabled) {
                logger.delegate.log(Level.SEVERE, "Error parsing AGAP partner list", e)
            }
            // Rethrown after logging, so callers see the original failure.
            throw e
        }
    }

    /**
     * True only when a count is stored and its saved version equals the current app version; after
     * an app update the versions differ, so the count is loaded again.
     */
    fun isCacheValid(): Boolean =
        settings.agapPartnersCount.isSet() && settings.agapListVersion.get() == ContextUtils.getAppVersion(context)
}
