package app.ets.config

/** Of the analytics' event sending (its own issue): only what the spent-time hub's other branch reads. */
interface EtsConfig {
    val isEnabled: Boolean
}
