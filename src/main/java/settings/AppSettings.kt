package settings

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import privacy.ConsentStoreImpl
import privacy.ConsentValue

/** The app-side consent settings the sync watches: explicit sync requests and the e-privacy answer. */
class AppSettings(consentStore: ConsentStoreImpl) {

    val syncTrigger: PublishSubject<Unit> = PublishSubject.create()

    /** The e-privacy answer, the current one first. */
    val settingsChanges: Observable<ConsentValue> = consentStore.value.asObservable()

    /** Asks for a sync. */
    fun requestSync() = syncTrigger.onNext(Unit)
}
