/*
 * Adapts one object to several single-method callback interfaces (RxJava functions and predicates,
 * media player listener events, ad SDK callbacks and a network watcher), so the same instance can
 * be handed to whichever API needs it. target holds the receiver, and where a method has
 * alternatives, caseIndex picks the receiver type and the call. A mismatched pair fails with
 * ClassCastException. Each method only casts and forwards.
 */
package app.adapters

import com.explorestack.protobuf.adcom.Context
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.util.ListenerSet
import com.renlarix.sdk.RenlaRixBannerAd
import com.renlarix.sdk.internal.Callback
import com.smaato.sdk.core.network.ConnectionStatusWatcher
import com.smaato.sdk.core.network.NetworkStateMonitor

import filters.PredicateFunction

import io.bidmachine.Executable
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.exoplayer.y_2
import io.bidmachine.protobuf.sdk.Session
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate

import tcf.TcfDataReducer

class MultiActionCallback(
    @JvmField val target: Any?,
    @JvmField val caseIndex: Int,
) : io.reactivex.functions.Function<Any, Any?>,
    ListenerSet.Event<Any?>,
    Callback<Any?>,
    Executable<Any?>,
    io.bidmachine.media3.common.util.ListenerSet.Event<Any?>,
    BiFunction<Any, Any, Any?>,
    ConnectionStatusWatcher.Callback,
    Predicate<Any> {

    /**
     * Every index forwards to MultiActionFunction.invoke, so that function's own caseIndex decides
     * the behaviour.
     */
    override fun apply(p1: Any): Any? = when (caseIndex) {
        0 -> (target as MultiActionFunction).invoke(p1)
        else -> (target as MultiActionFunction).invoke(p1)
    }

    /**
     * Ignores caseIndex and always forwards to the banner's static helper.
     */
    override fun call(p1: Any?) {
        RenlaRixBannerAd.a(target as RenlaRixBannerAd, p1 as String?)
    }

    override fun execute(p1: Any?) {
        when (caseIndex) {
            // Index 4 passes the string to setUa on a device builder; every other index treats
            // target as a session builder and the argument as its context builder.
            4 -> (target as Context.Device.Builder).setUa(p1 as String?)
            else -> (target as Session.Builder).setContext(p1 as Session.Context.Builder?)
        }
    }

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            2 -> DefaultAnalyticsCollector.l0(target as AnalyticsListener.EventTime, p1 as AnalyticsListener?)
            else -> y_2.A(target as y_2, p1 as Player.Listener?)
        }
    }

    override fun onConnectionStateChanged() {
        NetworkStateMonitor.a(target as NetworkStateMonitor)
    }

    override fun test(p1: Any): Boolean = when (caseIndex) {
        // Index 9 defers to PredicateFunction; the result is cast to Boolean, so a null or
        // non-Boolean result throws.
        9 -> (target as PredicateFunction).invoke(p1) as Boolean
        else -> (target as androidx.room.q_2).invoke(p1) as Boolean
    }

    /**
     * The two-argument form ignores caseIndex and always reduces through TcfDataReducer.
     */
    override fun apply(p1: Any, p2: Any): Any? = (target as TcfDataReducer).invoke(p1, p2)
}
