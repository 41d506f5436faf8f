/*
 * Entry point for MAX rewarded loading: it checks that the MAX wrapper is initialized and the
 * rewarded config is enabled, then builds a main mediator loader and a fallback loader and chains
 * them in a MediatorLoaderChain. The chain from the latest load is kept so getStatus and isLoaded
 * report on it; before any load they report Idle and false. Dependencies are read from
 * MaxRewardedDi once at construction, while the rewarded config is read again from the wrapper on
 * each access.
 */
package ads.max.rewarded

import android.app.Activity
import adconfig.AdConfig
import adinfo.AdLoadCallback
import ads.max.adapter.AppLovinInitializer
import attempt.ControllerAttemptTracker
import ceiling.PriceCeiling
import com.lorrafen.ads.mediator.rewarded.RewardedMediatorManager
import com.lorrafen.ads.mediator.rewarded.RewardedMediatorParams
import com.lorrafen.ads.mediator.rewarded.RewardedMediatorProvider
import com.lorrafen.ads.mediator.rewarded.RewardedMediatorResult
import logger.LoggerDi
import maxconfig.MaxRewardedConfig
import maxdi.MaxRewardedDi
import mediator.MediatorLoaderChain
import mediator.MediatorStatus
import rewarded.Rewarded
import session.SessionTracker
import tracker.ApplicationTracker

/**
 * Creates Mediator Rewarded and fallback rewarded MAX components.
 */
public class MaxRewardedMediatorManager(dependencies: MaxRewardedDi) : RewardedMediatorManager, RewardedMediatorProvider {

    private val maxWrapper: AppLovinInitializer = dependencies.maxWrapper
    private val sessionTracker: SessionTracker = dependencies.commonDi.sessionTracker
    /**
     * The scheduler from the logger dependencies serves as the calendar for every loader and
     * controller built here.
     */
    private val calendar: com.moloco.sdk.internal.scheduling.a_2 = dependencies.commonDi.logger.scheduler
    private val logger: LoggerDi = dependencies.commonDi.logger
    private val amazonLoader: AmazonRewardedLoader = dependencies.amazonLoader
    private val priceCeiling: PriceCeiling = dependencies.priceCeiling
    private val adConfig: AdConfig = dependencies.adConfig
    private val applicationTracker: ApplicationTracker = dependencies.commonDi.applicationTracker
    /**
     * Not cached: each access reads the rewarded config from the wrapper again, so each load sees
     * the current config.
     */
    val config: MaxRewardedConfig
        get() = maxWrapper.config.maxConfig.getRewardedConfig()

    private var mediatorLoader: MediatorLoaderChain<Rewarded, RewardedMediatorParams>? = null

    override fun isInitialized(): Boolean {
        return maxWrapper.isInitialized()
    }

    override fun isReady(): Boolean {
        return maxWrapper.isInitialized() && config.isEnabled()
    }

    override fun getNetworkConfig(): config.AdNetworkConfig {
        return maxWrapper.networkConfig
    }

    override fun getEventFlow(): hu.n_2<Unit> {
        return vu.j.a as hu.n_2<Unit>
    }

    /**
     * Idle is returned until the first load creates a chain.
     */
    override fun getStatus(ignoreBidding: Boolean): MediatorStatus {
        return mediatorLoader?.getStatus(ignoreBidding)
            ?: MediatorStatus.Idle
    }

    override fun isLoaded(): Boolean {
        // True only when a chain exists and its loaded flag is set.
        return mediatorLoader?.loaded?.get() == true
    }

    override suspend fun load(
        activity: Activity,
        request: RewardedMediatorParams,
        callback: AdLoadCallback,
        controllerAttemptTracker: ControllerAttemptTracker,
    ): RewardedMediatorResult {
        // The checks run in this order, and each returns its own Failure message without building
        // any loader.
        if (!maxWrapper.isInitialized()) {
            return RewardedMediatorResult.Failure("Provider not initialized.")
        }

        if (!config.isEnabled()) {
            return RewardedMediatorResult.Failure("Provider disabled.")
        }

        if (!isReady()) {
            return RewardedMediatorResult.Failure("Request Rate Limited.")
        }

        // The main and fallback loaders get the same controllerAttemptTracker, so attempts from
        // both are recorded in one tracker.
        val mediatorLoader = MainRewardedMaxMediatorLoader(
            activity = activity,
            maxWrapper = maxWrapper,
            config = config,
            biddingConfig = maxWrapper.config.maxConfig.getBiddingConfig(),
            priceCeiling = priceCeiling,
            calendar = calendar,
            sessionTracker = sessionTracker,
            loggerDi = logger,
            amazonLoader = amazonLoader,
            controllerAttemptTracker = controllerAttemptTracker,
            applicationTracker = applicationTracker
        )

        val fallbackLoader = FallbackRewardedMediatorLoader(
            activity = activity,
            maxWrapper = maxWrapper,
            config = config,
            biddingConfig = maxWrapper.config.maxConfig.getBiddingConfig(),
            calendar = calendar,
            sessionTracker = sessionTracker,
            loggerDi = logger,
            adConfig = adConfig,
            controllerAttemptTracker = controllerAttemptTracker,
            applicationTracker = applicationTracker
        )

        val biddingConfig = maxWrapper.config.maxConfig.getBiddingConfig()
        // Each call replaces the stored chain, so status and loaded state reflect this request.
        // The "No ads found." Failure is handed to the chain as its no-ads error.
        val loader = MediatorLoaderChain<Rewarded, RewardedMediatorParams>(
            mediatorLoader = mediatorLoader,
            fallbackLoader = fallbackLoader,
            biddingConfig = biddingConfig,
            noAdsFoundError = RewardedMediatorResult.Failure("No ads found."),
        ).also {
            this@MaxRewardedMediatorManager.mediatorLoader = it
        }

        // The chain's result is cast to RewardedMediatorResult, the type that load returns.
        return loader.loadAd(
            request = request,
            callback = callback,
        ) as RewardedMediatorResult
    }
}
