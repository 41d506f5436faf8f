/*
 * Groups the rewarded dependencies into two bundles. RewardedProviderDi holds what the loaders and
 * auction adapters share, and RewardedControllerDi holds what RewardedController and its base
 * read.
 */
package app.rewarded.di

import app.activity.ActivityTracker
import app.config.AdsConfig
import app.connection.ConnectionManager
import app.controller.support.EnabledToggle
import app.controller.support.RetryStrategy
import app.core.AdsStorage
import app.logging.tagged.TaggedThresholdLogger
import app.mediator.MediatorAdapter
import app.rewarded.RewardedShowState
import app.rewarded.auction.RewardedAuctionManager
import app.rewarded.dalvavel.RewardedDalvaVelManager
import app.rewarded.info.RewardedInfoFactory
import app.rewarded.promo.RewardedPromoController
import app.rewarded.tracking.RewardedEventTracker
import app.session.SessionTracker
import app.settings.AdsSettings
import app.threshold.ThresholdController
import app.time.TimeProvider
import com.moloco.sdk.internal.scheduling.a_2

/**
 * Holds connection, activity, session, storage and event tracking. Its session tracker feeds the
 * MAX rewarded manager's common DI.
 */
class RewardedProviderDi(
    val connectionManager: ConnectionManager,
    val activityTracker: ActivityTracker,
    val sessionTracker: SessionTracker,
    val storage: AdsStorage,
    val eventTracker: RewardedEventTracker,
)

/**
 * RewardedController passes toggle, activityTracker, retryStrategy, mediatorAdapter and threshold
 * to FullscreenController. It loads through dalvaVelManager and hands its event stream to
 * showState. Neither class shown here reads the remaining fields.
 */
class RewardedControllerDi(
    val toggle: EnabledToggle,
    val logger: TaggedThresholdLogger,
    val retryStrategy: RetryStrategy,
    val config: AdsConfig.RewardedConfig,
    val dalvaVelManager: RewardedDalvaVelManager,
    val auctionManager: RewardedAuctionManager,
    val promoController: RewardedPromoController,
    val infoFactory: RewardedInfoFactory,
    val showState: RewardedShowState,
    val connectionManager: ConnectionManager,
    val scheduler: a_2,
    val activityTracker: ActivityTracker,
    val storage: AdsStorage,
    val timeProvider: TimeProvider,
    val settings: AdsSettings,
    val threshold: ThresholdController,
    val mediatorAdapter: MediatorAdapter,
)
