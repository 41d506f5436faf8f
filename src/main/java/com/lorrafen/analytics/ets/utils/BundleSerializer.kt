/*
 * Serializes an Android Bundle into a flat JSON object with one property per key, keeping strings,
 * numbers and booleans as JSON primitives.
 */
package com.lorrafen.analytics.ets.utils

import android.os.Bundle
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class BundleSerializer : JsonSerializer<Bundle> {

    override fun serialize(
        src: Bundle,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        return JsonObject().apply {
            // Every other value, including nested bundles and arrays, becomes its toString() text,
            // and a null value becomes the string "null".
            src.keySet().forEach { key ->
                when (val value = src.get(key)) {
                    is String -> addProperty(key, value)
                    is Number -> addProperty(key, value)
                    is Boolean -> addProperty(key, value)
                    else -> addProperty(key, value.toString())
                }
            }
        }
    }
}
