package interstitial

/** A loaded interstitial ad. */
interface Interstitial : com.lorrafen.ads.controller.FullscreenAd
