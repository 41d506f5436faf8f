/*
 * Routes a one-argument callback to one of twelve behaviours picked by the kind fixed at
 * construction, casting the captured owner and the argument p1 to the types that branch
 * expects. Branches do one of four things: build a deferred pipeline (purchase token and event
 * lookup), push a value into an emitter owned by the target, change the target's state, or log and
 * report. A wrong pairing of kind with target or argument fails with ClassCastException at the
 * first cast. Branches that only have side effects return Unit, so a caller needing a value must
 * be paired with a branch that returns one.
 */
package app.adapters

import android.net.Uri
import android.os.Bundle

import adcontrol.AdController
import analyticsbus.AnalyticsTracker
import app.consent.ConsentSyncController
import app.device.telemetry.DeviceInfoCollector
import app.lifecycle.LifecycleEvent
import app.lifecycle.LifecycleTracker
import batching.EventDispatcher
import batching.EventLookup
import battery.BatteryMonitor
import batterylog.BatteryLog
import completion.CompletionWrapper
import flowops.FirstElementStream
import flowops.JustStream
import modulelog.ModulesLog
import modules.ModulesInitializer
import pipeline.CallableStep
import pipeline.ChainStep
import pipeline.FallbackStep
import pipeline.HandlerStep
import reactive.FlowStream
import schedulers.WorkerPools
import screenshotlog.ScreenshotLog
import screenshots.ScreenshotObserver
import signals.Signal
import signals.SignalHub
import startup.StartupTracker

import com.android.billingclient.api.Purchase
import com.lorrafen.ads.fragmentation.TikTokFragment
import com.google.android.gms.ads.identifier.AdvertisingIdClient

import io.bidmachine.media3.exoplayer.analytics.v_2

import java.util.logging.Level

/** Single-argument function whose body is selected by [kind]; [owner] is the captured receiver. */
class DispatchLambda(val owner: Any, val kind: Int) : (Any?) -> Any? {
    /**
     * Codes outside 0 to 10 all fall to the final screenshot branch, so an unknown kind does not
     * fail at the when but at the Uri cast.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val item = p1 as Purchase
                val this_entry = owner as PurchaseManager
                val request = PurchaseTokenRequest(item.purchaseToken)
                val bufferSize = FlowStream.bufferSize
                val source = JustStream(request)
                // The token request becomes a one-element source mapped through the manager
                // callback; only the first result goes on to the chained handler, and then the
                // error consumer, both keyed to this purchase.
                val mapped = source.transform(ResultAction(ManagerCallback(this_entry, 0), 0))
                val first = FirstElementStream(mapped)
                val chained = ChainStep(first, ActionDispatcher(ResultActionHandler(0, this_entry, item), 0))
                val handled = HandlerStep(chained, ConsumerWrapper(KeyedFunction(0, this_entry, item), 0))
                // Nothing runs here; the chain starts only when the returned completion is
                // subscribed.
                return CompletionWrapper(handled)
            }
            1 -> {
                val it = p1 as Boolean
                val this_entry = owner as LifecycleTracker
                this_entry.changes.emit(Unit)
                // The flag is returned unchanged, so this acts as a pass-through that emits a
                // change for both true and false.
                return it
            }
            2 -> {
                val it = p1 as AdvertisingIdClient.Info
                val this_entry = owner as DeviceInfoCollector
                // Stores the limit-ad-tracking flag from the advertising id info on the collector.
                this_entry.trackingLimited = it.isLimitAdTrackingEnabled
                return Unit
            }
            3 -> {
                val code = p1 as Signal?
                val this_entry = owner as SignalHub
                // A null signal throws NullPointerException at the first listener, but passes
                // silently when there are no listeners.
                this_entry.listeners.forEach { it.onSignal(code!!) }
                return Unit
            }
            4 -> {
                val this_entry = owner as ConsentSyncController
                // The argument is ignored; the result is the updates source of the US consent
                // settings.
                return this_entry.usState.settings.updates
            }
            5 -> {
                val hasConsent = p1 as Boolean
                val this_entry = owner as AdController
                if (hasConsent) {
                    this_entry.enable()
                } else {
                    // Errors from disable are swallowed by runCatching, so cleanup below still
                    // runs.
                    runCatching { this_entry.disable(true) }

                    val interstitial = this_entry.currentInterstitial()
                    // An interstitial that is on screen is left alone, and so are its preloaded
                    // units.
                    if (interstitial == null || !interstitial.isShowing) {
                        // Drop the preloaded units while no interstitial is on screen
                        val preload = this_entry.preloader
                        preload.activeUnit?.destroy()
                        preload.activeUnit = null
                        // The retry count and last result are reset with the units, so the next
                        // preload starts from zero.
                        preload.retryCount = 0
                        preload.lastResult = null
                        preload.queuedUnit?.destroy()
                        preload.queuedUnit = null
                    }
                    val rewarded = this_entry.rewarded
                    // The rewarded unit is cleared only when it exists and is not showing.
                    if (rewarded != null && !rewarded.isShowing) {
                        this_entry.setRewarded(null)
                    }
                }
                return Unit
            }
            6 -> {
                val error = p1 as Throwable
                val logger = ModulesLog.instance
                if (logger.enabled) {
                    logger.delegate.log(Level.SEVERE, "Unable to initialize modules-analytics", error)
                }
                (owner as ModulesInitializer).emitter.onError(error)
                return Unit
            }
            7 -> {
                val eventId = p1 as Long
                val this_entry = owner as EventDispatcher
                // The lookup runs on the background pool; on failure the fallback step takes over,
                // and the result handler is keyed to the same event id.
                val scheduled = CallableStep(EventLookup(this_entry, eventId)).runOn(WorkerPools.background)
                val fallback = FallbackStep(scheduled, v_2(3, this_entry, eventId), null)
                return HandlerStep(fallback, ActionDispatcher(ResultActionHandler(1, this_entry, eventId), 1))
            }
            8 -> {
                // A null state is logged as "null" and emitted as is.
                val isCharging = p1 as Boolean?
                val logger = BatteryLog.instance
                if (logger.enabled) {
                    logger.delegate.log(Level.INFO, "Battery isCharging: $isCharging")
                }
                val this_entry = owner as BatteryMonitor
                this_entry.chargingState.emit(isCharging)
                return Unit
            }
            9 -> {
                val this_entry = owner as StartupTracker
                this_entry.markStarted()
                return Unit
            }
            10 -> {
                val it = p1 as LifecycleEvent
                val this_entry = owner as TikTokFragment
                return TikTokFragment.a(this_entry, it)
            }
            else -> {
                val uri = p1 as Uri
                val logger = ScreenshotLog.instance
                if (logger.enabled) {
                    // The uri only reaches the log; the analytics event below carries an empty
                    // bundle.
                    logger.delegate.log(Level.INFO, "New screenshot detected: $uri")
                }
                val this_entry = owner as ScreenshotObserver
                val analytics = this_entry.analytics
                val bundle = Bundle()
                val event = com.lorrafen.analytics.event.c_2("ad_screenshot_taken", bundle)
                AnalyticsTracker.instance.send(event)
                return Unit
            }
        }
    }
}
