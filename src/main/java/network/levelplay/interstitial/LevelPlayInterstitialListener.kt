/*
 * Forwards LevelPlay interstitial callbacks to the adapter. Click, close, display failure and
 * display each switch the adapter to a fixed state code. When the ad info changes, it rebuilds the
 * adapter's LevelPlayAd, keeping the original id and load time and refreshing the rest from the
 * new info. It then hands the rebuilt ad to the proxy.
 */
package network.levelplay.interstitial

import com.lorrafen.ads.AdType
import com.lorrafen.ads.PriceFloor
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import d4.AdListenerProxy
import j4.LevelPlayLog
import java.util.logging.Level
import z7.LevelPlayAd

/**
 * Delegates LevelPlay interstitial ad events.
 */
internal class LevelPlayInterstitialListener(
    private val adapter: LevelPlayInterstitialAdapter,
    private val proxy: AdListenerProxy
) : BaseLevelPlayInterstitialListener() {

    override fun onAdClicked(adInfo: LevelPlayAdInfo) {
        adapter.changeState(5)
    }

    override fun onAdClosed(adInfo: LevelPlayAdInfo) {
        adapter.changeState(6)
    }

    override fun onAdDisplayFailed(
        error: LevelPlayAdError,
        adInfo: LevelPlayAdInfo
    ) {
        adapter.changeState(4)
    }

    override fun onAdDisplayed(adInfo: LevelPlayAdInfo) {
        adapter.changeState(3)
    }

    override fun onAdInfoChanged(adInfo: LevelPlayAdInfo) {
        // Only id and loadTime carry over from the previous ad; every other field comes from the
        // new info or the current time.
        adapter.ad = LevelPlayAd(
            adType = AdType.INTERSTITIAL,
            id = adapter.ad.id,
            loadTime = adapter.ad.loadTime,
            now = adapter.calendar.c(),
            priceFloor = PriceFloor(adInfo.revenue * 1000.0),
            unitId = adInfo.adUnitId,
            instanceId = adInfo.instanceId,
            instanceName = adInfo.instanceName,
            creativeId = adInfo.creativeId,
            adNetwork = adInfo.adNetwork
        )
        // The proxy keeps its own reference, so it must be given the rebuilt ad or it would go on
        // reporting the old info.
        proxy.ad = adapter.ad
        val level = Level.WARNING
        if (LevelPlayLog.isEnabled) {
            LevelPlayLog.logger.log(level, adapter.describe() + " onAdInfoChanged " + adInfo)
        }
    }
}
