package attribution

import com.adjust.sdk.AdjustAttribution

/** Takes Adjust's attribution when it changes. */
interface AttributionReceiver {
    fun handleAttribution(attribution: AdjustAttribution)
}
