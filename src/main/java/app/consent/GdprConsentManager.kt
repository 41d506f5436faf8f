package app.consent

import android.content.SharedPreferences
import consent2.ConsentSettings
import consent2.GdprConsentManagerImpl
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import result.Fallback
import se.ConsentString
import sj.Preference
import vendorlist.VendorListProvider

/** The GDPR consent state is the GDPR consent manager's status. */
typealias GdprConsentState = consent2.ConsentStatus

/** The stored GDPR consent as the app reads it: the TCF consent and the IAB partners' consents. */
data class GdprConsentData(val consent: Consent?, val partnerConsents: PartnerConsents?) {

    /** The TCF consent; [status] is [STATUS_ACCEPTED] once the user accepted. */
    data class Consent(
        val status: Int,
        val purposes: og.BooleanVector,
        val legitimatePurposes: og.BooleanVector,
        val vendors: og.BooleanVector,
        val legitimateVendors: og.BooleanVector,
    )

    data class PartnerConsents(val states: Map<String, Boolean>)

    companion object {
        const val STATUS_ACCEPTED = 3
    }
}

/** The app's view of the GDPR consent manager: its TCF settings, state, signals and dialog state. */
class GdprConsentManager(
    private val manager: GdprConsentManagerImpl,
    private val vendorListProvider: VendorListProvider,
    prefs: SharedPreferences,
) {

    val tcfSettings = TcfSettings(manager, prefs)

    val signals = Signals()

    /** The GDPR dialog state that the consent controller feeds. */
    val dialogState: BehaviorSubject<Fallback> = BehaviorSubject.createDefault(Fallback.DEFAULT)

    fun getGdprState(): GdprConsentState = manager.getState()

    fun getVendorConsent(): ConsentString? = manager.buildTcfData()

    fun getPartnerConsent(): Map<String, Boolean>? = manager.settings.iabPartnerConsents.takeIf { it.isSet() }?.get()

    fun getConsentData(): GdprConsentData {
        val status = if (getGdprState() == GdprConsentState.ACCEPTED) GdprConsentData.STATUS_ACCEPTED else 0
        return GdprConsentData(
            getVendorConsent()?.let {
                GdprConsentData.Consent(status, it.purposeConsents, it.purposeLegitimateInterests, it.vendorConsents, it.vendorLegitimateInterests)
            },
            getPartnerConsent()?.let(GdprConsentData::PartnerConsents),
        )
    }

    fun getUpdateTime(): Long = manager.settings.lastModifiedTime.get()

    /** Derives the consent kept with [consent] again (the IAB partners' consents) from the vendor list. */
    fun restore(consent: ConsentString) = manager.updateConsent(getGdprState(), vendorListProvider.vendorList, consent, null)

    /** The TCF values kept for ad SDKs: [changes] signals each new consent vector. */
    class TcfSettings(private val manager: GdprConsentManagerImpl, prefs: SharedPreferences) {

        private val settings: ConsentSettings = manager.settings

        val changes: Observable<Unit> = Observable.merge(
            settings.purposeConsents.asObservable(), settings.purposeLegitimateInterests.asObservable(),
            settings.vendorConsents.asObservable(), settings.vendorLegitimateInterests.asObservable(),
        ).skip(4).map { }

        val prefs = Prefs(prefs)

        /** The vendor list version the consent was given for; -1 without one. */
        fun getVersion(): Int = settings.vendorListStateInfoVersion.get()

        /** The stored TCF consent; null without one. */
        fun consent(): ConsentString? = manager.buildTcfData()

        class Prefs(private val prefs: SharedPreferences) {
            fun tcString(): Preference<String> = Preference.string(prefs, "IABTCF_TCString", "")
        }
    }

    /** Signals of the GDPR consent: [gdprUpdated] when its state is next stored. */
    inner class Signals {
        val gdprUpdated: Maybe<Unit> = manager.changes.firstElement()
    }
}
