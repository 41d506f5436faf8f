package app.consent

import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsListStateInfo

/** The stored consent strings: TCF data, and the GPP sections the consent server sends. */
class ConsentStorage(private val prefs: android.content.SharedPreferences) {

    val logTag = "[ConsentStorage]"
    val gppPrefs: MutableMap<String, Any?> = HashMap()
    val keyMapping: Map<String, String> = mapOf("2" to "IABTCF_TCString", "6" to "IABGPP_USNat")
    private val editor = prefs.edit()

    /** The stored TCF purposes the user agreed to. */
    class TcfData(val purposeConsents: String) {
        val purposes = Purposes(purposeConsents)
    }

    class Purposes(private val bits: String) {
        fun get(purpose: Int): Boolean = bits.getOrNull(purpose - 1) == '1'
    }

    fun getTcfData(): TcfData? = prefs.getString("IABTCF_PurposeConsents", null)?.let(::TcfData)

    fun restoreTcfData(data: TcfData) {
        putString("IABTCF_PurposeConsents", data.purposeConsents)
    }

    fun putString(key: String, value: String) {
        editor.putString(key, value)
    }

    fun commit() {
        editor.commit()
    }

    companion object {
        /** The GPP string's sections by section id, in the order the SID lists them. */
        fun decodeGppSections(gppString: String, gppSid: String): Map<String, String> {
            val sections = gppString.split("~").drop(1)
            val ids = gppSid.split("_").filter { it.isNotEmpty() }
            require(ids.size == sections.size) { "GPP SID $gppSid doesn't match the string's ${sections.size} sections" }
            return ids.zip(sections).toMap()
        }
    }
}

/** The consent state and the decisions on the analytics list, as the GDPR cache keeps them. */
class GdprCache {
    enum class State { UNKNOWN, ACCEPTED, REJECTED, PARTIAL }

    @Volatile
    private var state = State.UNKNOWN
    @Volatile
    private var info = AnalyticsListStateInfo(emptyMap(), emptyMap())

    fun getState(): State = state

    fun getAnalyticsListStateInfo(): AnalyticsListStateInfo = info

    fun saveAnalyticsListState(state: State, info: AnalyticsListStateInfo) {
        this.state = state
        this.info = info
    }
}

/** Builds the decisions on the analytics list. */
class AnalyticsListStateFactory {
    fun approveAll(list: List<AnalyticsData>) = AnalyticsListStateInfo(list.associateWith { true }, list.associateWith { true })

    fun create(purposes: Set<AnalyticsData>, legInt: Set<AnalyticsData>, granted: Boolean) =
        AnalyticsListStateInfo(purposes.associateWith { granted }, legInt.associateWith { granted })
}

/** Moves the analytics-list decisions over to a new analytics list. */
class AnalyticsListMigration(val gdprCache: GdprCache, val consentStorage: ConsentStorage, val stateFactory: AnalyticsListStateFactory)
