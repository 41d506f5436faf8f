package com.lorrafen.abtest.eltaza.config

import autoconfig.AutoConfig as AbEltaZaConfig

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

import java.lang.reflect.Type

internal class AbEltaZaDeserializer : JsonDeserializer<AbEltaZaConfig> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): AbEltaZaConfig {
        val obj = json.asJsonObject
        // Falls back to 3 when "timeout" is missing, not a primitive or unreadable.
        val timeout = runCatching { (obj.get("timeout") as? JsonPrimitive)?.asLong }.getOrNull() ?: 3L
        // Unlike timeout, "tests" has no fallback. If it is absent or not a JsonObject, the cast throws.
        val tests =
            (obj.get("tests") as JsonObject).entrySet().associate { it.key to it.value.asString }
        return AbEltaZaConfig(timeout, tests)
    }
}
