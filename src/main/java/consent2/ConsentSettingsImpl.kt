/*
 * Maps each GDPR consent field to its own shared-preferences key through Preference wrappers. Bit
 * vectors are stored as encoded strings and consent maps as JSON text. Bulk writes and removals go
 * through one editor that is applied once. clear removes every IABTCF_ key except the gdprApplies
 * one.
 */
package consent2

import android.content.SharedPreferences
import og.BooleanVector
import og.BooleanVectorEncoder
import org.json.JSONObject
import sj.Preference

/**
 * The GDPR consent kept in the app's default shared preferences, where ad SDKs read the IABTCF_
 * keys.
 */
class ConsentSettingsImpl(private val prefs: SharedPreferences) : ConsentSettings {

    /**
     * While a key is unset, the defaults apply: UNKNOWN state, 0 for time and CMP id, and -1 for
     * the vendor list version.
     */
    override val state = Preference.enum(prefs, "gdpr_consent_state", ConsentStatus.UNKNOWN)
    override val lastModifiedTime = Preference.long(prefs, "gdpr_consent_modified", 0L)
    override val cmpId = Preference.int(prefs, "gdpr_cmp_id", 0)
    override val vendorListStateInfoVersion = Preference.int(prefs, "gdpr_vendor_list_version", -1)
    override val purposeConsents = vector("gdpr_purpose_consents")
    override val purposeLegitimateInterests = vector("gdpr_purpose_legitimate_interests")
    override val vendorConsents = vector("gdpr_vendor_consents")
    override val vendorLegitimateInterests = vector("gdpr_vendor_legitimate_interests")
    override val iabPartnerConsents = consentMap("gdpr_iab_partner_consents")
    override val customConsents = consentMap("gdpr_custom_consents")
    override val storedConsent = Preference.string(prefs, "gdpr_stored_consent", "")
    /**
     * Kept under its IABTCF_ name so ad SDKs read it. It stays -1 until ManagerCallbacks writes 1
     * or 0.
     */
    override val gdprApplies = Preference.int(prefs, "IABTCF_gdprApplies", -1)

    /**
     * Takes the value before the key, unlike putString.
     */
    override fun putInt(value: Int, key: String) = prefs.edit().putInt(key, value).apply()

    override fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    override fun getTcString(): String = prefs.getString("IABTCF_TCString", "") ?: ""

    override fun getUsPrivacyString(): String = prefs.getString("IABUSPrivacy_String", "") ?: ""

    /** Removes the TCF values written for ad SDKs; whether GDPR applies stays. */
    override fun clear() = removeKeys(prefs.all.keys.filter { it.startsWith("IABTCF_") && it != gdprApplies.key })

    override fun saveValue(key: String, value: String) = putString(key, value)

    /**
     * Each value goes in with the editor method for its type (Int, Boolean, Long). Any other type,
     * Double included, is stored as its toString text, so 2.5 becomes "2.5".
     */
    override fun putAll(values: Map<String, Any>) {
        val editor = prefs.edit()
        values.forEach { (key, value) ->
            when (value) {
                is Int -> editor.putInt(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is Long -> editor.putLong(key, value)
                else -> editor.putString(key, value.toString())
            }
        }
        editor.apply()
    }

    /**
     * A null list removes nothing but still applies an empty edit.
     */
    override fun removeKeys(keys: List<String>?) {
        val editor = prefs.edit()
        keys.orEmpty().forEach { editor.remove(it) }
        editor.apply()
    }

    /**
     * Reads decode the stored text with BooleanVectorEncoder and writes encode it back, the same
     * codec SyncParamsMapper uses for the request.
     */
    private fun vector(key: String) = Preference(
        prefs, key, BooleanVector(0, emptySet()),
        { p, k -> BooleanVectorEncoder.decode(p.getString(k, "") ?: "") },
        { e, k, v -> e.putString(k, BooleanVectorEncoder.encode(v)) },
    )

    /**
     * Reads parse the text as a JSON object of booleans, using "{}" when the key is unset. A value
     * that is neither a boolean nor "true"/"false" text makes getBoolean throw JSONException.
     */
    private fun consentMap(key: String) = Preference<Map<String, Boolean>>(
        prefs, key, emptyMap(),
        { p, k -> JSONObject(p.getString(k, "{}") ?: "{}").let { json -> json.keys().asSequence().associateWith { json.getBoolean(it) } } },
        { e, k, v -> e.putString(k, JSONObject(v).toString()) },
    )
}
