/*
 * Loads interstitials through the mediator and then runs a post-bid auction across two more
 * loaders. The controller calls mediator.load first and passes that result to postBid. postBid
 * gives the loaders the revenue of the mediator's ad as a Price. If the auction has a winner, it
 * replaces the mediator's ad and that ad is destroyed; otherwise the mediator's result is returned
 * unchanged.
 */
package app.interstitial.dalvavel

import ads.maxinterstitial.AmazonLoader
import ads.maxinterstitial.MaxInterstitialMediator
import android.app.Activity
import app.dalvavel.DalvaVelHistory
import app.interstitial.InterstitialAd
import app.interstitial.di.InterstitialProviderDi
import app.ironsource.IronSourceInitializer
import app.mediator.MediatorAdapter
import app.priceceiling.PriceCeiling
import app.settings.AdsSettings
import app.standalone.StandaloneNetworkAdapter
import com.applovin.mediation.adapters.SwitchSupplier
import com.lorrafen.ads.AdType
import com.lorrafen.ads.Price
import com.lorrafen.ads.controller.FullscreenAd
import dalvavel.auction.Auction
import dalvavel.auction.AuctionResult
import dalvavel.auction.DalvaVelAdaptersLoader
import dalvavel.auction.PriorityCondition
import i6.AmazonInterstitialModule
import i6.CommonDependencies
import impression.ImpressionId
import interstitialmediator.InterstitialMediatorResult
import lifecyclecore.LifecycleComponentProvider
import logging.LoggerDiImpl
import maxdi.CommonDi
import maxdi.MaxInterstitialDi
import network.amazon.dalvavel.AmazonDalvaVelNetwork
import network.amazon.dalvavel.AmazonInterstitialAdapter
import network.levelplay.interstitial.LevelPlayDalvaVelNetwork
import network.levelplay.interstitial.LevelPlayInterstitialLoader
import result.MediatorResult
import settings.FullscreenSettings
import setup.LoaderSetup
import ua.BidRequest

/**
 * The interstitial loaders: the MAX mediator's, and the post-bid stage's networks, whose auction
 * follows each mediator load and whose best bid above the mediator's ad takes its place.
 */
class InterstitialDalvaVelAdapters(
    val providerDi: InterstitialProviderDi,
    val mediatorAdapter: MediatorAdapter,
    val ironSourceInitializer: IronSourceInitializer,
    val standalone: StandaloneNetworkAdapter,
    val priceCeiling: PriceCeiling,
    val history: DalvaVelHistory,
    val settings: AdsSettings,
) {
    /**
     * One mediator serves the whole life of this object. The controller loads through it and tells
     * it about each interstitial that is shown.
     */
    val mediator = MaxInterstitialMediator(
        MaxInterstitialDi(
            mediatorAdapter.sdk,
            AmazonLoader(),
            CommonDi(
                LifecycleComponentProvider.factory.create().applicationTracker(),
                providerDi.sessionTracker,
                LoggerDiImpl(mediatorAdapter.networkContext.scheduler),
            ),
            priceCeiling,
            null,
            FullscreenSettings(),
        )
    )

    /**
     * Because this is a getter, each read returns the interstitial config that the settings hold
     * at that moment.
     */
    private val config get() = settings.current.interstitialConfig().dalvaVelConfig()

    /**
     * The config lambda reads settings.current each time it runs, not once here.
     */
    private val amazon = AmazonInterstitialAdapter(
        AmazonInterstitialModule(
            AmazonDalvaVelNetwork { settings.current.amazonConfig() },
            CommonDependencies(LoggerDiImpl(mediatorAdapter.networkContext.scheduler)),
        )
    )

    private val levelPlay = LevelPlayInterstitialLoader(
        LevelPlayDalvaVelNetwork { settings.current.levelPlayConfig() },
        mediatorAdapter.networkContext.scheduler,
        LoggerDiImpl(mediatorAdapter.networkContext.scheduler),
    )

    /**
     * The loader is created on first use. LoaderSetup receives config as it is read at that
     * moment, and the loader keeps that value.
     */
    @Suppress("UNCHECKED_CAST")
    private val loader by lazy(
        SwitchSupplier(LoaderSetup(TAG, AdType.INTERSTITIAL, { setOf(amazon, levelPlay) }, config, history), 1)
            as () -> DalvaVelAdaptersLoader<InterstitialAd, BidRequest>
    )

    /** The post-bid step: an auction above the mediator's ad; its winner, or the mediator's result. */
    suspend fun postBid(activity: Activity, result: MediatorResult<FullscreenAd>): MediatorResult<FullscreenAd> {
        val mediatorAd = result.ad
        // A new impression id for each call connects this call's loader request, bid request and
        // auction.
        val impressionId = ImpressionId()
        val priorityCondition = PriorityCondition()
        val timeout = config.timeoutMillis()
        // If the mediator returned no ad, the price argument is null; the same timeout governs
        // both the loaders and the auction.
        val bids = loader.load(impressionId, priorityCondition, mediatorAd?.getAdInfo()?.revenue?.let(::Price), BidRequest(activity, impressionId), timeout, false)
        val auction = Auction(TAG, AdType.INTERSTITIAL, bids, impressionId, priorityCondition, timeout, config.getPricingPolicy().isEnabled, history)
        return when (val won = auction.start()) {
            is AuctionResult.Success -> {
                // The ad is destroyed because the returned result no longer refers to it.
                mediatorAd?.destroy()
                // The result names the winning network and is priced at the winning ad's own
                // revenue.
                InterstitialMediatorResult.Success(won.ad, won.adNetwork.networkName, Price(won.ad.getAdInfo().revenue))
            }
            is AuctionResult.Failure -> result
        }
    }

    private companion object {
        /**
         * Labels both the loader setup and the auction of the interstitial post-bid stage.
         */
        const val TAG = "[InterstitialDalvaVel]"
    }
}
