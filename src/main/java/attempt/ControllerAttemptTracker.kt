/*
 * Each loader call becomes a FINE log line through AdsLog. Every start bumps a shared counter, and
 * every finish stores an outcome string, so a finish logs the number of the latest start. A finish
 * with no earlier start reports attempt 0.
 */
package attempt

import com.lorrafen.ads.AdMode
import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.AdProvider
import f5.CustomFloor
import java.util.logging.Level

/**
 * Records a controller's load attempts: how many started and how the last one ended. The loaders
 * of several generations call it in their own words.
 */
class ControllerAttemptTracker(private val tag: String) {

    @Volatile
    private var started = 0

    @Volatile
    private var lastOutcome: String? = null

    /**
     * This logs a line such as "MEDIATOR floor=0.5"; a null floor price prints as floor=null.
     */
    fun start(provider: AdProvider, floor: CustomFloor, startTime: Long) = started("$provider floor=${floor.price?.value}")

    /**
     * With a null network and no error, the outcome reads "loaded from null".
     */
    fun finish(provider: AdProvider, network: AdNetwork? = null, revenue: Double? = null, error: String? = null) =
        finished("$provider", network?.networkName, revenue, error)

    fun onAttemptStart(mode: AdMode) = started("$mode")

    fun onAttemptFinish(mode: AdMode, networkName: String? = null, revenue: Double? = null, details: Any? = null, floor: CustomFloor? = null, errorMessage: String? = null) =
        finished("$mode", networkName, revenue, errorMessage)

    fun onAttemptStarted(network: AdNetwork, floor: CustomFloor, startTime: Long) = started("$network floor=${floor.price?.value}")

    fun onAttemptFinished(network: AdNetwork, networkName: String? = null, revenue: Double? = null, details: Any? = null, errorMessage: String? = null) =
        finished("$network", networkName, revenue, errorMessage)

    private fun started(what: String) {
        started++
        log("$tag attempt $started started: $what")
    }

    private fun finished(what: String, networkName: String?, revenue: Double?, error: String?) {
        // An error wins. With error "timeout" the outcome is "error: timeout" even when a network
        // and revenue were passed. Without an error it reads like "loaded from X, revenue 0.12".
        lastOutcome = error?.let { "error: $it" } ?: "loaded from $networkName, revenue $revenue"
        // The attempt number is the current counter, not the one saved when this attempt started.
        log("$tag attempt $started ($what) finished, $lastOutcome")
    }

    private fun log(message: String) {
        if (adslogging.AdsLog.isEnabled) adslogging.AdsLog.log(Level.FINE, message)
    }
}
