package app.config.transform

import app.config.AdsConfig

/** Takes a new ads config as it is; kind 3 stands for the ads config of the remote config. */
class ConfigTransform(val base: AdsConfig, val kind: Int) : (Any?) -> Any? {
    override fun invoke(config: Any?): Any? = config as AdsConfig? ?: base
}
