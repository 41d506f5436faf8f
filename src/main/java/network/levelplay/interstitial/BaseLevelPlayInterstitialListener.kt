/*
 * Gives every LevelPlayInterstitialAdListener callback an empty body, so a subclass overrides only
 * the events it handles.
 */
package network.levelplay.interstitial

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener

/** A LevelPlay interstitial listener whose events are all ignored unless a subclass takes them. */
internal abstract class BaseLevelPlayInterstitialListener : LevelPlayInterstitialAdListener {
    override fun onAdLoaded(adInfo: LevelPlayAdInfo) {}

    override fun onAdLoadFailed(error: LevelPlayAdError) {}

    override fun onAdDisplayed(adInfo: LevelPlayAdInfo) {}

    /**
     * A failed display is ignored here too, and only a subclass that overrides this sees it.
     */
    override fun onAdDisplayFailed(error: LevelPlayAdError, adInfo: LevelPlayAdInfo) {}

    override fun onAdClicked(adInfo: LevelPlayAdInfo) {}

    override fun onAdClosed(adInfo: LevelPlayAdInfo) {}

    override fun onAdInfoChanged(adInfo: LevelPlayAdInfo) {}
}
