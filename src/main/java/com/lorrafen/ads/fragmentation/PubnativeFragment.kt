/*
 * Only toggles HyBid's test mode. This class overrides no consent consumer, so consent handling is
 * whatever the base class provides.
 */
package com.lorrafen.ads.fragmentation

import android.content.Context
import androidx.annotation.Keep
import com.lorrafen.ads.AdNetwork
import net.pubnative.lite.sdk.HyBid

@Keep
internal class PubnativeFragment(context: Context) : BaseAdNetworkFragment(AdNetwork.PubNative, context) {

    override val enableTesting: (Boolean) -> Unit = { enabled ->
        applyEnableTesting(enabled)
    }

    companion object {

        @JvmStatic
        private fun applyEnableTesting(enabled: Boolean) {
            HyBid.setTestMode(enabled)
        }

    }
}
