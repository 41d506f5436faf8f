/*
 * Implements the MediatorLoader for the MAX waterfall path. load picks the price floor and runs
 * one MaxInterstitialLoadCoroutine, which reads this object's configuration fields and writes
 * interstitialAd and lastError back into it. cancelLoad posts a cancel error and, when forced,
 * tears down the stored ad.
 */
package ads.maxinterstitial

import android.app.Activity
import com.applovin.mediation.ads.MaxInterstitialAd
import com.lorrafen.ads.AdProvider
import com.moloco.sdk.internal.scheduling.Calendar
import ads.max.adapter.AppLovinInitializer
import attempt.ControllerAttemptTracker
import impression.ImpressionId
import interstitial.Interstitial
import interstitialmediator.InterstitialMediatorParams
import interstitialmediator.InterstitialMediatorResult
import kotlinx.coroutines.coroutineScope
import logging.LoggerDi
import maxconfig.BiddingConfig
import maxconfig.MaxConfig
import mediator.MediatorLoader
import priceceiling.PriceCeiling
import pricefloor.PriceFloor
import result.MediatorResult
import settings.MediatorSettings
import tracking.ApplicationTracker

class MaxMediatorLoader(
    val activity: Activity,
    val sdkConfig: MaxConfig,
    val biddingConfig: BiddingConfig,
    val priceCeiling: PriceCeiling,
    val loggerDi: LoggerDi,
    val sdkProvider: AppLovinInitializer,
    val calendar: Calendar,
    val amazonLoader: AmazonLoader,
    val controllerAttemptTracker: ControllerAttemptTracker,
    val mediatorSettings: MediatorSettings,
    applicationTracker: ApplicationTracker,
) : MediatorLoader<Interstitial, InterstitialMediatorParams>(applicationTracker) {

    val mediatorType = AdProvider.MEDIATOR
    /**
     * Set by the load coroutine once loadAd is called, and cleared by a forced cancel.
     */
    var interstitialAd: MaxInterstitialAd? = null
    var lastError: com.applovin.mediation.MaxError? = null

    override suspend fun load(request: InterstitialMediatorParams, revenueContext: ImpressionId) {
        val startTimeMillis = calendar.currentTimeMillis()
        // The request floor is kept when bidding is on or the floor is required; otherwise EMPTY
        // is used. For example, bidding off with an optional floor gives EMPTY.
        val price = if (!biddingConfig.isEnabled && !request.priceFloor.isRequired) PriceFloor.EMPTY else request.priceFloor
        // coroutineScope makes load return only after the load coroutine and its tracking child
        // have completed.
        coroutineScope { MaxInterstitialLoadCoroutine(this@MaxMediatorLoader, request, startTimeMillis, sdkConfig, revenueContext, price).invoke(this) }
    }

    override fun cancelLoad(force: Boolean): MediatorResult<Interstitial> {
        postResult(InterstitialMediatorResult.Error(cancelMessage(), null))
        // Without force, the ad and its listeners are left in place.
        if (force) {
            interstitialAd?.apply {
                setListener(null)
                setRevenueListener(null)
                destroy()
            }
            interstitialAd = null
        }
        return loadResult.getCompleted() as MediatorResult<Interstitial>
    }
}
