package com.lorrafen.unity

import java.util.logging.Level
import java.util.logging.Logger
import org.json.JSONException
import org.json.JSONObject

/**
 * The JSON object Unity passes a plug-in call. A text that isn't JSON is reported with the
 * caller's message on the Unity module's logger and read as an empty object.
 */
class UnityParams private constructor(val jsonObject: JSONObject) {

    fun contains(key: String): Boolean = jsonObject.has(key)

    companion object {
        @JvmStatic
        fun parse(params: String?, errorMessage: String): UnityParams = try {
            UnityParams(JSONObject(params ?: ""))
        } catch (e: JSONException) {
            Logger.getLogger("com.lorrafen.unity").log(Level.WARNING, "$errorMessage: $params", e)
            UnityParams(JSONObject())
        }
    }
}
