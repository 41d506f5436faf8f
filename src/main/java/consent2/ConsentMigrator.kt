package consent2

/** Carries consent given under an older consent platform over to this one. */
interface ConsentMigrator {
    val settings: Settings

    interface Settings {
        fun migrate()
    }
}
