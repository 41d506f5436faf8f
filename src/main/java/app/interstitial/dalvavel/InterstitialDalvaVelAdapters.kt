package app.interstitial.dalvavel

import ads.maxinterstitial.AmazonLoader
import ads.maxinterstitial.MaxInterstitialMediator
import app.dalvavel.DalvaVelHistory
import app.interstitial.di.InterstitialProviderDi
import app.ironsource.IronSourceInitializer
import app.mediator.MediatorAdapter
import app.priceceiling.PriceCeiling
import app.standalone.StandaloneNetworkAdapter
import lifecyclecore.LifecycleComponentProvider
import logging.LoggerDiImpl
import maxdi.CommonDi
import maxdi.MaxInterstitialDi
import settings.FullscreenSettings

/** The interstitial loaders: the MAX mediator's, and the post-bid stage's networks. */
class InterstitialDalvaVelAdapters(
    val providerDi: InterstitialProviderDi,
    val mediatorAdapter: MediatorAdapter,
    val ironSourceInitializer: IronSourceInitializer,
    val standalone: StandaloneNetworkAdapter,
    val priceCeiling: PriceCeiling,
    val history: DalvaVelHistory,
) {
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
}
