/*
 * Passes the user's consent state and a testing switch to the Inneractive SDK. Consent that
 * arrives before initialization is held in consentAds. Once initCompletable finishes, the held
 * value is replayed through iabConsentConsumer, so only the latest early consent is applied.
 */
package com.lorrafen.ads.fragmentation

import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import com.lorrafen.ads.AdNetwork
import com.fyber.inneractive.sdk.external.InneractiveAdManager
import consent.ConsentAds
import java.util.logging.Level
import sdklog.LogHolder

@Keep
internal class InneractiveFragment(context: Context) : BaseAdNetworkFragment(AdNetwork.Inneractive, context) {

    /**
     * Holds at most one pending consent. A newer call made before initialization overwrites the
     * older one.
     */
    private var consentAds: ConsentAds? = null

    override val iabConsentConsumer: (ConsentAds) -> Unit = { consent ->
        applyIabConsent(this, consent)
    }

    override val enableTesting: (Boolean) -> Unit = { enabled ->
        applyEnableTesting(enabled)
    }

    init {
        initCompletable.subscribe {
            flushPendingConsent()
        }
    }

    // Applies consent that arrived before the SDK was initialized
    private fun flushPendingConsent() {
        consentAds?.let { iabConsentConsumer(it) }
        // Cleared after replay so that a later flush cannot apply the same stored consent a second
        // time.
        consentAds = null
    }

    companion object {

        private fun applyIabConsent(inneractiveFragment: InneractiveFragment, consentAds: ConsentAds) {
            if (inneractiveFragment.isInitialized) {
                val isPersonalized = inneractiveFragment.isPersonalized(consentAds)

                InneractiveAdManager.setGdprConsent(isPersonalized)
                // The TCF and CCPA strings are forwarded exactly as received, independent of the
                // personalized flag computed above.
                InneractiveAdManager.setGdprConsentString(consentAds.tcfString)
                InneractiveAdManager.setUSPrivacyString(consentAds.ccpaString)
                val log = LogHolder.log
                if (log.isEnabled) {
                    log.logger.log(Level.FINE, "${inneractiveFragment.adNetwork} setGdprConsent($isPersonalized)\n      setGdprConsentString(tcfString)\n      setUSPrivacyString(ccpaString)")
                }
            } else {
                inneractiveFragment.consentAds = consentAds
            }
        }

        @JvmStatic
        private fun applyEnableTesting(enabled: Boolean) {
            // With testing on, the SDK logs verbosely; with testing off, it logs only errors.
            InneractiveAdManager.setLogLevel(
                if (enabled) Log.VERBOSE
                else Log.ERROR
            )
        }

    }
}
