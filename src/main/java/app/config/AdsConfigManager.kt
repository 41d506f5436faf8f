package app.config

import adsconfig.AdsConfigProvider
import com.google.gson.Gson

/** Where the ads module takes its config from. */
class AdsConfigManager(val provider: AdsConfigProvider)

/** Tells whether an ads config differs from the last one seen (the one the module started with first). */
class ConfigChangeDetector(config: AdsConfig) {
    private val gson = Gson()
    private var last: String = gson.toJson(config)

    fun isChanged(config: AdsConfig): Boolean {
        val json = gson.toJson(config)
        return (json != last).also { last = json }
    }
}
