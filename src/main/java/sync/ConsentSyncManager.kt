package sync

import app.lifecycle.ConsentModule
import com.lorrafen.analytics.event.Event

/** Sends the consent to the consent server and stores what it answers. */
class ConsentSyncManager(val eventLogger: EventLogger, val consentModule: ConsentModule, val onError: (Throwable) -> Unit) {

    /** The parameters every consent event carries. */
    class EventLogger(val commonParams: CommonParams)

    fun interface CommonParams {
        fun addTo(builder: Event.Builder)
    }
}

/** Hands a sync error to its manager (kind 1: the GPP string could not be read). */
class SyncFunction(val manager: ConsentSyncManager, val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = manager.onError(error)
}
