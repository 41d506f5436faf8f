/*
 * Makes LevelPlay a post-bid network. The network reads its config again on each access and orders
 * the configured ad units by floor price. The loader turns one load of the chosen unit into a
 * suspended call. That call resumes on the SDK's first load callback, with either a success that
 * wraps the ad or an error.
 */
package network.levelplay.interstitial

import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.AdType
import com.lorrafen.ads.PriceFloor
import com.moloco.sdk.internal.scheduling.a_2
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd
import d4.AdListenerProxy
import java.util.SortedMap
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.LoggerDi
import na.AdRequest
import na.AdResult
import app.interstitial.InterstitialAd
import ua.BidRequest
import ua.DalvaVelAdapter
import wa.DalvaVelNetworkConfig
import wa.DalvaVelProvider
import z7.LevelPlayAd

/** LevelPlay (ironSource) as a post-bid network: its ad units by floor price from the config. */
class LevelPlayDalvaVelNetwork(private val configProvider: () -> DalvaVelNetworkConfig) : DalvaVelProvider<String>() {
    override val adNetwork = AdNetwork.IronSource
    override val config: DalvaVelNetworkConfig get() = configProvider()
    /**
     * Each config key is parsed as a Double floor, and the units are sorted in PriceFloor's
     * natural order. A key that is not a number throws NumberFormatException.
     */
    override val prices: SortedMap<PriceFloor, String>
        get() = config.adUnits.mapKeys { PriceFloor(it.key.toDouble()) }.toSortedMap()
    override val isEnabled: Boolean get() = config.isEnabled

    /** LevelPlay's interstitials load on their own; the post-bid stage asks nothing more of the SDK. */
    override val isInitialized: Boolean get() = true
}

/** Loads a LevelPlay interstitial of the ad unit asked; the loaded one is a [LevelPlayInterstitialAdapter]. */
internal class LevelPlayInterstitialLoader(network: LevelPlayDalvaVelNetwork, clock: a_2, private val logger: LoggerDi) :
    DalvaVelAdapter<String, LevelPlayDalvaVelNetwork>(network, clock) {

    override suspend fun loadInternal(adUnit: Pair<PriceFloor, String>?, request: AdRequest, startTime: Long): AdResult<InterstitialAd> {
        // The request must be a BidRequest, or the cast throws.
        val info = (request as BidRequest).info
        // With no unit chosen, the load ends at once in an error with an empty unit id.
        val unitId = adUnit?.second ?: return error("", "Unable to serve ad due to missing adUnit.")
        return suspendCancellableCoroutine { continuation ->
            val levelPlayAd = LevelPlayInterstitialAd(unitId)
            levelPlayAd.setListener(object : BaseLevelPlayInterstitialListener() {
                override fun onAdLoaded(adInfo: LevelPlayAdInfo) {
                    // The ad's floor is the reported revenue times 1000, so 0.0025 gives 2.5.
                    val ad = LevelPlayAd(
                        AdType.INTERSTITIAL, info, startTime, clock.c(), PriceFloor(adInfo.revenue * 1000.0), adInfo.adUnitId,
                        adInfo.instanceId, adInfo.instanceName, adInfo.creativeId, adInfo.adNetwork,
                    )
                    val adapter = LevelPlayInterstitialAdapter(ad, AdListenerProxy(ad, true, logger), levelPlayAd, clock)
                    // The isActive check ignores callbacks that come after cancellation or after
                    // the first resume, because resuming twice would throw.
                    if (continuation.isActive) continuation.resume(success(unitId, ad.revenue, adapter))
                }

                override fun onAdLoadFailed(error: LevelPlayAdError) {
                    if (continuation.isActive) continuation.resume(error(unitId, error.errorMessage))
                }
            })
            // On cancellation the listener is removed, so later SDK callbacks reach nothing.
            continuation.invokeOnCancellation { levelPlayAd.setListener(null) }
            // The listener is set before loadAd, so no callback can come before it is in place.
            levelPlayAd.loadAd()
        }
    }
}
