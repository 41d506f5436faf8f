/*
 * Maps the shared consent and testing signals onto IronSource's static settings. The personalized
 * flag always goes to setConsent, but the do_not_sell metadata is written only when the consent
 * object reports hasConsent.
 */
package com.lorrafen.ads.fragmentation

import android.content.Context
import androidx.annotation.Keep
import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.Mediator
import com.ironsource.mediationsdk.IronSource
import consent.ConsentAds
import java.util.logging.Level
import sdklog.LogHolder

@Keep
internal class IronSourceFragment(context: Context) : BaseAdNetworkFragment(AdNetwork.IronSource, context) {

    override val iabConsentConsumer: (ConsentAds) -> Unit = { consent ->
        applyIabConsent(this, consent)
    }

    override val enableTesting: (Boolean) -> Unit = { enabled ->
        applyEnableTesting(enabled)
    }

    /**
     * Returns a fixed number to the base class for each mediator: 128 for Bidding and 1 for
     * Waterfall.
     */
    override fun determineConsentPriority(mediator: Mediator): Int =
        when (mediator) {
            Mediator.Bidding -> 128
            Mediator.Waterfall -> 1
        }

    companion object {

        @JvmStatic
        private fun applyIabConsent(fragment: IronSourceFragment, consent: ConsentAds) {
            val isPersonalized = fragment.isPersonalized(consent)

            IronSource.setConsent(isPersonalized)
            if (consent.hasConsent()) {
                // The metadata takes a string that is the inverse of the flag: a personalized user
                // gets "false" and a non-personalized user gets "true".
                val doNotSell = if (isPersonalized) "false" else "true"
                IronSource.setMetaData("do_not_sell", doNotSell)
                val log = LogHolder.log
                if (log.isEnabled) {
                    log.logger.log(Level.FINE, "${fragment.adNetwork} setMetaData do_not_sell $doNotSell")
                }
            }
        }

        @JvmStatic
        private fun applyEnableTesting(enabled: Boolean) {
            // Turns on adapter debug output while testing is enabled.
            IronSource.setAdaptersDebug(enabled)
        }

    }
}
