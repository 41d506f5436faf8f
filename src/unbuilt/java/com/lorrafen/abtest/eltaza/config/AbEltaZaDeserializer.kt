package com.lorrafen.abtest.eltaza.config

import eltaza.AbEltaZaConfig

import com.google.gson.f
import com.google.gson.g
import com.google.gson.h
import com.google.gson.k_2
import com.google.gson.n_2

import java.lang.reflect.Type

internal class AbEltaZaDeserializer : g<AbEltaZaConfig> {

    override fun a(
        json: h,
        typeOfT: Type,
        context: f,
    ): AbEltaZaConfig {
        val obj = json.d()
        // Falls back to 3 when "timeout" is missing, not a primitive or unreadable.
        val timeout = runCatching { (obj.j("timeout") as? n_2)?.e() }.getOrNull() ?: 3L
        // Unlike timeout, "tests" has no fallback. If it is absent or not a k_2, the cast throws.
        val tests =
            (obj.b["tests"] as k_2).b.entries.associate { it.key to it.value.f() }
        return AbEltaZaConfig(timeout, tests)
    }
}
