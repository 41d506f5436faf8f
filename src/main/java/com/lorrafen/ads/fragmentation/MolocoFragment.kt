/*
 * Sends privacy settings to Moloco and toggles its logger for testing. Each consent update
 * replaces the privacy settings with a single object in which only the do-not-sell field can carry
 * a value.
 */
package com.lorrafen.ads.fragmentation

import android.content.Context
import androidx.annotation.Keep
import com.lorrafen.ads.AdNetwork
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.privacy.MolocoPrivacy
import consent.ConsentAds
import java.util.logging.Level
import sdklog.LogHolder

@Keep
internal class MolocoFragment(context: Context) : BaseAdNetworkFragment(AdNetwork.Moloco, context) {

    override val iabConsentConsumer: (ConsentAds) -> Unit = { consent ->
        applyIabConsent(this, consent)
    }

    override val enableTesting: (Boolean) -> Unit = { enabled ->
        applyEnableTesting(enabled)
    }

    companion object {

        @JvmStatic
        private fun applyIabConsent(fragment: MolocoFragment, consent: ConsentAds) {
            val isPersonalized = fragment.isPersonalized(consent)
            // Takes three states: null when hasConsent is false, and otherwise the inverse of
            // personalization. For example, a personalized user gives false and a non-personalized
            // user gives true.
            val isDoNotSell: Boolean? = if (consent.hasConsent()) {
                !isPersonalized
            } else null

            // User consent and age restriction are always passed as null, so this call only ever
            // reports do-not-sell.
            MolocoPrivacy.setPrivacy(
                MolocoPrivacy.PrivacySettings(
                    isUserConsent = null,
                    isAgeRestrictedUser = null,
                    isDoNotSell = isDoNotSell
                )
            )
            val log = LogHolder.log
            if (log.isEnabled) {
                log.logger.log(
                    Level.FINE,
                    "${fragment.adNetwork} setPrivacy isDoNotSell($isDoNotSell), isUserConsent(null), isAgeRestrictedUser(null)"
                )
            }
        }

        @JvmStatic
        private fun applyEnableTesting(enabled: Boolean) {
            MolocoLogger.setLogEnabled(enabled)
        }
    }
}
