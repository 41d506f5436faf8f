/*
 * Configures the RenlaRix SDK. The video clickthrough behaviour is set each time an instance is
 * constructed, and testing toggles the SDK's test mode. Consent is rebuilt as a fresh privacy
 * preferences object on every update.
 */
package com.lorrafen.ads.fragmentation

import adnetworklog.AdLogHolder
import android.content.Context
import androidx.annotation.Keep
import com.lorrafen.ads.AdNetwork
import com.renlarix.sdk.RenlaRix
import com.renlarix.sdk.RenlaRixSettings
import com.renlarix.sdk.privacy.RenlaRixPrivacyPreferences
import com.renlarix.sdk.video.ClickthroughBehaviour
import consent.ConsentAds
import java.util.logging.Level

@Keep
internal class RenlaRixFragment(context: Context) : BaseAdNetworkFragment(AdNetwork.RenlaRix, context) {

    override val iabConsentConsumer: (ConsentAds) -> Unit = { consent ->
        applyIabConsent(this, consent)
    }

    override val enableTesting: (Boolean) -> Unit = { enabled ->
        applyEnableTesting(enabled)
    }

    init {
        // Runs on every construction, independent of any consent or testing call.
        RenlaRixSettings.setVideoClickthroughBehaviour(ClickthroughBehaviour.CTA_ONLY)
    }

    companion object {

        @JvmStatic
        private fun applyEnableTesting(enabled: Boolean) {
            RenlaRixSettings.setTestMode(enabled)
        }

        @JvmStatic
        private fun applyIabConsent(fragment: RenlaRixFragment, consent: ConsentAds) {
            // A new builder per call means preferences are replaced, not merged. Without
            // hasConsent, an object holding only the builder's defaults is still sent.
            val privacyBuilder = RenlaRixPrivacyPreferences.Builder()

            if (consent.hasConsent()) {
                // A non-personalized user gets do-not-track true; a personalized user gets false.
                privacyBuilder.setDoNotTrack(!fragment.isPersonalized(consent))
                val log = AdLogHolder.log
                if (log.isEnabled) {
                    log.logger.log(Level.FINE, "${fragment.adNetwork} setDoNotTrack(${!fragment.isPersonalized(consent)}")
                }
            }

            RenlaRix.setPrivacyPreferences(privacyBuilder.build())
        }
    }
}
