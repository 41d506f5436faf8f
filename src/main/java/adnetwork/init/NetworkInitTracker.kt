/*
 * Keeps process-wide initialization state for ad networks: the set of networks marked initialized,
 * with one event per network, a deferred that consent-delayed wrappers await, and per-network
 * success counts. Reports reach analytics only for networks in enabledNetworks. The reporter and
 * the analytics instance are created lazily on the first report that passes that check.
 */
package adnetwork.init

import adslogging.NetworksLog
import app.analytics.Analytics
import com.lorrafen.ads.AdNetwork
import java.util.logging.Level
import kotlinx.coroutines.CompletableDeferred
import subjects.EventSubject

object NetworkInitTracker {

    val initializedNetworks = mutableSetOf<AdNetwork>()
    val initEvents = EventSubject<AdNetwork>()
    val scope = CompletableDeferred<Unit>()

    var enabledNetworks: Set<AdNetwork> = emptySet()

    /**
     * Number of successful initializations per network.
     */
    val initCounts = HashMap<AdNetwork, Int>()

    val analyticsLazy: Lazy<Analytics> = lazy { Analytics.instance }
    val trackerLazy: Lazy<InitAnalyticsReporter> = lazy { InitAnalyticsReporter(analyticsLazy.value) }

    fun reportAppLovinFailure(adNetwork: AdNetwork, startTime: Long, endTime: Long, issue: String?) {
        reportInitFailure(adNetwork, startTime, endTime, issue, InitType.APPLOVIN)
    }

    fun reportInitFailure(
        adNetwork: AdNetwork,
        startTime: Long,
        endTime: Long,
        issue: String?,
        initType: InitType
    ) {
        // Networks outside enabledNetworks are dropped silently; with the default empty set,
        // nothing is sent.
        if (!this.enabledNetworks.contains(adNetwork)) {
            return
        } else {
            this.trackerLazy.value.trackInit(adNetwork, startTime, endTime - startTime, false, initType, issue)
        }
    }

    fun reportAppLovinSuccess(adNetwork: AdNetwork, startTime: Long, endTime: Long) {
        reportInitSuccess(adNetwork, startTime, endTime, InitType.APPLOVIN)
    }

    fun reportInitSuccess(adNetwork: AdNetwork, startTime: Long, endTime: Long, initType: InitType) {
        if (!this.enabledNetworks.contains(adNetwork)) {
            return
        } else {
            // Counts successes per network and sends the new count as the issue text: a first
            // success sends "1", a second sends "2". Disabled networks are never counted.
            val previousCount = this.initCounts[adNetwork]
            var i = 1
            if (previousCount != null) {
                i = 1 + previousCount
            }

            this.initCounts.put(adNetwork, i)
            this.trackerLazy.value.trackInit(adNetwork, startTime, endTime - startTime, true, initType, i.toString())
        }
    }

    fun trackMaxAdapter(adNetwork: AdNetwork) {
        markInitialized(adNetwork, "Max Adapter")
    }

    fun markInitialized(adNetwork: AdNetwork, initializedBy: String) {
        // Only the first call for a network logs and emits, so initEvents fires at most once per
        // network whichever caller gets there first.
        if (this.initializedNetworks.contains(adNetwork)) {
            return
        }

        val log = NetworksLog.logger
        if (log.isEnabled) {
            log.logger.log(Level.INFO, "[NetworksInitTracker] $adNetwork initialized by $initializedBy")
        }
        this.initializedNetworks.add(adNetwork)
        this.initEvents.emit(adNetwork)
    }
}
