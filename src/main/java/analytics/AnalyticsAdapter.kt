package analytics

import android.content.Context
import com.lorrafen.analytics.event.Event as AnalyticsEvent
import consent.Consent
import events.EventInfo
import events.RevenueEvent
import io.reactivex.rxjava3.subjects.ReplaySubject
import java.util.concurrent.atomic.AtomicReference

/**
 * An analytics service behind the app's sink. start() initializes it once; [errorHandler] is its
 * initialization stream: a Unit and completion once initialize() has returned, or the error that
 * initialize() reports to it. Tracking starts as [trackingByDefault] and follows consent; the sink
 * hands events only to a service that tracks. [tag] names it in logs and in events' tags.
 */
abstract class AnalyticsAdapter(val consentKey: NetworkName, private val trackingByDefault: Boolean) {

    val tag: String = consentKey.name.lowercase()

    val initializationState = AtomicReference(State.NOT_INITIALIZED)

    val errorHandler: ReplaySubject<Unit> = ReplaySubject.create()

    @Volatile
    var trackingEnabled: Boolean = trackingByDefault
        private set

    enum class State { NOT_INITIALIZED, INITIALIZED }

    fun start() {
        if (initializationState.compareAndSet(State.NOT_INITIALIZED, State.INITIALIZED)) {
            initialize()
            errorHandler.onNext(Unit)
            errorHandler.onComplete()
        }
    }

    abstract fun initialize()

    abstract fun updateConsent(consent: Consent)

    abstract fun sendEvent(event: AnalyticsEvent, eventInfo: EventInfo)

    abstract fun sendRevenueEvent(event: RevenueEvent, eventInfo: EventInfo)

    abstract suspend fun deleteAnalyticsData(context: Context)

    open fun enableTracking() {
        trackingEnabled = true
    }

    open fun disableTracking() {
        trackingEnabled = false
    }
}
