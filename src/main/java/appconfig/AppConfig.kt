package appconfig

/** The app's config as the info events read it: whether they are on. */
interface AppConfig {
    val settings: Settings

    interface Settings {
        val enabled: Boolean
    }
}
