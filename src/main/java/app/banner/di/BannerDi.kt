/*
 * Declares the constructor-injected bundles that the banner code is built from, each holding its
 * collaborators as read-only properties with no behaviour of its own. BannerControllerDi is the
 * widest: besides its own services it carries a BannerDalvaVelDi and a BannerMediatorDi, so the
 * controller can hand each loading path its own bundle. The same types, such as BannerConfig,
 * BannerHeightController, ThresholdController and BannerAuctionManager, appear in more than one
 * bundle.
 */
package app.banner.di

import app.activity.ActivityTracker
import app.auction.banner.BannerAuctionManager
import app.banner.BannerHeightController
import app.banner.dalvavel.BannerDalvaVelManager
import app.banner.info.BannerInfoFactory
import app.banner.load.BannerLoadStats
import app.banner.placement.BannerPlacementHolder
import app.banner.tracking.BannerEventTracker
import app.bannerconfig.BannerConfig
import app.connection.ConnectionManager
import app.controller.support.EnabledToggle
import app.controller.support.RetryStrategy
import app.core.AdsStorage
import app.mediator.banner.MediatorBannerProvider
import app.session.SessionTracker
import app.settings.AdsSettings
import app.threshold.ThresholdController
import app.time.TimeProvider
import com.moloco.sdk.internal.scheduling.a_2

/**
 * This is the bundle that BannerDalvaVelAdapters receives as providerDi.
 */
class BannerProviderDi(val eventTracker: BannerEventTracker, val layoutHelper: BannerHeightController, val mediatorBannerProvider: MediatorBannerProvider)

/**
 * The post-bid path's bundle; beyond BannerMediatorDi's fields it also carries the DalvaVel
 * manager, the placement holder and the load stats.
 */
class BannerDalvaVelDi(
    val scheduler: a_2,
    val settings: AdsSettings,
    val config: BannerConfig,
    val dalvaVelManager: BannerDalvaVelManager,
    val auctionManager: BannerAuctionManager,
    val infoFactory: BannerInfoFactory,
    val layoutHelper: BannerHeightController,
    val placementHolder: BannerPlacementHolder,
    val threshold: ThresholdController,
    val loadStats: BannerLoadStats,
)

class BannerMediatorDi(
    val scheduler: a_2,
    val settings: AdsSettings,
    val config: BannerConfig,
    val auctionManager: BannerAuctionManager,
    val infoFactory: BannerInfoFactory,
    val layoutHelper: BannerHeightController,
    val threshold: ThresholdController,
)

/**
 * auctionManager and mediatorAuctionManager share one type, so only the order of the constructor
 * arguments keeps them apart.
 */
class BannerControllerDi(
    val storage: AdsStorage,
    val config: BannerConfig,
    val activityTracker: ActivityTracker,
    val sessionTracker: SessionTracker,
    val connectionManager: ConnectionManager,
    val dalvaVelManager: BannerDalvaVelManager,
    val auctionManager: BannerAuctionManager,
    val mediatorAuctionManager: BannerAuctionManager,
    val infoFactory: BannerInfoFactory,
    val retryStrategy: RetryStrategy,
    val toggle: EnabledToggle,
    val timeProvider: TimeProvider,
    val layoutHelper: BannerHeightController,
    val dalvaVelDi: BannerDalvaVelDi,
    val mediatorDi: BannerMediatorDi,
    val placementHolder: BannerPlacementHolder,
    val threshold: ThresholdController,
    val loadStats: BannerLoadStats,
)
