/*
 * Chooses by kind: connection type for a collector, the FirebaseAnalytics instance for a Context,
 * d8_2.h, or a Component.Delegate. The source is cast to match each kind.
 */
package app.device.telemetry

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.ogury.ad.internal.d8_2
import components.Component
import device.DeviceUtils

class AnalyticsProvider(
    private val source: Any,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> DeviceUtils.getConnectionType((source as DeviceInfoCollector).context)
            1 -> FirebaseAnalytics.getInstance(source as Context)
            2 -> d8_2.h(source as d8_2)
            else -> Component.Delegate(source as Component)
        }
    }
}
