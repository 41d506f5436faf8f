package app.pubnative.interstitial

import app.pubnative.PubNativeAdapter

/** PubNative's interstitials. */
class PubNativeInterstitialAdapter(val adapter: PubNativeAdapter)
