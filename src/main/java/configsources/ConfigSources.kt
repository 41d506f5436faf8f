package configsources

import adsconfig.AdsConfigProvider
import app.config.AdsConfig

/** The ads config from the provider, or the defaults when the provider has none. */
class ProvidedConfigSource(val provider: AdsConfigProvider) {
    fun config(): AdsConfig? = provider.current
}

class DefaultConfigSource {
    fun config(): AdsConfig = AdsConfig()
}

class CombinedConfigSource(val provided: ProvidedConfigSource, val default: DefaultConfigSource) {
    fun config(): AdsConfig = provided.config() ?: default.config()
}
