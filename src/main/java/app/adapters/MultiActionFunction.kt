/*
 * Packs a dozen unrelated one-argument callbacks into one Function1, choosing the behaviour from
 * caseIndex, which is fixed at construction together with target. Each branch casts target and the
 * incoming argument to the types that case expects, so pairing an index with the wrong target or
 * argument type fails with ClassCastException at call time. Most branches update state held by
 * target (flags, config, consent caches, counters) and return Unit, while cases 0, 1, 2 and 7
 * return a computed value instead. Any index outside 0 to 11, negative ones included, runs the
 * final branch, which handles a consent sync response.
 */
package app.adapters

import adjust.AdjustConsentHolder
import app.analytics.Analytics
import analytics.AnalyticsService
import analyticslist.AnalyticsListSets
import androidx.fragment.app.Fragment

import app.consent.AnalyticsListMigration
import app.consent.ConsentStorage
import app.lifecycle.ConsentConfig
import app.lifecycle.ConsentModule
import app.lifecycle.VendorConsentInfo

import campaign.Campaign
import ccpa.CcpaController

import com.lorrafen.ads.ImpressionData
import com.lorrafen.analytics.event.Event as CustomEvent
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsListStateInfo
import com.renlarix.sdk.mraid.MraidAdRenderer

import config.ConfigHolder
import consentevents.AnalyticsStateFunction
import consentlogging.ConsentLog
import consentui.ConsentUiComponent
import gate.EventSendingGate
import navigation.ConsentNavigator
import region.Region
import revenue.ImpressionRevenueTracker
import revenuelog.RevenueLog
import routing.ConsentRouter
import sending.BatchEventSender
import sync.ConsentSyncManager
import sync.SyncFunction
import tracking.ScreenTracker

import java.util.logging.Level

import kotlin.jvm.internal.Ref

class MultiActionFunction(
    @JvmField val target: Any?,
    @JvmField val caseIndex: Int,
) : Function1<Any?, Any?>, app.functions.SingleArgFunction {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val action = p1 as BillingAction
                // Builds a bound reference to executeOn on this action; its trailing 0 makes
                // BillingActionReference.invoke call executeOn with whatever BillingClient it
                // receives.
                val reference = BillingActionReference(
                    1,
                    action,
                    BillingAction::class.java,
                    "executeOn",
                    "executeOn(Lcom/android/billingclient/api/BillingClient;)Lio/reactivex/Flowable;",
                    0,
                    0
                )
                // flatMap passes every client the manager's flowable emits through the adapter
                // wrapping that reference, and merges the flowables it yields into the returned
                // one.
                return (target as BillingManager).clientFlowable.flatMap(FunctionAdapter(reference, 0))
            }
            // The settings object is fetched from the provider on every call, and the result is
            // whatever its observe() returns.
            1 -> return (target as ConsentModule).settingsProvider.get().observe()
            // Forwards the renderer and the Boolean, which may be null, to the renderer's static
            // helper unchanged.
            2 -> return MraidAdRenderer.e(target as MraidAdRenderer, p1 as Boolean?)
            3 -> {
                // A missing ADJUST entry and a null value both leave the holder disabled; only a
                // stored true enables it.
                p1 as VendorConsentInfo
                (target as AdjustConsentHolder).enabled =
                    p1.serviceConsents()[AnalyticsService.ADJUST] as Boolean? ?: false

                return Unit
            }
            4 -> {
                val region = p1 as Region
                // Only the exact US_CA region counts as applicable; every other region writes
                // false.
                val inCalifornia = region == Region.US_CA

                (target as CcpaController).let {
                    it.settings.ccpaApplicable().set(inCalifornia)
                    // refresh is called only after the flag has been written, so any read of it
                    // there gets the new value.
                    it.refresh()
                }

                return Unit
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<AnalyticsData>
                (target as AnalyticsListMigration).let {
                    val consentCache = it.gdprCache
                    // The consent state, the previously saved per-entry decisions and the stored
                    // TCF purposes are read once up front, and the new list passed in as p1 is
                    // judged against them.
                    val state = consentCache.getState()
                    val analyticsListStateInfo = consentCache.getAnalyticsListStateInfo()
                    val consentData = it.consentStorage.getTcfData()
                    val purposes = consentData?.purposes

                    val logger = ConsentLog.logger
                    if (logger.enabled) {
                        logger.delegate.log(
                            Level.CONFIG,
                            "[ConsentMigrate] AnalyticsList change detected, state=" +
                                    "$state, analyticsListStateInfo=$analyticsListStateInfo, purposes=$purposes, " +
                                    "analyticsListStateInfo=$analyticsListStateInfo"
                        )
                    }

                    val factory = it.stateFactory
                    // A null result means nothing is saved, which happens only when no TCF
                    // purposes are stored and the state ordinal is 0 or 3.
                    val analyticsListConsent = when {
                        purposes == null -> {
                            // Without stored TCF purposes the state is derived from the consent state only
                            when (state.ordinal) {
                                0 -> null
                                // Without purposes, ordinal 1 approves every entry of the new
                                // list, while ordinal 2 builds the state from the entries that
                                // declare purposes and legInt purposes, passing false.
                                1 -> factory.approveAll(list)
                                2 -> factory.create(
                                    AnalyticsListSets.withPurposes(list),
                                    AnalyticsListSets.withLegIntPurposes(list),
                                    false
                                )
                                3 -> null
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                        else -> {
                            val allPurposes = AnalyticsListSets.withPurposes(list)
                            val legIntPurposes = AnalyticsListSets.withLegIntPurposes(list)

                            // An entry stays granted only if it was not revoked before and all its purposes are granted
                            val purposeConsents = list.associateWith { data ->
                                data in allPurposes && when (state.ordinal) {
                                    // Entries not in allPurposes are always false whatever the
                                    // ordinal; for the rest, ordinals 0 and 2 deny and ordinal 1
                                    // grants.
                                    0 -> false
                                    1 -> true
                                    2 -> false
                                    // Ordinal 3 example: an entry with purposes A and B that was
                                    // never saved (null, so != false holds) stays granted when the
                                    // stored purposes grant both A and B; if it was saved as
                                    // false, or B is not granted, it becomes false.
                                    3 -> analyticsListStateInfo.purposeConsents[data] != false &&
                                            data.purposes.all { purpose -> purposes.get(purpose) }
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }
                            // Mirrors purposeConsents but checks legIntPurposes and the saved
                            // legIntConsents, so an entry can be granted in one map and denied in
                            // the other.
                            val legIntConsents = list.associateWith { data ->
                                data in legIntPurposes && when (state.ordinal) {
                                    0 -> false
                                    1 -> true
                                    2 -> false
                                    3 -> analyticsListStateInfo.legIntConsents[data] != false &&
                                            data.legIntPurposes.all { purpose -> purposes.get(purpose) }
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }

                            // Both maps are keyed by exactly the entries of the new list; entries
                            // absent from it get no key.
                            AnalyticsListStateInfo(purposeConsents, legIntConsents)
                        }
                    }

                    if (analyticsListConsent != null) {
                        // The state itself is saved unchanged alongside the new per-entry
                        // decisions.
                        consentCache.saveAnalyticsListState(state, analyticsListConsent)
                    }
                }

                return Unit
            }
            6 -> {
                val campaign = p1 as Campaign
                (target as Ref.BooleanRef).let {
                    // Sticky OR: once true it stays true, so calling this for each campaign of a
                    // list leaves true if any of them has a non-null weight, for example when only
                    // the second of three campaigns sets one.
                    it.element = it.element || campaign.weight != null
                }

                return Unit
            }
            7 -> return (target as ConsentUiComponent).let {
                val fragment = p1 as Fragment
                // A new navigator is built on every call and bound to the given fragment; the
                // tracker and router are fresh instances too, while the settings and uiConfig come
                // from the component.
                val dependencies = it.dependencies

                ConsentNavigator(
                    fragment,
                    ScreenTracker(dependencies.eventLogger),
                    dependencies.settings.screenSettings,
                    ConsentRouter(
                        dependencies.resources(),
                        it.uiConfig
                    ),
                    dependencies.settings.flowSettings,
                )
            }
            8 -> {
                val resultCode = p1 as Int?
                val batchManager = target as BatchEventSender

                // The sending flag is cleared before the result is examined, so it is false after
                // every outcome, including codes with no branch below, such as 3 or null, which do
                // nothing else.
                batchManager.sending.set(false)

                val logger = batchManager.logger

                when (resultCode) {
                    0 -> {
                        if (logger.enabled) {
                            logger.delegate.log(Level.INFO, "[BATCH] Batch sent successfully, start next iteration")
                        }
                        // Success chains straight into the next iteration, whereas codes 1, 2 and
                        // 6 only log and start nothing.
                        batchManager.startNextIteration()
                    }
                    1 -> {
                        if (logger.enabled) {
                            logger.delegate.log(Level.SEVERE, "[BATCH] Batch send is skipped, AdId is missing, waiting")
                        }
                    }
                    2 -> {
                        if (logger.enabled) {
                            logger.delegate.log(Level.INFO, "[BATCH] Batch send is skipped, connection not available")
                        }
                    }
                    4 -> {
                        // After a server error a new iteration starts at once only if the
                        // connection already reports the server as available; otherwise the branch
                        // just logs.
                        if (batchManager.connection.isServerAvailable()) {
                            if (logger.enabled) {
                                logger.delegate.log(
                                    Level.INFO,
                                    "[BATCH] Error on batch send, server error, but server already available, start next iteration"
                                )
                            }
                            batchManager.startNextIteration()
                        } else {
                            if (logger.enabled) {
                                logger.delegate.log(Level.INFO, "[BATCH] Error on batch send, server error, waiting")
                            }
                        }
                    }
                    5 -> {
                        if (logger.enabled) {
                            logger.delegate.log(Level.INFO, "[BATCH] Batch send is skipped, no more events to send")
                        }
                        // With nothing left to send a new iteration still starts, unless the
                        // sender has been stopped.
                        if (!batchManager.stopped.get()) {
                            batchManager.startNextIteration()
                        }
                    }
                    6 -> {
                        if (logger.enabled) {
                            logger.delegate.log(Level.WARNING, "[BATCH] Batch send is skipped, disabled")
                        }
                    }
                }

                return Unit
            }
            9 -> {
                // A null config is stored as it is, replacing any previous value.
                val config = p1 as ConsentConfig?
                (target as ConfigHolder).config = config

                return Unit
            }
            10 -> {
                p1 as ImpressionData
                (target as ImpressionRevenueTracker).let {
                    val isDebugEnabled = it.debugEnabled
                    // revenue is treated as a price per thousand, so each impression adds revenue
                    // / 1000 to the total; for example 2.5 adds 0.0025.
                    val cpm = p1.revenue

                    if (isDebugEnabled) {
                        val logger = RevenueLog.logger
                        if (logger.enabled) {
                            logger.delegate.log(Level.INFO, "[REVENUE_NIMPRESSION] impression revenue " + cpm / 1000.0)
                        }
                    }

                    val cb = it.settings

                    // The counter is incremented before it is read, so the logged count includes
                    // this impression.
                    cb.impressionCount = cb.impressionCount + 1
                    val impressionCount = cb.impressionCount

                    // The stored total is read as a Number and converted to Double before the
                    // addition.
                    val f = cpm / 1000.0 + (cb.totalRevenue.get() as Number).toDouble()
                    cb.totalRevenue.set(f)

                    if (isDebugEnabled) {
                        val logger = RevenueLog.logger
                        if (logger.enabled) {
                            logger.delegate.log(
                                Level.INFO,
                                "[REVENUE_NIMPRESSION] Revenue from last event: $f. " +
                                        "Total impressions: $impressionCount"
                            )
                        }
                    }

                    // checkRevenue runs only after both the count and the total have been updated.
                    it.checkRevenue()
                }

                return Unit
            }
            11 -> {
                p1 as Boolean
                (target as EventSendingGate).let {
                    val gdprForbiddenTmpConsent = p1

                    val logger = it.logger
                    if (logger.enabled) {
                        logger.delegate.log(Level.FINE, "sendingEnabled = ${!gdprForbiddenTmpConsent}")
                    }
                    // The flag is inverted: true here disables sending and false enables it.
                    it.sendingEnabled.set(!gdprForbiddenTmpConsent)
                }

                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                p1 as Map<String, Any?>

                val logger = ConsentLog.logger
                if (logger.enabled) {
                    logger.delegate.log(Level.INFO, "[Sync] sync request success, response=$p1")
                }

                val h = target as ConsentSyncManager
                val eventLogger = h.eventLogger
                val jobInfoStorageHolder = h.consentModule
                val consentState = jobInfoStorageHolder.gdprCache.getAnalyticsListStateInfo()

                // Reports the successful sync as a gdpr_consent_sent event carrying the common
                // parameters plus consent_analytics_state, built by mapping every entry of the
                // global analytics list through AnalyticsStateFunction against the saved decisions
                // and joining the results with no separator.
                val builder = CustomEvent.Builder("gdpr_consent_sent")
                eventLogger.commonParams.addTo(builder)
                builder.putParam(
                    AnalyticsData.analyticsList.joinToString("", transform = AnalyticsStateFunction(consentState, 0)),
                    "consent_analytics_state"
                )
                Analytics.instance.send(builder.build())

                val keyValueStorageMigrationsHolder = jobInfoStorageHolder.consentStorage
                // Created up front but invoked only from onFailure, with the decoding error.
                val onGppError = SyncFunction(h, 1)

                // Stored TCF data, when present, is written back through restoreTcfData; when none
                // is stored this step is skipped.
                keyValueStorageMigrationsHolder.getTcfData()?.let {
                    keyValueStorageMigrationsHolder.restoreTcfData(it)
                }

                // The GPP string and SID are taken from the response, converted with toString and
                // trimmed; a missing or null value becomes an empty string, which is still passed
                // to the decoder.
                p1["IABGPP_HDR_GppString"]
                    ?.toString()
                    ?.trim()
                    .orEmpty()
                    .let { gppString ->
                        val gppSid = p1["IABGPP_GppSID"]
                            ?.toString()
                            ?.trim()
                            .orEmpty()

                        // runCatching turns any decoding exception into a failed Result, so only
                        // decoding errors reach onFailure; exceptions thrown while storing in
                        // onSuccess are not caught here.
                        runCatching {
                            ConsentStorage.decodeGppSections(gppString, gppSid)
                        }
                    }
                    .onSuccess { map ->
                        keyValueStorageMigrationsHolder.gppPrefs.putAll(p1)

                        map.forEach { (key, sectionString) ->
                            val currentValue = keyValueStorageMigrationsHolder.keyMapping[key]
                            // A section is written under its mapped key only when keyMapping has
                            // one, and always under IABGPP_<key>_String, so key K also lands at
                            // IABGPP_K_String.
                            if (currentValue != null) {
                                keyValueStorageMigrationsHolder.putString(currentValue, sectionString)
                            }

                            keyValueStorageMigrationsHolder.putString("IABGPP_${key}_String", sectionString)
                        }

                        // commit runs once after every section has been written, not once per key.
                        keyValueStorageMigrationsHolder.commit()
                    }
                    .onFailure {
                        val errorLogger = ConsentLog.logger
                        if (errorLogger.enabled) {
                            errorLogger.delegate.log(
                                Level.INFO,
                                "${keyValueStorageMigrationsHolder.logTag} Error " +
                                        "processing GPP string: CODE: ${it.message}"
                            )
                        }

                        // On failure nothing from the response is stored, neither in gppPrefs nor
                        // as sections.
                        onGppError.invoke(it)
                    }

                return Unit
            }
        }
    }
}
