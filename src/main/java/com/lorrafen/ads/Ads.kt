/*
 * This is the entry point Unity's plug-in calls. Ads.getInstance lazily builds one AdsApiImpl over
 * the module in AdsModule.holder. Every controller call first reads module.component, the same
 * read asInitCompletable performs, and then looks up the controller by type in the module's
 * providers. Settings and user values are written to module.dependencies.
 */
package com.lorrafen.ads

import app.banner.BannerController
import app.interstitial.InterstitialController
import app.rewarded.RewardedController
import ads.banner.BannerPosition
import com.applovin.sdk.AppLovinSdk
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/** The ads API that Unity's plug-in calls. */
interface AdsApi {
    fun asInitCompletable(): Completable
    fun asInterstitialObservable(): Observable<AdEvent>
    fun asRewardedObservable(): Observable<AdEvent>
    fun enableInterstitial()
    fun enableRewarded()
    fun enableBanner()
    fun disableInterstitial()
    fun disableRewarded()
    fun disableBanner()
    fun showInterstitial(placement: String): Boolean
    fun showRewarded(placement: String): Boolean
    fun isRewardedCached(placement: String): Boolean
    fun isInterstitialCached(placement: String): Boolean
    fun isInterstitialReady(placement: String): Boolean
    fun showBanner(placement: String, position: BannerPosition, verticalOffsetPx: Int)
    fun hideBanner()
    fun getBannerHeight(): Int
    fun getBannerHeight(availableHeight: Int): Int
    fun updateInterDelay()
    fun setAppScreen(screenName: String?)
    fun setLevelAttempt(levelAttempt: Int)
    fun setRemoveAdsPurchased(purchased: Boolean)
    fun trackUserAction()
    fun getLastCrashTimeInterval(): Long
    fun getLastAnrTimeInterval(): Long
    fun showMaxMediationDebugger()
}

object Ads {
    /**
     * Kotlin's lazy is synchronized by default, so the module is fetched once and every
     * getInstance call returns the same AdsApiImpl.
     */
    private val api: AdsApi by lazy { AdsApiImpl(AdsModule.holder.get()) }

    @JvmStatic
    fun getInstance(): AdsApi = api
}

/** The ads API over the ads module: each call goes to the controller its component registered. */
internal class AdsApiImpl(private val module: AdsModule) : AdsApi {

    /**
     * Reads module.component first. getValue then throws NoSuchElementException if no provider is
     * registered for the type. The unchecked cast fails only where a property uses the result as
     * the wrong controller type.
     */
    private fun <T> controller(type: AdControllerType): T {
        module.component
        @Suppress("UNCHECKED_CAST")
        return module.providers.getValue(type).controller as T
    }

    /**
     * These are getters, not stored values, so each access repeats the lookup rather than caching
     * a controller.
     */
    private val interstitial get() = controller<InterstitialController>(AdControllerType.INTERSTITIAL)
    private val rewarded get() = controller<RewardedController>(AdControllerType.REWARDED)
    private val banner get() = controller<BannerController>(AdControllerType.BANNER)

    /**
     * Nothing runs until subscription. The Completable completes once reading module.component
     * returns, and errors if that read throws.
     */
    override fun asInitCompletable(): Completable = Completable.fromAction { module.component }

    override fun asInterstitialObservable(): Observable<AdEvent> = interstitial.changes
    override fun asRewardedObservable(): Observable<AdEvent> = rewarded.changes

    override fun enableInterstitial() = interstitial.enable()
    override fun enableRewarded() = rewarded.enable()
    override fun enableBanner() = banner.enable()
    override fun disableInterstitial() = interstitial.disable()
    override fun disableRewarded() = rewarded.disable()
    override fun disableBanner() = banner.disable()

    override fun showInterstitial(placement: String): Boolean = interstitial.show(placement)
    override fun showRewarded(placement: String): Boolean = rewarded.show(placement)
    override fun isRewardedCached(placement: String): Boolean = rewarded.isCached(placement)
    override fun isInterstitialCached(placement: String): Boolean = interstitial.isCached(placement)
    override fun isInterstitialReady(placement: String): Boolean = interstitial.isReady(placement)

    override fun showBanner(placement: String, position: BannerPosition, verticalOffsetPx: Int) =
        banner.show(placement, position, verticalOffsetPx)

    override fun hideBanner() = banner.hide()
    override fun getBannerHeight(): Int = banner.height(null)
    override fun getBannerHeight(availableHeight: Int): Int = banner.height(availableHeight)
    override fun updateInterDelay() = interstitial.updateDelay()

    override fun setAppScreen(screenName: String?) {
        // Null is stored as is, so setAppScreen(null) clears the screen name.
        module.screen = screenName
    }

    override fun setLevelAttempt(levelAttempt: Int) {
        module.dependencies.userProperties.levelAttempt = levelAttempt
    }

    /** Bought, the removal of ads hides the banner and stops banners and interstitials; rewarded ads stay. */
    override fun setRemoveAdsPurchased(purchased: Boolean) {
        // The flag is written first. Only true hides the banner here; false does not show it
        // again.
        module.dependencies.settings.removeAdsPurchased = purchased
        if (purchased) banner.hide()
    }

    override fun trackUserAction() {
        // This is wall-clock time in ms since the epoch, so it shifts if the device clock is
        // changed.
        module.dependencies.userProperties.lastUserActionTime = System.currentTimeMillis()
    }

    override fun getLastCrashTimeInterval(): Long = module.dependencies.timeProvider.getLastCrashTimeInterval()
    override fun getLastAnrTimeInterval(): Long = module.dependencies.timeProvider.getLastAnrTimeInterval()

    /**
     * Passes the module's Application as the context to AppLovinSdk.getInstance.
     */
    override fun showMaxMediationDebugger() = AppLovinSdk.getInstance(module.application).showMediationDebugger()
}
