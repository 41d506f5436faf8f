package consent.sync

import consent2.GdprConsentManagerImpl

/** Kind 1: stores whether GDPR applies (IABTCF_gdprApplies, 1 or 0) for a GDPR consent manager. */
class ManagerCallbacks(private val target: Any, private val kind: Int) : yt.e<Boolean> {
    override fun accept(value: Boolean) {
        (target as GdprConsentManagerImpl).settings.gdprApplies.set(if (value) 1 else 0)
    }
}
