/*
 * Declares the consent storage that GdprConsentManagerImpl reads and writes. It holds typed
 * preferences for the TCF bit sets, partner and custom maps, and versions, plus raw key writes for
 * the IAB strings.
 */
package consent2

import ie.ConsentStateSettings
import og.BooleanVector
import sj.Preference

interface ConsentSettings : ConsentStateSettings<ConsentStatus> {

    val cmpId: Preference<Int>
    /**
     * GdprConsentManagerImpl treats -1 as "not stored" for this version.
     */
    val vendorListStateInfoVersion: Preference<Int>

    val purposeConsents: Preference<BooleanVector>
    val purposeLegitimateInterests: Preference<BooleanVector>
    val vendorConsents: Preference<BooleanVector>
    val vendorLegitimateInterests: Preference<BooleanVector>

    val iabPartnerConsents: Preference<Map<String, Boolean>>
    val customConsents: Preference<Map<String, Boolean>>
    val storedConsent: Preference<*>
    /**
     * Only the value 1 makes isGdprApplicable true.
     */
    val gdprApplies: Preference<Int>

    /**
     * The value comes before the key here, the reverse of putString and saveValue.
     */
    fun putInt(value: Int, key: String)

    fun putString(key: String, value: String)

    fun getTcString(): String

    fun getUsPrivacyString(): String

    fun clear()

    fun saveValue(key: String, value: String)

    fun putAll(values: Map<String, Any>)

    fun removeKeys(keys: List<String>?)
}
