package com.lorrafen.unity

import android.util.Log
import org.json.JSONException
import org.json.JSONObject

/**
 * The JSON object a Unity call passes as its string argument. Text that isn't a JSON object is
 * reported with the caller's message and read as an empty object.
 */
class UnityParams(val json: JSONObject) {

    fun has(key: String): Boolean = json.has(key)

    /** The string under key, "" when there is none. */
    fun getString(key: String): String = json.optString(key)

    /** The strings of the array under key, none when there is no array. */
    fun getStringArray(key: String): List<String> {
        val array = json.optJSONArray(key) ?: return emptyList()
        return List(array.length()) { array.optString(it) }
    }

    companion object {
        @JvmStatic
        fun parse(params: String, error: String): UnityParams = try {
            UnityParams(JSONObject(params))
        } catch (e: JSONException) {
            Log.e("Unity", "$error: $params", e)
            UnityParams(JSONObject())
        }
    }
}
