package gdpr

import app.consent.GdprConsentManager
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import se.ConsentString

/** Reads the TCF state stored now. */
class GdprStateSource {

    /** The stored TCF string, vendor list version and TCF consent (null without one). */
    data class TcfState(val tcString: String, val version: Int, val consent: ConsentString?)

    companion object {
        /** The TCF state of [settings], read on [scheduler] when subscribed. */
        fun observe(settings: GdprConsentManager.TcfSettings, scheduler: Scheduler): Single<TcfState> =
            Single.fromCallable { TcfState(settings.prefs.tcString().get(), settings.getVersion(), settings.consent()) }.subscribeOn(scheduler)

        /** [observe] with its default (an io thread) where [scheduler] is null. */
        fun observeDefault(settings: GdprConsentManager.TcfSettings, scheduler: Scheduler?, mask: Int): Single<TcfState> =
            observe(settings, scheduler ?: Schedulers.io())
    }
}
