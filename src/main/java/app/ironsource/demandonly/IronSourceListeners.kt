/*
 * A single shared pair of IronSource demand-only listeners, one for interstitials and one for
 * rewarded video, neither overriding any callback.
 */
package app.ironsource.demandonly

import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener

/** The listeners IronSource's demand-only ads report to. */
object IronSourceListeners {
    val interstitialListener = object : ISDemandOnlyInterstitialListener {}
    val rewardedListener = object : ISDemandOnlyRewardedVideoListener {}
}
