package com.lorrafen.ads.controller

import app.activity.ActivityTracker
import app.controller.support.EnabledToggle
import app.controller.support.RetryStrategy
import app.coroutines.AdsScopes
import app.mediator.MediatorAdapter
import app.threshold.ThresholdController
import com.lorrafen.ads.AdEvent
import com.lorrafen.ads.AdType
import com.lorrafen.ads.ImpressionData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.logging.Level
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.LogHolder
import result.MediatorResult

/**
 * Keeps one full-screen ad of its type loaded while the type is enabled: it loads through the
 * mediator once the mediator's SDK is initialized, loads again after the ad is shown or fails, and
 * retries a failed load after the retry strategy's delay. A shown ad's states become [AdEvent]s and
 * its display an impression.
 */
abstract class FullscreenController(
    val adType: AdType,
    val toggle: EnabledToggle,
    val activityTracker: ActivityTracker,
    val retryStrategy: RetryStrategy,
    val mediatorAdapter: MediatorAdapter,
    val threshold: ThresholdController,
    val log: LogHolder,
) {
    private val eventSubject = PublishSubject.create<AdEvent>()
    private val impressionSubject = PublishSubject.create<Any>()

    /** The shown ads' events. */
    val changes: Observable<AdEvent> get() = eventSubject
    val impressions: Observable<Any> get() = impressionSubject

    @Volatile
    private var ad: FullscreenAd? = null

    @Volatile
    private var loading = false
    private var failedLoads = 0

    /** The event names of the ad's numeric states. */
    abstract val stateNames: Map<Int, String>

    abstract suspend fun loadAd(activity: android.app.Activity): MediatorResult<FullscreenAd>

    open fun canLoad(): Boolean = toggle.isEnabled && !threshold.isReached

    fun enable() {
        toggle.enable()
        load()
    }

    fun disable() = toggle.disable()

    fun isCached(placement: String): Boolean = ad != null

    fun load() {
        synchronized(this) {
            if (!canLoad() || ad != null || loading) return
            loading = true
        }
        AdsScopes.mainScope.launch {
            val result = try {
                mediatorAdapter.awaitInitialized()
                val activity = activityTracker.currentActivity ?: error("No activity to load with")
                loadAd(activity)
            } catch (e: Exception) {
                if (log.isEnabled) log.log(Level.WARNING, "[$adType] load failed", e)
                null
            }
            val loaded = result?.ad
            if (loaded != null) {
                failedLoads = 0
                ad = loaded
                loaded.states.subscribe { onState(loaded, it) }
                loading = false
                if (log.isEnabled) log.log(Level.INFO, "[$adType] loaded")
            } else {
                if (log.isEnabled) log.log(Level.INFO, "[$adType] no ad: ${result?.message}")
                delay(retryStrategy.delay(failedLoads++))
                loading = false
                load()
            }
        }
    }

    /** Shows the loaded ad in the activity in front; true when it is shown. */
    open fun show(placement: String): Boolean {
        val current = ad ?: return false
        val activity = activityTracker.currentActivity ?: return false
        return toggle.isEnabled && current.show(activity, placement)
    }

    private fun onState(shown: FullscreenAd, state: Int) {
        val name = stateNames[state] ?: return
        eventSubject.onNext(AdEvent(adType, name, shown.placement))
        if (name == AdEvent.DISPLAYED) {
            threshold.onImpression()
            val info = shown.getAdInfo()
            impressionSubject.onNext(ImpressionData(adType, info.network, info.id, info.revenue, shown.placement))
        }
        if (name == AdEvent.HIDDEN || name == AdEvent.DISPLAY_FAILED) {
            shown.destroy()
            if (ad === shown) ad = null
            load()
        }
    }
}
