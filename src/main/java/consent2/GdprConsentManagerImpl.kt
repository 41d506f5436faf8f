/*
 * Keeps GDPR consent state. updateConsent writes a ConsentString's bit sets, CMP id, version and
 * custom consents into ConsentSettings, works out per-partner IAB consents and the IABTCF keys,
 * and then sets the status. getConsentInfo, buildTcfData and buildVendorOverrides read those same
 * settings back. awaitConsentInfo emits the state and info at once when the state is unknown, and
 * otherwise once the stored vendor-list versions agree. At construction the region and LAT states
 * are joined and passed through REGION_MAPPER.
 */
package consent2

import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import consent.analytics.AnalyticsListStateInfo
import consent.lat.LatProvider
import consentlogging.ConsentLog as ConsentLogging
import ck.ConsentInfoProvider
import consent.sync.ManagerCallbacks
import ie.BaseConsentManager
import og.BooleanVectorEncoder
import qe.CustomConsents
import qe.IabPartnerConfig
import qe.PartnerListMapper
import se.ConsentInfo
import se.ConsentString
import se.ConsentUtils
import se.VendorListSettings
import region.RegionDetector as RegionManager
import vendorlist.VendorListProvider
import java.util.concurrent.Callable
import java.util.logging.Level

class GdprConsentManagerImpl(
        val settings: ConsentSettings,
        private val vendorListSettings: VendorListSettings,
        cmpApi: ConsentInfoProvider,
        regionManager: RegionManager,
        latProvider: LatProvider,
        val vendorListProvider: VendorListProvider,
        private val iabPartnerConfig: IabPartnerConfig
) : BaseConsentManager(settings, cmpApi), ConsentStateProvider {

    val partnerListMapper: PartnerListMapper = PartnerListMapper
    val consentUtils: ConsentUtils = ConsentUtils

    /**
     * Prefixes log lines, for example "[GdprConsentManagerImpl] notifyConsentModifyAction".
     */
    private val logTag: String = "[${GdprConsentManagerImpl::class.java.simpleName}]"

    init {
        // The region state and the LAT state are joined by REGION_PAIR_COMBINER into a (Region,
        // Boolean) pair.
        val regionAndLat = tt.n_2.g(regionManager.regionState, latProvider.latState.asObservable(), REGION_PAIR_COMBINER)
        // The pair goes through REGION_MAPPER, and the result is handed along with
        // ManagerCallbacks bound to this manager.
        hu.g(hu.v_2(regionAndLat, REGION_MAPPER), ManagerCallbacks(this, 1), au.a_2.d, au.a_2.c).r()
    }

    /**
     * Maps a short code to its stored IAB key; for example "6" gives IABUSPrivacy_String.
     */
    val iabKeys = mapOf(
            "2" to "IABTCF_TCString",
            "6" to "IABUSPrivacy_String"
    )

    /**
     * This counts the configured IAB partners, not the vendors in a vendor list.
     */
    override fun getVendorCount(): Int = iabPartnerConfig.partners.size

    // Emits at once when the state is unknown, otherwise once the stored vendor list versions are known
    fun awaitConsentInfo(): tt.s_2<Pair<ConsentStatus, GdprConsentInfo>> {
        return if (getState() == ConsentStatus.UNKNOWN) {
            iu.k_2(Callable { getState() to getConsentInfo() })
        } else {
            // VersionSupported and StateInfoSupported both return false for the -1 "not stored"
            // marker.
            val vendorListVersion = hu.k_2(vendorListSettings.vendorListVersion.asObservable(), VersionSupported)
            val stateInfoVersion = hu.k_2(settings.vendorListStateInfoVersion.asObservable(), StateInfoSupported)
            // VersionsMatch compares the two versions, so 48 and 48 give true and 48 and 47 give
            // false.
            val versionsMatch = tt.n_2.g(vendorListVersion, stateInfoVersion, VersionsMatch)
            // The Boolean is ignored; the state and the consent info are read at the moment of
            // emission.
            iu.m_2(hu.i_2(versionsMatch)) { _: Boolean -> getState() to getConsentInfo() }
        }
    }

    fun getConsentInfo(): GdprConsentInfo {
        // Either part may be null when nothing is stored for it.
        return GdprConsentInfo(buildTcfData(), buildVendorOverrides())
    }

    fun isGdprApplicable(): Boolean {
        return settings.gdprApplies.get() == 1
    }

    override fun getState(): ConsentStatus {
        return super.getState() as ConsentStatus
    }

    /**
     * This reads back exactly what updateConsent stores from a ConsentString. cmpId is read, but
     * it is not part of the condition.
     */
    fun buildTcfData(): ConsentString? {
        val vendorListVersion = settings.vendorListStateInfoVersion.get()
        val cmpId = settings.cmpId.get()

        val purposeConsents = settings.purposeConsents
        val purposeLegitimateInterests = settings.purposeLegitimateInterests
        val vendorConsents = settings.vendorConsents
        val vendorLegitimateInterests = settings.vendorLegitimateInterests

        // Built only when the version and all four bit sets are stored
        if (vendorListVersion != -1 && purposeConsents.isSet() && purposeLegitimateInterests.isSet() && vendorConsents.isSet() && vendorLegitimateInterests.isSet()) {
            return ConsentString(cmpId, vendorListVersion, purposeConsents.get(), purposeLegitimateInterests.get(), vendorConsents.get(), vendorLegitimateInterests.get())
        }
        return null
    }

    /**
     * This wraps the stored custom consent map, or returns null when none is set.
     */
    fun buildVendorOverrides(): CustomConsents? {
        val customConsents = settings.customConsents
        return if (customConsents.isSet()) {
            CustomConsents(customConsents.get())
        } else {
            null
        }
    }

    fun notifyConsentModified() {
        val log = ConsentLogging.log
        if (log.isEnabled) {
            log.logger.log(Level.FINE, "$logTag notifyConsentModifyAction")
        }
        // The time is stored in epoch milliseconds.
        settings.lastModifiedTime.set(System.currentTimeMillis())
    }

    /**
     * Writes fixed SDK id, SDK version and policy numbers, then the four bit sets encoded by
     * BooleanVectorEncoder under their IABTCF keys. No TC string is written here.
     */
    fun saveTcfStrings(consentString: ConsentString) {
        settings.putInt(350, "IABTCF_CmpSdkID")
        settings.putInt(340, "IABTCF_CmpSdkVersion")
        settings.putInt(5, "IABTCF_PolicyVersion")
        settings.putString("IABTCF_VendorConsents", BooleanVectorEncoder.encode(consentString.vendorConsents))
        settings.putString("IABTCF_VendorLegitimateInterests", BooleanVectorEncoder.encode(consentString.vendorLegitimateInterests))
        settings.putString("IABTCF_PurposeConsents", BooleanVectorEncoder.encode(consentString.purposeConsents))
        settings.putString("IABTCF_PurposeLegitimateInterests", BooleanVectorEncoder.encode(consentString.purposeLegitimateInterests))
    }

    fun updateConsent(
            state: ConsentStatus,
            consentInfo: ConsentInfo? = null,
            consentString: ConsentString? = null,
            customConsents: CustomConsents? = null
    ) {
        //Save in preferences
        consentString?.let {
            settings.purposeConsents.set(it.purposeConsents)
            settings.purposeLegitimateInterests.set(it.purposeLegitimateInterests)
            settings.vendorConsents.set(it.vendorConsents)
            settings.vendorLegitimateInterests.set(it.vendorLegitimateInterests)

            settings.cmpId.set(it.cmpId)
            settings.vendorListStateInfoVersion.set(it.vendorListVersion)
        }

        // Custom consents are stored only when the object and its map are non-null; otherwise the
        // old map stays.
        customConsents?.consents?.let {
            settings.customConsents.set(it)
        }

        // Partner consents and IABTCF strings are recomputed only when both arguments are given.
        // Otherwise the previous partner map is kept.
        if (consentInfo != null && consentString != null) {
            val iabPartnerConsents = settings.iabPartnerConsents
            // Partners whose vendorId is not among consentInfo.vendors are dropped from the map.
            val partnerConsents = iabPartnerConfig.iabPartnerList.mapNotNull { partner ->
                val vendor = consentInfo.vendors.firstOrNull { it.id == partner.vendorId }
                if (vendor != null) {
                    val consent = consentString.vendorConsents.get(partner.vendorId)
                    val legitimateInterest = consentString.vendorLegitimateInterests.get(partner.vendorId)
                    // No consent means off; with consent a vendor without purposes is on, others follow the LI bit
                    val granted = when {
                        // For example, consent true with two purposes and the LI bit false gives
                        // false, while consent true with no purposes gives true.
                        !consent -> false
                        vendor.purposes.size == 0 -> true
                        else -> legitimateInterest
                    }
                    partner.name to granted
                } else {
                    null
                }
            }
            // If two partners share a name, toMap keeps the later one.
            iabPartnerConsents.set(partnerConsents.toMap())
            saveTcfStrings(consentString)
        }

        // The status is set last, after every write, so the new status never comes before its
        // stored data.
        updateStatus(state)
    }

    /** Whether the user answered on the analytics services (kept as custom consents by their keys). */
    fun hasAnalyticsListStateInfo(): Boolean = settings.customConsents.isSet()

    /**
     * Each AnalyticsData value counts as granted only if its key maps exactly to true; a missing
     * key gives false.
     */
    fun getAnalyticsListStateInfo(): AnalyticsListStateInfo =
            AnalyticsListStateInfo(AnalyticsData.values().associateWith { settings.customConsents.get()[it.key] == true })

    fun saveValue(key: String, value: String) {
        val log = ConsentLogging.log
        if (log.isEnabled) {
            log.logger.log(Level.INFO, "$logTag Save $key -> $value")
        }
        // The value is logged at INFO before it is stored.
        settings.saveValue(key, value)
    }

    companion object {
        // Values are split on "~", keys on "_" with key "3" moved to the end, then paired in order
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun parseIabValues(values: String, keys: String): Map<String, String> {
            // Empty input is rejected before parsing: both empty gives "2000", only values empty
            // gives "2001", and only keys empty gives "2002".
            val errorCode = when {
                values.isEmpty() && keys.isEmpty() -> "2000"
                values.isEmpty() -> "2001"
                keys.isEmpty() -> "2002"
                else -> null
            }
            if (errorCode != null) {
                throw IllegalArgumentException(errorCode)
            }
            val valueList = values.split("~")
            // "3" always goes last even when it is absent, so keys "1_3_2" with values "a~b~c"
            // give {1=a, 2=b, 3=c}, and keys "1_2" need three values.
            val keyList = keys.split("_").filter { it != "3" } + listOf("3")
            if (valueList.size != keyList.size) {
                // More values than keys throws "1001", and fewer throws "1002".
                throw IllegalArgumentException(if (valueList.size > keyList.size) "1001" else "1002")
            }
            // Duplicate keys keep the later value.
            return keyList.zip(valueList).toMap()
        }
    }
}

private object VersionSupported : (Int) -> Boolean {
    override fun invoke(version: Int): Boolean = version != -1
}

private object StateInfoSupported : (Int) -> Boolean {
    override fun invoke(version: Int): Boolean = version != -1
}

/**
 * Both inputs have already passed the -1 checks in awaitConsentInfo.
 */
private object VersionsMatch : (Int, Int) -> Boolean {
    override fun invoke(vendorListVersion: Int, vendorListStateInfoVersion: Int): Boolean =
            (vendorListVersion == vendorListStateInfoVersion)
}
