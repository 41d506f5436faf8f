/*
 * Entry point for MAX interstitial mediation. load checks the SDK and config, then builds a
 * waterfall loader and a bidding loader and runs them through a CompositeMediatorLoader with the
 * request timeout. The composite is kept in innerLoader so that stopLoading, isLoading and
 * isLoadCompleted can see the current load, and onAdShown drops it. Each load builds fresh
 * loaders, replacing any earlier composite.
 */
package ads.maxinterstitial

import android.app.Activity
import ads.analytics.AttemptLogger
import ads.max.adapter.AppLovinInitializer
import initialization.InitializationStatus
import interstitial.Interstitial
import interstitialmediator.InterstitialMediatorManager
import interstitialmediator.InterstitialMediatorParams
import interstitialmediator.InterstitialMediatorResult
import interstitialmediator.InterstitialShowListener
import maxconfig.DefaultBiddingConfig
import logging.LoggerDiImpl
import maxconfig.BiddingConfig
import maxdi.MaxInterstitialDi
import mediator.CompositeMediatorLoader
import mediator.StopResult
import settings.FullscreenSettings

public class MaxInterstitialMediator(params: MaxInterstitialDi) : InterstitialMediatorManager, InterstitialShowListener {

    private val sdk = params.sdk
    private val amazonLoader = params.amazonLoader
    private val tracker = params.commonDi.applicationTracker
    private val logger = params.commonDi.loggerDi
    /**
     * The logger DI is cast to LoggerDiImpl to reach its calendar, which both loaders use as their
     * clock.
     */
    private val scheduler = (logger as LoggerDiImpl).calendar
    private val priceCeiling = params.priceCeiling
    private val consentStore = params.consentStore
    private val fullscreenSettings: FullscreenSettings = params.fullscreenSettings

    override fun isInitialized(): Boolean {
        return sdk.isInitialized()
    }

    override suspend fun load(
        activity: Activity,
        request: InterstitialMediatorParams
    ): InterstitialMediatorResult {
        val adNetwork = sdk
        val config = (adNetwork.config as AppLovinInitializer.MaxWrapperConfig).maxConfig
        val attemptTracker = request.attemptTracker

        // These early checks return an Error with no external label and leave innerLoader
        // unchanged.
        if (!adNetwork.isInitialized())
            return InterstitialMediatorResult.Error("Provider not initialized.", null)

        if (!config.isEnabled)
            return InterstitialMediatorResult.Error("Provider disabled.", null)

        if (!isReady)
            return InterstitialMediatorResult.Error("Request Rate Limited.", null)

        // With the settings flag off, a DefaultBiddingConfig is used instead of the config's own
        // bidding settings. The same object reaches both loaders and the composite.
        val biddingConfig: BiddingConfig = if (fullscreenSettings.mediatorSettings.isBiddingEnabled) (adNetwork.config as AppLovinInitializer.MaxWrapperConfig).maxConfig.getBiddingConfig() else DefaultBiddingConfig()
        val waterfallLoader =
            MaxMediatorLoader(
                activity,
                config,
                biddingConfig,
                priceCeiling,
                logger,
                adNetwork,
                scheduler,
                amazonLoader,
                attemptTracker,
                fullscreenSettings.mediatorSettings,
                tracker
            )
        val biddingLoader = BiddingInterstitialMaxMediatorLoader(
            activity = activity,
            config = adNetwork,
            extraParams = config,
            adUnitProvider = biddingConfig,
            loggerDi = logger,
            calendar = scheduler,
            attemptLogger = AttemptLogger(),
            controllerAttemptTracker = attemptTracker,
            applicationTracker = tracker
        )

        val externalLabel = InterstitialMediatorResult.Error("No ads found.", null)

        val loader = CompositeMediatorLoader(
            mainLoader = waterfallLoader,
            secondaryLoader = biddingLoader,
            config = biddingConfig,
            externalLabel = externalLabel
        )
        // Stored before the load runs, so stopLoading can reach a load that is still in progress.
        innerLoader = loader

        return loader.load(request, request.timeout) as InterstitialMediatorResult
    }

    private var innerLoader: CompositeMediatorLoader<Interstitial, InterstitialMediatorParams>? = null

    override fun stopLoading(force: Boolean): StopResult {
        val loader = innerLoader
        return if (loader != null) loader.stop(force) else StopResult.NotLoading
    }

    override val initializationStatus: InitializationStatus
        get() = sdk.initializationStatus

    override val isLoading: Boolean
        get() = innerLoader?.isLoading?.get() ?: false

    override val isReady: Boolean
        get() = sdk.isInitialized() && (sdk.config as AppLovinInitializer.MaxWrapperConfig).maxConfig.isEnabled

    override fun isLoadCompleted(): Boolean {
        val loader = innerLoader
        // True only when a composite exists and its main loader is done. If awaitSecondary is set,
        // the secondary loader must also be done; with awaitSecondary false, the bidding loader is
        // ignored.
        return loader != null &&
            loader.mainLoader.isCompleted() &&
            (!loader.config.awaitSecondary || loader.secondaryLoader.isCompleted())
    }

    /**
     * Dropping the composite makes stopLoading return NotLoading, and makes isLoading and
     * isLoadCompleted false until the next load.
     */
    override fun onAdShown() {
        innerLoader = null
    }
}
