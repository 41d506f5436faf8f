/*
 * Two constructor-injected bundles for the interstitial code: one for the provider and one for the
 * controller. Each only holds what it is given. The one exception is the controller bundle's retry
 * strategy, which it builds itself from its own connection manager and storage. Kotlin runs
 * property initializers after the constructor parameters are assigned, so that strategy always
 * sees the values passed in.
 */
package app.interstitial.di

import app.activity.ActivityTracker
import app.config.AdsConfig
import app.connection.ConnectionManager
import app.controller.support.ConnectionCondition
import app.controller.support.EnabledToggle
import app.controller.support.RetryStrategy
import app.core.AdsStorage
import app.interstitial.InterstitialForceCloseController
import app.interstitial.InterstitialShowState
import app.interstitial.auction.InterstitialAuctionAdapters
import app.interstitial.conditions.InterstitialShowConditions
import app.interstitial.dalvavel.InterstitialDalvaVelAdapters
import app.interstitial.info.InterstitialInfoFactory
import app.interstitial.promo.InterstitialPromoController
import app.interstitial.timing.InterstitialDelayTracker
import app.interstitial.timing.InterstitialSessionCounter
import app.interstitial.tracking.InterstitialEventTracker
import app.mediator.MediatorAdapter
import app.session.SessionTracker
import app.settings.AdsSettings
import app.threshold.ThresholdController
import app.time.TimeProvider
import com.lorrafen.ads.AdsStateHolder
import com.moloco.sdk.internal.scheduling.a_2

/**
 * Plain value holder with no logic; its fields are fixed once it is built.
 */
class InterstitialProviderDi(
    val connectionManager: ConnectionManager,
    val activityTracker: ActivityTracker,
    val sessionTracker: SessionTracker,
    val storage: AdsStorage,
    val eventTracker: InterstitialEventTracker,
)

/**
 * Every dependency is a read-only property, so callers share the instances passed in rather than
 * copies made here.
 */
class InterstitialControllerDi(
    val toggle: EnabledToggle,
    val connectionCondition: ConnectionCondition,
    val config: AdsConfig.InterstitialConfig,
    val dalvaVelAdapters: InterstitialDalvaVelAdapters,
    val auctionAdapters: InterstitialAuctionAdapters,
    val promoController: InterstitialPromoController,
    val infoFactory: InterstitialInfoFactory,
    val adsState: AdsStateHolder,
    val showState: InterstitialShowState,
    val scheduler: a_2,
    val storage: AdsStorage,
    val activityTracker: ActivityTracker,
    val connectionManager: ConnectionManager,
    val settings: AdsSettings,
    val timeProvider: TimeProvider,
    val delayTracker: InterstitialDelayTracker,
    val sessionCounter: InterstitialSessionCounter,
    val showConditions: InterstitialShowConditions,
    val closeButtonWatcher: InterstitialForceCloseController,
    val threshold: ThresholdController,
    val mediatorAdapter: MediatorAdapter,
) {
    /**
     * Built once per bundle with an empty list and this bundle's connectionManager and storage, so
     * two InterstitialControllerDi instances never share a RetryStrategy.
     */
    val retryStrategy = RetryStrategy(emptyList(), connectionManager, storage)
}
