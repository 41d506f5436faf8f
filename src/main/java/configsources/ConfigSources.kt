package configsources

import adsconfig.AdsConfigProvider

/** The ads config from the provider, before the defaults. */
class ProvidedConfigSource(val provider: AdsConfigProvider)

class DefaultConfigSource

class CombinedConfigSource(val provided: ProvidedConfigSource, val default: DefaultConfigSource)
