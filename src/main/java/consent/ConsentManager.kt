/*
 * Decides which consent step comes next (easy consent, ads consent or finish) from the
 * easy-consent status, the privacy consent store, GDPR state, region detection and network
 * availability, and publishes that decision as a debounced stream. The init block subscribes to
 * region, session, consent-store and limit-ad-tracking streams so that updateIdentificationIds
 * recomputes the two ad SDK flags on adConsentStore whenever those inputs change. A cold-launch
 * check pushes true into coldLaunchCheckPassed once a session reaches FINISH without needing GDPR
 * consent. consentPassed and completion then follow the stored enabled flag. showConsentScreens
 * waits for a FINISH step on flowStateSubject, which is fed by region changes, completion and
 * onFinalConsentProvided, and then sets that flag.
 */
package consent

import lifecyclecore.ApplicationTracker as ActivityTracker
import adconsent.AdConsentStore
import agap.AgapState
import analytics.AnalyticsTracker
import app.analytics.Analytics
import ccpa.CcpaState
import com.lorrafen.analytics.event.Event as CustomEvent
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import connection.ConnectionManager
import consent.gpp.GppManager
import consentlogging.ConsentLog
import coroutine.scope.CoroutineScopes as ConsentScope
import easyconsent.EasyConsentState
import easyconsent.EasyConsentStatus
import consent2.ConsentStateProvider
import consent2.GdprConsentManagerImpl
import gdpr.GdprConsentState
import identification.IdentificationApi as Identifiers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.yield
import consent.lat.LatProvider
import privacy.ConsentStore
import privacy.ConsentStoreImpl
import privacy.ConsentValue
import region.Region
import region.RegionDetector
import region.RegionSource
import regionstate.RegionState
import repository.ConsentRepository
import session.SessionTracker
import userdata.DataDeleter

class ConsentManager(
    private val settings: ConsentSettings,
    private val analytics: AnalyticsTracker,
    private val adConsentStore: AdConsentStore,
    private val easyConsentState: EasyConsentState,
    private val gdprState: GdprConsentManagerImpl,
    private val regionState: RegionState,
    private val consentStore: ConsentStoreImpl,
    override val identifiers: Identifiers,
    val regionDetector: RegionDetector,
    private val sessionData: LatProvider,
    sessionTracker: SessionTracker,
    private val activityTracker: ActivityTracker,
    private val consent: ConsentStorage,
    private val connectionManager: ConnectionManager,
    val gppManager: GppManager,
    val ccpaConsent: RegulationConsent<CcpaState>,
    val agapConsent: RegulationConsent<AgapState>,
    val gbcConsent: RegulationConsent<RegulationState>,
    val lgpdConsent: RegulationConsent<RegulationState>,
    val repository: ConsentRepository,
) : ConsentApi {

    private var currentDialog: Job? = null

    override val privacyState: ConsentStateProvider
        get() = gdprState

    override val privacyConsent: ConsentStore
        get() = consentStore

    /** The GDPR consent manager, as the consent sync reads it. */
    val gdprManager: GdprConsentManagerImpl
        get() = gdprState

    val gdprConsent = RegulationConsent(gdprState.settings.state)

    /**
     * Has no initial value, so its value is null until the first emission and isColdLaunchPassed
     * reads null as false; only true is ever pushed here.
     */
    private val coldLaunchCheckPassed = BehaviorSubject.create<Boolean>()

    /**
     * Gets Unit each time the consentPassed filter sees a value, whether that value is true or
     * false.
     */
    private val completionSubject = BehaviorSubject.create<Unit>()

    /**
     * startWithItem gives each subscriber the current isApplies at once; later emissions reread
     * isApplies on every store change and may repeat the same value.
     */
    val consentRequired: Observable<Boolean> = consentStore.changes
        .startWithItem(Unit)
        .map { consentStore.isApplies }

    /**
     * skip(1) drops the first emission of the limit-ad-tracking and region streams, and
     * startWithItem triggers one initial evaluation instead. The 100 ms debounce collapses a burst
     * of changes into one getNextStep call, and distinctUntilChanged emits only when the step
     * differs.
     */
    val consentFlowState: Observable<ConsentFlowStep> = Observable.merge(
        listOf(
            sessionData.latState.asObservable().skip(1).map { Unit },
            regionDetector.regionState.skip(1).map { Unit },
            gdprState.changes,
            regionState.changes,
            consentStore.changes,
        )
    )
        .startWithItem(Unit)
        .debounce(100L, TimeUnit.MILLISECONDS) // prevent too frequent calls
        .map { getNextStep() }
        .distinctUntilChanged()

    /**
     * Holds the latest step, so showConsentScreens sees a FINISH that was pushed before it
     * subscribed.
     */
    private val flowStateSubject = BehaviorSubject.create<ConsentFlowStep>()

    fun observeConsentState(): Observable<ConsentFlowStep> = consentFlowState

    /**
     * Both defaults delete nothing and return an already completed Completable; callers may
     * replace either one.
     */
    var primaryDataDeleter: DataDeleter = NoopDataDeleter()

    var secondaryDataDeleter: DataDeleter = EmptyDataDeleter()

    /**
     * Built anew on each read: it waits for the first true on coldLaunchCheckPassed (replayed if
     * already set), then follows the stored enabled flag.
     */
    val consentPassed: Observable<Boolean>
        get() = coldLaunchCheckPassed
            .filter {
                completionSubject.onNext(Unit)
                it
            }
            .take(1)
            .flatMap { settings.enabled.asObservable() }

    /**
     * Completes on the first true enabled value after the cold-launch check; if the stream ends
     * without a true value it fails instead.
     */
    val completion: Completable
        get() = consentPassed
            .filter { it }
            .firstOrError()
            .ignoreElement()

    /**
     * Both must hold: with the flag stored true but no check pushed yet, the result is false.
     */
    fun isColdLaunchPassed(): Boolean {
        return settings.enabled.get() && coldLaunchCheckPassed.value == true
    }

    /**
     * Example: region EU, state UNKNOWN, offline but region from SERVER gives true; the same case
     * with a region from another source gives false.
     */
    fun isGdprConsentRequired(): Boolean {
        return regionDetector.region == Region.EU &&
            gdprState.state == GdprConsentState.UNKNOWN &&
            (connectionManager.isNetworkAvailable || regionDetector.regionSource == RegionSource.SERVER)
    }

    /**
     * Checked in order, so a pending easy consent wins. Example: easy consent known, isApplies
     * true, consentRequired UNKNOWN, network up gives SHOW_ADS_CONSENT.
     */
    fun getNextStep(): ConsentFlowStep {
        return if (easyConsentState.state == EasyConsentStatus.UNKNOWN) {
            ConsentFlowStep.SHOW_EASY_CONSENT
        } else if (consentStore.isApplies && consentStore.consentRequired == ConsentValue.UNKNOWN &&
            (connectionManager.isNetworkAvailable || regionDetector.regionSource == RegionSource.SERVER)
        ) {
            ConsentFlowStep.SHOW_ADS_CONSENT
        } else if (isGdprConsentRequired() && !isColdLaunchPassed()) {
            ConsentFlowStep.SHOW_ADS_CONSENT
        } else {
            ConsentFlowStep.FINISH
        }
    }

    /**
     * Each call adds its own pair of one-shot subscriptions, so calling it twice can send the
     * closing event twice.
     */
    fun showConsentScreens() {
        flowStateSubject
            .filter(FinishStateCheck)
            .firstOrError()
            .subscribeBy {
                val log = ConsentLog.log
                if (log.isEnabled) {
                    log.logger.log(Level.CONFIG, "[ConsentManager] initial check passed")
                }
                // Switching the flag on fires the second subscription below and lets consentPassed
                // and completion move on.
                settings.enabled.set(true)
            }

        // Waits for the stored flag to switch on after the current value
        settings.enabled.asObservable()
            .skip(1)
            .filter(BooleanPassThrough)
            .firstOrError()
            .subscribeBy {
                val event = CustomEvent.Builder("gdpr_screens_closed")
                analytics.infoProvider.fill(event)
                Analytics.instance.send(event.build())
            }
    }

    /**
     * Pushes FINISH directly without asking getNextStep, which ends the first wait in
     * showConsentScreens.
     */
    fun onFinalConsentProvided() {
        val log = ConsentLog.log
        if (log.isEnabled) {
            log.logger.log(Level.CONFIG, "[ConsentManager] final consent provided")
        }
        flowStateSubject.onNext(ConsentFlowStep.FINISH)
    }

    private fun logColdLaunchAppliesTimeout(timeout: Long) {
        val log = ConsentLog.log
        if (log.isEnabled) {
            log.logger.log(Level.INFO, "[ConsentManager] ColdLaunchAppliesTimeoutEvent($timeout)")
        }
    }

    /**
     * Example: with region MANUAL and consentRequired UNKNOWN nothing changes; with consent not
     * applying, both flags are switched on whatever the stored choices are.
     */
    private fun updateIdentificationIds() {
        if (regionDetector.regionSource == RegionSource.MANUAL &&
            consentStore.consentRequired == ConsentValue.UNKNOWN
        ) {
            val log = ConsentLog.log
            if (log.isEnabled) {
                log.logger.log(
                    Level.CONFIG,
                    "[ConsentManager] Skip IDs update: region was detected manually & e-privacy consent state is unknown"
                )
            }
        } else {
            val log = ConsentLog.log
            if (log.isEnabled) {
                log.logger.log(
                    Level.CONFIG,
                    "[ConsentManager] Update identification IDs. Gdpr: ${gdprState.state}. Privacy: ${consentStore.consentRequired}"
                )
            }
            if (consentStore.isApplies) {
                // When consent applies, each flag follows the user's analytics choice for that
                // SDK.
                adConsentStore.setAdjustEnabled(consentStore.isAnalyticsAllowed(AnalyticsData.ADJUST))
                adConsentStore.setFirebaseEnabled(consentStore.isAnalyticsAllowed(AnalyticsData.FIREBASE))
            } else {
                adConsentStore.setAdjustEnabled(true)
                adConsentStore.setFirebaseEnabled(true)
            }
        }
    }

    /**
     * Always completes normally: any error, not only the 3000 ms timeout, falls back to the last
     * known region, and doOnSuccess then updates the IDs for that region too.
     */
    private fun detectRegionWithTimeout(): Completable {
        val log = ConsentLog.log
        if (log.isEnabled) {
            log.logger.log(Level.FINE, "[ConsentManager] try detect region with timeout=3000ms")
        }
        return regionDetector.detectRegion()
            .timeout(3000L, TimeUnit.MILLISECONDS)
            .onErrorReturn {
                logColdLaunchAppliesTimeout(3000L)
                regionDetector.region
            }
            .doOnSuccess { updateIdentificationIds() }
            .ignoreElement()
    }

    /**
     * Keeps only true values, so the closing event ignores the flag being switched off.
     */
    private object BooleanPassThrough : (Boolean) -> Boolean {
        override fun invoke(value: Boolean): Boolean {
            return value
        }
    }

    /**
     * Matches only FINISH, the step after which showConsentScreens stores the enabled flag.
     */
    private object FinishStateCheck : (ConsentFlowStep) -> Boolean {
        override fun invoke(step: ConsentFlowStep): Boolean {
            return step == ConsentFlowStep.FINISH
        }
    }

    init {
        // The last seen region is kept between emissions
        var previousRegion: Region? = null
        // onStart updates the IDs once when collection begins; the first region is only recorded,
        // and later updates happen only when the region actually changes.
        regionDetector.regionFlow
            .onEach { region ->
                if (previousRegion != null && previousRegion != region) {
                    updateIdentificationIds()
                }
                previousRegion = region
            }
            .onStart { updateIdentificationIds() }
            .launchIn(ConsentScope.scope)

        // If the flag is already stored true, no screen wait is set up and no closing event is
        // sent.
        if (!settings.enabled.get()) {
            showConsentScreens()
        }

        // yield lets other coroutines run before the GDPR check. Only a FINISH step marks the cold
        // launch as passed, and sessions that still need GDPR consent set nothing here.
        sessionTracker.sessionStateFlow()
            .filter { !isColdLaunchPassed() }
            .onEach { yield() }
            .filter { !isGdprConsentRequired() }
            .map { getNextStep() }
            .onEach { step ->
                if (step == ConsentFlowStep.FINISH) {
                    // The filter above lets sessions through until the stored flag is also true,
                    // so true may be pushed again on later sessions.
                    coldLaunchCheckPassed.onNext(true)
                }
            }
            .launchIn(ConsentScope.scope)

        // While the cold launch is not passed, each region emission pushes a fresh step, which can
        // give showConsentScreens its FINISH.
        regionDetector.regionState
            .filter { !isColdLaunchPassed() }
            .subscribeBy { flowStateSubject.onNext(getNextStep()) }

        // Ignores the first region state and repeats, so only real later changes update the IDs.
        regionDetector.regionState
            .skip(1)
            .distinctUntilChanged()
            .subscribeBy { updateIdentificationIds() }

        // Store changes are ignored until one arrives while the flag is true; startWithItem makes
        // that check at construction, and once one value passes, skipWhile lets all later ones
        // through.
        consentStore.changes
            .startWithItem(Unit)
            .skipWhile { !settings.enabled.get() }
            .subscribeBy { updateIdentificationIds() }

        // Subscribed once here; when completion finishes, the current step is pushed into
        // flowStateSubject.
        completion.subscribeBy(onComplete = { flowStateSubject.onNext(getNextStep()) })

        // Reacts only to limit-ad-tracking changes after the first value, and ignores repeats.
        sessionData.latState.asObservable()
            .skip(1)
            .distinctUntilChanged()
            .subscribeBy { updateIdentificationIds() }

        // Set up only when offline at construction; combine emits on every network or region
        // change, so each emission while online starts another detection whose subscription is not
        // kept.
        if (!connectionManager.isNetworkAvailable) {
            // Region detection is retried once the network comes back
            combine(connectionManager.networkFlow, regionDetector.regionFlow) { available, _ -> available }
                .filter { it }
                .onEach { detectRegionWithTimeout().subscribe() }
                .launchIn(ConsentScope.scope)
        }
    }
}
