/*
 * Rewarded adapter for Ogury. It suspends until the Ogury SDK reports a load result through
 * RewardedAdLoadCallback, and the callback turns it into a LoadResult.
 */
package ads.rewarded

import com.lorrafen.ads.PriceFloor
import com.ogury.ad.OguryRewardedAd

import java.util.logging.Level

import kotlinx.coroutines.suspendCancellableCoroutine

import logging.OguryRewardedLog

import mediation.LoadParams
import mediation.LoadResult

import ogurydi.OguryRewardedDi

import rewardedad.RewardedAd

import rewardedadapter.BaseRewardedAdapter
import rewardedadapter.RewardedLoadParams

import rewardedanalytics.RewardedAnalytics

import session.SessionTracker

class RewardedAdLoader(
    di: OguryRewardedDi,
) : BaseRewardedAdapter<String, OguryRewardedProvider>(di.provider, di.rewardedDi.analytics.calendar) {

    /**
     * Public so that RewardedAdLoadCallback can build the logger and the ad wrapper.
     */
    val analytics: RewardedAnalytics = di.rewardedDi.analytics
    val sessionTracker: SessionTracker = di.rewardedDi.sessionTracker

    override suspend fun loadAd(
        adUnit: Pair<PriceFloor, String>?,
        request: LoadParams,
        requestId: Long,
    ): LoadResult<RewardedAd> {
        // A smart cast. Any LoadParams that is not RewardedLoadParams throws ClassCastException
        // here.
        request as RewardedLoadParams
        // Without an ad unit, no SDK call is made, and the error result carries an empty ad unit
        // id.
        return if (adUnit == null) {
            errorResult("", "Unable to serve ad due to missing adUnit.")
        } else {
            val priceFloor = adUnit.first.value
            val appKey = adUnit.second
            val log = OguryRewardedLog
            if (log.isEnabled) {
                log.logger.log(
                    Level.CONFIG,
                    "[OguryRewarded] process request with priceFloor $priceFloor & adUnit: $appKey",
                )
            }
            // The ad is created and its listener set before load(), so no callback can come before
            // the callback is attached.
            suspendCancellableCoroutine { cont ->
                OguryRewardedAd(request.context, appKey)
                    .apply { setListener(RewardedAdLoadCallback(cont, this@RewardedAdLoader, request, priceFloor, requestId, appKey)) }
                    .load()
            }
        }
    }
}
