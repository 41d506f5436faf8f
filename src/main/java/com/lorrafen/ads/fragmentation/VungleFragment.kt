/*
 * Passes one consent flag to Vungle's privacy settings as both GDPR and CCPA status, logging both
 * calls at FINE when ad network logging is on.
 */
package com.lorrafen.ads.fragmentation

import android.content.Context
import androidx.annotation.Keep
import com.lorrafen.ads.AdNetwork
import com.vungle.ads.VunglePrivacySettings
import java.util.logging.Level
import log.AdNetworkLog

@Keep
class VungleFragment(
    context: Context,
) : BaseAdNetworkFragment(
    adNetwork = AdNetwork.Vungle,
    context = context,
) {
    /**
     * One flag drives both regimes: true grants consent under each, and false withholds it under
     * each.
     */
    override val boolConsentConsumer: (hasConsent: Boolean) -> Unit = { hasConsent ->
        VunglePrivacySettings.setGDPRStatus(hasConsent, "")
        VunglePrivacySettings.setCCPAStatus(hasConsent)
        if (AdNetworkLog.isEnabled) {
            AdNetworkLog.logger.log(
                Level.FINE,
                "${adNetwork} setGDPRStatus($hasConsent)\n    setCCPAStatus($hasConsent)"
            )
        }
    }
}
