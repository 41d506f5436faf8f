package convert

import org.json.JSONObject

object Converter {
    /** The values as JSON text. */
    @JvmStatic
    fun convert(data: Map<String, Any?>): String = JSONObject(data).toString()
}
