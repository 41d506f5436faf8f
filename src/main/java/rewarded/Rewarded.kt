package rewarded

/** A loaded rewarded ad. */
interface Rewarded : com.lorrafen.ads.controller.FullscreenAd
