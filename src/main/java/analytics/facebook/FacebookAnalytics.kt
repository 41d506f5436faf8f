/*
 * Connects the analytics pipeline to the Facebook SDK. Generic events and daily revenue go to a
 * lazily created app-events logger, and consent switches advertiser-ID collection and automatic
 * event logging on or off. initialize starts the SDK and logs the outcome. updateConsent keeps at
 * most one subscription in disposable; through it the consent is applied once the stream signals,
 * or tracking is disabled if the stream fails. deleteAnalyticsData only turns tracking off.
 */
package analytics.facebook

import analytics.AnalyticsAdapter
import analytics.NetworkName
import analyticslog.Loggers
import android.content.Context
import com.lorrafen.analytics.event.Event as AnalyticsEvent
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import consent.Consent
import disposables.Disposable
import events.EventInfo
import events.RevenueEvent
import java.math.BigDecimal
import java.util.Currency
import java.util.logging.Level
import subscribers.subscribeBy

internal class FacebookAnalytics(
    private val context: Context
) : AnalyticsAdapter(NetworkName.FACEBOOK, true) {

    /**
     * Built on the first send, so no logger exists until an event or revenue call needs one.
     */
    private val logger by lazy {
        AppEventsLogger.newLogger(context)
    }

    /**
     * Holds the live consent subscription; the completion callback clears it and each qualifying
     * consent update replaces it.
     */
    private var disposable: Disposable? = null

    override fun initialize() {
        // The tag is read once, so the callback and both log lines report the same value.
        val tag = tag
        try {
            FacebookSdk.sdkInitialize(context, object : FacebookSdk.InitializeCallback {
                override fun onInitialized() {
                    val log = Loggers
                    val level = Level.FINE
                    if (log.isEnabled) {
                        log.logger.log(level, "Initialized $tag")
                    }
                }
            })
            val log = Loggers
            val level = Level.FINE
            // This logs right after sdkInitialize returns, which can be before onInitialized
            // fires.
            if (log.isEnabled) {
                log.logger.log(level, "Initialize $tag")
            }
        } catch (e: Throwable) {
            // Failures are reported and logged but not rethrown, so the caller continues as if
            // initialization returned.
            errorHandler.onError(e)
            val log = Loggers
            val level = Level.SEVERE
            if (log.isEnabled) {
                log.logger.log(level, "Initialize $tag exception: $e")
            }
        }
    }

    override fun updateConsent(consent: Consent) {
        // Acts when consent is granted or the adapter has left NOT_INITIALIZED, so a refusal sent
        // to a never-initialized adapter changes nothing.
        if (consent.consents[consentKey] == true ||
            initializationState.get() != AnalyticsAdapter.State.NOT_INITIALIZED
        ) {
            val current = disposable
            // Disposing the old subscription first stops an earlier consent from being applied
            // after a newer one.
            if (current != null && !current.isDisposed) {
                current.dispose()
            }
            // Re-apply the consent once the adapter's initialization stream emits
            disposable = errorHandler.subscribeBy(
                { disableTracking() },
                { disposable = null },
                {
                    // A missing key gives null, which fails == true and so counts as refused.
                    if (consent.consents[consentKey] == true) {
                        enableTracking()
                    } else {
                        disableTracking()
                    }
                }
            )
        }
    }

    override fun sendEvent(event: AnalyticsEvent, eventInfo: EventInfo) {
        val log = Loggers
        val level = Level.FINE
        if (log.isEnabled) {
            log.logger.log(level, "$tag: sendEvent $event")
        }
        logger.logEvent(event.name, event.data)
    }

    override fun sendRevenueEvent(event: RevenueEvent, eventInfo: EventInfo) {
        val log = Loggers
        val level = Level.FINE
        if (log.isEnabled) {
            log.logger.log(level, "$tag: sendRevenueEvent $event")
        }
        // Only DAILY_REVENUE becomes a purchase; for example, revenue 1.5 with "USD" logs
        // BigDecimal 1.5 in US dollars. Other types are dropped, and an unknown currency code
        // makes Currency.getInstance throw.
        when (event.type) {
            RevenueEvent.Type.DAILY_REVENUE -> {
                logger.logPurchase(
                    BigDecimal.valueOf(event.revenue),
                    Currency.getInstance(event.currency)
                )
            }
            else -> Unit
        }
    }

    override fun disableTracking() {
        // The base state changes before the SDK flags.
        super.disableTracking()
        FacebookSdk.setAdvertiserIDCollectionEnabled(false)
        FacebookSdk.setAutoLogAppEventsEnabled(false)
    }

    override fun enableTracking() {
        super.enableTracking()
        FacebookSdk.setAdvertiserIDCollectionEnabled(true)
        FacebookSdk.setAutoLogAppEventsEnabled(true)
    }

    override suspend fun deleteAnalyticsData(context: Context) {
        val log = Loggers
        val level = Level.FINE
        if (log.isEnabled) {
            log.logger.log(level, "$tag: deleteAnalyticsData")
        }
        disableTracking()
    }
}
