package consent2

/** Of the consent state (its own issue): only what app/anr/ActionLambda's other branch calls. */
interface ConsentMigrator {
    val manager: Manager
    val utils: Any?
    val adapter: Adapter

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
