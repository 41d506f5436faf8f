package app.interstitial

import app.config.AdsConfig

/** When an interstitial may be closed by force: after its config's seconds (0: never). */
class InterstitialForceCloseController(val config: AdsConfig.CloseButtonConfig) {
    val closeAfterMillis: Long get() = config.closeAfterSeconds() * 1000
}
