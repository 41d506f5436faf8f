/*
 * Applies consent to the Mintegral SDK in two independent steps: a consent status call that takes
 * the context, and a do-not-track flag. Each step runs through safeCallOnBackgroundThread, so an
 * exception in one does not stop the other. Testing mode sets a static debug flag, always on the
 * UI thread.
 */
package com.lorrafen.ads.fragmentation

import adnetworklog.AdLogHolder
import android.content.Context
import androidx.annotation.Keep
import com.applovin.sdk.AppLovinSdkUtils
import com.lorrafen.ads.AdNetwork
import com.mbridge.msdk.MBridgeConstans
import com.mbridge.msdk.out.MBridgeSDKFactory
import consent.ConsentAds
import java.util.logging.Level

@Keep
internal class MintegralFragment(context: Context) : BaseAdNetworkFragment(AdNetwork.Mintegral, context) {

    override val iabConsentConsumer: (ConsentAds) -> Unit = { consent ->
        applyIabConsent(this, context, consent)
    }

    override val enableTesting: (Boolean) -> Unit = { enabled ->
        applyEnableTesting(enabled)
    }

    /**
     * Runs the block on the calling thread. Only if it throws an Exception does it hand the same
     * block to the UI thread for a second attempt.
     */
    private fun safeCallOnBackgroundThread(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            // On failure retry on the main thread, where it may still throw
            AppLovinSdkUtils.runOnUiThread {
                block()
            }
        }
    }

    companion object {

        @JvmStatic
        private fun applyIabConsentDoNotTrack(consent: ConsentAds, fragment: MintegralFragment) {
            if (consent.hasConsent()) {
                // Do-not-track is the inverse of personalization: a personalized user yields
                // false, and anyone else yields true. Nothing is sent when hasConsent is false.
                val doNotTrack = !fragment.isPersonalized(consent)

                MBridgeSDKFactory.getMBridgeSDK().setDoNotTrackStatus(doNotTrack)
                val log = AdLogHolder.log
                if (log.isEnabled) {
                    log.logger.log(Level.FINE, "${fragment.adNetwork} setDoNotTrackStatus($doNotTrack)")
                }
            }
        }

        @JvmStatic
        private fun applyIabConsent(fragment: MintegralFragment, context: Context, consent: ConsentAds) {

            fragment.safeCallOnBackgroundThread {
                MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(context)
                val log = AdLogHolder.log
                if (log.isEnabled) {
                    log.logger.log(Level.FINE, "${fragment.adNetwork} setConsentStatus(context)")
                }
            }

            // Wrapped separately so that an exception from the consent status step above cannot
            // skip the do-not-track step.
            fragment.safeCallOnBackgroundThread {
                applyIabConsentDoNotTrack(consent, fragment)
            }
        }

        @JvmStatic
        private fun applyEnableTesting(enabled: Boolean) {
            AppLovinSdkUtils.runOnUiThread {
                MBridgeConstans.DEBUG = enabled
            }
        }

    }
}
