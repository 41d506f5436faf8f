/*
 * Forwards an opt-out flag to Ogury's privacy data and switches its log level for testing. The
 * consent consumer passes the instance's context along because setPrivacyData requires it.
 */
package com.lorrafen.ads.fragmentation

import android.content.Context
import androidx.annotation.Keep
import com.lorrafen.ads.AdNetwork
import com.ogury.core.OguryLog
import com.ogury.sdk.Ogury
import consent.ConsentAds
import java.util.logging.Level
import sdklog.LogHolder

@Keep
internal class OguryFragment(context: Context) : BaseAdNetworkFragment(AdNetwork.Ogury, context) {

    override val iabConsentConsumer: (ConsentAds) -> Unit = { consent ->
        applyIabConsent(context, this, consent)
    }

    override val enableTesting: (Boolean) -> Unit = { enabled ->
        applyEnableTesting(enabled)
    }

    companion object {

        @JvmStatic
        private fun applyIabConsent(context: Context, fragment: OguryFragment, consent: ConsentAds) {
            // Without hasConsent, no privacy data is written at all.
            if (consent.hasConsent()) {
                // Opt out when ads are not personalized
                Ogury.setPrivacyData(context, "us_optout", !fragment.isPersonalized(consent))
                val log = LogHolder.log
                if (log.isEnabled) {
                    // isPersonalized is evaluated again for the log message rather than reusing
                    // the value passed to the SDK.
                    log.logger.log(Level.FINE, "${fragment.adNetwork} setPrivacyData us_optout = ${!fragment.isPersonalized(consent)}")
                }
            }
        }

        @JvmStatic
        private fun applyEnableTesting(enabled: Boolean) {
            // With testing on, logging is at DEBUG; with testing off, only ERROR-level output is
            // kept.
            OguryLog.enable(
                if (enabled) OguryLog.Level.DEBUG
                else OguryLog.Level.ERROR
            )
        }
    }
}
