package consent.sync

import consent2.GdprConsentManagerImpl
import io.reactivex.rxjava3.functions.Consumer

/** Kind 1: stores whether GDPR applies (IABTCF_gdprApplies, 1 or 0) for a GDPR consent manager. */
class ManagerCallbacks(private val target: Any, private val kind: Int) : Consumer<Boolean> {
    override fun accept(applies: Boolean) {
        (target as GdprConsentManagerImpl).settings.gdprApplies.set(if (applies) 1 else 0)
    }
}
