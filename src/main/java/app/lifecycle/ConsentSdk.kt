package app.lifecycle

import adconsent.AdConsentStore
import adsconsent.AdsConsentState
import agap.AgapState
import analytics.AnalyticsTracker
import android.app.Application
import app.consent.ConsentSyncController
import app.consent.GdprConsentManager
import app.device.AppEnvironment
import app.routing.Router
import com.lorrafen.consent2.ui.consent.ConsentFlowState
import ccpa.CcpaState
import com.lorrafen.ads.AdsModule
import connection.ConnectionManager
import consent.ConsentManager
import consent.ConsentSettings
import consent.ConsentStorage
import consent.RegulationConsent
import consent.RegulationState
import consent.agap2.AgapListProvider
import consent.agap2.PartnersCountReader
import consent.api.SyncApi
import consent.gpp.GppManager
import consent.lat.LatProvider
import consent.lat.LatSettings
import consent.sync.SyncManagerImpl
import consent.sync.SyncService
import consent2.ConsentSettingsImpl
import consent2.ConsentStatus
import consent2.GdprConsentManagerImpl
import consentcore.ConsentCenter
import consentdata.ConsentData
import consentlogging.ConsentLog
import easyconsent.EasyConsentState
import events.EventSink
import identification.IdentificationApi
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.MutableSharedFlow
import lifecyclecore.LifecycleComponentProvider
import navigation.ProxyBufferedNavigator
import preferences.ConsentPreferences
import privacy.ConsentStoreImpl
import privacy.PrivacyStateManager
import qe.IabPartnerConfig
import region.RegionDetector
import regionstate.RegionState
import repository.ConsentRepository
import se.VendorListSettings
import settings.AppSettings
import singleton.SingletonHolder
import sj.Preference
import vendorlist.VendorListProvider

/**
 * The consent module, made once from the application that AdsModule holds: the stored consent
 * (GDPR/TCF, e-privacy, the other laws), the region, limit-ad-tracking, the AGAP partner count, the
 * consent manager that decides the consent flow's steps, the sync of consent to the consent
 * server, and the app-side consent controller.
 */
class ConsentSdk private constructor(application: Application) {

    val storage = ConsentStorage(application)
    private val prefs = storage.prefs
    private val lifecycle = LifecycleComponentProvider.factory.create()
    private val connectionManager = ConnectionManager(application)
    private val identification = IdentificationApi.getInstance()

    val vendorListProvider = VendorListProvider(application, VendorListSettings(prefs))
    val regionState = RegionState(prefs)
    val regionDetector = RegionDetector(application, regionState, connectionManager)
    val latProvider = LatProvider(lifecycle.applicationTracker(), LatSettings(prefs), identification)
    val gdprSettings = ConsentSettingsImpl(prefs)
    val gdprManager = GdprConsentManagerImpl(
        gdprSettings, VendorListSettings(prefs), vendorListProvider, regionDetector, latProvider,
        vendorListProvider, IabPartnerConfig(vendorListProvider),
    )
    val consentStore = ConsentStoreImpl(prefs, regionState, gdprSettings)
    val easyConsentState = EasyConsentState(prefs)
    val gppManager = GppManager(prefs, gdprManager.iabKeys)
    val analytics = AnalyticsTracker(lifecycle.sessionTracker())
    private val ccpaValue = Preference.enum(prefs, "ccpa_consent", CcpaState.UNKNOWN)

    val settings = ConsentSettings(prefs)
    val consentManager = ConsentManager(
        settings, analytics, AdConsentStore(application), easyConsentState, gdprManager,
        regionState, consentStore, identification, regionDetector, latProvider, lifecycle.sessionTracker(),
        lifecycle.applicationTracker(), storage, connectionManager, gppManager,
        RegulationConsent(ccpaValue),
        RegulationConsent(Preference.enum(prefs, "agap_consent", AgapState.UNKNOWN)),
        RegulationConsent(Preference.enum(prefs, "gbc_consent", RegulationState.UNKNOWN)),
        RegulationConsent(Preference.enum(prefs, "lgpd_consent", RegulationState.UNKNOWN)),
        ConsentRepository(gdprManager, gppManager),
    )

    /** Explicit sync requests and the app settings the sync watches. */
    val appSettings = AppSettings(consentStore)

    val syncManager = SyncManagerImpl(
        storage, gdprSettings, latProvider, appSettings, consentManager, lifecycle.sessionTracker(),
        SyncApi(identification, connectionManager), AppEnvironment(application),
        SyncService(application, prefs, SyncService.Network(connectionManager)), ConsentLog, analytics,
    )

    /** The app side of the consent: its view of the GDPR consent, the US-privacy state, the controller. */
    val gdprConsent = GdprConsentManager(gdprManager, vendorListProvider, prefs)
    val privacyState = PrivacyStateManager(prefs)
    val consentCenter = ConsentCenter(
        consentManager, gdprConsent,
        ConsentCenter.ValueStore(ccpaValue, Preference.long(prefs, "ccpa_consent_date", 0L)),
        ConsentCenter.ValueStore(Preference.enum(prefs, "ads_consent", AdsConsentState.UNKNOWN), Preference.long(prefs, "ads_consent_date", 0L)),
        ConsentCenter.AppInfo(ConsentPreferences(prefs)),
    )
    val consentSyncController = ConsentSyncController(consentCenter, gdprConsent, ConsentPreferences(prefs), privacyState)

    val partnersCount = PartnersCountReader(AgapListProvider(application, consent.agap.ConsentSettings(prefs)))

    /** The consent state as the app hands it on, the current one first. */
    val consentData: Observable<ConsentData> = consentManager.observeConsentState().map(::ConsentData)

    /**
     * The consent state as the ads module sees it, the current one first, then one on each change
     * of the stored consent and each saved GDPR choice: whether consent is required and whether the
     * user has given it (the saved GDPR consent to purpose 1, storing and accessing information on
     * the device; none needed where it isn't required).
     */
    fun changes(): Observable<ConsentConfig> =
        Observable.merge(consentManager.consentRequired, gdprManager.changes.map { consentStore.isApplies })
            .map { required -> ConsentConfig(required, !required || hasGdprConsent()) }
            .distinctUntilChanged()

    private fun hasGdprConsent() =
        gdprManager.getState() == ConsentStatus.ACCEPTED && gdprManager.buildTcfData()?.purposeConsents?.get(1) == true

    /** Requests to contact support from the consent screens. */
    val contactSupport = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The consent screens' parts that outlive their activity. */
    val events = EventSink(contactSupport)
    val proxyNavigator = ProxyBufferedNavigator()
    val navigator: ProxyBufferedNavigator
        get() = proxyNavigator
    val consentInfo: GdprConsentManagerImpl
        get() = gdprManager
    val consentState = ConsentFlowState(consentManager)
    val dependencies = Dependencies(Router(proxyNavigator), settings)

    class Dependencies(val router: Router, val settings: ConsentSettings)

    companion object {
        private val holder = SingletonHolder<ConsentSdk, Application>(::ConsentSdk)

        @JvmStatic
        fun getInstance(): ConsentSdk = holder.getOrCreate(AdsModule.holder.get().application)
    }
}

/** Whether the user's consent is required, and whether it is given. */
data class ConsentConfig(val isConsentRequired: Boolean, val hasConsent: Boolean)
