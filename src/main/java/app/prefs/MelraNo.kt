package app.prefs

import app.lifecycle.ConsentSdk
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import consent2.ConsentStatus
import consent2.GdprConsentManagerImpl
import easyconsent.EasyConsentStatus
import og.BooleanVector
import privacy.ConsentValue
import qe.CustomConsents
import se.ConsentString
import vendorlist.VendorListData

/**
 * The user's ad preferences while the consent screens edit them: the purposes and vendors of the
 * vendor list (consent and legitimate interest) and the partners outside it (the analytics services,
 * the AGAP partners), read from the stored
 * consent (consents off and legitimate interests on where none is stored). Each change is written
 * to the stored consent at once, its state kept; accepting all or saving also answers the easy
 * consent and e-privacy consent and sets the state to accepted, which ends the consent flow.
 */
class MelraNo(val consentInfo: GdprConsentManagerImpl) {

    val vendorList: VendorListData?
        get() = consentInfo.vendorListProvider.vendorList

    private val stored = consentInfo.buildTcfData()

    val purposes = ids(stored?.purposeConsents, emptyList())
    val purposeLegInts = ids(stored?.purposeLegitimateInterests, vendorList?.purposes.orEmpty().map { it.id })
    val vendors = ids(stored?.vendorConsents, emptyList())
    val vendorLegInts = ids(stored?.vendorLegitimateInterests, vendorList?.vendors.orEmpty().map { it.id })
    val customConsents = consentInfo.settings.customConsents.get().toMutableMap()

    private fun ids(vector: BooleanVector?, default: List<Int>) = (vector?.trueIds ?: default).toMutableSet()

    fun isAnalyticsAllowed(data: AnalyticsData) = customConsents[data.key] == true

    fun setPurpose(id: Int, on: Boolean) = change(purposes, id, on)

    fun setPurposeLegInt(id: Int, on: Boolean) = change(purposeLegInts, id, on)

    fun setVendor(id: Int, on: Boolean) = change(vendors, id, on)

    fun setVendorLegInt(id: Int, on: Boolean) = change(vendorLegInts, id, on)

    fun setAnalytics(data: AnalyticsData, on: Boolean) = setCustomConsent(data.key, on)

    /** A partner outside the vendor list (an analytics service by its key, others by name). */
    fun setCustomConsent(name: String, on: Boolean) {
        customConsents[name] = on
        write(consentInfo.getState())
    }

    /** Every partner, purpose and service on or off. */
    fun setAll(on: Boolean) {
        val list = vendorList
        for (set in listOf(purposes, purposeLegInts)) setAll(set, list?.purposes.orEmpty().map { it.id }, on)
        for (set in listOf(vendors, vendorLegInts)) setAll(set, list?.vendors.orEmpty().map { it.id }, on)
        AnalyticsData.values().forEach { customConsents[it.key] = on }
        customConsents.keys.forEach { customConsents[it] = on }
        write(consentInfo.getState())
    }

    fun acceptAll() {
        setAll(true)
        save()
    }

    /** The choice made: saved as accepted, with the easy consent and e-privacy consent answered. */
    fun save() {
        val consent = ConsentSdk.getInstance()
        consent.easyConsentState.state = EasyConsentStatus.ACCEPTED
        consent.consentStore.value.set(ConsentValue.ACCEPTED)
        write(ConsentStatus.ACCEPTED)
    }

    private fun setAll(set: MutableSet<Int>, ids: List<Int>, on: Boolean) {
        if (on) set.addAll(ids) else set.clear()
    }

    private fun change(set: MutableSet<Int>, id: Int, on: Boolean) {
        if (on) set.add(id) else set.remove(id)
        write(consentInfo.getState())
    }

    private fun write(state: ConsentStatus) {
        val list = vendorList
        val tcf = list?.let {
            val purposeCount = it.purposes.maxOfOrNull { p -> p.id } ?: 0
            val vendorCount = it.vendors.maxOfOrNull { v -> v.id } ?: 0
            ConsentString(
                350, it.vendorListVersion,
                BooleanVector(purposeCount, purposes.toSet()), BooleanVector(purposeCount, purposeLegInts.toSet()),
                BooleanVector(vendorCount, vendors.toSet()), BooleanVector(vendorCount, vendorLegInts.toSet()),
            )
        }
        consentInfo.updateConsent(state, list, tcf, CustomConsents(customConsents.toMap()))
    }
}
