package config

import autoconfig.AutoConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lorrafen.abtest.eltaza.config.AbEltaZaDeserializer

/** Builds the Gson that reads the remote config and the A/B auto-config. */
internal object GsonFactory {
    fun create(): Gson = GsonBuilder()
        .registerTypeAdapter(AutoConfig::class.java, AbEltaZaDeserializer())
        .create()
}
