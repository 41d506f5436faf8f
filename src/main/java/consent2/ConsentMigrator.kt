package consent2

/** Carries consent given under an older consent platform over to this one. */
interface ConsentMigrator {
    val settings: Settings
    val manager: Manager
    val utils: Any?
    val adapter: Adapter

    interface Settings {
        fun migrate()
    }

    interface Manager {
        val holder: Holder

        fun currentConsent(): ConsentStatus

        fun updateConsent(status: ConsentStatus, consent: Any?, purposes: Any?, items: Any?)
    }

    interface Holder {
        val items: Any?
    }

    interface Adapter {
        fun adapt(items: Any?): Any?
    }
}
