/*
 * Runs one of several unrelated callbacks, chosen by the type number fixed at construction, and
 * casts target and the argument to whatever that branch needs. The branches mark the US privacy
 * state accepted, report network availability, set a batch session's inactive flag from a status
 * code, count ad impressions, forward a bid token request, send an info event with merged provider
 * data, and build a consent sync payload. The sync branch reads GDPR, CCPA, ads consent and device
 * data through the controller's consent center. It returns the payload wrapped as an optional, or
 * an empty optional when any precondition fails. Every cast is unchecked, so a wrong target or
 * argument type throws ClassCastException.
 */
package app.consent

import adsconsent.AdsConsentState
import adslogging.AdsLog
import adunit.AdUnitController
import analytics.AnalyticsConsentMapper
import appconfig.AppConfig
import batch.SDKBatch
import ccpa.CcpaState
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import com.lorrafen.consent2.sync.dto.SyncDto
import com.ogury.ad.OguryBidTokenListener
import com.ogury.ad.OguryBidTokenProvider
import consentlogging.ConsentLog
import encoding.ConsentEncoding
import info.InfoEvent
import info.InfoReporter
import infomapping.InfoMapper
import java.util.logging.Level
import mv.x_2
import network.NetworkChecker
import region.Region
import rxutil.RxHelpers
import sync.SyncController

/**
 * The same instance must pair a type with a target of the matching class, and every type value
 * outside 0 to 5 falls through to the sync branch.
 */
class ConsentFlowFunction(
    val target: Any?,
    val type: Int,
) : Function1<Any?, Any?> {
    /**
     * Returns Unit for the side-effect branches, a Boolean for type 1, the Ogury call's result for
     * type 4 and an optional SyncDto for the fallback branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val controller = target as ConsentSyncController
                val log = ConsentLog.log
                if (log.isEnabled) {
                    log.logger.log(Level.CONFIG, "[ConsentMigrate] privacy accepted detected")
                }
                controller.usState.applyAccepted()
                return Unit
            }
            1 -> {
                return (target as NetworkChecker).connectivity.isNetworkAvailable()
            }
            2 -> {
                // A null code counts as active, and only 104 and 102 mark the session inactive:
                // 104 gives isActive false and sessionInactive true, while 100 gives true and
                // false.
                val code = p1 as Int?
                val isActive = code != 104 && code != 102
                val batch = target as SDKBatch
                val log = batch.log
                if (log.isEnabled) {
                    log.logger.log(Level.INFO, "[BATCH] Session active state changed, isActive: $isActive")
                }
                // Stores the negation, so the flag is true while the session is inactive.
                batch.sessionInactive.set(!isActive)
                return Unit
            }
            3 -> {
                val controller = target as AdUnitController
                // Impressions are counted only while the controller's state is active; otherwise
                // nothing is written.
                if (controller.currentState().isActive()) {
                    val settings = controller.settings
                    // The new count is computed first so the log shows it; a stored 4 becomes 5.
                    val count = settings.impressionsCount + 1
                    val log = AdsLog.log
                    if (log.isEnabled) {
                        log.logger.log(Level.FINE, "[AdUnitController] impressions count incremented: $count")
                    }
                    // Time and count are both written before applyState, so the current state is
                    // re-applied only after the settings hold the new values.
                    settings.lastImpressionTime = System.currentTimeMillis()
                    settings.impressionsCount = count
                    controller.applyState(controller.currentState())
                }
                return Unit
            }
            4 -> {
                // The listener and the possibly null string are passed straight through, and the
                // result is returned unchanged.
                return OguryBidTokenProvider.a(target as OguryBidTokenListener, p1 as String?)
            }
            5 -> {
                val event = p1 as InfoEvent?
                val reporter = target as InfoReporter
                // Providers that return null are dropped, so the list is empty when none provide
                // anything.
                val infos = reporter.providers.mapNotNull { it.provide() }
                val info = x_2.R(infos)
                // The event is required: a null argument throws NullPointerException here, after
                // the providers have already been queried.
                event!!
                // Missing info is passed on as null rather than skipping the dispatch.
                val mapped = if (info != null) InfoMapper.map(info) else null
                // The held config must be an AppConfig, and its enabled flag travels with the
                // event to the dispatcher.
                val enabled = (reporter.configHolder.config as AppConfig).settings.enabled
                reporter.dispatcher.dispatch(event, mapped, enabled)
                // The last-sent time is recorded only after dispatch returns, so a throwing
                // dispatch leaves it unchanged.
                reporter.timestamps.setLastSentTime(System.currentTimeMillis())
                return Unit
            }
            else -> {
                val controller = target as SyncController
                val consentCenter = controller.consentCenter
                // Each path assigns this exactly once, and null means a check failed and the
                // result is an empty optional.
                val syncData: SyncDto?
                if (!consentCenter.isInitialCheckPassed()) {
                    val log = ConsentLog.log
                    if (log.isEnabled) {
                        log.logger.log(Level.CONFIG, "[Sync] initial check wasn't passed, skipped")
                    }
                    syncData = null
                } else {
                    val region = controller.regionProvider.getRegion()
                    if (region == Region.UNKNOWN) {
                        val log = ConsentLog.log
                        if (log.isEnabled) {
                            log.logger.log(Level.CONFIG, "[Sync] region is unknown, skipped")
                        }
                        syncData = null
                    } else {
                        val gdprManager = consentCenter.gdprManager
                        val gdprState = gdprManager.getGdprState()
                        val gdprData = gdprManager.getConsentData()
                        val tcfVersion = gdprManager.tcfSettings.getVersion()
                        val tcString = gdprManager.tcfSettings.prefs.tcString().get()
                        val analyticsConsent = consentCenter.analyticsManager.getAnalyticsConsent()
                        val consent = gdprData.consent
                        val partnerConsents = gdprData.partnerConsents
                        // An UNKNOWN GDPR state passes. Any other state needs consent with status
                        // 3, partner consents, a TCF version other than -1 and a non-empty TC
                        // string, so ACCEPTED with an empty TC string is skipped.
                        if (gdprState != GdprConsentState.UNKNOWN &&
                            (consent == null || consent.status != 3 || partnerConsents == null || tcfVersion == -1 || tcString.length <= 0)
                        ) {
                            val log = ConsentLog.log
                            if (log.isEnabled) {
                                log.logger.log(Level.CONFIG, "[Sync] gdpr consent not valid for sync, skipped")
                            }
                            syncData = null
                        } else {
                            val ccpaStore = consentCenter.ccpaStore
                            val ccpaState = ccpaStore.getValue() as CcpaState
                            // Inside California a CCPA answer is required for syncing
                            if (ccpaState != CcpaState.UNKNOWN || region != Region.US_CA) {
                                val adsConsentStore = consentCenter.adsConsentStore
                                val adsConsentState = adsConsentStore.getValue() as AdsConsentState
                                val adsConsentDate = adsConsentStore.getDate()
                                // An UNKNOWN ads consent is sent as null instead of a code with a
                                // date.
                                val adsConsent = if (adsConsentState == AdsConsentState.UNKNOWN) {
                                    null
                                } else {
                                    SyncDto.AdsConsent(adsConsentState.code, SyncController.formatDate(adsConsentDate))
                                }
                                // Sent as 1 or 0 rather than as a Boolean.
                                val limitAdTracking = if (controller.limitAdTracking.isEnabled()) 1 else 0
                                // The non-null assertions hold because the GDPR check above lets a
                                // non-UNKNOWN state through only when consent and partner consents
                                // are present.
                                val gdpr = if (gdprState != GdprConsentState.UNKNOWN) {
                                    consent!!
                                    partnerConsents!!
                                    val updateTime = gdprManager.getUpdateTime()
                                    val purposes = ConsentEncoding.encode(consent.purposes)
                                    val legitimatePurposes = ConsentEncoding.encode(consent.legitimatePurposes)
                                    val vendors = ConsentEncoding.encode(consent.vendors)
                                    val legitimateVendors = ConsentEncoding.encode(consent.legitimateVendors)
                                    // Keeps the partner keys and turns each Boolean into 1 or 0,
                                    // so a true entry becomes 1.
                                    val partnerStates = partnerConsents.states.mapValues { if (it.value) 1 else 0 }
                                    // Builds one entry per listed analytics item, keyed by its
                                    // analytics key; when two items share a key, the later one
                                    // replaces the earlier.
                                    val analytics = AnalyticsData.analyticsList.associateBy(
                                        { it.analytics.key },
                                        { AnalyticsConsentMapper.map(it, analyticsConsent) },
                                    )
                                    SyncDto.Consents.Gdpr(
                                        tcfVersion,
                                        tcString,
                                        purposes,
                                        legitimatePurposes,
                                        vendors,
                                        legitimateVendors,
                                        partnerStates,
                                        analytics,
                                        SyncController.formatDate(updateTime),
                                    )
                                } else {
                                    null
                                }
                                // The CCPA block is present whenever an answer exists, inside or
                                // outside California, with opt-out sent as 1 or 0.
                                val ccpa = if (ccpaState != CcpaState.UNKNOWN) {
                                    val optOut = if (ccpaState.optOut) 1 else 0
                                    SyncDto.Consents.Ccpa(optOut, SyncController.formatDate(ccpaStore.getDate()))
                                } else {
                                    null
                                }
                                val consentSource = consentCenter.appInfo.preferences.consentSource().get()
                                // The region is sent as its code, and gdpr and ccpa may each be
                                // null independently.
                                val consents = SyncDto.Consents(gdpr, ccpa, consentSource, region.code, limitAdTracking)
                                val deviceInfo = controller.deviceInfo
                                // Device identifiers are read from the controller's device info at
                                // the moment the payload is built.
                                syncData = SyncDto(
                                    adsConsent,
                                    consents,
                                    deviceInfo.advertisingId.value,
                                    deviceInfo.installationId.value,
                                    deviceInfo.appVersion,
                                    deviceInfo.osVersion,
                                    deviceInfo.deviceModel,
                                )
                            } else {
                                val log = ConsentLog.log
                                if (log.isEnabled) {
                                    log.logger.log(Level.CONFIG, "[Sync] ccpa consent not valid for sync, skipped")
                                }
                                syncData = null
                            }
                        }
                    }
                }
                // A skipped sync becomes an empty optional rather than a null value.
                return RxHelpers.toOptional(syncData)
            }
        }
    }
}
