/*
 * Builds and sends one analytics event per initialization attempt. The event carries the network
 * name, start time, duration, the init type id, a 1 or 0 success flag and, when one is given, the
 * issue text.
 */
package adnetwork.init

import app.analytics.Analytics
import com.lorrafen.ads.AdNetwork
import com.lorrafen.analytics.event.Event as AnalyticsEvent

class InitAnalyticsReporter(val analytics: Analytics) {

    fun trackInit(adNetwork: AdNetwork, startTime: Long, deltaTime: Long, success: Boolean, initType: InitType, issue: String?) {
        val event = AnalyticsEvent.Builder("ad_adnetwork_init")
        event.putString(adNetwork.networkName, "networkName")
        val bundle = event.bundle
        bundle.putLong("start", startTime)
        bundle.putLong("delta", deltaTime)
        event.putInt(initType.id, "type")
        event.putInt(if (success) 1 else 0, "success")
        // A null issue leaves the key out entirely.
        if (issue != null) {
            event.putString(issue, "issue")
        }
        analytics.send(event.build())
    }
}
