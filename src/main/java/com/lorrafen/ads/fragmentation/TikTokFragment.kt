/*
 * Writes GDPR and do-not-sell values into the static PAGConfig. This class overrides only the
 * consent consumer, so testing follows the base class behaviour.
 */
package com.lorrafen.ads.fragmentation

import adnetworklog.AdLogHolder
import android.content.Context
import androidx.annotation.Keep
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.lorrafen.ads.AdNetwork
import consent.ConsentAds
import java.util.logging.Level

@Keep
internal class TikTokFragment(context: Context) : BaseAdNetworkFragment(AdNetwork.TikTok, context) {

    override val iabConsentConsumer: (ConsentAds) -> Unit = { consent ->
        applyIabConsent(this, consent)
    }

    companion object {

        @JvmStatic
        private fun applyIabConsent(fragment: TikTokFragment, consent: ConsentAds) {
            // Checked on its own, so whenever GDPR applies, the constant 0 is sent regardless of
            // the other consent details.
            if (consent.isGdprApplicable) {
                PAGConfig.setGDPRConsent(0)
                val log = AdLogHolder.log
                if (log.isEnabled) {
                    log.logger.log(Level.FINE, "${fragment.adNetwork} setGDPRConsent(0)")
                }
            }

            if (consent.hasConsent()) {
                // An integer form of the inverse of personalization: a non-personalized user gives
                // 1 and a personalized user gives 0. Skipped when hasConsent is false.
                val doNotSell = if (!fragment.isPersonalized(consent)) 1 else 0
                PAGConfig.setDoNotSell(doNotSell)
                val log = AdLogHolder.log
                if (log.isEnabled) {
                    log.logger.log(Level.FINE, "${fragment.adNetwork} setDoNotSell($doNotSell)")
                }
            }
        }
    }
}
