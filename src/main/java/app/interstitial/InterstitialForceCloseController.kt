package app.interstitial

import app.config.AdsConfig

/** The interstitial's forced close button, as its config sets it. */
class InterstitialForceCloseController(val config: AdsConfig.CloseButtonConfig)
