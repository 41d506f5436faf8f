package etsconfig

/** The event-tracking server's config. */
interface EtsConfig {
    fun isEnabled(): Boolean
}
