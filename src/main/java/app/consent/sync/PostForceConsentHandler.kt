package app.consent.sync

/** Of the consent sync (its own issue): only what the spent-time hub's other branch calls. */
interface PostForceConsentHandler {
    val consentSyncSettings: ConsentSyncSettings

    interface ConsentSyncSettings {
        fun postForceFlag(): Flag
    }

    interface Flag {
        fun set(value: Boolean)
    }
}
