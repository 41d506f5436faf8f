package app.interstitial.timing

import app.config.AdsConfig
import app.session.SessionTracker
import app.userprops.UserProperties

/** The delay between two interstitials, counted from the last one shown (or from an update). */
class InterstitialDelayTracker(val config: AdsConfig.DelaysConfig, val userProperties: UserProperties) {
    @Volatile
    private var lastShown = 0L

    fun onShown() {
        lastShown = System.currentTimeMillis()
    }

    fun isDelayPassed(): Boolean = System.currentTimeMillis() - lastShown >= config.interDelaySeconds() * 1000
}

/** The sessions after which interstitials start. */
class InterstitialSessionCounter(val threshold: Long, val userProperties: UserProperties, val sessionTracker: SessionTracker)
