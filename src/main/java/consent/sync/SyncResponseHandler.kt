/*
 * Callback that picks its task by branch and casts owner and argument to the types that branch
 * needs, so a mismatched pair throws ClassCastException. Branch 0 handles a successful sync
 * response: it sends an analytics event and then stores the GPP data the response carries. Branch
 * 1 returns the analytics-list states as an option, and the later branches set a descriptor, a
 * held string or a job's completion.
 */
package consent.sync

import app.analytics.Analytics
import async.JobHolder
import com.lorrafen.analytics.event.Event as AnalyticsEvent
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import consent.analytics.AnalyticsStateFormatter
import consent.ConsentManager
import consent2.GdprConsentManagerImpl
import consentlogging.ConsentLog
import holder.StringValueHolder
import java.util.logging.Level
import kotlinx.coroutines.CompletableJob
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import util.optionOf

class SyncResponseHandler(
    private val owner: Any,
    private val branch: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val response = p1 as Map<String, Any>
                if (ConsentLog.isEnabled) {
                    ConsentLog.logger.log(Level.INFO, "[Sync] sync request success, response=$response")
                }
                val manager = owner as SyncManagerImpl
                val tracker = manager.internalTracker
                val consentManager = manager.consentManager
                val analyticsListStateInfo = consentManager.gdprManager.getAnalyticsListStateInfo()
                val builder = AnalyticsEvent.Builder("gdpr_consent_sent")
                tracker.infoProvider.fill(builder)
                // AnalyticsStateFormatter turns each analytics-list entry into text, and the
                // pieces are joined with no separator.
                builder.put(
                    AnalyticsData.analyticsList.joinToString(
                        separator = "",
                        transform = AnalyticsStateFormatter(analyticsListStateInfo, 1)
                    ),
                    "consent_analytics_state"
                )
                val event = builder.build()
                // The event goes out before the GPP step, so it is sent even when GPP parsing
                // fails later.
                Analytics.instance.send(event)

                val gppManager = consentManager.gppManager
                val notifyGppError = ConsentSyncCallback(
                    owner = manager,
                    branch = 0
                )
                // Any observer currently registered on the GPP manager is removed before the new
                // values are written.
                gppManager.getObserver()?.let { gppManager.removeObserver(it) }

                // GPP.
                val gdprString = response["IABGPP_HDR_GppString"]
                    ?.toString()
                    ?.trim()
                    .orEmpty()

                // A missing entry becomes an empty string, and surrounding whitespace is trimmed
                // before both values go to the parser.
                val gdprKeys = response["IABGPP_GppSID"]
                    ?.toString()
                    ?.trim()
                    .orEmpty()

                runCatching {
                    GdprConsentManagerImpl.parseIabValues(gdprString, gdprKeys)
                }.onSuccess { gpp ->
                    gppManager.storage.saveGppResponse(response)
                    // A parsed key k that has a mapped name m is written twice, under m and under
                    // IABGPP_k_String; without a mapping, only the second write happens.
                    for ((key, value) in gpp) {
                        gppManager.gppKeyMapping[key]?.let {
                            gppManager.setString(it, value)
                        }
                        gppManager.setString("IABGPP_${key}_String", value)
                    }
                    // Save runs once after all writes, and on failure neither the raw response nor
                    // any value is stored.
                    gppManager.save()
                }.onFailure { error ->
                    if (ConsentLog.isEnabled) {
                        ConsentLog.logger.log(
                            Level.INFO,
                            "${gppManager.logTag} Error processing GPP string: CODE: ${error.message}"
                        )
                    }
                    // Passes the error to ConsentSyncCallback branch 0, which sends an error
                    // analytics event with the message or a fallback text.
                    notifyGppError(error)
                }
                Unit
            }

            1 -> {
                val gdprApplies = p1 as Boolean
                if (gdprApplies) {
                    val consentManager = owner as ConsentManager
                    // Stored states are returned only when GDPR applies and state info exists;
                    // otherwise every AnalyticsData value maps to true, so a false input always
                    // gives the all-true map.
                    if (consentManager.gdprManager.hasAnalyticsListStateInfo()) {
                        return optionOf(consentManager.gdprManager.getAnalyticsListStateInfo().states)
                    }
                }
                optionOf(AnalyticsData.values().associateWith { true })
            }

            2 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.annotations = emptyList()
                Unit
            }

            3 -> {
                (owner as StringValueHolder).value = p1 as String
                Unit
            }

            else -> {
                val cause = p1 as Throwable?
                val job = (owner as JobHolder).job as CompletableJob
                // A null cause completes the job normally, and a non-null cause completes it
                // exceptionally with that cause.
                if (cause == null) {
                    job.complete()
                } else {
                    job.completeExceptionally(cause)
                }
                Unit
            }
        }
    }
}
