package tracking

import org.json.JSONObject

/** A billing outcome for Unity: its name, and the params its message carries as a JSON object. */
open class TrackingEvent(@JvmField val name: String) {

    @JvmField
    val params: MutableMap<String, Any?> = LinkedHashMap()

    open val message: String
        get() = JSONObject(params).toString()
}
