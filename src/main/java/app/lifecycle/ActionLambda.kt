package app.lifecycle

import app.config.AdsConfig
import app.config.ConfigChangeDetector

/** Merged lambda of the ads module; kind 5 asks the change detector whether a config is new. */
class ActionLambda(val target: Any?, val kind: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any = when (kind) {
        else -> (target as ConfigChangeDetector).isChanged(value as AdsConfig)
    }
}
