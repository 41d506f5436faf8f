package app.lifecycle

import app.consent.ConsentStorage
import app.consent.GdprCache
import io.reactivex.rxjava3.core.Observable

/** The consent module as the app's hubs reach it: its settings, GDPR cache and storage. */
class ConsentModule(val settingsProvider: SettingsSource, val gdprCache: GdprCache, val consentStorage: ConsentStorage) {

    /** Gives the consent settings, which can be observed. */
    fun interface SettingsSource {
        fun get(): ObservableSettings
    }

    fun interface ObservableSettings {
        fun observe(): Observable<Any>
    }
}

/** Which services the user agreed to (null: not asked). */
class VendorConsentInfo(private val consents: Map<analytics.AnalyticsService, Boolean?>) {
    fun serviceConsents(): Map<analytics.AnalyticsService, Boolean?> = consents
}
