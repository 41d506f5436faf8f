/*
 * Wires rewarded loading for the post-bid flow. RewardedDalvaVelAdapters gathers the mediator
 * adapter, IronSource initializer, standalone network, price ceiling and history, and builds the
 * MAX rewarded mediator manager from them. RewardedDalvaVelManager pairs these adapters with their
 * config.
 */
package app.rewarded.dalvavel

import adconfig.AdConfig
import ads.max.rewarded.AmazonRewardedLoader
import ads.max.rewarded.MaxRewardedMediatorManager
import app.config.AdsConfig
import app.dalvavel.DalvaVelHistory
import app.ironsource.IronSourceInitializer
import app.mediator.MediatorAdapter
import app.priceceiling.PriceCeiling
import app.rewarded.di.RewardedProviderDi
import app.standalone.StandaloneNetworkAdapter
import lifecyclecore.LifecycleComponentProvider
import logging.LoggerDiImpl
import maxdi.CommonDi
import maxdi.MaxRewardedDi

/** The rewarded loaders: the MAX mediator's, and the post-bid stage's networks. */
class RewardedDalvaVelAdapters(
    val providerDi: RewardedProviderDi,
    val mediatorAdapter: MediatorAdapter,
    val ironSourceInitializer: IronSourceInitializer,
    val standalone: StandaloneNetworkAdapter,
    val priceCeiling: PriceCeiling,
    val history: DalvaVelHistory,
) {
    /**
     * Built once per adapters object. It shares the mediator's SDK wrapper and its network
     * context's scheduler, takes the application tracker and the provider's session tracker, and
     * gets an Amazon loader and the price ceiling.
     */
    val mediator = MaxRewardedMediatorManager(
        MaxRewardedDi(
            mediatorAdapter.sdk,
            CommonDi(
                LifecycleComponentProvider.factory.create().applicationTracker(),
                providerDi.sessionTracker,
                LoggerDiImpl(mediatorAdapter.networkContext.scheduler),
            ),
            AmazonRewardedLoader(),
            priceCeiling,
            AdConfig(),
        )
    )
}

class RewardedDalvaVelManager(val config: AdsConfig.DalvaVelConfig, val adapters: RewardedDalvaVelAdapters)
