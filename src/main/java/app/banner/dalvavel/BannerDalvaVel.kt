/*
 * Groups what the post-bid banner stage works with: one class bundles its five loaders and
 * helpers, and the manager pairs that bundle with the stage's config.
 */
package app.banner.dalvavel

import app.banner.di.BannerProviderDi
import app.config.AdsConfig
import app.ironsource.IronSourceInitializer
import app.mediator.MediatorAdapter
import app.priceceiling.PriceCeiling
import app.standalone.StandaloneNetworkAdapter

/** The banner loaders of the post-bid stage, and the mediator's. */
class BannerDalvaVelAdapters(
    val providerDi: BannerProviderDi,
    val mediatorAdapter: MediatorAdapter,
    val ironSourceInitializer: IronSourceInitializer,
    val standalone: StandaloneNetworkAdapter,
    val priceCeiling: PriceCeiling,
)

/**
 * Holds no logic here; it only exposes the config and the adapter bundle as read-only properties.
 */
class BannerDalvaVelManager(val config: AdsConfig.DalvaVelConfig, val adapters: BannerDalvaVelAdapters)
