/*
 * Static entry points for Unity that forward to the shared ads API, mostly one call each. AdsInit
 * reads an optional logs flag, sets the ads log level, then starts ads initialization on the Unity
 * scheduler. Enabling interstitial or rewarded ads also opens a subscription to that type's event
 * stream, held in a field guarded by its own lock. Disabling the type disposes and clears that
 * field, so each enable/disable cycle leaves at most one live subscription per type. Banner calls
 * keep no such state.
 */
package com.lorrafen.ads.unity

import androidx.annotation.Px
import ads.banner.BannerPosition
import com.lorrafen.ads.Ads
import com.lorrafen.ads.AdsApi
import com.lorrafen.unity.UnityParams
import com.lorrafen.unity.UnitySchedulers.scheduler as UnityScheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.logging.Level
import adslogging.AdsLog
import org.json.JSONException

public object AdsPlugin {

    private val adsManager: AdsApi = Ads.getInstance()

    /**
     * Separate locks let interstitial and rewarded enable/disable calls run without blocking each
     * other, while each lock keeps its own disposable consistent.
     */
    private val interstitialLock: Any = Any()
    private val rewardedLock: Any = Any()

    /**
     * Null means no subscription is open for that ad type, and these fields are only assigned
     * inside the matching lock.
     */
    private var interstitialDisposable: Disposable? = null
    private var rewardedDisposable: Disposable? = null

    @JvmStatic
    public fun AdsInit(params: String) {
        val json: UnityParams = UnityParams.parse(params, "couldn't parse init params")
        // The logs key is optional. Without it the log level is left unchanged. With it, true
        // gives Level.ALL, and any value that is not a boolean falls through to false and so to
        // Level.OFF.
        if (json.contains("logs")) {
            val jsonObject = json.jsonObject
            val logsEnabled = try {
                jsonObject.getBoolean("logs")
            } catch (e: JSONException) {
                jsonObject.toString()
                false
            }
            AdsLog.setLevel(if (logsEnabled) Level.ALL else Level.OFF)
        }

        adsManager.asInitCompletable()
            .observeOn(UnityScheduler)
            .subscribeBy { }
    }

    @JvmStatic
    public fun EnableInterstitial() {
        // Holding the lock across both the check and the create stops two concurrent enable calls
        // from each opening a subscription, and a repeated enable keeps the existing one.
        synchronized(interstitialLock) {
            adsManager.enableInterstitial()

            if (interstitialDisposable == null) {
                createInterstitial()
            }
        }
    }

    @JvmStatic
    public fun EnableRewarded() {
        synchronized(rewardedLock) {
            adsManager.enableRewarded()

            if (rewardedDisposable == null) {
                createRewarded()
            }
        }
    }

    @JvmStatic
    public fun EnableBanner() {
        adsManager.enableBanner()
    }

    @JvmStatic
    public fun DisableInterstitial() {
        synchronized(interstitialLock) {
            adsManager.disableInterstitial()

            // Clearing the field to null after dispose is what lets a later EnableInterstitial
            // subscribe again.
            interstitialDisposable?.dispose()
            interstitialDisposable = null
        }
    }

    @JvmStatic
    public fun DisableBanner() {
        adsManager.disableBanner()
    }

    @JvmStatic
    public fun DisableRewarded() {
        synchronized(rewardedLock) {
            adsManager.disableRewarded()

            rewardedDisposable?.dispose()
            rewardedDisposable = null
        }
    }

    @JvmStatic
    public fun ShowInterstitial(placement: String): Boolean {
        return adsManager.showInterstitial(placement)
    }

    @JvmStatic
    public fun ShowRewarded(placement: String): Boolean {
        return adsManager.showRewarded(placement)
    }

    @JvmStatic
    public fun IsRewardedCached(placement: String): Boolean {
        return adsManager.isRewardedCached(placement)
    }

    @JvmStatic
    public fun IsInterstitialCached(placement: String): Boolean {
        return adsManager.isInterstitialCached(placement)
    }

    @JvmStatic
    public fun IsInterstitialReady(placement: String): Boolean {
        return adsManager.isInterstitialReady(placement)
    }

    @JvmStatic
    public fun ShowBanner(placement: String, position: String, @Px verticalOffsetPx: Int) {
        // The position string goes through BannerPosition.parse before it reaches the API, and the
        // offset is in pixels.
        adsManager.showBanner(placement, BannerPosition.parse(position), verticalOffsetPx)
    }

    /**
     * Same as the overload above, with a vertical offset of 0 px.
     */
    @JvmStatic
    public fun ShowBanner(placement: String, position: String) {
        adsManager.showBanner(placement, BannerPosition.parse(position), 0)
    }

    @JvmStatic
    public fun HideBanner() {
        adsManager.hideBanner()
    }

    @JvmStatic
    public fun GetBannerHeight(): Int {
        return adsManager.getBannerHeight()
    }

    @JvmStatic
    public fun GetBannerHeight(@Px availableHeight: Int): Int {
        return adsManager.getBannerHeight(availableHeight)
    }

    @JvmStatic
    public fun UpdateInterDelay() {
        adsManager.updateInterDelay()
    }

    @JvmStatic
    public fun SetAppScreen(screenName: String?) {
        adsManager.setAppScreen(screenName)
    }

    @JvmStatic
    public fun SetLevelAttempt(levelAttempt: Int) {
        adsManager.setLevelAttempt(levelAttempt)
    }

    @JvmStatic
    public fun SetRemoveAdsPurchased(purchased: Boolean) {
        adsManager.setRemoveAdsPurchased(purchased)
    }

    @JvmStatic
    public fun TrackUserAction() {
        adsManager.trackUserAction()
    }

    @JvmStatic
    public fun GetLastCrashTimeInterval(): Long {
        return adsManager.getLastCrashTimeInterval()
    }

    @JvmStatic
    public fun GetLastAnrTimeInterval(): Long {
        return adsManager.getLastAnrTimeInterval()
    }

    @JvmStatic
    public fun ShowMaxMediationDebugger() {
        adsManager.showMaxMediationDebugger()
    }

    /**
     * Called only while interstitialLock is held and the field is null. Events are mapped to
     * strings on the Unity scheduler.
     */
    private fun createInterstitial() {
        interstitialDisposable = adsManager.asInterstitialObservable()
            .observeOn(UnityScheduler)
            .map { event -> event.toString() }
            .subscribeBy(
                onError = { },
                onNext = { },
            )
    }

    private fun createRewarded() {
        rewardedDisposable = adsManager.asRewardedObservable()
            .observeOn(UnityScheduler)
            .map { event -> event.toString() }
            .subscribeBy(
                onError = { },
                onNext = { },
            )
    }
}
