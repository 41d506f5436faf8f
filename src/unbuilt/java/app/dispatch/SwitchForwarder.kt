/*
 * Each callback of many interfaces is forwarded to a target object supplied at construction. The
 * target is cast to whatever type the chosen branch expects. The kind value selects that branch,
 * so a target that does not match its kind throws ClassCastException on the first call, not at
 * construction. Most overrides are single delegations. The provider handler is larger: once an
 * analytics connector becomes available it registers a listener and, under a lock on the target,
 * moves queued subscribers into a new dispatcher and publishes the new writer and connector on the
 * target.
 */
package app.dispatch

import android.util.Log
import android.view.ViewConfiguration

import androidx.arch.core.util.Function
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.core.util.Supplier

import analytics.AnalyticsConnector

import com.applovin.impl.fi_2
import com.applovin.impl.h4_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.tl_2
import com.applovin.impl.vb_2
import com.applovin.mediation.adapter.MaxAdapter
import com.explorestack.protobuf.adcom.Context

import consent.sync.SyncPredicateLambda
import consent.sync.SyncRequestLambda

import consent.ConsentLambda
import consent.ConsentMapperLambda
import consent.ConsentPredicateLambda

import crashlytics.CrashLogger

import functions.Filter
import functions.Mapper

import inject.DeferredProvider
import inject.Provider

import io.bidmachine.Executable
import io.bidmachine.ads.networks.gam.InternalGAMAd
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.SimpleBasePlayer
import io.bidmachine.media3.common.VideoSize
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector
import io.bidmachine.media3.exoplayer.w_2
import io.bidmachine.protobuf.sdk.ContextualData
import io.bidmachine.utils.lazy.LazyValue

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import labels.LabelLambda

import predicates.MatchLambda

import receivers.ConnectorEventLogger
import receivers.EventDispatcher
import receivers.TimedEventLogger

import subscribers.EventSubscriber

/** Forwards each callback to [target]; [kind] selects the branch taken. */
class SwitchForwarder(val target: Any, val kind: Int) : DeferredProvider.Handler<Any?>, DoubleFunction,
    Supplier<Any?>, vb_2.a_2<Any?>, h4_2.c, MaxAdapter.OnCompletionListener, Function<Any?, Any?>, Filter<Any?>,
    Mapper<Any?, Any?>, Executable<Any?>, LazyValue<Any?>, ListenerSet.Event<Any?> {

    /**
     * Kinds 7, 9 and 18 use their own lambda types, and all others a ConsentPredicateLambda. The
     * lambda's result must be a Boolean or the cast throws.
     */
    override fun test(input: Any?): Boolean = when (kind) {
        7 -> (target as SyncPredicateLambda).invoke(input) as Boolean
        9 -> (target as MatchLambda).invoke(input) as Boolean
        18 -> (target as ConsentLambda).invoke(input) as Boolean
        else -> (target as ConsentPredicateLambda).invoke(input) as Boolean
    }

    /**
     * Kind 6 passes both target and input to AppLovinNativeAdImpl.a, and kinds 8, 10, 17 and 20
     * invoke their lambdas. Any other kind invokes a ConsentLambda, the type test also uses for
     * kind 18.
     */
    override fun apply(input: Any?): Any? = when (kind) {
        6 -> AppLovinNativeAdImpl.a(target as AppLovinNativeAdImpl, input as tl_2)
        8 -> (target as SyncRequestLambda).invoke(input)
        10 -> (target as ConsentMapperLambda).invoke(input)
        17 -> (target as StreamLambda).invoke(input)
        20 -> (target as LabelLambda).invoke(input)
        else -> (target as ConsentLambda).invoke(input)
    }

    /**
     * Kind 14 relays a state snapshot and kind 15 a VideoSize to each player listener. Other kinds
     * relay an event time to an analytics listener.
     */
    override fun invoke(member: Any?) {
        when (kind) {
            14 -> SimpleBasePlayer.y(target as SimpleBasePlayer.State, member as Player.Listener)
            15 -> w_2.c.e(target as VideoSize, member as Player.Listener)
            else -> DefaultAnalyticsCollector.U(
                target as AnalyticsListener.EventTime,
                member as AnalyticsListener
            )
        }
    }

    /**
     * Ignores kind; status and s may be null and are passed on unchanged.
     */
    override fun onCompletion(status: MaxAdapter.InitializationStatus?, s: String?) {
        com.applovin.impl.mediation.e.b(target as fi_2, status, s)
    }

    /**
     * Ignores kind; the transfer function is evaluated for v with the target's parameters.
     */
    override fun invoke(v: Double): Double = Rgb.i(target as TransferParameters, v)

    /**
     * Kind 11 sets a language string. Other kinds set a Float, so a boxed Double or Int fails the
     * cast.
     */
    override fun execute(core: Any?) {
        when (kind) {
            11 -> (target as Context.Device.Builder).setLang(core as String)
            else -> (target as ContextualData.ImpressionData.Builder).setImwp(core as Float)
        }
    }

    /**
     * The listener is registered under the "clx" origin first, and a null return means that
     * attempt failed. Only then is "crash" tried; if that succeeds, it is logged as a warning and
     * its handle is used.
     */
    override fun handle(bridge: Provider<Any?>) {
        val dc = target as DeferredAnalytics
        val log = CrashLogger.DEFAULT
        log.debug("AnalyticsConnector now available.")
        val raw = bridge.get() as AnalyticsConnector
        val connector = ConnectorEventLogger(raw)
        val listener = AnalyticsEventListener()
        var consent = raw.registerListener("clx", listener)
        if (consent == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null)
            }
            val consent2 = raw.registerListener("crash", listener)
            if (consent2 != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null)
                consent = consent2
            }
        }
        if (consent != null) {
            log.debug("Registered Firebase Analytics listener.")
            val app = EventDispatcher()
            val hub = TimedEventLogger(connector, TimeUnit.MILLISECONDS)
            // Holding the target's lock makes the subscriber transfer and all four assignments one
            // step for any code that also locks the target. Subscribers queued before this point
            // are moved into the dispatcher.
            synchronized(dc) {
                for (event in dc.pendingEvents as ArrayList<EventSubscriber>) app.addSubscriber(event)
                listener.appListener = app
                listener.crashlyticsListener = hub
                dc.analyticsWriter = app
                dc.analyticsConnector = hub
            }
        } else {
            log.warning("Could not register Firebase Analytics listener; a listener is already registered.", null)
        }
    }

    /**
     * Kind 2 returns the boxed minimum fling velocity. Other kinds call InternalGAMAd.e on the
     * target.
     */
    override fun get(): Any? = when (kind) {
        2 -> (target as ViewConfiguration).scaledMinimumFlingVelocity
        else -> InternalGAMAd.e(target as InternalGAMAd)
    }

    /**
     * Ignores kind; the target and the possibly null update go to h4_2.d.
     */
    override fun a(update: h4_2.b?) {
        h4_2.d(target as h4_2, update)
    }

    /**
     * Ignores kind; the value is computed on each call from the target.
     */
    override fun a(): Any? = com.applovin.impl.adview.a_2.q(target as com.applovin.impl.adview.a_2)
}
