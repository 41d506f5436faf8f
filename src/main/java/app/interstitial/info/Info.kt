package app.interstitial.info

import app.adinfo.AdIdGenerator
import app.analytics.info.CommonInfoProvider
import app.interstitial.tracking.InterstitialEventTracker
import app.interstitial.log.InterstitialLog
import java.util.logging.Level

/** Logs why an interstitial may not show. */
class InterstitialConditionLogger(val commonInfo: CommonInfoProvider) {
    fun refused(reason: String): Boolean {
        if (InterstitialLog.isEnabled) InterstitialLog.log(Level.INFO, "[Interstitial] not shown: $reason")
        return false
    }
}

/** Gives each interstitial request its id. */
class InterstitialInfoFactory(val idGenerator: AdIdGenerator, val tracker: InterstitialEventTracker)
