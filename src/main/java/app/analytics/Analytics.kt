package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.lorrafen.ads.AdsModule
import com.lorrafen.analytics.event.Event

/** The app's one analytics sink: it hands every event to the analytics services. */
class Analytics private constructor() {

    fun send(event: Event) {
        FirebaseAnalytics.getInstance(AdsModule.holder.get().application).logEvent(event.name, event.params)
    }

    companion object {
        @JvmField
        val instance = Analytics()
    }
}
