/*
 * Passes a plain boolean consent to Unity Ads through its MetaData store and switches debug mode
 * for testing. Unlike the classes above that take a ConsentAds object, it overrides
 * boolConsentConsumer and so receives a ready yes/no value.
 */
package com.lorrafen.ads.fragmentation

import android.content.Context
import androidx.annotation.Keep
import com.lorrafen.ads.AdNetwork
import com.unity3d.ads.UnityAds
import com.unity3d.ads.metadata.MetaData
import java.util.logging.Level
import sdklog.LogHolder

@Keep
internal class UnityFragment(context: Context) : BaseAdNetworkFragment(AdNetwork.Unity, context) {

    override val boolConsentConsumer: (Boolean) -> Unit = { consent ->
        applyBoolConsent(context, this, consent)
    }

    override val enableTesting: (Boolean) -> Unit = { enabled ->
        applyEnableTesting(enabled)
    }

    companion object {

        @JvmStatic
        private fun applyBoolConsent(context: Context, fragment: UnityFragment, consent: Boolean) {
            val metaData = MetaData(context)

            metaData.set("gdpr.consent", consent)
            // The same value goes under both keys, so the two always stay in step.
            metaData.set("privacy.consent", consent)

            // Committing once, after both set calls, lets a single commit carry the two keys
            // together.
            metaData.commit()

            val log = LogHolder.log
            if (log.isEnabled) {
                log.logger.log(Level.FINE, "${fragment.adNetwork} metaData[gdpr.consent] = $consent\n    metaData[privacy.consent] = $consent")
            }
        }

        @JvmStatic
        private fun applyEnableTesting(enabled: Boolean) {
            UnityAds.setDebugMode(enabled)
        }
    }
}
