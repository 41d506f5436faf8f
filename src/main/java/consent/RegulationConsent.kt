package consent

import io.reactivex.rxjava3.core.Observable
import sj.Preference

/** One law's consent, kept in [value]: its state now, and [changes] on each state stored. */
class RegulationConsent<S : Any>(val value: Preference<S>) {

    val changes: Observable<Unit> = value.asObservable().skip(1).map { }

    fun currentState(): S = value.get()
}
