package app.interstitial

/** A loaded interstitial, as the post-bid networks name it. */
typealias InterstitialAd = interstitial.Interstitial
