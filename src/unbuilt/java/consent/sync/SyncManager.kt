/*
 * Watches consent data, preferences, the repository, session starts and explicit requests, merges
 * them into one trigger stream, and posts a sync request once activity settles. Every trigger is
 * reduced to Unit; after a one-second debounce the current consent data builds a request,
 * ConsentChangeFilter drops repeats unless a sync is required, and empty results are skipped. Each
 * remaining request zips the instance and advertising ids through SyncParamsFactory into
 * SyncRequestMapper, which runs SyncHttpCall on the IO scheduler. Errors are reported through
 * SyncEventHandler and swallowed, so the subscription started in init keeps running.
 */
package consent.sync

import android.annotation.SuppressLint
import consentdata.ConsentData
import eventlog.EventLogger
import events.ConsentEventLogger
import gdpr.GdprConsentSettings
import identification.IdentificationApi
import io.reactivex.Observable
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asObservable
import logging.consentLog
import option.filterSome
import preferences.ConsentPreferences
import repository.ConsentRepository
import session.SessionTracker

internal class SyncManager(
    val settings: SyncSettings,
    val gdprConsentSettings: GdprConsentSettings,
    val consentPreferences: ConsentPreferences,
    val consentRepository: ConsentRepository,
    val consentData: ConsentData,
    val sessionTracker: SessionTracker,
    idProvider: IdentificationApi,
    val logger: EventLogger,
    val syncContext: SyncEnvironment,
    val analyticsLogger: ConsentEventLogger
) {

    /**
     * The pipeline is built and subscribed in the constructor; helpers get this here but read only
     * constructor properties, which are already assigned.
     */
    init {
        // The first emission is skipped before duplicates are removed, so it never triggers a sync
        // on its own.
        val instanceIdStream = consentData.changes()
            .skip(1)
            .distinctUntilChanged()
            .doOnNext {
                if (consentLog.isEnabled) {
                    consentLog.logger.log(Level.CONFIG, "[Sync] consent data changed")
                }
            }
            .map { }

        // Session-state values pass through SessionStartFlowFilter, are logged, then mapped to
        // Unit and bridged from Flow to an Rx Observable.
        val sessionStartStream = MappedSyncFlow(
            SessionStartFlowFilter(
                sessionTracker.sessionStateFlow(),
                manager = this
            ).onEach(
                SessionStartSyncLogger()
            )
        ).asObservable()

        // Explicit requests are neither skipped nor deduplicated, so every one reaches the
        // debounce.
        val requestsStream = consentRepository.requests
            .doOnNext {
                if (consentLog.isEnabled) {
                    consentLog.logger.log(Level.CONFIG, "[Sync] sync requested")
                }
            }

        // Null preference updates are dropped after the first update is skipped.
        val preferencesStream = consentPreferences.updates
            .skip(1)
            .filter { it != null }
            .distinctUntilChanged()
            .doOnNext {
                if (consentLog.isEnabled) {
                    consentLog.logger.log(Level.CONFIG, "[Sync] consent preferences changed")
                }
            }
            .map { }

        val repositoryStream = consentRepository.updates
            .skip(1)
            .distinctUntilChanged()
            .doOnNext {
                if (consentLog.isEnabled) {
                    consentLog.logger.log(Level.CONFIG, "[Sync] consent repository changed")
                }
            }
            .map { }

        // startWith forces an immediate read of the current state, distinctUntilChanged removes
        // repeats and skip(1) drops that initial read, so only a real change emits; for example, a
        // current A followed by updates A then B emits once, for B.
        val stateStream = consentData.state.updates
            .startWith(Unit)
            .map { consentData.state.current() }
            .distinctUntilChanged()
            .skip(1)
            .doOnNext {
                if (consentLog.isEnabled) {
                    consentLog.logger.log(Level.CONFIG, "[Sync] state changed")
                }
            }
            .map { }

        // Same pattern as the state stream, but a null current purposes value is also ignored.
        val purposesStream = consentData.purposes.updates
            .startWith(Unit)
            .map { consentData.purposes.current() }
            .distinctUntilChanged()
            .skip(1)
            .filter { it != null }
            .doOnNext {
                if (consentLog.isEnabled) {
                    consentLog.logger.log(Level.CONFIG, "[Sync] purposes changed")
                }
            }
            .map { }

        val vendorsStream = consentData.vendors.updates
            .startWith(Unit)
            .map { consentData.vendors.current() }
            .distinctUntilChanged()
            .skip(1)
            .filter { it != null }
            .doOnNext {
                if (consentLog.isEnabled) {
                    consentLog.logger.log(Level.CONFIG, "[Sync] vendors changed")
                }
            }
            .map { }

        // SyncEventHandler with kind 0 takes the place of the current() lambda used by the sibling
        // streams.
        val gppStream = consentData.gppData.updates
            .startWith(Unit)
            .map(SyncEventHandler(kind = 0, manager = this))
            .distinctUntilChanged()
            .skip(1)
            .filter { it != null }
            .doOnNext {
                if (consentLog.isEnabled) {
                    consentLog.logger.log(Level.CONFIG, "[Sync] gpp data changed")
                }
            }
            .map { }

        val regionStream = consentData.region.updates
            .startWith(Unit)
            .map { consentData.region.current() }
            .distinctUntilChanged()
            .skip(1)
            .filter { it != null }
            .doOnNext {
                if (consentLog.isEnabled) {
                    consentLog.logger.log(Level.CONFIG, "[Sync] region changed")
                }
            }
            .map { }

        // Eight settings sources are merged into one stream so that a single log line marks any of
        // them.
        val settingsStream = Observable.merge(
            listOf(
                requestsStream,
                preferencesStream,
                repositoryStream,
                stateStream,
                purposesStream,
                vendorsStream,
                gppStream,
                regionStream
            )
        )

        // Debounce waits for one second of quiet, so triggers at 0, 300 and 900 ms yield one
        // request built at about 1900 ms; it emits on RxJava's computation scheduler, where
        // createSyncRequest then runs.
        Observable.mergeArray(
            instanceIdStream,
            sessionStartStream,
            settingsStream.doOnNext {
                if (consentLog.isEnabled) {
                    consentLog.logger.log(Level.CONFIG, "[Sync] settings changed")
                }
            }
        )
            .debounce(1000L, TimeUnit.MILLISECONDS)
            .map { consentData.createSyncRequest() }
            .distinctUntilChanged(
                ConsentChangeFilter(
                    manager = this
                )
            )
            .filterSome()
            .flatMapCompletable { request ->
                Single.zip(
                    idProvider.instanceId,
                    idProvider.adid,
                    SyncParamsFactory(
                        idProvider = idProvider
                    )
                )
                    .flatMap(
                        SyncRequestMapper(
                            manager = this,
                            settingsHolder = request
                        )
                    )
                    .doOnError {
                        // Failures from the id lookups, the network or parsing are sent as an
                        // analytics event, then onErrorComplete ends only this request and keeps
                        // the outer stream alive; flatMapCompletable does not wait, so overlapping
                        // requests can run in parallel.
                        SyncEventHandler(kind = 1, manager = this)(it)
                    }
                    .ignoreElement()
                    .onErrorComplete()
            }
            .subscribe()
    }

    companion object {
        /**
         * Formats epoch milliseconds as date, 'T', time and a numeric zone offset in the default
         * time zone; Locale.US keeps the digits ASCII.
         */
        @SuppressLint("SimpleDateFormat")
        fun formatDateTime(time: Long): String {
            val dtFormat = "yyyy-MM-dd'T'HH:mm:ssZ"
            val sdf = SimpleDateFormat(dtFormat, Locale.US)
            return sdf.format(time)
        }
    }
}
