/*
 * Bridges one Ogury load to a suspended coroutine by resuming it exactly once, with either an
 * error result or a success result that wraps the loaded ad.
 */
package ads.rewarded

import com.ogury.ad.OguryAdError
import com.ogury.ad.OguryRewardedAd

import impression.ImpressionData

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

import mediation.LoadResult

import rewardedad.RewardedAd

import rewardedadapter.RewardedLoadParams

import rewardedlogger.RewardedAdLogger

class RewardedAdLoadCallback(
    private val continuation: CancellableContinuation<LoadResult<RewardedAd>>,
    private val provider: RewardedAdLoader,
    private val request: RewardedLoadParams,
    private val priceFloor: Double,
    private val requestTime: Long,
    private val adUnitId: String,
) : BaseRewardedListener() {
    override fun onAdError(ad: OguryRewardedAd, error: OguryAdError) {
        // The second isActive check, after the result is built, stops a resume if the coroutine
        // was cancelled or already resumed meanwhile. Resuming twice would throw.
        if (continuation.isActive) {
            val result = provider.errorResult(adUnitId, error.message)
            if (continuation.isActive) {
                continuation.resume(result)
            }
        }
    }

    /**
     * The impression data records the request time and the load time from the provider's calendar.
     * The logger and the ad wrapper share this data.
     */
    override fun onAdLoaded(ad: OguryRewardedAd) {
        if (continuation.isActive) {
            val analyticsData = ImpressionData(
                provider.adType,
                request.impressionId,
                priceFloor,
                requestTime,
                provider.calendar.now(),
                provider.adProvider.adNetwork,
                adUnitId,
            )
            val rewardedAd = OguryRewardedAdImpl(
                analyticsData,
                RewardedAdLogger(analyticsData, true, provider.analytics),
                provider.sessionTracker,
            )
            // The wrapper keeps the native ad, and its listener is swapped for
            // OguryRewardedListener. Later display callbacks then change the wrapper's state
            // instead of reaching this load callback.
            rewardedAd.oguryAd = ad
            ad.setListener(
                OguryRewardedListener(
                    callback = rewardedAd,
                ),
            )
            val result = provider.successResult(adUnitId, priceFloor, rewardedAd)
            if (continuation.isActive) {
                continuation.resume(result)
            }
        }
    }
}
