package privacy

import android.content.SharedPreferences
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import sj.Preference

/**
 * The US-privacy state. Once it is accepted, [applyAccepted] writes the US privacy string that ad
 * SDKs read (IABUSPrivacy_String: version 1, notice given, not opted out, no LSPA).
 */
class PrivacyStateManager(private val prefs: SharedPreferences) {

    val state = Preference.enum(prefs, "us_privacy_state", PrivacyState.UNKNOWN)

    /** The state, the current one first. */
    val stateSubject: Observable<PrivacyState> = state.asObservable()

    private val applied = PublishSubject.create<Unit>()

    val notifications = Notifications()

    fun getPrivacyState(): PrivacyState = state.get()

    fun applyAccepted() {
        state.set(PrivacyState.ACCEPTED)
        prefs.edit().putString("IABUSPrivacy_String", "1YNN").apply()
        applied.onNext(Unit)
    }

    inner class Notifications {
        /** When an accepted state is next applied. */
        val privacyUpdated: Maybe<Unit> = applied.firstElement()
    }
}
