/*
 * Holds one IronSourceAdapter as its only state and adds no behaviour.
 */
package app.ironsource.interstitial

import app.ironsource.IronSourceAdapter

class IronSourceInterstitialAdapter(val adapter: IronSourceAdapter)
