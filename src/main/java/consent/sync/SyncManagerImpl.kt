/*
 * Builds, during construction, one reactive pipeline that turns consent, session, settings, LAT
 * and region changes into sync calls. Each source is reduced to Unit signals once its first value
 * is dropped and repeats are removed. The sources are then merged, debounced, mapped to sync
 * parameters by SyncParamsMapper, and passed on only when ConsentChangeFilter treats them as
 * different from the previous ones. Each surviving request is handed to ImmediateSyncHandler as a
 * Completable, and subscribe() starts the pipeline inside init. A static helper formats
 * timestamps.
 */
package consent.sync

import android.annotation.SuppressLint

import analytics.AnalyticsTracker
import app.device.AppEnvironment
import consent.ConsentManager
import consent.api.SyncApi
import consent2.ConsentSettings
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asObservable
import logging.LogHolder
import mapping.GbcStateMapper
import provider.AgapStateMapper
import consent.lat.LatProvider
import rxutils.mapped
import session.SessionTracker
import settings.AppSettings

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

public class SyncManagerImpl(
    val settings: SettingsStore,
    val gdprConsentSettings: ConsentSettings,
    val latProvider: LatProvider,
    val resetTryCount: AppSettings,
    val consentManager: ConsentManager,
    val sessionTracker: SessionTracker,
    globalCallbacksCount: SyncApi,
    val appEnvironment: AppEnvironment,
    val syncSettings: SyncService,
    val logHolder: LogHolder,
    val internalTracker: AnalyticsTracker) {

    init {
        // skip(1) runs before distinctUntilChanged here, so the next state after the dropped first
        // one always passes, even if it equals that first state.
        val consentStateChanges = consentManager.observeConsentState()
            .skip(1)
            .distinctUntilChanged()
            .doOnNext(ConsentStateLogger)
            .map(ConsentStateToUnit)

        // Session starts that find a sync required become Unit signals, each one logged.
        val sessionChanges = SyncStateFlow(
            SessionStateFilterFlow(sessionTracker.sessionStateFlow(), this).onEach(SessionStartSyncLogger())
        ).asObservable()

        // Explicit sync triggers are neither skipped nor deduplicated, so every emission counts as
        // a signal.
        val syncTriggers = resetTryCount.syncTrigger
            .doOnNext(TriggerLogger(this, 1))

        // LAT state comes from a Flow converted to an Observable. Its first value is skipped
        // before filtering and deduplication.
        val latChanges = latProvider.latState.asObservable()
            .skip(1)
            .filter(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.d(this, 1))
            .distinctUntilChanged()
            .doOnNext(LatChangeLogger)
            .map(LatChangeToUnit)

        val appSettingsChanges = resetTryCount.settingsChanges
            .skip(1)
            .distinctUntilChanged()
            .doOnNext(AppSettingsLogger)
            .map(AppSettingsToUnit)

        // Each consent source starts from its current state; skip(1) drops that initial state so only real changes pass
        val gdprChanges = consentManager.gdprConsent.changes
            .startWithItem(Unit)
            .map(GdprStateMapper(this, 0))
            .distinctUntilChanged()
            .skip(1)
            .doOnNext(GdprChangeLogger)
            .map(GdprChangeToUnit)

        // Unlike the GDPR branch, CCPA, GBC and LGPD changes can still be dropped by their filters
        // after deduplication and skipping.
        val ccpaChanges = consentManager.ccpaConsent.changes
            .startWithItem(Unit)
            .map(CcpaStateMapper(this, 0))
            .distinctUntilChanged()
            .skip(1)
            .filter(CcpaKnownFilter)
            .doOnNext(CcpaChangeLogger)
            .map(CcpaChangeToUnit)

        // The AGAP stream carries pairs. UNKNOWN states are filtered out and logged before
        // IgnoreResultLambda turns each pair into Unit.
        val agapChanges = consentManager.agapConsent.changes
            .startWithItem(Unit)
            .map(AgapStateMapper(this, 1))
            .distinctUntilChanged()
            .skip(1)
            .filter(NotUnknownFilter)
            .doOnNext(ConsentChangeLogger)
            .map(IgnoreResultLambda)

        val gbcChanges = consentManager.gbcConsent.changes
            .startWithItem(Unit)
            .map(GbcStateMapper(this, 1))
            .distinctUntilChanged()
            .skip(1)
            .filter(GbcKnownFilter)
            .doOnNext(GbcChangeLogger)
            .map(GbcChangeToUnit)

        val lgpdChanges = consentManager.lgpdConsent.changes
            .startWithItem(Unit)
            .map(LgpdStateMapper(this, 0))
            .distinctUntilChanged()
            .skip(1)
            .filter(LgpdKnownFilter)
            .doOnNext(LgpdChangeLogger)
            .map(LgpdChangeToUnit)

        // Region state is deduplicated before its first value is skipped, like the consent sources
        // but with no startWithItem.
        val regionChanges = consentManager.regionDetector.regionState
            .distinctUntilChanged()
            .skip(1)
            .doOnNext(RegionChangeLogger)
            .map(IgnoreRegionChange)

        // All nine settings-type sources merge into one stream, and each signal is logged before
        // the debounce.
        val settingsChanges = Observable.merge(
            listOf(
                syncTriggers, latChanges, appSettingsChanges, gdprChanges,
                ccpaChanges, agapChanges, gbcChanges, lgpdChanges, regionChanges
            )
        ).doOnNext(SyncTriggerLogger)

        // Bursts of triggers are collapsed into a single sync request
        val syncRequests = mapped(
            Observable.mergeArray(consentStateChanges, sessionChanges, settingsChanges)
                .debounce(1000L, TimeUnit.MILLISECONDS)
                .map(SyncParamsMapper(this, 0))
                .distinctUntilChanged(ConsentChangeFilter(this))
        )
        // Signals at 0, 400 and 900 ms yield a single request about 1000 ms after the last one,
        // near 1900 ms. flatMapCompletable does not wait for earlier handlers, so their
        // Completables can overlap.
        syncRequests
            .flatMapCompletable { ImmediateSyncHandler(0, this, globalCallbacksCount)(it) as Completable }
            .subscribe()
    }

    companion object {

        @SuppressLint("SimpleDateFormat")
        @JvmStatic
        public fun formatTimestamp(timestamp: Long): String {
            // A new formatter is made on each call, so no SimpleDateFormat instance is shared. The
            // timestamp is read as milliseconds since the epoch, Z prints the zone as a numeric
            // offset such as +0000, and Locale.US fixes the digits and symbols.
            val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
            val msg = df.format(timestamp)
            return msg
        }
    }
}
