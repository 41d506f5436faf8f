package app.threshold

import adsconfig.AdsConfigProvider
import app.config.AdsConfig
import app.coroutines.AdsScopes
import app.session.relay.SessionRelayTracker
import java.util.logging.Level
import kotlinx.coroutines.launch
import logging.LogHolder
import session.SessionTracker

/**
 * Counts an ad type's impressions in the session and tells when the configured limit is reached
 * (0: no limit); a new session starts the count again.
 */
class ThresholdController(
    val config: AdsConfig.ThresholdConfig,
    sessionRelayTracker: SessionRelayTracker,
    val settings: AdsConfigProvider.AdTypeSettings,
    val log: LogHolder,
) {
    @Volatile
    var sessionImpressions = 0
        private set

    init {
        AdsScopes.scope.launch {
            sessionRelayTracker.events().collect { if (it == SessionTracker.STARTED) sessionImpressions = 0 }
        }
    }

    val isReached: Boolean
        get() = config.impressionsPerSession() in 1..sessionImpressions

    fun onImpression() {
        sessionImpressions++
        if (log.isEnabled) log.log(Level.FINE, "impressions this session: $sessionImpressions")
    }
}
