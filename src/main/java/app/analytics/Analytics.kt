package app.analytics

import analytics.AnalyticsAdapter
import analytics.facebook.FacebookAnalytics
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorrafen.ads.AdsModule
import com.lorrafen.analytics.event.Event
import consent.Consent
import events.EventInfo

/**
 * The app's one analytics sink and the registry of its services: it hands every event to Firebase
 * Analytics, Adjust and the services' adapters (Facebook), each that the event's tags name (no
 * tags: all), the adapters only while they track. The adapters are made and started on first use;
 * consent reaches them through updateConsent.
 */
class Analytics private constructor() {

    private val adapters: List<AnalyticsAdapter> by lazy {
        listOf<AnalyticsAdapter>(FacebookAnalytics(AdsModule.holder.get().application)).onEach { it.start() }
    }

    fun send(event: Event) {
        if (event.isFor("firebase")) {
            FirebaseAnalytics.getInstance(AdsModule.holder.get().application).logEvent(event.name, event.params)
        }
        if (event.isFor("adjust")) {
            val adjustEvent = AdjustEvent(event.name)
            event.params.keySet().forEach { adjustEvent.addCallbackParameter(it, event.params.get(it).toString()) }
            Adjust.trackEvent(adjustEvent)
        }
        adapters.filter { it.trackingEnabled && event.isFor(it.tag) }.forEach { it.sendEvent(event, EventInfo()) }
    }

    fun updateConsent(consent: Consent) {
        adapters.forEach { it.updateConsent(consent) }
    }

    private fun Event.isFor(service: String) = tags.isEmpty() || service in tags

    companion object {
        @JvmField
        val instance = Analytics()
    }
}
