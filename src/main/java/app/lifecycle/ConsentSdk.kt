package app.lifecycle

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The consent state as the ads module sees it: the current one first, then each change. The app
 * asks no consent yet (its consent splash goes straight on), so the state known from the start is
 * that none is required.
 */
class ConsentSdk private constructor() {

    private val states = BehaviorSubject.createDefault(ConsentConfig(isConsentRequired = false, hasConsent = true))

    fun changes(): Observable<ConsentConfig> = states

    companion object {
        private val instance = ConsentSdk()

        fun getInstance(): ConsentSdk = instance
    }
}

/** One consent state: whether consent is asked of the user, and whether ads may be personalized. */
data class ConsentConfig(val isConsentRequired: Boolean, val hasConsent: Boolean)
